/*
 * Immutable data class holding an nbfCode string and a token string.
 */
package fenledex.hbqianze.him.waternews.model

data class BuyWaterRatioRequest(val nbfCode: String, val token: String)

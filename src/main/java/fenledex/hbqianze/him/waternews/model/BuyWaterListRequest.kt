/*
 * Pairs an nbfCode with a token as one immutable value.
 */
package fenledex.hbqianze.him.waternews.model

data class BuyWaterListRequest(
    val nbfCode: String,
    val token: String
)

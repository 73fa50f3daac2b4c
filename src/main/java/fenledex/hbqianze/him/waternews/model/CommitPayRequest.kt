/*
 * Carries the fields for committing a payment, each sent as a string, including token and order
 * number.
 */
package fenledex.hbqianze.him.waternews.model

data class CommitPayRequest(
    val token: String,
    val nbfCode: String,
    val payType: String,
    val payCount: String,
    val orderNo: String,
    val payResult: String
)

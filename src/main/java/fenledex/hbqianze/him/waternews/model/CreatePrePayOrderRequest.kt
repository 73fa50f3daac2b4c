/*
 * Carries the fields for creating a pre-pay order, each as a string, alongside a token.
 */
package fenledex.hbqianze.him.waternews.model

data class CreatePrePayOrderRequest(
    val payType: String,
    val payCount: String,
    val nbfCode: String,
    val sellNo: String,
    val fqNum: String,
    val token: String
)

/*
 * Holds a signed set of payment parameters, all strings; the package field needs backticks because
 * package is a Kotlin keyword.
 */
package fenledex.hbqianze.him.waternews.model

data class CreatePrePayResult(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)

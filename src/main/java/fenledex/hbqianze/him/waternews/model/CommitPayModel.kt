/*
 * Holds a response envelope with a status code, message, success flag, optional extra string and a
 * payload of rows and total.
 */
package fenledex.hbqianze.him.waternews.model

data class CommitPayModel(
    val code: Int,
    val `data`: Data,
    val dataExt: String?,
    val msg: String,
    val success: Boolean
) {
    data class Data(
        val rows: Any,
        val total: Int
    )
}

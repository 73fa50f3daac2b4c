/*
 * Wraps a response's code, message and success flag; data and dataExt default to null when
 * omitted.
 */
package fenledex.hbqianze.him.waternews.model

data class BaseResponseModel(
    val code: Int,
    val data: Data? = null,
    val dataExt: String? = null,
    val msg: String,
    val success: Boolean
) {
    /**
     * rows is typed Any, so callers must cast it; total is held as its own count.
     */
    data class Data(
        val rows: Any,
        val total: Int
    )
}

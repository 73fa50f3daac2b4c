/*
 * Holds a response envelope shaped like the commit model, but its extra part is a required object
 * rather than a nullable string.
 */
package fenledex.hbqianze.him.waternews.model

data class CreatePrePayOrderModel(
    val code: Int,
    val `data`: Data,
    val dataExt: DataExt,
    val msg: String,
    val success: Boolean
) {
    data class Data(
        val rows: Any,
        val total: Int
    )

    /**
     * Groups a numeric config type, a trade number and a result string.
     */
    data class DataExt(
        val configType: Int,
        val outTradeNo: String,
        val result: String
    )
}

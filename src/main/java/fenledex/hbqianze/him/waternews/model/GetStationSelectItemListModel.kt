/*
 * Wraps a status code, message and success flag around the data plus a list of selectable
 * text/value options.
 */
package fenledex.hbqianze.him.waternews.model

data class GetStationSelectItemListModel(
    val code: Int,
    val `data`: Data,
    val dataExt: List<DataExt>,
    val msg: String,
    val success: Boolean
) {
    /**
     * rows is typed Any, so callers must cast or inspect it before use.
     */
    data class Data(
        val rows: Any,
        val total: Int
    )

    data class DataExt(
        val Selected: Boolean,
        val Text: String,
        val Value: String
    )
}

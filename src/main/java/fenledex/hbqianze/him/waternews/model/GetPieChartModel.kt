/*
 * Holds a pie chart result: rows with online and total counts and the chart slices, plus an
 * integer total.
 */
package fenledex.hbqianze.him.waternews.model

data class GetPieChartModel(
    val rows: Rows,
    val total: Int
) {
    data class Rows(
        val OnLineCount: String,
        val PieData: List<PieItemData>,
        val TotalCount: String
    ){
        /**
         * Slice values are Int, unlike the String counts in Rows.
         */
        data class PieItemData(
            val name: String,
            val type: String,
            val y: Int
        )
    }
}

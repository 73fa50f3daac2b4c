/*
 * Immutable report data: a single Rows object, not a list, holding a Double Month and per-day
 * string entries.
 */
package fenledex.hbqianze.him.waternews.model

data class GetWaterReportModel(
    val rows: Rows,
    val total: Int
) {
    data class Rows(
        val Month: Double,
        val StatDay: List<StatDayRow>
    ) {
        data class StatDayRow(
            val SD_StatisticsTime: String,
            val SD_SupplyOfDay: String
        )
    }
}

/*
 * Holds one station's rates as strings, so numeric use needs parsing first; StationId is the only
 * numeric field.
 */
package fenledex.hbqianze.him.waternews.model

data class AssessmentRow(
    val DayLossRate: String,
    val MonthGuaranteeRate: String,
    val MonthLossRate: String,
    val MonthTonnesConsume: String,
    val StationCode: Any,
    val StationId: Int,
    val StationName: String
)

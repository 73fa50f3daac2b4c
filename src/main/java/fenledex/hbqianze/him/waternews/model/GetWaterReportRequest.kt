/*
 * Immutable data class pairing a station code with a token as one value.
 */
package fenledex.hbqianze.him.waternews.model

data class GetWaterReportRequest(
    val stationCode: String,
    val token:String
)

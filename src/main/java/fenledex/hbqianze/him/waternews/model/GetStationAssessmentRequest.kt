/*
 * Carries a token and a station code for a station assessment query.
 */
package fenledex.hbqianze.him.waternews.model

data class GetStationAssessmentRequest(
    val token: String,
    val stationCode: String,
)

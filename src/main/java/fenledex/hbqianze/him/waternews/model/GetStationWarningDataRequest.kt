/*
 * Carries a station code and a token, both non-null strings.
 */
package fenledex.hbqianze.him.waternews.model

data class GetStationWarningDataRequest(
    val stationCode: String,
    val token: String
)

/*
 * Carries a token and a station code together as one immutable value.
 */
package fenledex.hbqianze.him.waternews.model

data class LoadNbfByStationCodeRequest(
    val token: String,
    val stationCode: String
)

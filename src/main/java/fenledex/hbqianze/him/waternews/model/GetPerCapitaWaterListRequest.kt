/*
 * Bundles a token, station code, end month and v string as request parameters.
 */
package fenledex.hbqianze.him.waternews.model

data class GetPerCapitaWaterListRequest(
    val token: String,
    val stationCode: String,
    val endMonth: String,
    val v: String
)

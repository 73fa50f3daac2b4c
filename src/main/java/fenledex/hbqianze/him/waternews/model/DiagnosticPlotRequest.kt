/*
 * Holds three string values, plot type, station code and token, in one immutable data class.
 */
package fenledex.hbqianze.him.waternews.model

data class DiagnosticPlotRequest(
    val plotType: String,
    val stationCode: String,
    val token: String
)

/*
 * Immutable value holder of four strings, a token among them, compared by value.
 */
package fenledex.hbqianze.him.waternews.model

data class DiagnosticReportRequest(
    val firstSecondTag: String,
    val stationCode: String,
    val lineVarFrequency: String,
    val token: String
)

/*
 * Immutable request value carrying a code, a year and a token, all kept as plain strings.
 */
package fenledex.hbqianze.him.waternews.model

data class GetUsingWaterReportRequest(
    val nbfcode: String,
    val year: String,
    val token: String
)

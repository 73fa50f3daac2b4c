/*
 * Carries a station code and a token as the two String fields of a plan request.
 */
package fenledex.hbqianze.him.waternews.model

data class CmdPlanRequest(
    val stationCode: String,
    val token: String
)

/*
 * Carries a token and a water company code for a pie chart query.
 */
package fenledex.hbqianze.him.waternews.model

data class GetPieChartRequest(
    val token: String,
    val waterCompanyCode: String
)

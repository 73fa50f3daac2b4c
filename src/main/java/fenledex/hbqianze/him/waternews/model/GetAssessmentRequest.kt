/*
 * Carries a token and water company code as one immutable, value-compared request.
 */
package fenledex.hbqianze.him.waternews.model

data class GetAssessmentRequest (
    val token: String,
    val waterCompanyCode: String
)

/*
 * Carries a token and a company code, with token declared first, which sets the destructuring
 * order.
 */
package fenledex.hbqianze.him.waternews.model

data class LoadStationByCompanyCodeRequest(
    val token : String,
    val companyCode : String
)

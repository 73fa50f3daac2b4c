/*
 * Carries a company code and a token, with companyCode first, the reverse of
 * LoadStationByCompanyCodeRequest's field order.
 */
package fenledex.hbqianze.him.waternews.model

data class LoadStationManagerRequest(
    val companyCode : String,
    val token : String
)

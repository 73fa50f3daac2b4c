/*
 * Immutable value holding account, account type, company code and token strings.
 */
package fenledex.hbqianze.him.waternews.model

data class RunAsWaterRequest(
    val account: String,
    val accountType: String,
    val companyCode: String,
    val token: String
)

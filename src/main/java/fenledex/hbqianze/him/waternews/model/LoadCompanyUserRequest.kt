/*
 * Bundles a company code and a token as two non-null immutable strings.
 */
package fenledex.hbqianze.him.waternews.model

data class LoadCompanyUserRequest(
    val companyCode: String,
    val token: String
)

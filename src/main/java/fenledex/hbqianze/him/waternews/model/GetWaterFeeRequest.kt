/*
 * Immutable data class bundling a token and a company code into one value.
 */
package fenledex.hbqianze.him.waternews.model

data class GetWaterFeeRequest(
    val token:String,
    val companyCode: String
)

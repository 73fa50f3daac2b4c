/*
 * Holds a usage report as a list of rows plus an independent total count, and every row field is
 * typed as a String.
 */
package fenledex.hbqianze.him.waternews.model

data class GetUsingWaterReportModel (
    val rows: List<Row>,
    val total: Int
){
    /**
     * Values such as quantity and price are text here, so any arithmetic must parse them first and
     * handle text that is not a number.
     */
    data class Row(
        val balance: String,
        val beginnumber: String,
        val costamount: String,
        val endnumber: String,
        val latefee: String,
        val nbf_code: String,
        val quantity: String,
        val resoucetax: String,
        val resoucetaxprice: String,
        val statmonth: String,
        val swagetreatment: String,
        val swagetreatmentprice: String,
        val waterprice: String
    )
}

/*
 * Immutable data classes for a water fee reply: status fields wrap a total count and a list of
 * rows, each with a Double fee.
 */
package fenledex.hbqianze.him.waternews.model

data class GetWaterFeeModel(
    val code: Int,
    val `data`: Data,
    val dataExt: String,
    val msg: String,
    val success: Boolean
){
    data class Data(
        val rows: List<Row>,
        val total: Int
    ){
        data class Row(
            val quantity: String,
            val stationname: String,
            val statmonth: String,
            val waterfee: Double
        )
    }
}

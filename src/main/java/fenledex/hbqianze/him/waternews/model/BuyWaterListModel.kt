/*
 * Holds a list of buy-water records together with an integer total; as data classes, both types
 * get value-based equals, hashCode, toString and copy.
 */
package fenledex.hbqianze.him.waternews.model

data class BuyWaterListModel(
    val rows: List<Row>,
    val total: Int
) {
    /**
     * Every field is a non-null String except sellno, which is typed Any and so holds any non-null
     * value; callers must check or cast it before use.
     */
    data class Row(
        val PayName: String,
        val accountid: String,
        val addtime: String,
        val aftermoney: String,
        val afterwater: String,
        val audittime: String,
        val buyerno: String,
        val buywater: String,
        val countryname: String,
        val flowmeterid: String,
        val id: String,
        val mergetime: String,
        val nbf_code: String,
        val ordercode: String,
        val paymoney: String,
        val payorwechatordercode: String,
        val paystyle: String,
        val plumbing: String,
        val plumbingphone: String,
        val premoney: String,
        val remark: String,
        val sellno: Any,
        val state: String,
        val stationid: String,
        val stationname: String,
        val sysusername: String,
        val sysusersid: String,
        val toservice: String,
        val transferway: String
    )
}

/*
 * Holds a list of status rows with an integer total; each Row is a flat immutable record of
 * numeric readings, state codes paired with name strings, and text fields.
 */
package fenledex.hbqianze.him.waternews.model

data class GetWorkingStatListModel(
    val rows: List<Row>,
    val total: Int
) {
    data class Row(
        val AccountID: Int,
        val Balance: Double,
        val BatteryState: Int,
        val BetteryIsUndervoltage: Any,
        val BetteryV: Double,
        val CollectTime: String,
        val CountryName: String,
        val ExpectState: Int,
        val FlowmeterID: Int,
        val ID: Int,
        val InstantFlow: Double,
        val Intensity: Any,
        val MeterNumber: Double,
        val NBF_Code: String,
        val Phone: String,
        val Remark: Any,
        val ServerTime: String,
        val StateName: String,
        val StationCode: Any,
        val StationID: Int,
        val StationName: String,
        val TapState: Int,
        val TapStateName: String,
        val TerSelfCheckTag: Any,
        val UserName: String,
        val ValveActionBetteryV: Any,
        val WorkState: Int
    )
}

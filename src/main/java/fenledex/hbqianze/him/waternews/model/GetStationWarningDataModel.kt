/*
 * Holds a station warning result as a list of rows plus a separate total, and nothing here ties
 * total to rows.size; each row is one flat record of alarm fields.
 */
package fenledex.hbqianze.him.waternews.model

data class GetStationWarningDataModel(
    val rows: List<Row>,
    val total: Int
) {
    /**
     * Times stay as strings and type codes as ints, so any date parsing or code lookup falls to
     * the code that reads a row.
     */
    data class Row(
        val AccountID: Int,
        val AlarmName: String,
        val AlarmStartTime: String,
        val AlarmType: Int,
        val AlarmTypeName: String,
        val AlarmTypeStr: String,
        val Content: String,
        val CreateTime: String,
        val DeviceOrder: Int,
        val DeviceTypeId: Int,
        val ID: Int,
        val SortNumber: Int,
        val StationCode: String,
        val StationName: String,
        val Status: Int,
        val paramValueOther: String
    )
}

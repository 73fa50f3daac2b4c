/*
 * Holds a batch of station records, a list of Row values plus an integer total, with only the
 * behaviour Kotlin data classes generate.
 */
package fenledex.hbqianze.him.waternews.model

/**
 * total is stored separately and nothing here ties it to rows.size.
 */
data class LoadStationModel(
    val rows: List<Row>,
    val total: Int
) {
    /**
     * LeaderUserID and Sim are typed Any, so readers must cast them before use.
     */
    data class Row(
        val AccountID: Int,
        val Address: String,
        val BuildTime: String,
        val CommucationStyle: Int,
        val CreateTime: String,
        val DTU: String,
        val EntableState: Int,
        val FamilyNum: Int,
        val ID: Int,
        val Lat: Double,
        val LeaderName: String,
        val LeaderUserID: Any,
        val Lng: Double,
        val OneInstallCapacity: Double,
        val PersonNum: Int,
        val Phone: String,
        val Pool1Deep: Double,
        val Pool2Deep: Double,
        val Remark: String,
        val Sim: Any,
        val StationCode: String,
        val StationFullName: String,
        val StationName: String,
        val TerminalType: Int,
        val TwoInstallCapacity: Double,
        val WC_CompanyCode: String,
        val WC_CompanyName: String,
        val WC_Id: Int,
        val WaterIntakingStyle: Int
    )
}

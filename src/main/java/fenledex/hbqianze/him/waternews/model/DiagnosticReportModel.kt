/*
 * Nests report data in three levels: a top model with a total count and one Rows value, which
 * pairs a single DiagReportRow with a list of PlotRow entries. DiagReportRow keeps typed numbers,
 * while PlotRow keeps every field as nullable text.
 */
package fenledex.hbqianze.him.waternews.model

data class DiagnosticReportModel(
    val rows: Rows,
    val total: Int
) {
    /**
     * Rows holds exactly one DiagReportRow but any number of PlotRow items, including none.
     */
    data class Rows(
        val DiagReport: DiagReportRow,
        val Plot: List<PlotRow>
    ) {
        data class DiagReportRow(
            val CollectTime: String,
            val DiagFrequency: Double,
            val DiagnosisDeviceList: List<Any?>,
            val DiagnosticMarker: Int,
            val DiagnosticResult: String,
            val FirstSecondTag: Int,
            val Id: Int,
            val Issue: String,
            val Kwt: Double,
            val LineVarFrequency: Int,
            val PointArray: List<Any?>,
            val Remark: Any,
            val StationCode: Any
        )

        /**
         * Every property is a nullable var, so a row can be created partly empty and changed
         * later.
         */
        data class PlotRow(
            var CollectTime: String?,
            var DeviceName: String?,
            var DeviceOrder: String?,
            var DeviceTypeId: String?,
            var DiagFrequency: String?,
            var DiagKwt: String?,
            var FirstSecondTag: String?,
            var Guid: String?,
            var Id: String?,
            var Issue: String?,
            var LineVarFrequency: String?,
            var RowNumber: String?,
            var ServerTime: String?,
            var StationCode: String?
        )
    }
}

/*
 * Nests data classes into one tree. The top level carries a status code, a message and a success
 * flag, plus a Data holding rows and a total, and a DataExt holding a single diagnosis record.
 * That record holds a list of devices. Each device owns its own list of detail entries and one
 * optional latest-detail entry. Being data classes, every level gets value-based equals, hashCode
 * and copy.
 */
package fenledex.hbqianze.him.waternews.model

data class DiagnosticPlotModel(
    val code: Int,
    val data: Data,
    val dataExt: DataExt,
    val msg: String,
    val success: Boolean
) {
    /**
     * rows is typed Any, so a reader must cast it to the shape it expects, and nothing here ties
     * total to the size of rows.
     */
    data class Data(
        val rows: Any,
        val total: Int
    )

    data class DataExt(
        val DiagnosisData: DiagnosisDataRow
    ) {
        /**
         * PointArray, Remark and StationCode are typed Any and need casting before use, while
         * every property at this level is a non-null val.
         */
        data class DiagnosisDataRow(
            val CollectTime: String,
            val DiagFrequency: Double,
            val DiagnosisDeviceList: List<DiagnosisDevice>,
            val DiagnosticMarker: Int,
            val DiagnosticResult: String,
            val FirstSecondTag: Int,
            val Id: Int,
            val Issue: String,
            val Kwt: Double,
            val LineVarFrequency: Int,
            val PointArray: List<Any>,
            val Remark: Any,
            val StationCode: Any
        ) {
            /**
             * Unlike the outer levels, properties here are mutable and nullable, except Number, so
             * readers must null-check DiagnosisDetailList and AstDiagnosisDetail.
             */
            data class DiagnosisDevice(
                var DeviceName: String?,
                var DeviceOrder: String?,
                var DeviceTypeId: String?,
                var DiagnosisDetailList: List<DiagnosisDetail>?,
                var AstDiagnosisDetail: LastDiagnosisDetail?,
                var Number: Int
            ) {
                data class DiagnosisDetail(
                    var CollectTime: String?,
                    var DeviceName: String?,
                    var DeviceOrder: Int,
                    var DeviceTypeId: Int,
                    var DiagFrequency: Double,
                    var DiagKwt: Float,
                    var FirstSecondTag: Int,
                    var Guid: String?,
                    var Id: Int,
                    var Issue: String?,
                    var LineVarFrequency: Int,
                    var RowNumber: Int,
                    var ServerTime: String?,
                    var StationCode: String?
                )

                /**
                 * This mirrors DiagnosisDetail field for field, with the name spelled DdeviceName,
                 * but DeviceOrder, DeviceTypeId, FirstSecondTag, Id, LineVarFrequency and
                 * RowNumber are non-null Strings and DiagKwt is Double, so copying values between
                 * the two needs conversion.
                 */
                data class LastDiagnosisDetail(
                    var CollectTime: String?,
                    var DdeviceName: String?,
                    var DeviceOrder: String,
                    var DeviceTypeId: String,
                    var DiagFrequency: Double,
                    var DiagKwt: Double,
                    var FirstSecondTag: String,
                    var Guid: String?,
                    var Id: String,
                    var Issue: String?,
                    var LineVarFrequency: String,
                    var RowNumber: String,
                    var ServerTime: String?,
                    var StationCode: String?
                )
            }
        }
    }
}

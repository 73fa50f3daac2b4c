/*
 * Holds a result made of a list of Row records plus a separate integer total. Each Row is an
 * immutable data class, so its equality, hashing and copy all come from its property values.
 */
package fenledex.hbqianze.him.waternews.model

/**
 * Nothing here ties total to rows, so total need not equal rows.size.
 */
data class LoadNbfByStationCodeModel(
    val rows: List<Row>,
    val total: Int
) {
    /**
     * Fields typed Any, such as Caliber and WaterMeterNumber, carry no type check, so callers must
     * cast them before use.
     */
    data class Row(
        val AccountID: Int,
        val Caliber: Any,
        val CompensateState: Int,
        val CountryFullName: String,
        val CountryName: String,
        val CreateTime: String,
        val DebugStat: Int,
        val DeviceId: String,
        val Enable: Int,
        val EntableState: Int,
        val ExtractionRatioLevel: Any,
        val FamilyNum: Int,
        val ID: Int,
        val Lat: Double,
        val LeadSealingNumber: Any,
        val Lng: Double,
        val NBF_Code: String,
        val PersonNum: Int,
        val Phone: String,
        val Remark: String,
        val ServiceFeeStyle: Int,
        val StationCode: String,
        val StationID: Int,
        val StationID1: Int,
        val StationName: String,
        val UseType: Int,
        val UseTypeDesc: Any,
        val UserID: String,
        val UserIDNumber: String,
        val UserName: String,
        val WC_CompanyCode: String,
        val WC_CompanyName: String,
        val WC_Id: Int,
        val WaterMeterNumber: Any
    )
}

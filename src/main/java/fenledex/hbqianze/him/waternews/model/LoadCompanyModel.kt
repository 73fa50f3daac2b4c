/*
 * Holds a list of water-company records plus a separate total count; each Row bundles one
 * company's SMS template codes and access settings, a daily water-consumption warning threshold,
 * and identity, contact and location fields. Both classes are immutable data classes, so equality,
 * hashing and copy go by every property.
 */
package fenledex.hbqianze.him.waternews.model

/**
 * total is a separate value; nothing here ties it to rows.size.
 */
data class LoadCompanyModel(
    val rows: List<Row>,
    val total: Int
) {
    /**
     * Fields typed Any accept any non-null value, so callers must check and cast them before use;
     * WC_Lat and WC_Lng are strings and must be parsed before numeric use.
     */
    data class Row(
        val CallSmsTemplateCode: String,
        val DayWaterConsumptionWarningThreshold: Int,
        val LimitSmsTemplateCode: String,
        val NormalSmsTemplateCode: String,
        val NotifySmsTemplateCode: String,
        val OwingSmsTemplateCode: String,
        val PaySmsTemplateCode: String,
        val PrewarningSmsTemplateCode: String,
        val SmsAccessKey: String,
        val SmsAccessSecret: String,
        val SmsSendTime: String,
        val SmsSignName: String,
        val WC_Address: String,
        val WC_Attribute: Any,
        val WC_AutoTakeTime: Int,
        val WC_City: Any,
        val WC_CompanyCode: String,
        val WC_CompanyName: String,
        val WC_Contactman: String,
        val WC_County: Any,
        val WC_CreateAccount: String,
        val WC_CreateTime: String,
        val WC_DividePercent: Double,
        val WC_Email: Any,
        val WC_Enable: Int,
        val WC_Flag: Int,
        val WC_HouseHold: Int,
        val WC_Id: Int,
        val WC_Lat: String,
        val WC_Lng: String,
        val WC_MasterStationCode: Any,
        val WC_OrgCode: String,
        val WC_Population: Int,
        val WC_Province: Any,
        val WC_RegionCode: String,
        val WC_Remark: String,
        val WC_Telephone: Any,
        val WC_UpdateAccount: String,
        val WC_UpdateTime: String
    )
}

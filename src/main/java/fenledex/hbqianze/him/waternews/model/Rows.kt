/*
 * Immutable data class holding one user's account, company, department, role and flag fields, with
 * nested extend attributes, and getting equality and copy from the data class.
 */
package fenledex.hbqianze.him.waternews.model

/**
 * Only ExtendAttrValue can be null; fields typed Any take any non-null value, so callers must cast
 * them before use.
 */
data class Rows(
    val Account: String,
    val Code: Any,
    val CompanyId: String,
    val CompanyName: String,
    val DepartmentCode: Any,
    val DepartmentId: String,
    val DepartmentName: String,
    val ExtendAttr: ExtendAttr,
    val ExtendAttrValue: List<ExtendAttrValue>?,
    val Gender: Any,
    val IPAddress: Any,
    val IPAddressName: Any,
    val IndexUrl: Any,
    val IsLiwanUser: Boolean,
    val IsNbfAdmin: Boolean,
    val IsStationAdmin: Boolean,
    val IsSystem: Boolean,
    val IsWaterCompanyUser: Boolean,
    val LogTime: String,
    val LoginIp: Any,
    val ObjectId: Any,
    val Password: String,
    val RoleId: String,
    val RoleName: String,
    val Secretkey: String,
    val SmsValidateCode: Any,
    val UserId: String,
    val UserName: String,
    val UserType: Int
)

/*
 * Holds one user account record as an immutable value: every property is a read-only constructor
 * parameter, so a record is fixed at creation and changes only through copy().
 */
package fenledex.hbqianze.him.waternews.model

/**
 * Properties typed Any take a value of any non-null type, so readers must cast before use. No
 * property is nullable, so every argument must be non-null. Equality and hashing compare every
 * property.
 */
data class Row(
    val Account: String,
    val AuditDateTime: Any,
    val AuditStatus: Any,
    val AuditUserId: Any,
    val AuditUserName: Any,
    val Birthday: Any,
    val ChangePasswordDate: Any,
    val Code: Any,
    val CompanyId: String,
    val CreateDate: String,
    val CreateUserId: String,
    val CreateUserName: String,
    val DeleteMark: Any,
    val DepartmentId: String,
    val Email: String,
    val Enabled: Int,
    val ExtendAttr: Any,
    val FirstVisit: Any,
    val Gender: Any,
    val IdCard: String,
    val InnerUser: Int,
    val LastVisit: String,
    val LogOnCount: Int,
    val Mobile: String,
    val ModifyDate: String,
    val ModifyUserId: String,
    val ModifyUserName: String,
    val OICQ: String,
    val Online: Int,
    val OpenId: Any,
    val Password: String,
    val PreviousVisit: String,
    val RealName: String,
    val Remark: String,
    val Secretkey: String,
    val SortCode: Int,
    val Spell: Any,
    val Telephone: Any,
    val UserId: String
)

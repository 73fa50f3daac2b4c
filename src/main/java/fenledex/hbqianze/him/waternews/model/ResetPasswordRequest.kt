/*
 * Bundles phone, password and check code; the timestamp defaults to current epoch milliseconds as
 * text.
 */
package fenledex.hbqianze.him.waternews.model

import java.util.Date

data class ResetPasswordRequest(
    val phoneNumber: String,
    val newPassword: String,
    val checkCode: String,
    val datetimeStamp: String = Date().time.toString()
)

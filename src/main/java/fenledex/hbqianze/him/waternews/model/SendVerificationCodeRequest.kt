package fenledex.hbqianze.him.waternews.model

import java.util.Date

/**
 * 发送验证码
 */
data class SendVerificationCodeRequest(
        val phoneNumber:String,
        val datetimeStamp: String = Date().time.toString()
)

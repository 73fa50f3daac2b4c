/*
 * Login credentials plus client version and device fields, with the last two defaulted.
 */
package fenledex.hbqianze.him.waternews.model

import com.lw.common.base.AppContext
import com.lw.common.utils.SystemUtil

/**
 * The versionname default is computed on each construction that omits it, via SystemUtil with
 * AppContext.
 */
data class LoginRequest(
    val username: String,
    val password: String,
    val versionname: String = SystemUtil.getVersionName(AppContext),
    val appDevice: String = "android"
)

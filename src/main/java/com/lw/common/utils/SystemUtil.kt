package com.lw.common.utils

import android.content.Context

object SystemUtil {
    /** 当前应用的版本名 */
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}

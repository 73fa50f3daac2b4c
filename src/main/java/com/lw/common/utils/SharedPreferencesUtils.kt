/*
 * Reads one value from the "share_data" preferences file, where the type of the caller's default
 * decides which typed getter is used.
 */
package com.lw.common.utils

import android.content.Context

/**
 * 旧版应用保存在 SharedPreferences 中的数据（记住密码的 ischeck / name / pass）
 */
object SharedPreferencesUtils {
    const val FILE_NAME = "share_data"

    fun getParam(context: Context, key: String, defaultObject: Any): Any {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        // The default's runtime type picks the getter, so getParam(ctx, "name", "") calls
        // getString. A default of any other type, such as a Double, is returned as it is without
        // reading the file.
        return when (defaultObject) {
            is String -> sp.getString(key, defaultObject) ?: defaultObject
            is Int -> sp.getInt(key, defaultObject)
            is Boolean -> sp.getBoolean(key, defaultObject)
            is Float -> sp.getFloat(key, defaultObject)
            is Long -> sp.getLong(key, defaultObject)
            else -> defaultObject
        }
    }
}

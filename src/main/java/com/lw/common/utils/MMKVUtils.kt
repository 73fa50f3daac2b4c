/*
 * A thin wrapper over MMKV's default instance: the put overloads write typed values under string
 * keys, the getters read them back with fallbacks, and token reads the value kept under
 * "appToken".
 */
package com.lw.common.utils

import com.tencent.mmkv.MMKV

/**
 * MMKV 存取工具：值不存在时返回 ""、0 或 false
 */
object MMKVUtils {
    /**
     * The instance is fetched on every access rather than cached, so MMKV must be initialized
     * before the first call.
     */
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun put(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun put(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun put(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun getString(key: String): String = mmkv.decodeString(key, "") ?: ""

    fun getInt(key: String): Int = mmkv.decodeInt(key, 0)

    fun getBoolean(key: String): Boolean = mmkv.decodeBool(key, false)

    fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }

    /** 登录后保存的 token（用户 UserId） */
    val token: String get() = getString("appToken")
}

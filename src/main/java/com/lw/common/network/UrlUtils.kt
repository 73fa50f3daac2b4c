/*
 * Stores the chosen server base URL under the baseUrl key and reads it back, falling back to the
 * release URL when nothing is stored.
 */
package com.lw.common.network

import com.lw.common.utils.MMKVUtils

object UrlUtils {
    private const val URL_RELEASE = "http://203.0.113.10:6618/wses18/v1/api/services/"
    private const val URL_LOCAL = "http://192.168.100.75:3723/wses18/v1/api/services/"
    private const val URL_TEST = "http://192.168.100.210:3723/wses18/v1/api/services/"

    fun setReleaseUrl() {
        MMKVUtils.put("baseUrl", URL_RELEASE)
    }

    fun setTestUrl() {
        MMKVUtils.put("baseUrl", URL_TEST)
    }

    fun setCustomUrl(url: String) {
        MMKVUtils.put("baseUrl", url)
    }


    fun getBaseUrl(): String =
        MMKVUtils.getString("baseUrl").ifEmpty { URL_RELEASE }

    /**
     * Maps the stored URL to an index: release 0, test 1, none -1, and any other value, including
     * the local URL, 2.
     */
    fun getUrlPosition(): Int {
        return when(MMKVUtils.getString("baseUrl")){
            URL_RELEASE-> 0
            URL_TEST -> 1
            "" -> -1
            else -> 2
        }

    }



}

/*
 * Requests an access token over HTTP GET using the client-credentials grant, with both keys passed
 * as query parameters. It returns the access_token field of the JSON reply. auth calls getAuth
 * with fixed key strings. Any failure in connecting, reading or parsing is printed and yields
 * null.
 */
package com.lw.common.utils

import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

object AuthService {


    /**
     * 获取权限token
     */
    val auth: String?
        get() = getAuth( "YOUR_API_KEY", "YOUR_SECRET_KEY")

    fun getAuth(ak: String, sk: String): String? {
        // 获取token地址
        val authHost =
            "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=" +
                ak + "&client_secret=" + sk
        var getAccessTokenUrl = authHost
        var conn: HttpURLConnection? = null
        try {
            // 1.请求获取Token的URL
            val realUrl = URL(getAccessTokenUrl)
            // 2. 创建连接
            val connection = realUrl.openConnection() as HttpURLConnection
            conn = connection
            connection.requestMethod = "GET"
            connection.connect()
            // 3.获取所有响应头字段
            val map = connection.headerFields
            // 4.输出所有响应头字段
            for (key in map.keys) {
                // Headers are only printed to standard error and do not affect the result.
                System.err.println(key + "--->" + map[key])
            }
            // 5.定义 BufferedReader输入流来读取URL的响应
            val `in` = BufferedReader(InputStreamReader(connection.inputStream))
            var result = ""
            var getLine: String?
            `in`.use {
                while (`in`.readLine().also { getLine = it } != null) {
                    // readLine drops line breaks, so the whole body is joined into one string
                    // before JSON parsing.
                    result += getLine
                }
            }
            val jsonObject = JSONObject(result)
            // getString throws when the key is absent, as in an error reply. The catch below turns
            // that into null.
            return jsonObject.getString("access_token")
        } catch (e: Exception) {
            System.err.printf("获取token失败！")
            e.printStackTrace(System.err)
        } finally {
            // Runs after both success and failure, so the connection is released even when an
            // exception was thrown.
            conn?.disconnect()
        }
        return null
    }

}

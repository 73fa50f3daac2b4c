/*
 * Sends a blocking POST with a string body and returns the response body as one string. The
 * overloads chain downward: default the content type to form-urlencoded, pick the charset from the
 * URL, append the access_token query parameter, and end in postGeneralUrl. The same charset
 * encodes the request body and decodes the response.
 */
package com.lw.common.utils

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

object HttpUtil {
    /**
     * 重载
     *
     * @param requestUrl
     * @param accessToken
     * @param params
     * @return
     * @throws Exception
     */
    @Throws(Exception::class)
    fun post(requestUrl: String, accessToken: String, params: String): String {
        val contentType: String = "application/x-www-form-urlencoded"
        return HttpUtil.post(requestUrl, accessToken, contentType, params)
    }

    /**
     * 重载
     *
     * @param requestUrl
     * @param accessToken
     * @param contentType
     * @param params
     * @return
     * @throws Exception
     */
    @Throws(Exception::class)
    fun post(
        requestUrl: String, accessToken: String, contentType: String?,
        params: String
    ): String {
        var encoding = "UTF-8"
        // Any URL containing "nlp" uses GBK; all others use UTF-8.
        if (requestUrl.contains("nlp")) {
            encoding = "GBK"
        }
        return HttpUtil.post(requestUrl, accessToken, contentType, params, encoding)
    }

    /**
     * 重载
     *
     * @param requestUrl
     * @param accessToken
     * @param contentType
     * @param params
     * @param encoding
     * @return
     * @throws Exception
     */
    @Throws(Exception::class)
    fun post(
        requestUrl: String, accessToken: String, contentType: String?,
        params: String, encoding: String?
    ): String {
        // The token is concatenated as given, with no URL encoding.
        val url: String = requestUrl + "?access_token=" + accessToken
        return HttpUtil.postGeneralUrl(url, contentType, params, encoding)
    }

    @Throws(Exception::class)
    fun postGeneralUrl(
        generalUrl: String?, contentType: String?, params: String,
        encoding: String?
    ): String {
        // 建立连接
        var url: URL? = null
        var connection: HttpURLConnection? = null
        url = URL(generalUrl)
        connection = url.openConnection() as HttpURLConnection
        connection.setRequestMethod("POST")
        connection.setRequestProperty("Content-Type", contentType)
        connection.setRequestProperty("Connection", "Keep-Alive")
        connection.setUseCaches(false)
        connection.setDoOutput(true)
        connection.setDoInput(true)

        // 建立输入流，向指向的URL传入参数
        try {
        val dos: DataOutputStream = DataOutputStream(connection.getOutputStream())
        try {
        // encoding must be non-null and a supported charset name, or charset() throws. The
        // overloads above always pass "UTF-8" or "GBK".
        dos.write(params.toByteArray(charset(encoding!!)))
        dos.flush()
        } finally {
        dos.close()
        }
        connection.connect()

        // 打印响应头
        val headerFields = connection.getHeaderFields()
        // HttpURLConnection lists the status line under a null key, which is why key is nullable.
        for (key: String? in headerFields.keys) {
            System.err.println(key + "--->" + headerFields.get(key))
        }
        // 读取响应内容
        val responseReader: BufferedReader = BufferedReader(
            InputStreamReader(connection.getInputStream(), encoding)
        )
        // For a 4xx or 5xx status, getInputStream above throws an IOException, so error bodies are
        // not returned here.
        var result: String = ""
        var readLine: String?
        try {
        while ((responseReader.readLine().also({ readLine = it })) != null) {
            // readLine strips line terminators, so a body of "a\nb" is returned as "ab".
            result = result + readLine
        }
        } finally {
        responseReader.close()
        }
        System.err.println("result:" + result) // 响应信息
        return result
        } finally {
            // The connection is released on both success and exception.
            connection.disconnect()
        }
    }
}

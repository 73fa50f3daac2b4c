/*
 * Implements the update library's HTTP interface on one OkHttp client with 20 s connect and read
 * timeouts. `asyncGet` puts params in the query string and `asyncPost` form-encodes them; both
 * pass the whole body text to `onSuccess`, or an IOException to `onError`. `download` streams the
 * body to `path/fileName` with progress and records the running Call per URL so that
 * `cancelDownload` can stop it. Callbacks run on OkHttp's background threads.
 */
package com.lw.common.network.upgrade

import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 应用升级的网络请求：检查版本与下载安装包
 */
class XHttpUpdateHttpService : IUpdateHttpService {
    private val client = OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build()
    /**
     * The map is written on the caller's thread and cleared from OkHttp callback threads, hence
     * ConcurrentHashMap. A second download of the same URL replaces the first's entry.
     */
    private val downloads = ConcurrentHashMap<String, Call>()

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val builder = url.toHttpUrl().newBuilder()
        // Each value is sent as its `toString()`. `toHttpUrl` throws IllegalArgumentException for
        // a malformed URL before any request is made.
        params.forEach { (k, v) -> builder.addQueryParameter(k, v.toString()) }
        enqueue(Request.Builder().url(builder.build()).build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val body = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v.toString()) } }.build()
        enqueue(Request.Builder().url(url).post(body).build(), callBack)
    }

    private fun enqueue(request: Request, callBack: IUpdateHttpService.Callback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callBack.onError(e)
            override fun onResponse(call: Call, response: Response) {
                val body = try {
                    // `use` closes the response either way. A non-2xx status yields null, which is
                    // reported below as an IOException carrying the code. A read failure returns
                    // through `onError` without reaching `onSuccess`.
                    response.use { if (it.isSuccessful) it.body!!.string() else null }
                } catch (e: IOException) {
                    return callBack.onError(e)
                }
                if (body != null) callBack.onSuccess(body) else callBack.onError(IOException("HTTP ${response.code}"))
            }
        })
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        // `onStart` fires synchronously, before the request is even queued.
        callback.onStart()
        val call = client.newCall(Request.Builder().url(url).build())
        // The call is registered before it is enqueued, so `cancelDownload` works as soon as
        // `download` returns.
        downloads[url] = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                downloads.remove(url, call)
                callback.onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // A non-2xx status is thrown so that it takes the same `onError` path as read
                    // failures.
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body!!
                    // `contentLength` is −1 when the server sends no length. The `total > 0` check
                    // then skips progress instead of dividing by it. With a 4 MB file, progress is
                    // 0.25 after 1 MB.
                    val total = body.contentLength()
                    val file = File(path, fileName).apply { parentFile?.mkdirs() }
                    var done = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                if (total > 0) callback.onProgress(done.toFloat() / total, total)
                            }
                        }
                    }
                    callback.onSuccess(file)
                } catch (e: IOException) {
                    callback.onError(e)
                } finally {
                    // `remove(url, call)` deletes the entry only if it is still this call, so a
                    // newer download of the same URL stays cancellable. The response is closed on
                    // every path, including the non-2xx throw.
                    downloads.remove(url, call)
                    response.close()
                }
            }
        })
    }

    override fun cancelDownload(url: String) {
        // An unknown URL does nothing. Cancelling makes the running call fail, which reaches
        // `onError`.
        downloads.remove(url)?.cancel()
    }
}

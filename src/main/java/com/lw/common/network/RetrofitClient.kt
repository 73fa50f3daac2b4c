/*
 * Builds Retrofit service proxies on an OkHttp client whose interceptors attach a stored token,
 * pass through a disk response cache and can log traffic. Each create call builds a fresh client
 * and Retrofit instance and reads the base URL from UrlUtils at that moment, so a changed URL only
 * affects services created afterwards. Interceptors run in the order added: header, then cache,
 * then logging, so logged requests already carry the token header.
 */
package com.lw.common.network

import android.util.Log
import com.aleyn.cache.CacheManager
import com.aleyn.cache.NetCacheInterceptor
import com.lw.common.adapter.FlowAdapterFactory
import com.lw.common.base.AppContext
import com.lw.common.utils.MMKVUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * Returns a proxy for the given interface, with calls adapted by FlowAdapterFactory and bodies
     * converted by Gson; no client or Retrofit instance is shared between calls.
     */
    fun <T> create(service: Class<T>): T {
        val retrofit: Retrofit = Retrofit.Builder()
            .client(getOkHttpClient())
            .addCallAdapterFactory(FlowAdapterFactory.create(true))
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(UrlUtils.getBaseUrl())
            .build()
        return retrofit.create(service) ?: throw RuntimeException("Api service is null!")
    }

    /**
     * Connecting may take up to 15 s, and reads and writes up to 20 s each. The pool keeps at most
     * 8 idle connections for 15 s, and the cache is capped at 50 MiB in the app cache directory.
     */
    private fun getOkHttpClient() = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
        .addInterceptor(HeaderInterceptor())
        .addInterceptor(NetCacheInterceptor(CacheManager(AppContext.cacheDir, 50L * 1024 * 1024)))
        .addInterceptor(LoggingInterceptor())
        .build()

    class HeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val token = MMKVUtils.token
            val newRequest: Request = chain.request()
            // An empty stored token sends the request unchanged; otherwise a copy is sent with a
            // token header, which replaces any existing one.
            if (token == "") {
                return chain.proceed(newRequest)
            }
            val newBuilder = newRequest.newBuilder()
            newBuilder.header("token", token)
            val newRequest2: Request = newBuilder.build()
            return chain.proceed(newRequest2)
        }
    }

    class LoggingInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // Logging is active only when the request tag is enabled at DEBUG level; otherwise the
            // request passes straight through.
            if (!Log.isLoggable("request", Log.DEBUG)) {
                return chain.proceed(request)
            }
            // Timing starts before the request is logged, so the reported duration includes that
            // logging and the whole downstream chain; 12,500,000 ns prints as 12.5ms.
            val t1 = System.nanoTime()
            var method = request.method
            val params = JSONObject()
            when (method) {
                "POST", "PUT" -> if (request.body is FormBody) {
                    val body = request.body as FormBody?
                    if (body != null) {
                        // Form fields are collected into a JSON object with their URL-encoded
                        // values; a field that JSONObject rejects is printed and skipped.
                        for (i in 0 until body.size) {
                            try {
                                params.put(body.name(i), body.encodedValue(i))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    Log.i(
                        "request", String.format(
                            "Retrofit发送请求 %s on %s  %nRequestParams:%s%nMethod:%s",
                            request.url, chain.connection(), params, request.method
                        )
                    )
                } else {
                    // Other POST or PUT bodies are written into a buffer and read as UTF-8 text; a
                    // missing body logs nothing.
                    val buffer = Buffer()
                    if (request.body != null) {
                        request.body!!.writeTo(buffer)
                        val requestParams = buffer.readUtf8()
                        Log.i(
                            "request", String.format(
                                "Retrofit发送请求 %s on %s  %nRequestParams:%s%nMethod:%s",
                                request.url, chain.connection(), requestParams, request.method
                            )
                        )
                    }
                }

                else -> {
                    Log.i(
                        "request", String.format(
                            "Retrofit发送请求 %s on %s%nMethod:%s", request.url, chain.connection(),
                            request.method
                        )
                    )
                }
            }
            val response = chain.proceed(request)
            val t2 = System.nanoTime()
            // peekBody copies up to 1 MiB without consuming the body, so the caller still receives
            // the full response.
            val responseBody = response.peekBody((1024 * 1024).toLong())
            Log.i(
                "request", String.format(
                    "Retrofit接收响应: %s %n返回json:【%s】 %n耗时：%.1fms",
                    response.request.url, responseBody.string(), (t2 - t1) / 1e6
                )
            )
            return response
        }

    }

}

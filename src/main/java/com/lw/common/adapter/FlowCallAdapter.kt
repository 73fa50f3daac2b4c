/*
 * Turns a Retrofit Call into a cold Flow that sends one request each time it is collected and
 * emits one value. `adapt` clones the call for every collection. The request runs either on the
 * collecting coroutine's thread via `execute`, or via `enqueue` bridged by `await`, which cancels
 * the call if the coroutine is cancelled.
 */
package com.lw.common.adapter

import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Retrofit 接口返回 Flow：isBody 为 true 时发出响应体，否则发出整个 Response；async 时异步执行请求
 */
class FlowCallAdapter<T>(
    private val responseType: Type,
    private val isBody: Boolean,
    private val async: Boolean
) : CallAdapter<T, Flow<Any?>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Flow<Any?> = flow {
        // A Retrofit Call can run only once, so each collection uses a fresh clone.
        val response = if (async) call.clone().await() else call.clone().execute()
        if (isBody) {
            // In body mode a non-2xx response throws `HttpException`; in Response mode it is
            // emitted like any other. A null body is emitted as null.
            if (!response.isSuccessful) throw HttpException(response)
            emit(response.body())
        } else {
            emit(response)
        }
    }

    private suspend fun Call<T>.await(): Response<T> = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { cancel() }
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) = cont.resume(response)
            override fun onFailure(call: Call<T>, t: Throwable) = cont.resumeWithException(t)
        })
    }
}

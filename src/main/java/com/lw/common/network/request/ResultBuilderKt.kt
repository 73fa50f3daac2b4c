/*
 * Builds a ResultBuilder from the caller's lambda, runs the callback matching the ApiResponse
 * subtype, then calls onComplete.
 */
@file:JvmName("ResultBuilderKt")

package com.lw.common.network.request

/**
 * 对结果进行简单的处理，失败情况会页面只会失败的信息
 */
fun <T> ApiResponse<T>.parseData(listenerBuilder: ResultBuilder<T>.() -> Unit) {
    val resultBuilder = ResultBuilder<T>().apply(listenerBuilder)
    when (this) {
        is ApiSuccessResponse -> {
            resultBuilder.onSuccess(response)
        }
        is ApiEmptyResponse -> {
            resultBuilder.onDataEmpty(msg)
        }
        is ApiFailedResponse -> {
            resultBuilder.onFailed(code, msg)
        }
        is ApiErrorResponse -> {
            resultBuilder.onError(throwable)
        }
    }
    // Runs after every branch, including failure and error, unless a callback throws first.
    resultBuilder.onComplete()
}

/*
 * Configures a fresh ResultBuilderExt through the caller's lambda, dispatches on the response
 * subtype, then calls onComplete.
 */
package com.lw.common.network.request2

fun <T> ApiResponseExt<T>.parseDataExt(listenerBuilder: (resultBuilder: ResultBuilderExt<T>) -> Unit) {
    val resultBuilder = ResultBuilderExt<T>()
    // Runs before dispatch so replacements take effect; callbacks left unset keep their defaults.
    listenerBuilder(resultBuilder)
    when (this) {
        is ApiSuccessResponseExt -> resultBuilder.onSuccess(response)
        is ApiEmptyResponseExt -> resultBuilder.onDataEmpty()
        is ApiFailedResponseExt -> resultBuilder.onFailed(code, msg)
        is ApiErrorResponseExt -> resultBuilder.onError(throwable)
    }
    resultBuilder.onComplete()
}

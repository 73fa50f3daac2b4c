/*
 * Runs a suspend request after a 500 ms delay and maps its result to one of four outcome classes.
 * Thrown exceptions become errors, and unsuccessful responses become failures. Successful
 * responses become empty or success depending on dataExt.
 */
package com.lw.common.network.request2

import kotlinx.coroutines.delay

open class BaseRepositoryExt {
    suspend fun <T> executeHttp(block: suspend () -> ApiResponseExt<T>): ApiResponseExt<T> {
        delay(500)
        runCatching {
            block.invoke()
        }.onSuccess { result ->
            return handleHttpOk(result)
        }.onFailure { e ->
            return handleHttpError(e)
        }
        return ApiEmptyResponseExt()
    }

    private fun <T> handleHttpError(e: Throwable): ApiResponseExt<T> {
        return ApiErrorResponseExt(e)
    }

    private fun <T> handleHttpOk(data: ApiResponseExt<T>): ApiResponseExt<T> {
        return if (data.isSuccess()) {
            getHttpSuccessResponse(data)
        } else {
            ApiFailedResponseExt(data.code, data.msg)
        }
    }

    private fun <T> getHttpSuccessResponse(response: ApiResponseExt<T>): ApiResponseExt<T> {
        val dataExt = response.dataExt
        // An empty list, such as emptyList(), yields the empty result, while other empty
        // collections or strings count as success.
        return if (dataExt == null || (dataExt is List<*> && dataExt.isEmpty())) {
            ApiEmptyResponseExt()
        } else {
            ApiSuccessResponseExt(dataExt)
        }
    }
}

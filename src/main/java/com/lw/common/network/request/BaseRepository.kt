/*
 * Runs an API call after a fixed half-second delay and sorts the outcome: exceptions become
 * errors, an unsuccessful flag becomes a failure, and successful responses become empty or success
 * results.
 */
package com.lw.common.network.request

import kotlinx.coroutines.delay

open class BaseRepository {

    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        delay(500)
        // The returns inside onSuccess and onFailure leave executeHttp directly, so one of these
        // two handlers decides the result.
        return kotlin.runCatching { block() }.onSuccess {
            return handleHttpOk(it)
        }.onFailure {
            return handleHttpError(it)
        }.getOrElse { return (ApiEmptyResponse("")) }
    }

    private fun <T> handleHttpError(e: Throwable): ApiErrorResponse<T> {
        return ApiErrorResponse(e)
    }

    private fun <T> handleHttpOk(data: ApiResponse<T>): ApiResponse<T> {
        if (data.isSuccess()) {
            return getHttpSuccessResponse(data)
        } else {
            return ApiFailedResponse(data.code, data.msg)
        }
    }

    private fun <T> getHttpSuccessResponse(response: ApiResponse<T>): ApiResponse<T> {
        val data = response.data
        // Null data or an empty list gives ApiEmptyResponse; other empty collections still count
        // as success.
        if (data == null || (data is List<*> && data.isEmpty())) {
            return ApiEmptyResponse(response.msg)
        } else {
            return ApiSuccessResponse(data, response.msg)
        }
    }
}

/*
 * Wraps a thrown exception as a response carrying it in error.
 */
package com.lw.common.network.request

data class ApiErrorResponse<T>(
    val throwable: Throwable,
) : ApiResponse<T>(error = throwable)

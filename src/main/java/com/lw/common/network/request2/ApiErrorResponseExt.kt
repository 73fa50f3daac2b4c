/*
 * Wraps a thrown exception, also exposed as the inherited error field.
 */
package com.lw.common.network.request2

data class ApiErrorResponseExt<T>(val throwable: Throwable) :
    ApiResponseExt<T>(error = throwable)

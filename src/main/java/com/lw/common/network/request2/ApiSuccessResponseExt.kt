/*
 * Holds non-empty data, mirrored in the inherited dataExt field.
 */
package com.lw.common.network.request2

data class ApiSuccessResponseExt<T>(val response: T) : ApiResponseExt<T>(dataExt = response)

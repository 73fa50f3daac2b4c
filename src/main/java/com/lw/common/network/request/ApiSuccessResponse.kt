/*
 * Successful result holding non-null data, also exposed as data.
 */
package com.lw.common.network.request

data class ApiSuccessResponse<T>(
    val response: T,
    override val msg: String?
) : ApiResponse<T>(data = response, msg = msg)

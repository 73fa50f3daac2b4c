/*
 * Server-reported failure that keeps only the response's code and message.
 */
package com.lw.common.network.request

data class ApiFailedResponse<T>(
    override val code: Int?,
    override val msg: String?,
) : ApiResponse<T>(msg = msg, code = code)

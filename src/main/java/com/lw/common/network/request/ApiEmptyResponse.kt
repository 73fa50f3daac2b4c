/*
 * Successful result without usable data; it keeps only the message.
 */
package com.lw.common.network.request

class ApiEmptyResponse<T>(override val msg: String?) : ApiResponse<T>(msg = msg)

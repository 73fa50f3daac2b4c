/*
 * Response entity that serves both as the raw request result and as the parent of the four outcome
 * classes.
 */
package com.lw.common.network.request2

import java.io.Serializable

/**
 * Description: 请求结果响应实体
 */
open class ApiResponseExt<T>(
    open val success: Boolean? = null,
    open val msg: String? = null,
    open val dataExt: T? = null,
    open val code: Int? = null,
    open val data: Any? = null,
    open val error: Throwable? = null
) : Serializable {

    /**
     * Null and false both count as not successful.
     */
    fun isSuccess(): Boolean {
        return success == true
    }

    override fun toString(): String {
        return "ApiResponse(data=$dataExt, errorCode=$code, errorMsg=$msg, error=$error)"
    }
}

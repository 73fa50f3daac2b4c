/*
 * Common response shape whose open fields are overridden by each outcome subclass; isSuccess
 * treats a null success flag as failure.
 */
package com.lw.common.network.request

import java.io.Serializable

open class ApiResponse<T>(

    open val success: Boolean? = null,

    open val msg: String? = null,

    open val dataExt: String? = null,


    open val code: Int? = null,

    open val data: T? = null,


    open val error: Throwable? = null
) : Serializable {

    fun isSuccess(): Boolean {
        return this.success == true
    }

    override fun toString(): String {
        return "ApiResponse(data=$data, errorCode=$code, errorMsg=$msg, error=$error)"
    }

}

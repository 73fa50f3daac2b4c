/*
 * Exception that carries an int code and a display msg. They are set from an ErrorCode, from
 * explicit values, or from an IBaseResponse's code() and msg(), and the optional cause goes to
 * Exception.
 */
package com.lw.common.exception

import com.lw.common.base.IBaseResponse

/**
 * 错误代码
 * 自定义错误
 */

open class ResponseException : Exception {
    var code: Int = 0
    var msg: String = ""

    /**
     * 来自[ErrorCode]
     */
    constructor(errorCode: ErrorCode, e: Throwable? = null) : super(e) {
        code = errorCode.code
        msg = errorCode.err
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        this.msg = msg
    }

    constructor(base: IBaseResponse<*>, e: Throwable? = null) : super(e) {
        code = base.code()
        msg = base.msg()
    }
}

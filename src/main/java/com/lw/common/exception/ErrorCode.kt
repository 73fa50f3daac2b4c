/*
 * Fixed error codes, each paired with the Chinese message that ResponseException copies into msg.
 */
package com.lw.common.exception

enum class ErrorCode(val code: Int, val err: String) {
    /*** 未知错误*/
    UNKNOWN(1000, "未知错误"),

    /*** 解析错误*/
    PARSE_ERROR(1001, "解析错误"),

    /*** 网络错误*/
    NETWORK_ERROR(1002, "连接异常！"),

    /*** 协议出错*/
    HTTP_ERROR(1003, "协议出错"),

    /*** 证书出错*/
    SSL_ERROR(1004, "证书出错"),

    /*** 连接超时*/
    TIMEOUT_ERROR(1006, "连接超时！"),

    /*** token失效*/
    TOKEN_ERROR(1007, "登录失效，请重新登录！")
}

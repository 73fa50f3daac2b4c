/*
 * Contract for network response wrappers, so callers can read the code, message and payload and
 * check for success or an expired token.
 */
package com.lw.common.base

interface IBaseResponse<T> {

    /**
     * 返回码
     */
    fun code():Int

    /**
     * 消息
     */
    fun msg():String

    /**
     * 真实数据
     */
    fun data():T

    /**
     * 是否成功请求
     */
    fun isSuccess():Boolean

    /**
     * token过期
     */
    fun isTokenError():Boolean
}

/*
 * Converts any Throwable into a ResponseException, taking its code and message from ErrorCode,
 * then passes the result to one optional listener before returning it. The listener is stored in
 * this singleton, so each setListener call replaces the previous listener for all later calls.
 */
package com.lw.common.exception

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * 异常处理
 */

object HandleException {

    //定义异常监听回调
    private var mExceptionListener: ((ResponseException) -> Unit)? = null

    //提供一个方法来注册监听器
    fun setListener(listener: (ResponseException) -> Unit): HandleException {
        mExceptionListener = listener
        return this
    }

    fun handleException(e: Throwable): ResponseException {
        var exception: ResponseException
        when (e) {
            is ResponseException -> {
                // An existing ResponseException is passed on unchanged, keeping its own code and
                // msg.
                exception = e
            }

            is HttpException -> {
                exception = ResponseException(ErrorCode.HTTP_ERROR, e)
            }

            is JsonParseException,
            is JSONException,
            is ParseException,
            is MalformedJsonException,
            -> {
                exception = ResponseException(ErrorCode.PARSE_ERROR, e)
            }

            is ConnectException -> {
                exception = ResponseException(ErrorCode.NETWORK_ERROR, e)
            }

            is SSLException -> {
                exception = ResponseException(ErrorCode.SSL_ERROR, e)
            }

            is SocketTimeoutException -> {
                exception = ResponseException(ErrorCode.TIMEOUT_ERROR, e)
            }

            is UnknownHostException -> {
                // An unknown host and a refused connection both report NETWORK_ERROR.
                exception = ResponseException(ErrorCode.NETWORK_ERROR, e)
            }

            else -> {
                // Other throwables keep their own message under code 1000, the same number UNKNOWN
                // uses; only a null or empty message falls back to the UNKNOWN text.
                if (!e.message.isNullOrEmpty()){
                    exception = ResponseException(1000, e.message!!, e)
                }else{
                    exception = ResponseException(ErrorCode.UNKNOWN, e)
                }
            }
        }
        // The listener runs on the caller's thread before the result is returned.
        mExceptionListener?.invoke(exception)

        return exception
    }
}

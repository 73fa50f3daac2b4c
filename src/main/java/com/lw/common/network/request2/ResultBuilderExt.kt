/*
 * Holds five replaceable callbacks for a request's outcomes; parseDataExt lets a builder lambda
 * set them, then calls the one matching the response and finally onComplete.
 */
package com.lw.common.network.request2

import com.hjq.toast.Toaster

class ResultBuilderExt<T>{
    var onSuccess: (T) -> Unit = {}

    var onDataEmpty: () -> Unit = {}

    /**
     * Default failure and error handlers show the message as a toast and do nothing if it is null.
     */
    var onFailed: (Int?, String?) -> Unit = { code, msg -> msg?.let { Toaster.show(it) } }

    var onError: (Throwable) -> Unit = { throwable -> throwable.message?.let { Toaster.show(it) } }

    var onComplete: () -> Unit = {}

    // setOnXxx { } 与 onXxx = { } 两种写法都可以设置回调
    @JvmName("onSuccess")
    fun setOnSuccess(block: (T) -> Unit) { onSuccess = block }
    @JvmName("onDataEmpty")
    fun setOnDataEmpty(block: () -> Unit) { onDataEmpty = block }
    @JvmName("onFailed")
    fun setOnFailed(block: (Int?, String?) -> Unit) { onFailed = block }
    @JvmName("onError")
    fun setOnError(block: (Throwable) -> Unit) { onError = block }
    @JvmName("onComplete")
    fun setOnComplete(block: () -> Unit) { onComplete = block }
}

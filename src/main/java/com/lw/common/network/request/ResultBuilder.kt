/*
 * Holds the five callbacks that a response dispatcher invokes. The defaults show the empty-data
 * message, the failure message or the exception message as a toast, and do nothing on success or
 * completion, so callers override only the cases they need.
 */
package com.lw.common.network.request

import com.hjq.toast.Toaster

/**
 * 改进版，通过为回调属性方法，提供默认实现，适用于大部分页面，减少模板代码的书写
 */
class ResultBuilder<T> {
    var onSuccess: (T) -> Unit = {}
    /**
     * Null messages are skipped rather than shown.
     */
    var onDataEmpty: (String?) -> Unit = { it?.let { Toaster.show(it) } }
    var onFailed: (failCode: Int?, failMsg: String?) -> Unit =
        { _, errorMsg -> errorMsg?.let { Toaster.show(it) } }
    var onError: (Throwable) -> Unit = { e -> e.message?.let { Toaster.show(it) } }
    var onComplete: () -> Unit = {}

    // setOnXxx { } 与 onXxx = { } 两种写法都可以设置回调
    @JvmName("onSuccess")
    fun setOnSuccess(block: (T) -> Unit) { onSuccess = block }
    @JvmName("onDataEmpty")
    fun setOnDataEmpty(block: (String?) -> Unit) { onDataEmpty = block }
    @JvmName("onFailed")
    fun setOnFailed(block: (Int?, String?) -> Unit) { onFailed = block }
    @JvmName("onError")
    fun setOnError(block: (Throwable) -> Unit) { onError = block }
    @JvmName("onComplete")
    fun setOnComplete(block: () -> Unit) { onComplete = block }
}

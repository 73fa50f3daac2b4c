/*
 * Runs a suspending API call in the `IUiView`'s `lifecycleScope` and passes the resulting
 * `ApiResponse` to `parseData` with the caller's `ResultBuilder` block. The loading variant shows
 * a dialog first and dismisses it in `finally`, so it closes even when the request throws. The
 * exception then leaves the coroutine and `parseData` is skipped.
 */
package com.lw.common.network.request

import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.lw.common.base.IUiView
import kotlinx.coroutines.launch

/**
 * 带有加载框的请求：request 返回 ApiResponse<T>，结果按 ResultBuilder 分发
 * @param toast 为 true 时先提示服务器返回的 msg
 */
fun <T> IUiView.requestWithLoading(
    request: suspend () -> ApiResponse<T>,
    loadingMessage: String = "正在加载...",
    toast: Boolean = false,
    listenerBuilder: ResultBuilder<T>.() -> Unit
) {
    lifecycleScope.launch {
        showLoading(loadingMessage)
        val response = try {
            request()
        } finally {
            dismissLoading()
        }
        if (toast) {
            // A null `msg` shows no toast.
            response.msg?.let { Toaster.show(it) }
        }
        response.parseData(listenerBuilder)
    }
}

/**
 * 无加载框的请求
 */
fun <T> IUiView.requestWithOutLoading(
    request: suspend () -> ApiResponse<T>,
    listenerBuilder: ResultBuilder<T>.() -> Unit
) {
    lifecycleScope.launch {
        // Nothing catches a failure here, so an exception from `request` ends the coroutine before
        // `parseData`.
        request().parseData(listenerBuilder)
    }
}

/*
 * Wraps suspend API calls in single-response flows and collects them in a lifecycle scope,
 * optionally showing a loading dialog for the duration of the call. launchFlowExt builds the flow
 * and attaches start and completion callbacks. The IUiView extensions treat the receiver as a
 * LifecycleOwner, launch in its lifecycleScope, and pass each response to parseDataExt together
 * with the caller's builder. collectInExt does the same for an existing flow, but only collects
 * while the lifecycle is at least minActiveState.
 */
package com.lw.common.network.request2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.lw.common.base.IUiView
import com.lw.common.network.request.ApiResponse
import com.lw.common.network.request.ResultBuilder
import com.lw.common.network.request.parseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 请求数据
 * requestBlock 请求接口返回的数据流程
 * startCallback 开始回调
 * completeCallback 结束回调
 */
fun <T> launchFlowExt(
    requestBlock: suspend () -> ApiResponseExt<T>,
    startCallback: (() -> Unit)? = null,
    completeCallback: (() -> Unit)? = null
): Flow<ApiResponseExt<T>> {
    // The flow is cold, so requestBlock runs again on each collection and each run emits one
    // response.
    return flow {
        emit(requestBlock())
    }.onStart {
        startCallback?.invoke()
    }.onCompletion {
        // onCompletion also runs when requestBlock throws or the scope is cancelled, so
        // completeCallback still fires in those cases.
        completeCallback?.invoke()
    }
}




/**
 * 带有加载框的收集
 * 不带业务处理的结果收集，有些接口不需要在乎业务处理结果
 * @receiver IUiView
 */
fun IUiView.launchWithLoadingExt(requestBlock: suspend () -> Unit) {
    (this as LifecycleOwner).lifecycleScope.launch {
        // Emitting Unit gives the onStart and onCompletion hooks a flow to wrap, and collect()
        // with no action just drives that flow.
        flow<Unit> {
            requestBlock()
            emit(Unit)
        }.onStart {
            showLoading("正在加载...")
        }.onCompletion {
            dismissLoading()
        }.collect()
    }
}

/**
 * 无加载框的请求收集
 * 不加载弹框的request，可使用flow的收集能力
 * @receiver IUiView
 * @param requestBlock 请求接口，返回 ApiResponseExt<T>
 */
fun <T> IUiView.requestWithOutLoadingExt(
    requestBlock: suspend () -> ApiResponseExt<T>,
    listenerBuilder: ResultBuilderExt<T>.() -> Unit
) {
    (this as LifecycleOwner).lifecycleScope.launch {
        // The receiver must also be a LifecycleOwner, or the cast above throws ClassCastException.
        launchFlowExt(requestBlock).collect {
            it.parseDataExt(listenerBuilder)
        }
    }
}

/**
 * 带有加载框的请求收集
 * @receiver IUiView
 * @param requestBlock 请求接口，返回 ApiResponseExt<T>
 */
fun <T> IUiView.requestWithLoadingExt(
    requestBlock: suspend () -> ApiResponseExt<T>,
    loadingText: String = "正在加载...",
    toast: Boolean = false,
    listenerBuilder: ResultBuilderExt<T>.() -> Unit
) {
    (this as LifecycleOwner).lifecycleScope.launch {
        launchFlowExt(
            requestBlock,
            {
                showLoading(loadingText)
            },
            {
                dismissLoading()
            }
        ).collect {
            // The toast shows the message of every response, whether it succeeded or not, before
            // parsing.
            if (toast) {
                Toaster.show(it.msg)
            }
            it.parseDataExt(listenerBuilder)
        }
    }
}

/**
 * 收集流中的请求
 * @receiver Flow<ApiResponse<T>>
 * @param lifecycleOwner LifecycleOwner
 * @param minActiveState State
 * @param listenerBuilder ResultBuilder<T>.() -> Unit
 */
fun <T> Flow<ApiResponse<T>>.collectInExt(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    listenerBuilder: ResultBuilder<T>.() -> Unit
) = lifecycleOwner.lifecycleScope.launch {
    // When the lifecycle drops below minActiveState, collection stops; when it returns, the
    // upstream flow restarts and the request runs again.
    this@collectInExt.flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).collect {
        it.parseData(listenerBuilder)
    }
}

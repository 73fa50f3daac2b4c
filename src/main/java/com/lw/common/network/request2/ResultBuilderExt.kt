package com.lw.common.network.request2

import com.hjq.toast.Toaster

class ResultBuilderExt<T>{
    var onSuccess: (T) -> Unit = {}

    var onDataEmpty: () -> Unit = {}

    /**
     * Default toasts the message and ignores the code; a null message shows nothing.
     */
    var onFailed: (Int?, String?) -> Unit = { code, msg -> msg?.let { Toaster.show(it) } }

    var onError: (Throwable) -> Unit = { throwable -> throwable.message?.let { Toaster.show(it) } }

    var onComplete: () -> Unit = {}
}

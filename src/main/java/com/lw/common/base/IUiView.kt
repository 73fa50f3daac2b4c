package com.lw.common.base

import androidx.lifecycle.LifecycleOwner

/**
 * activity与fragment的基接口
 */
interface IUiView :LifecycleOwner{

    /**
     * 弹出等待框
     */
    fun showLoading(loadingText:String = "")

    /**
     * 隐藏等待框
     */
    fun dismissLoading()
}

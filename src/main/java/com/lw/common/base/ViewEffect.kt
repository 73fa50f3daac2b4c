/*
 * Closed set of UI effects: nothing, a toast, a loading toggle, or typed success data.
 */
package com.lw.common.base

sealed class ViewEffect{
    object Empty : ViewEffect()
    data class ShowToast(val message: String) : ViewEffect()
    data class ShowLoading(val isShow: Boolean) : ViewEffect()
    data class Success<T>(val data: T) : ViewEffect()
}

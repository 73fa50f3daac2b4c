/*
 * Partial-shadow popup base that sets up its observers before the popup's own onCreate and shows
 * the global WaitDialog while loading.
 */
package com.lw.common.base

import android.content.Context
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.xpopup.impl.PartShadowPopupView

abstract class BaseVMPopupView(activity: Context) : PartShadowPopupView(activity),IUiView{

    override fun onCreate() {
        initObserve()
        super.onCreate()
    }

    override fun showLoading(loadingText:String) {
        // No owner is passed, unlike the activity base.
        WaitDialog.show(loadingText)
    }

    override fun dismissLoading() {
        WaitDialog.dismiss()
    }

    //初始化 LiveData 监听
    open fun initObserve(){}
}

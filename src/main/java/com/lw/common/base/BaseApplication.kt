/*
 * Application base whose onCreate first stores itself in the global instance, then sets up
 * dialogs, toasts, MMKV storage, a global exception listener, the XHttp client, the XUpdate
 * checker and default StateLayout views. The instance is assigned first, so any setup that reads
 * instance or AppContext afterwards finds it.
 */
package com.lw.common.base

import android.util.Log
import android.widget.TextView
import androidx.multidex.MultiDexApplication
import com.drake.statelayout.StateConfig
import com.hjq.toast.Toaster
import com.kongzue.dialogx.DialogX
import com.lw.common.R
import com.lw.common.customview.FadeStateChangedHandler
import com.lw.common.exception.ErrorCode
import com.lw.common.exception.HandleException
import com.lw.common.network.upgrade.XHttpUpdateHttpService
import com.tencent.mmkv.MMKV
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.XHttpSDK
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils

open class BaseApplication : MultiDexApplication(){
    override fun onCreate() {
        super.onCreate()
        // Must come before the library setup below, which may reach the global instance.
        instance = this

        DialogX.init(this)
        DialogX.onlyOnePopTip = true
        //吐司初始化
        Toaster.init(this)
        //腾讯mmkv初始化
        MMKV.initialize(this)

        //配置当前模块的 HandleException
        initGlobalHandleException()
        //初始化网络框架
        initXHttp()
        //初始化应用升级
        initXUpdate()

        //StateLayout设置
        StateConfig.apply {
            setEmptyLayout(R.layout.layout_empty)
            setErrorLayout(R.layout.layout_error)
            setLoadingLayout(R.layout.layout_loading)
            onError { view, any ->
                view.findViewById<TextView>(R.id.layout_error_content).apply {
                    // A null error object shows the fixed network hint; any other object shows its
                    // toString.
                    text = any?.toString() ?: "请检查网络，稍后重试"
                }
            }
            setStateChangedHandler(FadeStateChangedHandler())
        }
    }

    private fun initGlobalHandleException(){
        // Each exception passed to HandleException is logged with its message, and its code is
        // compared with the token-error code.
        HandleException.setListener { e ->
            Log.e(TAG, "全局异常：${e.msg}")
            val code = e.code
            if (code == ErrorCode.TOKEN_ERROR.code){
            }
        }
    }

    private fun initXHttp() {
        XHttpSDK.init(this)
        XHttpSDK.debug("XHttp")
        // 20 * 1000 gives 20000 ms, a 20-second timeout.
        XHttp.getInstance().setTimeout(20 * 1000.toLong()) //超时时间
    }

    private fun initXUpdate(){
        // The check request carries the app's version code and package name as query parameters.
        XUpdate.get()
            .debug(false)
            .isWifiOnly(false) //不限于wifi下检查版本更新
            .isGet(true) //使用get请求检查版本
            .isAutoMode(false) //非自动模式
            .param("versionCode", UpdateUtils.getVersionCode(this))
            .param("appKey", packageName)
            .setOnUpdateFailureListener { error -> // 设置更新错误监听
                // 2004：没有新版本
                if (error.code != 2004) {
                    // Every failure except code 2004 becomes a toast, so a no-new-version result
                    // stays silent.
                    Toaster.show(error.toString())
                }
            }
            .supportSilentInstall(true) // 设置是否支持静默安装
            .setIUpdateHttpService(XHttpUpdateHttpService()) //实现网络请求功能
            .init(this)

    }

    companion object{
        private const val TAG = "App"
    }
}

/*
 * Turns the update-check JSON into an UpdateEntity synchronously: Gson parses it into
 * UpdateResult, the installed version name is compared with dataExt.VersionName, and ForceUpgrade
 * decides whether the update is forced. The type flag only controls whether a manual check tells
 * the user the app is already current.
 */
package com.lw.common.network.upgrade

import android.content.Context
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.lw.common.utils.SystemUtil
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.utils.UpdateUtils

class CustomUpdateParser(var context: Context, var type: Boolean) : IUpdateParser { //type true手动检测更新，false自动检测更新
    @Throws(Exception::class)
    override fun parseJson(json: String): UpdateEntity? {
        //这里的json是返回的请求结果，可以在这里解析你的json数据
        var updateEntity: UpdateEntity? = null
        val gson = Gson()
        // Gson returns null for empty input, so this method then returns null instead of an
        // entity.
        val data = gson.fromJson(json, UpdateResult::class.java)
        val versionName = UpdateUtils.getVersionName(context)
        //提示你更新
        if (data != null) {
            // Any ForceUpgrade value other than 1 makes the update optional.
            val isForce = data.dataExt.ForceUpgrade == 1
            // Numeric comparison of each dot-separated part: an update exists only when the installed
            // name is lower than the server's.
            val isUpdate = SystemUtil.compareVersion(versionName, data.dataExt.VersionName) < 0
            if (!isUpdate) {
                // Only a manual check (type true) shows this toast; automatic checks stay silent.
                if(type) Toaster.show("已经是最新版本！")
            }
            // Built even without an update, carrying hasUpdate false.
            updateEntity = UpdateEntity().setHasUpdate(isUpdate).setVersionName(data.dataExt.VersionName).setDownloadUrl(data.dataExt.URL).setForce(isForce)
        }
        return updateEntity
    }

    /**
     * 检查更新json数据是否是异步解析
     */
    override fun isAsyncParser(): Boolean {
        return false
    }

    @Throws(Exception::class)
    override fun parseJson(json: String, callback: IUpdateParseCallback) {
    }

}

/*
 * Shows a banner at the top of the window with the given description while a permission request
 * runs. launchPermissionRequest inflates and shows the banner, then hands control to the library's
 * default request. finishPermissionRequest dismisses the banner, and the popup field carries it
 * between the two calls.
 */
package com.lw.common.utils.permissionUtils

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.TextView
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.lw.common.R

/**
 * 申请权限时在顶部说明用途，申请结束后收起
 */
class PermissionInterceptor(private val description: String) : IPermissionInterceptor {
    private var popup: PopupWindow? = null

    override fun launchPermissionRequest(activity: Activity, allPermissions: MutableList<String>, callback: OnPermissionCallback?) {
        val view = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, null)
        view.findViewById<TextView>(R.id.tv_permission_description_message).text = description
        // The banner is shown before super.launchPermissionRequest, so the text is already on
        // screen when the request starts.
        popup = PopupWindow(view, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
        }
        super.launchPermissionRequest(activity, allPermissions, callback)
    }

    override fun finishPermissionRequest(activity: Activity, allPermissions: MutableList<String>, skipRequest: Boolean, callback: OnPermissionCallback?) {
        popup?.dismiss()
        // Clearing the field lets the next request build a fresh popup.
        popup = null
    }
}

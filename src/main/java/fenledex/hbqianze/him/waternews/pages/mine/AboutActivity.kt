/*
 * Shows an about screen with the app version and a phone number. Tapping the underlined number
 * opens a bottom list with one entry. Choosing that entry requests the CALL_PHONE permission, and
 * once it is granted the dialer opens with that number. The toolbar's back arrow finishes the
 * activity.
 */
package fenledex.hbqianze.him.waternews.pages.mine

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lw.common.base.BaseActivity
import com.lw.common.utils.MyThemeUtil
import com.lw.common.utils.SystemUtil
import com.lw.common.utils.permissionUtils.PermissionInterceptor
import com.lxj.xpopup.XPopup
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.databinding.ActivityCallMeBinding

class AboutActivity : BaseActivity<ActivityCallMeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式
        ImmersionBar.with(this).navigationBarColor(R.color.color_00000000).init()
        MyThemeUtil.setTheme(this, 0, mBinding.toolbar.toolbarBg)
        mBinding.toolbar.toolbarTitle.text = "关于我们"

        mBinding.toolbar.toolbar.setNavigationOnClickListener { finish() }

        val versionName = SystemUtil.getVersionName(this)
        mBinding.version.text = versionName
        // Assigning flags replaces any existing paint flags with only the underline flag instead
        // of adding it to them.
        mBinding.tvPhone.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.tvPhone.setOnClickListener {
            // The number is read from the view's text at click time, so the list entry and the
            // dial URI both match what is displayed.
            val tel = mBinding.tvPhone.text.toString()
            val array = arrayOf("呼叫：$tel")
            XPopup.Builder(this)
                .asBottomList("", array) { _, _ ->
                    XXPermissions.with(this@AboutActivity)
                        .permission(Permission.CALL_PHONE)
                        .interceptor(PermissionInterceptor("在下方弹窗中选择允许后，你可以使用拨打电话功能"))
                        .request(object : OnPermissionCallback {

                            // The dial URI is built from the displayed text, so a shown "123"
                            // becomes "tel:123".
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                val intent = Intent(Intent.ACTION_DIAL)
                                intent.data = Uri.parse("tel:$tel")
                                startActivity(intent)
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                super.onDenied(permissions, never)
                            }
                        })

                }.show()
        }
    }
}

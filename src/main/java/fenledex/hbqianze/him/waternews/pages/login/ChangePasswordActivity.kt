/*
 * Lets a logged-in user change their password, reusing the forget-password layout. It hides the
 * phone and auth-code fields and sets the title. It checks the old, new and confirm inputs before
 * it calls LoginViewModel.changePassword behind a loading dialog. The activity closes only when
 * that request succeeds.
 */
package fenledex.hbqianze.him.waternews.pages.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.lw.common.base.BaseActivity
import com.lw.common.ext.toast
import com.lw.common.network.request.requestWithLoading

import fenledex.hbqianze.him.waternews.databinding.ActivityForgetPasswordBinding

class ChangePasswordActivity:BaseActivity<ActivityForgetPasswordBinding>()  {
    /**
     * 设置一个ViewModel类
     */
    internal val mViewModel: LoginViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        // The bar is transparent with dark text, so content draws under the status bar. For that
        // reason the back button gets a top margin equal to statusBarHeight.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()

        // 使用 MarginLayoutParams
        val params = mBinding.back.layoutParams as ViewGroup.MarginLayoutParams
        // 设置顶部边距
        params.topMargin = statusBarHeight
        // 将更新后的布局参数设置回视图
        mBinding.back.layoutParams = params

        mBinding.back.setOnClickListener {
                finish()
        }
        mBinding.title.text = "修改密码"
        // These views belong only to the forget-password flow, so they are hidden here.
        mBinding.phone.visibility = View.GONE
        mBinding.authCode.visibility = View.GONE
        mBinding.getAuthCode.visibility = View.GONE

        // The checks run in order, and the first one that fails shows its toast and returns
        // without sending a request. An empty field is reported before any mismatch.
        mBinding.reset.setOnClickListener{
                val oldPass = mBinding.oldPassword.text.toString()
                val newPass = mBinding.password.text.toString()
                val newPass2 = mBinding.password2.text.toString()
                if (oldPass.isEmpty()) {
                    toast("请输入原密码")
                    return@setOnClickListener
                }
                if (newPass.isEmpty()) {
                    toast("请输入新密码")
                    return@setOnClickListener
                }
                if (newPass2.isEmpty()) {
                    toast("请输入确认密码")
                    return@setOnClickListener
                }
                // Only the two new-password fields are compared. The old password is sent for the
                // server to check.
                if (newPass != newPass2) {
                    toast("两次密码不一致")
                    return@setOnClickListener
                }
                // The request runs with the "正在保存..." loading message. Only onSuccess is set here,
                // so after a failure the screen stays open with its inputs kept.
                requestWithLoading({
                    mViewModel.changePassword(oldPass, newPass)
                }, "正在保存...", true) {
                    onSuccess = {
                        finish()
                    }
                }
            }
    }

}

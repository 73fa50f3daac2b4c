/*
 * Runs the forgot-password screen: one button asks the view model to send an SMS code for the
 * typed phone number, and another checks the form and submits the password reset. The code string
 * returned by the send request is stored in code. The reset click compares the typed code against
 * it, so a send must succeed before a reset can go through. A 60-second counter disables the send
 * button and shows the seconds left, then re-enables it; onDestroy cancels the counter.
 */
package fenledex.hbqianze.him.waternews.pages.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.lw.common.base.BaseActivity
import com.lw.common.ext.toast
import com.lw.common.network.request.requestWithLoading
import com.lw.common.network.request2.requestWithLoadingExt
import com.lw.common.utils.PhoneUtil
import fenledex.hbqianze.him.waternews.databinding.ActivityForgetPasswordBinding

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {

    private val mViewModel: LoginViewModel by viewModels()
    /**
     * Stays empty until a send request succeeds, so before that any typed code fails the
     * comparison on reset.
     */
    var code = ""
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .init()
        // Pushes the back button down by the status bar height, because the transparent bar lets
        // content draw underneath it.
        val params = mBinding.back.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = statusBarHeight
        mBinding.back.layoutParams = params
        mBinding.back.setOnClickListener { finish() }
        mBinding.reset.text = "重置密码"
        mBinding.title.text = "忘记密码"
        // Hides the old-password field, since this flow checks the phone number and SMS code
        // instead.
        mBinding.oldPassword.visibility = View.GONE
        mBinding.getAuthCode.setOnClickListener {
            val phone = mBinding.phone.text.toString()
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@setOnClickListener
            }
            if (!PhoneUtil.isChinaPhoneLegal(phone)) {
                toast("手机号格式不正确")
                return@setOnClickListener
            }
            requestWithLoadingExt({ mViewModel.sendVerificationCode(phone) }, listenerBuilder = {
                setOnSuccess {
                    // Stores the returned code and starts the countdown; the button stays
                    // unclickable until onFinish restores it.
                    code=it
                    counter.start()
                    mBinding.getAuthCode.isClickable=false
                }
            })

        }
        mBinding.reset.setOnClickListener {
            val phone = mBinding.phone.text.toString()
            val pass = mBinding.password.text.toString()
            val rePass = mBinding.password2.text.toString()
            val sms = mBinding.authCode.text.toString()
            // The checks run in order, so only the first failing one is toasted, and the request
            // is sent only when every check passes.
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@setOnClickListener
            }
            if (!PhoneUtil.isChinaPhoneLegal(phone)) {
                toast("手机号格式不正确")
                return@setOnClickListener
            }
            if (pass.isEmpty()) {
                toast("请输入新密码")
                return@setOnClickListener
            }
            if (rePass.isEmpty()) {
                toast("请输入确认密码")
                return@setOnClickListener
            }
            if (pass != rePass) {
                toast("两次密码不一致")
                return@setOnClickListener
            }
            if (sms.isEmpty()) {
                toast("请输入验证码")
                return@setOnClickListener
            }
            if (sms != code) {
                toast("验证码有误")
                return@setOnClickListener
            }
            requestWithLoading({ mViewModel.resetPassword(phone, pass, sms) }, "正在保存...",
                true) {
                setOnSuccess {
                    // The screen closes only when the reset request succeeds.
                    finish()
                }
            }
        }
    }

    /**
     * Runs for 60000 ms and ticks every 1000 ms. At 42500 ms left, the label reads 42 followed by
     * the resend text, because integer division drops the fraction.
     */
    val counter = object : CountDownTimer((1 * 60 * 1000).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.getAuthCode.text =
                (millisUntilFinished / 1000).toString() + "重新发送"
        }

        override fun onFinish() {
            mBinding.getAuthCode.text ="重新发送"
            mBinding.getAuthCode.isClickable=true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so pending ticks no longer update the views of a destroyed activity.
        counter.cancel()
    }
}

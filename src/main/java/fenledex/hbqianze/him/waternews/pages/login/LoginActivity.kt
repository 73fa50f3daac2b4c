/*
 * Runs the login screen. It restores saved credentials and checkbox states from MMKV, falling back
 * to SharedPreferences, and checks the input when the login button is tapped. It also requires
 * agreement to the terms before it submits. A successful login stores the user record, token and
 * level, fires a separate menu-permission request, and opens either role selection or the main
 * screen depending on the level. If a token and a nonzero user type are already stored, initView
 * logs in at once with the restored credentials, and five quick taps on a text area open an
 * environment switcher.
 */
package fenledex.hbqianze.him.waternews.pages.login

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.viewModels
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lw.common.base.BaseActivity
import com.lw.common.customview.CustomCenterPopup
import com.lw.common.customview.MyBottomAgreeDialog
import com.lw.common.ext.toast
import com.lw.common.network.UrlUtils
import com.lw.common.network.request.requestWithLoading
import com.lw.common.network.request.requestWithOutLoading
import com.lw.common.utils.MMKVUtils
import com.lw.common.utils.SharedPreferencesUtils
import com.lxj.xpopup.XPopup
import fenledex.hbqianze.him.waternews.api.Api
import fenledex.hbqianze.him.waternews.databinding.ActivityLoginBinding
import fenledex.hbqianze.him.waternews.pages.MainActivity
import fenledex.hbqianze.him.waternews.pages.repair_order.RepairOrderViewModel
import com.lw.common.webview.WebViewActivity

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    var isAgree: Boolean = false
    private var isSavePassword: Boolean = false // 是否勾选记住密码

    private val mViewModel: LoginViewModel by viewModels()
    private val mRepairViewModel: RepairOrderViewModel by viewModels()

    var username = ""
    var password = ""

    private val counts = 5 //点击次数
    private val duration = 1000 //规定有效时长 毫秒
    /**
     * Holds the uptime of the last counts taps, oldest first; unfilled slots stay zero, so fewer
     * than counts taps can never pass the check in chooseUrl.
     */
    private var mHits = LongArray(counts)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar
            .with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .init()
        // Runs before the checkbox listeners are attached, so setting the boxes from storage does
        // not write back through them. It also loads the username and password that the auto-login
        // at the end of initView submits.
        setStatus()
        mBinding.loginSavePassword.setOnCheckedChangeListener { _, isChecked ->
            MMKVUtils.put("is_save_password", isChecked)
            isSavePassword = isChecked
        }
        mBinding.loginAgree.setOnCheckedChangeListener { _, isChecked ->
            MMKVUtils.put("is_agree", isChecked)
            isAgree = isChecked
        }
        mBinding.forget.setOnClickListener {
            val intent = Intent(this, ForgetPasswordActivity::class.java)
            startActivity(intent)
        }
        mBinding.login.setOnClickListener {
            username = mBinding.username.text.toString()
            password = mBinding.password.text.toString()
            if (username.isEmpty()) {
                toast("请输入账号")
                return@setOnClickListener
            }
            if (password.isEmpty()) {
                toast("请输入密码")
                return@setOnClickListener
            }

            if (isAgree) {
                loginSubmit()
            } else {
                // Agreeing in the dialog persists the flag, ticks the box and continues straight
                // into loginSubmit.
                val dialog = MyBottomAgreeDialog()
                dialog.show(supportFragmentManager, "1")
                dialog.setOnClickListener(object : MyBottomAgreeDialog.OnClickListener {
                    override fun onClick() {
                        MMKVUtils.put("is_agree", true)
                        isAgree = true
                        // Ticking the box also fires its listener, which writes the same is_agree
                        // value again.
                        mBinding.loginAgree.isChecked = true
                        loginSubmit()
                    }
                })
            }
        }
        mBinding.llText.setOnClickListener {
            chooseUrl()
        }
        mBinding.loginUserAgreement.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("type", "用户协议")
            startActivity(intent)
        }
        mBinding.loginPrivacyPolicy.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("type", "隐私政策")
            startActivity(intent)
        }
        val token = MMKVUtils.getString("appToken")
        val type = MMKVUtils.getInt("usertype")
        // Auto-login needs both a nonempty token and a nonzero stored level, which only a
        // successful login that did not return level 0 writes.
        if (type != 0 && token.isNotEmpty()) {
            loginSubmit()
        }
    }

    fun loginSubmit() {
        requestWithLoading(request = {
            mViewModel.login(username, password)
        }, loadingMessage = "正在登录...") {
            setOnSuccess {
                // The credentials are saved whatever the remember-password box says; that box only
                // decides whether setStatus shows them in the fields.
                MMKVUtils.put("save_username", username)
                MMKVUtils.put("save_password", password)

                val user = it.rows
                val userUserInfo = Gson().toJson(user)
                // The level is stored under both usertype and usertype1. Level 0 opens
                // ChooseRoleActivity and any other value opens MainActivity.
                val type = user.ExtendAttr.Level
                MMKVUtils.put("appToken", user.UserId)
                MMKVUtils.put("userInfo", userUserInfo)
                MMKVUtils.put("usertype", type)
                MMKVUtils.put("usertype1", type)
                MMKVUtils.put("roleName", user.RoleName)
                // This runs without a loading dialog and is not awaited, so navigation below
                // happens at once and isHasMenu is written whenever its response arrives.
                isHasMenu()
                if (type == 0) {
                    startActivity(
                        Intent(
                            this@LoginActivity,
                            ChooseRoleActivity::class.java
                        )
                    )
                } else {
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                }
            }
        }
    }

    fun isHasMenu() {
        requestWithOutLoading(request = {
            mRepairViewModel.isHasMenu()
        }) {
            setOnSuccess {
                val hasRight = it.rows.hasRight
                MMKVUtils.put("isHasMenu",hasRight)
            }
        }
    }

    private fun chooseUrl() {
        //每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        //为数组最后一位赋值
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        // Example: taps at t, t+200, t+400, t+600 and t+900 leave mHits[0]=t, and t >= t+900-1000,
        // so the popup opens. If the fifth tap comes at t+1100 instead, t < t+100 and nothing
        // happens.
        if (mHits[0] >= SystemClock.uptimeMillis() - duration) {
            // Clearing the array means the next popup needs another five fresh taps.
            mHits = LongArray(counts) //重新初始化数组

            XPopup.Builder(this).customHostLifecycle(lifecycle)
                .asBottomList(
                    "", arrayOf("正式环境", "测试环境", "自定义环境"),
                    null, UrlUtils.getUrlPosition()
                ) { _, text ->
                    Api.reset()
                    when (text) {
                        "自定义环境" -> {
                            XPopup.Builder(this)
                                .asCustom(CustomCenterPopup(this))
                                .show()
                        }
                        "测试环境" -> {
                            UrlUtils.setTestUrl()
                        }
                        "正式环境" -> {
                            UrlUtils.setReleaseUrl()
                        }
                    }

                }

                .show()
        }
    }

    private fun setStatus() {
        isSavePassword = MMKVUtils.getBoolean("is_save_password")
        // A false MMKV value is treated as unset, so the older SharedPreferences ischeck flag gets
        // a chance to turn it on.
        if (isSavePassword.not()) {
            // MMKV 中未勾选时,从SharedPreferences中读取
            isSavePassword = SharedPreferencesUtils.getParam(this, "ischeck", false) as Boolean
        }
        mBinding.loginSavePassword.isChecked = isSavePassword

        isAgree = MMKVUtils.getBoolean("is_agree")
        mBinding.loginAgree.isChecked = isAgree
        username = MMKVUtils.getString("save_username")
        password = MMKVUtils.getString("save_password")
        // If either value is missing from MMKV, both are replaced from the SharedPreferences keys
        // name and pass.
        if (username.isEmpty() || password.isEmpty()){
            username = SharedPreferencesUtils.getParam(this,"name","").toString()
            password = SharedPreferencesUtils.getParam(this,"pass","").toString()
        }
        // The fields are filled only when remember-password is on, but username and password keep
        // the restored values either way.
        if (isSavePassword) {
            mBinding.username.setText(username)
            mBinding.password.setText(password)
        }
    }
}

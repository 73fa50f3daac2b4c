/*
 * Builds the "mine" page. It fills the username and role from locally stored data and shows the
 * feedback entry only for user type 4. Its entries start the about, agreement, privacy,
 * change-password and feedback screens. Logout, after the user confirms, removes the stored token
 * and user keys, finishes every activity tracked by ActivityManager and opens login. The upgrade
 * entry builds a version-check URL and passes it to XUpdate with a checker that shows a loading
 * indicator around the check and a custom parser.
 */
package fenledex.hbqianze.him.waternews.pages.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lw.common.base.BaseFragment
import com.lw.common.manager.ActivityManager
import com.lw.common.network.UrlUtils
import com.lw.common.network.upgrade.CustomUpdateParser
import com.lw.common.utils.MMKVUtils
import com.lw.common.utils.UIModeUtil
import com.lxj.xpopup.XPopup
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.proxy.IUpdateChecker
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker
import com.xuexiang.xupdate.utils.UpdateUtils
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.databinding.FragmentMineBinding
import fenledex.hbqianze.him.waternews.model.Rows
import fenledex.hbqianze.him.waternews.pages.login.ChangePasswordActivity
import fenledex.hbqianze.him.waternews.pages.login.LoginActivity
import fenledex.hbqianze.him.waternews.pages.mine.feedback.FeedbackActivity
import com.lw.common.webview.WebViewActivity

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Read once when the fragment object is constructed, not on each initView, so a role saved
     * later shows only in a new fragment instance.
     */
    private val roleName : String? = MMKVUtils.getString("roleName")

    override fun initView(savedInstanceState: Bundle?) {
        val userInfo : Rows = LocalDataUtils.getUserInfo()
        mBinding.tvUsername.text = userInfo.UserName
        mBinding.tvRole.text = roleName
        //点击关于我们
        mBinding.aboutUs.setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
        val usertype = MMKVUtils.getInt("usertype")
        //用户类型为4时才显示反馈
        mBinding.feedback.visibility = if (usertype == 4) View.VISIBLE else View.GONE
        mBinding.logout.setOnClickListener {
            val isNightMode =  UIModeUtil.isNightMode(requireActivity())
            XPopup.Builder(activity)
                .isDarkTheme(isNightMode)
                .asConfirm("","确定退出登录吗？") {
                    MMKVUtils.removeKey("appToken")
                    MMKVUtils.removeKey("appToken2")
                    MMKVUtils.removeKey("userInfo")
                    MMKVUtils.removeKey("usertype")
                    // Activities are finished before login starts, so back from the login screen
                    // does not return to any screen finished here.
                    ActivityManager.getInstance().finishAllActivities()
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                }.show()
        }

        //点击用户协议 跳转webview
        mBinding.llAgreement.setOnClickListener {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            // The "type" extra is the only difference between the agreement and privacy entries,
            // and WebViewActivity receives it to choose the page.
            intent.putExtra("type", "用户协议")
            startActivity(intent)
        }
        //点击隐私政策 跳转webview
        mBinding.llPrivacy.setOnClickListener {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.putExtra("type", "隐私政策")
            startActivity(intent)
        }
        //修改密码
        mBinding.changePassword.setOnClickListener {
            startActivity(Intent(requireActivity(), ChangePasswordActivity::class.java))
        }
        //反馈意见
        mBinding.feedback.setOnClickListener {
            startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
        }

        // Read once in initView and captured by the upgrade listener, so every check in this view
        // uses the same version name.
        val versionName = UpdateUtils.getVersionName(requireActivity())

        //App更新
        mBinding.upgrade.setOnClickListener {

            // With versionName "1.0.2" this gives baseUrl +
            // "HttpDownLoadFile?regioncode=130632&currentversion=3&versionname=1.0.2"; versionName
            // is appended unencoded.
            val updateUrl: String =
                UrlUtils.getBaseUrl().toString() + "HttpDownLoadFile?regioncode=130632&currentversion=3&versionname=" + versionName
            // Each hook calls super first and then shows or dismisses the fragment's loading
            // indicator, bracketing the network check.
            val iUpdateChecker: IUpdateChecker = object : DefaultUpdateChecker() {
                override fun onBeforeCheck() {
                    super.onBeforeCheck()
                   showLoading("正在检查更新...")
                }

                override fun onAfterCheck() {
                    super.onAfterCheck()
                    dismissLoading()
                }
            }
            // Each tap builds a new checker and request from the same URL, and update() starts the
            // check that fires the hooks above.
            XUpdate.newBuild(requireActivity())
                .updateUrl(updateUrl)
                .updateChecker(iUpdateChecker)
                .updateParser(CustomUpdateParser(requireActivity(), true))
                .update()
        }
    }
}

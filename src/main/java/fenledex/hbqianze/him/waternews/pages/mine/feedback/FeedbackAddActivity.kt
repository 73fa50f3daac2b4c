/*
 * Lets the user type feedback text and submit it through FeedbackViewModel. initView sets up a
 * transparent bar and a themed toolbar: its back arrow closes the screen and its menu button
 * starts the submission. appendAFeedBack sends non-empty text while showing a loading message. On
 * success it returns RESULT_OK to the caller and closes the screen.
 */
package fenledex.hbqianze.him.waternews.pages.mine.feedback

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lw.common.base.BaseActivity
import com.lw.common.network.request.requestWithLoading
import com.lw.common.utils.MyThemeUtil
import fenledex.hbqianze.him.waternews.databinding.ActivityFeedbackAddBinding

class FeedbackAddActivity : BaseActivity<ActivityFeedbackAddBinding>() {
    private val mViewModel: FeedbackViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentBar().init()
        MyThemeUtil.setTheme(this, 0, mBinding.toolbar.toolbarBg)
        mBinding.toolbar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.toolbar.toolbarMenu.visibility = View.VISIBLE
        mBinding.toolbar.toolbarTitle.text = "新增问题反馈"
        mBinding.toolbar.toolbarMenu.text = "提交"
        mBinding.toolbar.toolbarMenu.setOnClickListener {
            appendAFeedBack()
        }

    }

    private fun appendAFeedBack() {
        val s = mBinding.content.text.toString()
        // Only an empty string is rejected, so text made only of spaces is still sent.
        if (s.isEmpty()) {
            Toaster.show("请输入反馈信息")
            return
        }
        requestWithLoading(
            { mViewModel.appendAFeedBack(s) },
            "正在新增..."
        ) {
            setOnSuccess {
                // The label makes this call target the activity rather than the receiver of the
                // enclosing lambda.
                this@FeedbackAddActivity.setResult(RESULT_OK)
                finish()
            }
        }

    }
}

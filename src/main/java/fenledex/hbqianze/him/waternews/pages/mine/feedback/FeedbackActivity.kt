/*
 * A pull-to-refresh screen lists feedback rows from FeedbackViewModel.queryFeedBack and switches
 * the container between loading, empty, content and error views. initView sets up the toolbar and
 * list, then calls autoRefresh, whose listener runs the query. The add button opens
 * FeedbackAddActivity, and a RESULT_OK return refreshes the list again.
 */
package fenledex.hbqianze.him.waternews.pages.mine.feedback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.lw.common.base.BaseActivity
import com.lw.common.customview.item_decoration.ItemDecoration
import com.lw.common.network.request.requestWithOutLoading
import com.lw.common.utils.MyThemeUtil
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.databinding.ActivityFeedbackListBinding

class FeedbackActivity : BaseActivity<ActivityFeedbackListBinding>() {

    private val mViewModel: FeedbackViewModel by viewModels()

    private val adapter by lazy {
        FeedbackAdapter()
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts; a cancelled add
     * screen leaves the list unchanged.
     */
    private val registerForActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mBinding.refreshLayout.autoRefresh()
            }
        }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_00000000)
            .init()

        MyThemeUtil.setTheme(this, 0, mBinding.toolbar.toolbarBg)
        // The loading view stays until the first query result replaces it.
        mBinding.container.showLoading()

        mBinding.toolbar.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            toolbarTitle.text = "问题反馈"
            toolbarMenu.visibility = View.VISIBLE
            toolbarMenu.text = "+新增"
            toolbarMenu.setOnClickListener {
                registerForActivityResult.launch(Intent(this@FeedbackActivity, FeedbackAddActivity::class.java))
            }
        }

        // The refresh listener must be attached before the autoRefresh below, or the first refresh
        // would not run the query.
        initRecyclerView()
        mBinding.refreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener {
            queryFeedBack()
        }

        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(ItemDecoration(this, 7))
    }

    private fun queryFeedBack() {
        requestWithOutLoading({
            mViewModel.queryFeedBack()
        }) {
            // An empty rows list shows the empty view and leaves the adapter's previous list as it
            // was.
            onSuccess = {
                mBinding.refreshLayout.finishRefresh()
                if (it.rows.isEmpty()) {
                    mBinding.container.showEmpty()
                } else {
                    mBinding.container.showContent()
                    adapter.submitList(it.rows)
                }
            }

            // finishRefresh(false) ends the refresh as failed, and the server message goes to the
            // error view.
            onFailed = { _, msg ->
                mBinding.refreshLayout.finishRefresh(false)
                mBinding.container.showError(msg)
            }

            // Exceptions take the same path, using the throwable's message.
            onError = {
                mBinding.refreshLayout.finishRefresh(false)
                mBinding.container.showError(it.message)
            }
        }
    }
}

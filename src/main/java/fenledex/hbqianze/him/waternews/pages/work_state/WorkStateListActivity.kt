/*
 * Pages through the meters of one status, received as the type extra, ten at a time. The refresh
 * listener resets page to 1 and replaces the list, while the load-more listener increments page
 * first and then appends. getWorkingStatList handles both cases with the same callbacks and uses
 * the refresh flag to choose which indicator to finish. onLoadFailed rolls page back after a
 * failed load-more, so the same page is requested next time.
 */
package fenledex.hbqianze.him.waternews.pages.work_state

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lw.common.base.BaseActivity
import com.lw.common.customview.item_decoration.ItemDecoration
import com.lw.common.network.request.requestWithOutLoading
import com.lw.common.utils.MyThemeUtil
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.databinding.ActivityWorkStateListBinding

/**
 * 某一状态（extra "type"：0 关阀，1 正常，2 限制，3 预警，4 离线）的村头表列表
 * 下拉刷新回到第一页，上拉加载下一页
 */
class WorkStateListActivity : BaseActivity<ActivityWorkStateListBinding>() {

    private val mViewModel: WorkStateViewModel by viewModels()

    private val adapter: WorkStateListAdapter by lazy { WorkStateListAdapter() }

    //状态
    private var type: String = ""

    //下一次请求的页码
    private var page = 1

    //每页条数
    private val pageSize = 10

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_00000000)
            .init()
        MyThemeUtil.setTheme(this, 0, mBinding.workListToolbar.toolbarBg)

        // A missing extra becomes an empty string. That picks the generic title, and the empty
        // string is still sent as the status.
        type = intent.getStringExtra("type") ?: ""
        mBinding.workListToolbar.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            toolbarTitle.text = when (type) {
                "0" -> "关阀状态列表"
                "1" -> "正常状态列表"
                "2" -> "限制状态列表"
                "3" -> "预警状态列表"
                "4" -> "离线状态列表"
                else -> "村头表状态列表"
            }
        }

        mBinding.container.showLoading()
        initRecyclerView()
        // 刷新监听已设置，autoRefresh 会请求第一页
        mBinding.refreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener {
            page = 1
            // Clears the no-more-data flag left by an earlier last page, so load-more works again
            // after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            getWorkingStatList(true)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request, so with page 1 loaded this asks for page 2.
            // onLoadFailed undoes the step if that load fails.
            page++
            getWorkingStatList(false)
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(ItemDecoration(this, 7))
    }

    /**
     * @param refresh true 为第一页（替换列表），false 为加载更多（追加到列表后）
     */
    private fun getWorkingStatList(refresh: Boolean) {
        requestWithOutLoading({
            // Page and size are sent as strings, and the company id is read again on every
            // request.
            mViewModel.getWorkingStatList(type, page.toString(), pageSize.toString(), LocalDataUtils.getCompany().id)
        }) {
            setOnSuccess {
                // A null rows list is handled as an empty page.
                val rows = it.rows ?: emptyList()
                if (refresh) {
                    mBinding.refreshLayout.finishRefresh()
                    adapter.submitList(rows)
                    if (rows.isEmpty()) mBinding.container.showEmpty() else mBinding.container.showContent()
                } else {
                    adapter.addAll(rows)
                }
                // 不足一页时没有更多数据
                if (rows.size < pageSize) {
                    if (refresh) mBinding.refreshLayout.setNoMoreData(true)
                    else mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else if (!refresh) {
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
            setOnDataEmpty {
                if (refresh) {
                    mBinding.refreshLayout.finishRefresh()
                    adapter.submitList(emptyList())
                    mBinding.container.showEmpty()
                } else {
                    // After an empty load-more, page keeps the empty page's number. Because
                    // no-more-data is now set, that page is not requested again until a refresh
                    // resets page.
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            setOnFailed { _, msg ->
                onLoadFailed(refresh, msg)
            }
            setOnError { e ->
                onLoadFailed(refresh, e.message)
            }
        }
    }

    private fun onLoadFailed(refresh: Boolean, msg: String?) {
        Toaster.show(msg)
        if (refresh) {
            mBinding.refreshLayout.finishRefresh(false)
            mBinding.container.showError(msg)
        } else {
            // 这一页没有加载成功，下次仍加载这一页
            page--
            mBinding.refreshLayout.finishLoadMore(false)
        }
    }
}

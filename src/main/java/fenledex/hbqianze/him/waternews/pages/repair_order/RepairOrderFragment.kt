/*
 * Shows a paged list of maintenance orders: pull-to-refresh reloads from the first page, and
 * load-more appends the next page, both through getData. The filter values live in companyCode,
 * companyName and searchInfo. RepairOrderSearchPopup edits copies of them and hands new values
 * back, after which the list refreshes. Tapping a row opens RepairOrderAddActivity with a type
 * extra, as does a menu entry for orders whose OrderState is "0". A RESULT_OK coming back from
 * that screen triggers a refresh, and so does a confirmed delete.
 */
package fenledex.hbqianze.him.waternews.pages.repair_order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.hjq.toast.Toaster
import com.lw.common.Constants
import com.lw.common.base.BaseFragment
import com.lw.common.customview.attach_popup.AttachBean
import com.lw.common.customview.attach_popup.CustomBubbleAttachPopup
import com.lw.common.customview.item_decoration.ItemDecoration
import com.lw.common.network.request.requestWithLoading
import com.lw.common.network.request.requestWithOutLoading
import com.lxj.xpopup.XPopup
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.databinding.FragmentRepairOrderBinding
import fenledex.hbqianze.him.waternews.model.MaintenanceOrderModel
import fenledex.hbqianze.him.waternews.pages.login.LoginViewModel

/**
 * 保外维修单列表：下拉刷新、上拉加载更多，按供水公司/水站/村庄/登记日期查询；
 * 点击查看详情，待审核的单子可编辑、审核、删除，右上“新增”登记新单
 */
class RepairOrderFragment : BaseFragment<FragmentRepairOrderBinding>() {

    private val mViewModel: RepairOrderViewModel by viewModels()
    /**
     * Scoped to this fragment and passed into the search popup, which uses it to load companies
     * and stations.
     */
    private val stationViewModel: LoginViewModel by viewModels()

    /**
     * The same instance keeps the rows of every loaded page between load-more calls, so
     * adapter.items is the running total used in the no-more check.
     */
    private val adapter by lazy { RepairOrderAdapter() }

    /** 下一次请求的页码，从 1 开始 */
    private var pageIndex = Constants.PAGE_INDEX

    // 查询条件（空字符串表示不限）
    private var companyCode = ""
    /**
     * Kept only so the popup can show the current company name when it is reopened; getData sends
     * companyCode alone.
     */
    private var companyName = ""
    /**
     * All fields start as null, meaning no station, village or date limit; getData turns each null
     * into an empty string in the request.
     */
    private var searchInfo = RepairOrderSearchInfo(null, null, null, null, null, null)

    /** 新增、编辑、审核、删除后返回 RESULT_OK，刷新列表 */
    private val registerForActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as leaving with back, leaves the list as it is.
            if (it.resultCode == Activity.RESULT_OK) {
                // autoRefresh fires the refresh listener set in initView, so this reloads page one
                // with the current filters.
                mBinding.refreshLayout.autoRefresh()
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(ItemDecoration(requireContext(), 7))

        mBinding.refreshLayout.setOnRefreshListener {
            // A refresh resets pageIndex before the request, so new filters always start from the
            // first page.
            getData(true)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            getData(false)
        }

        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { openOrder(it, Constants.DETAIL) }
        }
        // Only the view with id more in each row opens the action menu; a tap elsewhere on the row
        // goes straight to the detail screen.
        adapter.addOnItemChildClickListener(R.id.more) { _, view, position ->
            adapter.getItem(position)?.let { showMore(view, it) }
        }

        mBinding.search.setOnClickListener {
            showSearch()
        }
        mBinding.add.setOnClickListener {
            val intent = Intent(requireActivity(), RepairOrderAddActivity::class.java)
            // No id extra is added for a new order, unlike openOrder.
            intent.putExtra("type", Constants.ADD)
            registerForActivityResult.launch(intent)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The loading state stays until the first getData result replaces it with content, empty
        // or error.
        mBinding.container.showLoading()
        mBinding.refreshLayout.autoRefresh()
    }

    private fun showSearch() {
        XPopup.Builder(requireActivity())
            .asCustom(
                RepairOrderSearchPopup(
                    requireActivity(),
                    this,
                    stationViewModel,
                    mViewModel,
                    companyCode,
                    companyName,
                    searchInfo
                ) { code, name, info ->
                    companyCode = code
                    companyName = name
                    searchInfo = info
                    // The popup delivers all three values together, and they are stored before
                    // autoRefresh so the reload reads the new criteria.
                    mBinding.refreshLayout.autoRefresh()
                }
            )
            .show()
    }

    /**
     * 待审核（OrderState 0）的单子：查看详情 / 编辑 / 审核 / 删除；其他只能查看
     */
    private fun showMore(view: View, item: MaintenanceOrderModel.Rows.Item) {
        // Orders in any other state, including a null state, skip the menu and open the read-only
        // detail.
        if (item.OrderState != "0") {
            openOrder(item, Constants.DETAIL)
            return
        }
        val list = arrayListOf(
            AttachBean("查看详情", ""),
            AttachBean("编辑", ""),
            AttachBean("审核", ""),
            AttachBean("删除", "")
        )
        XPopup.Builder(requireActivity())
            .atView(view)
            .hasShadowBg(false)
            .asCustom(
                CustomBubbleAttachPopup(requireActivity(), list, object : CustomBubbleAttachPopup.OnSelectListener {
                    override fun onSelect(position: Int, bean: AttachBean?) {
                        // Positions follow the order of list above, so reordering the entries
                        // requires changing these branches too.
                        when (position) {
                            0 -> openOrder(item, Constants.DETAIL)
                            1 -> openOrder(item, Constants.EDITOR)
                            2 -> openOrder(item, Constants.AUDIT)
                            3 -> deleteOrder(item)
                        }
                    }
                })
            )
            .show()
    }

    private fun openOrder(item: MaintenanceOrderModel.Rows.Item, type: String) {
        val intent = Intent(requireActivity(), RepairOrderAddActivity::class.java)
        intent.putExtra("type", type)
        // item.Id tells the screen which order to load; the type extra chooses detail, editing or
        // audit.
        intent.putExtra("id", item.Id)
        registerForActivityResult.launch(intent)
    }

    private fun deleteOrder(item: MaintenanceOrderModel.Rows.Item) {
        XPopup.Builder(requireActivity())
            .asConfirm("提示", "确定删除该维修单吗？") {
                // Both success and an empty-data answer refresh the list; the failure callback is
                // empty, so the rows stay as they were.
                requestWithLoading({ mViewModel.maintenanceOrderDelete(item.Id) }, "正在删除...", true) {
                    onSuccess = { mBinding.refreshLayout.autoRefresh() }
                    onDataEmpty = { mBinding.refreshLayout.autoRefresh() }
                    onFailed = { _, _ -> }
                }
            }.show()
    }

    /**
     * @param isRefresh true 从第一页重新加载，false 加载下一页
     */
    private fun getData(isRefresh: Boolean) {
        // Load-more keeps pageIndex, which was advanced after the previous successful page.
        if (isRefresh) pageIndex = Constants.PAGE_INDEX
        requestWithOutLoading({
            mViewModel.maintenanceOrder(
                pageIndex.toString(),
                Constants.PAGE_SIZE,
                searchInfo.queryBeginTime ?: "",
                searchInfo.queryEndTime ?: "",
                companyCode,
                searchInfo.stationCode ?: "",
                searchInfo.villageCode ?: ""
            )
        }) {
            // pageIndex advances only on success, so a failed page is asked for again on the next
            // load-more. Example: with a page size of 10 and a total of 25, pages 1 and 2 return
            // 10 rows each and more stays enabled. Page 3 returns 5 rows; 5 < 10, so no-more is
            // set and pageIndex ends at 4.
            onSuccess = {
                val items = it.rows?.Items ?: emptyList()
                if (isRefresh) {
                    mBinding.refreshLayout.finishRefresh()
                    // On refresh, submitList replaces all rows; on load-more, addAll appends.
                    adapter.submitList(items)
                    if (items.isEmpty()) mBinding.container.showEmpty() else mBinding.container.showContent()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    adapter.addAll(items)
                }
                pageIndex++
                // 不足一页或已取完 total 条，没有更多
                val noMore = items.size < Constants.PAGE_SIZE.toInt() || adapter.items.size >= it.total
                mBinding.refreshLayout.setNoMoreData(noMore)
            }
            // On refresh the list is cleared and the empty view shown; on load-more the footer
            // switches to no more data and pageIndex is not advanced.
            onDataEmpty = {
                if (isRefresh) {
                    mBinding.refreshLayout.finishRefresh()
                    adapter.submitList(emptyList())
                    mBinding.container.showEmpty()
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            // A failed refresh replaces the page with the error view, while a failed load-more
            // keeps the rows already shown.
            onFailed = { _, msg ->
                Toaster.show(msg)
                if (isRefresh) {
                    mBinding.refreshLayout.finishRefresh(false)
                    mBinding.container.showError(msg)
                } else {
                    mBinding.refreshLayout.finishLoadMore(false)
                }
            }
            // Same handling as onFailed, using the exception message instead of the server
            // message.
            onError = {
                Toaster.show(it.message)
                if (isRefresh) {
                    mBinding.refreshLayout.finishRefresh(false)
                    mBinding.container.showError(it.message)
                } else {
                    mBinding.refreshLayout.finishLoadMore(false)
                }
            }
        }
    }
}

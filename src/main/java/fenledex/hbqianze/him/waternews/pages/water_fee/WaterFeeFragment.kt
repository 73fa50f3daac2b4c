/*
 * Shows each station's water use and fee for the current company. lazyLoad shows the loading state
 * and starts a pull-to-refresh, whose listener from initView calls getWaterFee. The result then
 * drives the refresh indicator, the date label, the adapter list and the container's empty,
 * content or error state. Every reload fetches the whole list again, with no paging.
 */
package fenledex.hbqianze.him.waternews.pages.water_fee

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.item_decoration.ItemDecoration
import com.lw.common.network.request.requestWithOutLoading
import com.lw.common.utils.DateUtil
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.databinding.FragmentWaterFeeBinding

/**
 * 水费查询：本公司各水站的用水量和水费
 */
class WaterFeeFragment : BaseFragment<FragmentWaterFeeBinding>() {

    private val mViewModel: WaterFeeViewModel by viewModels()

    private val adapter: WaterFeeAdapter by lazy { WaterFeeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setOnRefreshListener {
            getWaterFee()
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@WaterFeeFragment.adapter
            addItemDecoration(ItemDecoration(requireContext(), 7))
        }
    }

    /**
     * The request only happens through the refresh listener set in initView, so autoRefresh here
     * both shows the spinner and loads the data.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.container.showLoading()
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * 获取公司实时水费
     */
    private fun getWaterFee() {
        // The company id is read on every call, so a changed company applies from the next
        // refresh.
        requestWithOutLoading({ mViewModel.getWaterFee(LocalDataUtils.getCompany().id) }) {
            setOnSuccess {
                mBinding.refreshLayout.finishRefresh()
                // The date label is set only on success or empty results, so after a failure it
                // keeps the date of the last good load.
                mBinding.waterFeeDate.text = "当前日期：" + DateUtil.nowDateShortStr
                // A success with null or empty rows is handled like the empty callback: the list
                // is cleared so stale rows do not stay under the empty view.
                if (it.rows.isNullOrEmpty()) {
                    adapter.submitList(emptyList())
                    mBinding.container.showEmpty()
                } else {
                    mBinding.container.showContent()
                    adapter.submitList(it.rows)
                }
            }
            setOnDataEmpty {
                mBinding.refreshLayout.finishRefresh()
                mBinding.waterFeeDate.text = "当前日期：" + DateUtil.nowDateShortStr
                adapter.submitList(emptyList())
                mBinding.container.showEmpty()
            }
            // finishRefresh(false) ends the spinner as a failed refresh, and the previous rows
            // stay in the adapter behind the error view.
            setOnFailed { _, msg ->
                mBinding.refreshLayout.finishRefresh(false)
                Toaster.show(msg)
                mBinding.container.showError(msg)
            }
            setOnError { e ->
                mBinding.refreshLayout.finishRefresh(false)
                Toaster.show(e.message)
                mBinding.container.showError(e.message)
            }
        }
    }
}

/*
 * Lists one meter's monthly bills for a chosen year. The query is held in two fields, nbfCode and
 * year. The meter popup and the year picker each update one of them and its label, then call
 * autoRefresh, whose listener runs getUsingWaterReport with the current pair. lazyLoad picks the
 * first meter from LocalDataUtils and stops on the empty view when its id is empty, so no request
 * goes out without a meter.
 */
package fenledex.hbqianze.him.waternews.pages.water_report

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.TimePickerPop
import com.lw.common.customview.item_decoration.ItemDecoration
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.network.request.requestWithOutLoading
import com.lw.common.utils.DateUtil
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.databinding.FragmentWaterMonthReportBinding

/**
 * 用水月报（村级管理员）：所选水表在所选年份的月账单
 */
class WaterMonthReportFragment : BaseFragment<FragmentWaterMonthReportBinding>() {

    private val mViewModel: WaterReportViewModel by viewModels()

    private val adapter: WaterMonthReportAdapter by lazy { WaterMonthReportAdapter() }

    /**
     * Empty until lazyLoad or the meter popup sets it. An empty code means no meter was available.
     */
    private var nbfCode: String = ""

    //年份，默认今年
    private var year: String = DateUtil.nowDateYStr

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setOnRefreshListener {
            getUsingWaterReport()
        }

        mBinding.llMeter.setOnClickListener {
            XPopup().showBottom(requireActivity(), "", LocalDataUtils.getNBFList(), nbfCode) { _, bean ->
                // 先保存水表再刷新，刷新时按 nbfCode 请求
                nbfCode = bean.id
                mBinding.tvMeter.text = bean.name
                // autoRefresh goes through the refresh listener, so the new meter is combined with
                // the current year in one request.
                mBinding.refreshLayout.autoRefresh()
            }
        }

        mBinding.tvYear.text = year
        mBinding.llYear.setOnClickListener {
            TimePickerPop.showY(requireActivity(), object : TimePickerPop.OnItemClickListener {
                override fun onItemClick(date: String) {
                    year = date
                    mBinding.tvYear.text = date
                    mBinding.refreshLayout.autoRefresh()
                }
            })
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@WaterMonthReportFragment.adapter
            addItemDecoration(ItemDecoration(requireContext(), 7))
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.container.showLoading()
        // 默认第一个水表
        val firstNBF = LocalDataUtils.getFirstNBF()
        nbfCode = firstNBF.id
        mBinding.tvMeter.text = firstNBF.name
        // Without a meter, the loading view is replaced by the empty view and autoRefresh is
        // skipped. Choosing a meter later from the popup still starts a load.
        if (nbfCode.isEmpty()) {
            mBinding.container.showEmpty()
            return
        }
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * 获取用水月报
     */
    private fun getUsingWaterReport() {
        // nbfCode and year are read when this request block runs, so each refresh uses the latest
        // selection.
        requestWithOutLoading({ mViewModel.getUsingWaterReport(nbfCode, year) }) {
            setOnSuccess {
                mBinding.refreshLayout.finishRefresh()
                // Null or empty rows clear the adapter so that bills from a previous meter or year
                // do not remain under the empty view.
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
                adapter.submitList(emptyList())
                mBinding.container.showEmpty()
            }
            // On failure, the refresh ends as unsuccessful and the error view shows the message,
            // while the adapter keeps its previous rows.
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

/*
 * Shows one station's daily supply list and its monthly total. lazyLoad copies the station list
 * from LocalDataUtils into list and stops on the empty view when there are no stations. Otherwise
 * it selects the first station and calls autoRefresh, whose listener runs getWaterReport for
 * stationCode. The station popup reads the same list, so it offers whatever lazyLoad last loaded.
 */
package fenledex.hbqianze.him.waternews.pages.water_report

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.customview.item_decoration.ItemDecoration
import com.lw.common.customview.popup_bottom.BaseBottomBean
import com.lw.common.customview.popup_bottom.XPopup
import com.lw.common.network.request.requestWithOutLoading
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.databinding.FragmentWaterReportBinding
import java.text.DecimalFormat

/**
 * 供水报表（水站管理员）：所选水站的每日供水量和本月供水量
 */
class WaterReportFragment : BaseFragment<FragmentWaterReportBinding>() {

    private val mViewModel: WaterReportViewModel by viewModels()

    private val adapter: WaterReportAdapter by lazy { WaterReportAdapter() }

    /**
     * Holds the selected station. It stays empty while there are no stations, and a popup choice
     * replaces it.
     */
    private var stationCode: String = ""

    //水站选择列表（用户信息中的水站）
    private val list: MutableList<BaseBottomBean> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setOnRefreshListener {
            getWaterReport()
        }

        mBinding.llStation.setOnClickListener {
            XPopup().showBottom(requireActivity(), "", list, stationCode) { _, bean ->
                stationCode = bean.id
                mBinding.tvStation.text = bean.name
                mBinding.refreshLayout.autoRefresh()
            }
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@WaterReportFragment.adapter
            addItemDecoration(ItemDecoration(requireContext(), 7))
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.container.showLoading()
        list.clear()
        list.addAll(LocalDataUtils.getStationList())
        if (list.isEmpty()) {
            mBinding.container.showEmpty()
            return
        }
        // The first station comes from LocalDataUtils.getFirstStation, not from list.
        stationCode = LocalDataUtils.getFirstStation().id
        mBinding.tvStation.text = LocalDataUtils.getFirstStation().name
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * 获取供水报表
     */
    private fun getWaterReport() {
        requestWithOutLoading({ mViewModel.getWaterReport(stationCode) }) {
            setOnSuccess {
                mBinding.refreshLayout.finishRefresh()
                // The month total uses 0.##: 1234.567 shows as 1234.57 and 80.0 as 80. A missing
                // total shows --m³.
                val month: Double? = it.rows?.Month
                mBinding.total.text =
                    "本月供水量：" + (if (month == null) "--" else DecimalFormat("0.##").format(month)) + "m³"
                // The total is written before the rows are checked, so a response with a monthly
                // total but no daily rows still shows the total above the empty view.
                val statDay = it.rows?.StatDay
                if (statDay.isNullOrEmpty()) {
                    adapter.submitList(emptyList())
                    mBinding.container.showEmpty()
                } else {
                    mBinding.container.showContent()
                    adapter.submitList(statDay)
                }
            }
            setOnDataEmpty {
                mBinding.refreshLayout.finishRefresh()
                // The empty callback resets the total to dashes so that a previous station's
                // figure does not remain.
                mBinding.total.text = "本月供水量：--m³"
                adapter.submitList(emptyList())
                mBinding.container.showEmpty()
            }
            // Failures leave the last total and rows in place behind the error view.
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

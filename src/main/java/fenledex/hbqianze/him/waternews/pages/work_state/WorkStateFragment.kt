/*
 * Draws a pie chart of meter counts per status for the company and a five-row legend, and opens
 * WorkStateListActivity for a status when a legend row or slice is tapped. getPieChart, started
 * from lazyLoad, hands the response to setPieChart, which builds one entry and one color per item
 * and shows only the legend rows it fills. typeIndex turns a status string into a row index from 0
 * to 4, and the legend, the colors and slice taps all use it, so the three agree on the status.
 */
package fenledex.hbqianze.him.waternews.pages.work_state

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.hjq.toast.Toaster
import com.lw.common.base.BaseFragment
import com.lw.common.network.request.requestWithOutLoading
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.api.LocalDataUtils
import fenledex.hbqianze.him.waternews.custemview.charts.PieChartUtils
import fenledex.hbqianze.him.waternews.databinding.FragmentWorkStateBinding
import fenledex.hbqianze.him.waternews.model.GetPieChartModel

/**
 * 村头表状态：按状态统计的饼图和五行图例；点图例或扇区打开该状态的村头表列表
 * 状态 type：0 关阀，1 正常，2 限制，3 预警，4 离线
 */
class WorkStateFragment : BaseFragment<FragmentWorkStateBinding>() {

    private val mViewModel: WorkStateViewModel by viewModels()

    /**
     * 图例行和文字，下标即状态 type
     */
    private val typeRows: List<View> by lazy {
        // The order must stay type 0 to 4, because each row's position is sent as its status.
        listOf(mBinding.type0, mBinding.type1, mBinding.type2, mBinding.type3, mBinding.type4)
    }
    private val typeTexts: List<TextView> by lazy {
        listOf(mBinding.tvType0, mBinding.tvType1, mBinding.tvType2, mBinding.tvType3, mBinding.tvType4)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Raises the show view above its siblings in drawing order.
        mBinding.show.bringToFront()
        // The index from forEachIndexed is the status that gets sent, so row 3 opens the 预警 list
        // with type "3".
        typeRows.forEachIndexed { type, row ->
            row.setOnClickListener {
                openList(type.toString())
            }
        }
        mBinding.mPieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // 扇区的 data 保存了它的饼图 type，按图例行的状态打开列表
                val type = e?.data?.toString()
                if (type.isNullOrEmpty()) {
                    Toaster.show("数据异常！！！")
                } else {
                    openList(typeIndex(type).toString())
                }
            }

            override fun onNothingSelected() {
            }
        })
    }

    /**
     * 打开某一状态的村头表列表
     */
    private fun openList(type: String) {
        val intent = Intent(requireActivity(), WorkStateListActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.container.showLoading()
        getPieChart()
    }

    /**
     * 获取饼图数据
     */
    private fun getPieChart() {
        requestWithOutLoading({ mViewModel.getPieChart(LocalDataUtils.getCompany().id) }) {
            setOnSuccess {
                val rows: GetPieChartModel.Rows? = it.rows
                val pieData: List<GetPieChartModel.Rows.PieItemData>? = rows?.PieData
                // A response with no rows or with an empty PieData counts as empty, so setPieChart
                // only ever receives a non-empty list.
                if (rows == null || pieData.isNullOrEmpty()) {
                    mBinding.container.showEmpty()
                } else {
                    mBinding.container.showContent()
                    setPieChart(rows, pieData)
                }
            }
            setOnDataEmpty {
                mBinding.container.showEmpty()
            }
            setOnFailed { _, msg ->
                Toaster.show(msg)
                mBinding.container.showError(msg)
            }
            setOnError { e ->
                Toaster.show(e.message)
                mBinding.container.showError(e.message)
            }
        }
    }

    /**
     * 每个状态一个扇区（数值为数量，饼图按百分比显示），图例只显示有数据的状态
     */
    private fun setPieChart(rows: GetPieChartModel.Rows, pieData: List<GetPieChartModel.Rows.PieItemData>) {
        // All rows are hidden first so that a status missing from a new response does not keep a
        // row from an earlier one.
        typeRows.forEach { it.visibility = View.GONE }
        val entries = mutableListOf<PieEntry>()
        val colors = mutableListOf<Int>()
        for (item in pieData) {
            val type: String? = item.type
            val name: String = item.name ?: ""
            val count: Int = item.y
            val entry = PieEntry(count.toFloat(), name)
            // The type is kept on the entry so that a tapped slice can be mapped back to its
            // status.
            entry.data = type
            entries.add(entry)
            colors.add(typeColor(type))

            // Items with unknown types all fall back to row 0, so the last such item overwrites
            // the text of any earlier one.
            val index = typeIndex(type)
            typeRows[index].visibility = View.VISIBLE
            typeTexts[index].text = "$name：$count"
        }
        // The centre text uses TotalCount as sent, or 0 when it is null, rather than the sum of
        // the slice counts.
        PieChartUtils.init(
            requireContext(),
            mBinding.mPieChart,
            entries,
            colors,
            "总数：" + (rows.TotalCount ?: "0")
        )
    }

    /**
     * 状态对应的图例行，未知状态归到关阀
     */
    private fun typeIndex(type: String?): Int {
        // For example, "2" gives 2, "abc" or null gives 0, and "9" is out of range and also gives
        // 0.
        val index = type?.toIntOrNull() ?: 0
        return if (index in 0..4) index else 0
    }

    /**
     * 扇区颜色：关阀红、正常绿、限制橙、预警蓝、离线灰
     */
    private fun typeColor(type: String?): Int = ContextCompat.getColor(
        requireContext(), when (typeIndex(type)) {
            1 -> R.color.color_11A90A
            2 -> R.color.color_FC6306
            3 -> R.color.color_4CB4F3
            4 -> R.color.color_9
            else -> R.color.color_FB1B04
        }
    )
}

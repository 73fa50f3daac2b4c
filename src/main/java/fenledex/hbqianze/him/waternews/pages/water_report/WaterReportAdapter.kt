/*
 * Binds one daily supply row per item into adapter_water_report. The statistics time gets a 日期
 * prefix and the day's supply gets an m³ suffix, and both are made text through DtUtil.getString.
 */
package fenledex.hbqianze.him.waternews.pages.water_report

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lw.common.utils.DtUtil

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.GetWaterReportModel

/**
 * 每日供水一行：日期和当日供水量
 */
class WaterReportAdapter : BaseQuickAdapter<GetWaterReportModel.Rows.StatDayRow, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.adapter_water_report, parent)

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GetWaterReportModel.Rows.StatDayRow?
    ) {
        holder.apply {
            setText(R.id.time, "日期：" + DtUtil.getString(item?.SD_StatisticsTime))
            // The daily value is shown as DtUtil.getString returns it, without the 0.## rounding
            // that WaterReportFragment applies to the monthly total.
            setText(R.id.num, DtUtil.getString(item?.SD_SupplyOfDay) + "m³")
        }
    }
}

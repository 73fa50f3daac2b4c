/*
 * Binds one monthly bill per item into adapter_water_month_report. Each field becomes text through
 * DtUtil.getString, and its unit (m³, 元/m³ or 元) is appended as a plain suffix. After the texts
 * are set, the justified label1 title is sized to the label view so the titles line up.
 */
package fenledex.hbqianze.him.waternews.pages.water_report

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lw.common.customview.JustifyTextView
import com.lw.common.utils.DtUtil

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.GetUsingWaterReportModel

/**
 * 月账单一行：水表编码、月份、起止读数、月用水量、水价、水费、滞纳金
 */
class WaterMonthReportAdapter : BaseQuickAdapter<GetUsingWaterReportModel.Row, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.adapter_water_month_report, parent)

    /**
     * Nothing here depends on position. A null item passes null for every field to
     * DtUtil.getString.
     */
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GetUsingWaterReportModel.Row?
    ) {
        holder.apply {
            setText(R.id.code, "水表编码：" + DtUtil.getString(item?.nbf_code))
            setText(R.id.month, DtUtil.getString(item?.statmonth))
            // The unit is appended even when the value is missing, so a null reading shows
            // DtUtil.getString's output followed by m³.
            setText(R.id.start_number, DtUtil.getString(item?.beginnumber) + "m³")
            setText(R.id.end_number, DtUtil.getString(item?.endnumber) + "m³")
            setText(R.id.month_user_water, DtUtil.getString(item?.quantity) + "m³")
            setText(R.id.unit_price, DtUtil.getString(item?.waterprice) + "元/m³")
            setText(R.id.water_cost, DtUtil.getString(item?.costamount) + "元")
            // The late fee from latefee fills the view whose id is maintenance_cost.
            setText(R.id.maintenance_cost, DtUtil.getString(item?.latefee) + "元")
            // 两端对齐的标题与第一个标题同宽
            val label = getView<AppCompatTextView>(R.id.label)
            getView<JustifyTextView>(R.id.label1).setTitleWidth(label)
        }
    }
}

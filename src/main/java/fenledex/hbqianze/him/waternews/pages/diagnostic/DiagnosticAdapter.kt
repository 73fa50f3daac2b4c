/*
 * Binds a list of diagnostic plot rows to the adapter_diagnostic layout, one row per item, showing
 * a device label and its power use per ton of water. Each label is built from the row's DeviceName
 * and the last character of its DeviceOrder.
 */
package fenledex.hbqianze.him.waternews.pages.diagnostic

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lw.common.utils.DtUtil

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.DiagnosticReportModel

/**
 *
 * @ClassName:      DiagnosticAdapter
 * @PackageName:    fenledex.hbqianze.him.waternews.pages.diagnostic
 */
class DiagnosticAdapter : BaseQuickAdapter<DiagnosticReportModel.Rows.PlotRow, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_diagnostic, parent)
    }

    /**
     * Both fields go through toString() before formatting. For example, DeviceName "泵%s" with
     * DeviceOrder 12 gives "12", whose last character "2" makes the label "泵2".
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DiagnosticReportModel.Rows.PlotRow?) {
        // 设备名称作为格式串，填入设备序号的最后一位
        holder.setText(R.id.name, String.format(item?.DeviceName.toString(), item?.DeviceOrder.toString().substring(item?.DeviceOrder.toString().length-1)))
        // The DiagKwt value goes through DtUtil.getString before the "吨水耗电:" prefix and the kWh/m³
        // unit are added around it.
        holder.setText(R.id.value, "吨水耗电:${DtUtil.getString(item?.DiagKwt)}kWh/m³")
    }
}

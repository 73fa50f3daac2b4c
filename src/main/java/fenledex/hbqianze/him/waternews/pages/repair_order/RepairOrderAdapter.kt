/*
 * Binds maintenance-order rows to the adapter_repair_order layout in a list. The quick-adapter
 * base calls view holder creation for new rows and binding for each position shown. Each bind
 * fills eight text fields and the fault description from the item, then sizes four justified
 * labels against one reference label.
 */
package fenledex.hbqianze.him.waternews.pages.repair_order

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lw.common.customview.JustifyTextView
import com.lw.common.utils.DtUtil

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.MaintenanceOrderModel

/**
 * The bound item is nullable, so every field read goes through a safe call, and a missing item
 * hands null to DtUtil.getString.
 */
class RepairOrderAdapter : BaseQuickAdapter<MaintenanceOrderModel.Rows.Item, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_repair_order, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MaintenanceOrderModel.Rows.Item?) {

        // Only the date gets a fixed label prefix joined to its value; the other fields show the
        // value alone.
        holder.setText(
            R.id.date, "登记日期：" + DtUtil.getString(item?.RegistDateDesc)
        )
        holder.setText(R.id.company, DtUtil.getString(item?.WaterCompanyName))
        holder.setText(R.id.station, DtUtil.getString(item?.StationName))
        holder.setText(R.id.village, DtUtil.getString(item?.VillageName))
        holder.setText(R.id.status, DtUtil.getString(item?.OrderStateDesc))
        holder.setText(R.id.device_cost, DtUtil.getString(item?.TotalCost))
        holder.setText(R.id.month, DtUtil.getString(item?.StatMonthDesc))
        holder.setText(R.id.maintenance_man, DtUtil.getString(item?.MaintenanceMan))

        holder.setText(R.id.content, DtUtil.getString(item?.FaultDescription))

        // Align the justified labels to the width of the first label
        val label = holder.getView<AppCompatTextView>(R.id.label)
        // This runs on every bind, so each recycled row has its label widths set again.
        holder.getView<JustifyTextView>(R.id.label1).setTitleWidth(label)
        holder.getView<JustifyTextView>(R.id.label2).setTitleWidth(label)
        holder.getView<JustifyTextView>(R.id.label3).setTitleWidth(label)
        holder.getView<JustifyTextView>(R.id.label4).setTitleWidth(label)


    }
}

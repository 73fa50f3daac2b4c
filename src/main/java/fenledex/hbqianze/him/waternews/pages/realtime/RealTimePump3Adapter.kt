/*
 * Fills each flow meter row with the device name, the instant flow and the positive and negative
 * totals. Each value goes through DtUtil.getString, and its unit is appended afterwards.
 */
package fenledex.hbqianze.him.waternews.pages.realtime

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lw.common.utils.DtUtil

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.RealTimeModel

class RealTimePump3Adapter : BaseQuickAdapter<RealTimeModel.Rows.SecondFlowMeterData, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: RealTimeModel.Rows.SecondFlowMeterData?
    ) {
        holder.setText(R.id.name, item?.DeviceName)
        // The unit is added outside getString, so it is always shown, even when a null value
        // reaches getString as the text "null".
        holder.setText(R.id.valueA, DtUtil.getString(item?.InstantFlow.toString() )+ "m³/h")
        holder.setText(R.id.valueB, DtUtil.getString(item?.PostiveNumber.toString()) + "m³")
        holder.setText(R.id.valueC, DtUtil.getString(item?.NagtiveNumber.toString()) + "m³" )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_real_time_pump3, parent)

    }
}

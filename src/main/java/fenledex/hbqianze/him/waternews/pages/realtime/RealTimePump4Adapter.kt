/*
 * Fills each pressure meter row of the adapter_real_time_pump4 layout with the device name and the
 * local pressure in MPa.
 */
package fenledex.hbqianze.him.waternews.pages.realtime

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lw.common.utils.DtUtil

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.RealTimeModel

class RealTimePump4Adapter : BaseQuickAdapter<RealTimeModel.Rows.PressureMeterData, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: RealTimeModel.Rows.PressureMeterData?
    ) {
        // Here the name also goes through DtUtil.getString, while RealTimePump5Adapter passes its
        // name straight in.
        holder.setText(R.id.name4, DtUtil.getString(item?.DeviceName))
        // A null item or null pressure reaches getString as "null", and MPa is appended to the
        // result.
        holder.setText(R.id.electricity4, DtUtil.getString(item?.LocalPressure.toString()) + "MPa")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_real_time_pump4, parent)

    }
}

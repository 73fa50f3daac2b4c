/*
 * Fills each pool row with the device name and the water line in metres.
 */
package fenledex.hbqianze.him.waternews.pages.realtime

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lw.common.utils.DtUtil

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.RealTimeModel

class RealTimePump5Adapter : BaseQuickAdapter<RealTimeModel.Rows.PoolWaterLine, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: RealTimeModel.Rows.PoolWaterLine?
    ) {
        holder.setText(R.id.name4, item?.DeviceName)
        // The "m" suffix is added after getString, so it appears even when the value was null.
        holder.setText(R.id.electricity4, DtUtil.getString(item?.WaterLine.toString()) + "m")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // This adapter uses the same pump4 layout and the same name4 and electricity4 ids as
        // RealTimePump4Adapter, so a change to that layout affects both adapters.
        return QuickViewHolder(R.layout.adapter_real_time_pump4, parent)

    }
}

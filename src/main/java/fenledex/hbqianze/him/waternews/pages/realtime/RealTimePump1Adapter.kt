/*
 * Binds each DeepPumpData entry to an adapter_real_time_pump item showing its device name, running
 * status and Ele value.
 */
package fenledex.hbqianze.him.waternews.pages.realtime

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lw.common.utils.DtUtil
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.RealTimeModel

class RealTimePump1Adapter : BaseQuickAdapter<RealTimeModel.Rows.DeepPumpData, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RealTimeModel.Rows.DeepPumpData?) {
        // item is force-unwrapped, so a null entry throws here; the next lines rely on the
        // resulting smart cast.
        holder.setText(R.id.name,DtUtil.getString(item!!.DeviceName))
        holder.setText(R.id.value,DtUtil.getString(item.RunningStatStr))
        // Ele is turned into text with toString and given an "A" suffix.
        holder.setText(R.id.electricity,DtUtil.getString(item.Ele.toString())+"A")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_real_time_pump, parent)
    }

}

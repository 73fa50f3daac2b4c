/*
 * Binds each GetVillageRealTimeModel.Row to one adapter_real_time item, writing its village,
 * meter, billing, consumption, ranking and device-state fields as text. Every item uses the same
 * layout. Each bind also sets label1, label2 and label4 through label8 to a title width taken from
 * label3.
 */
package fenledex.hbqianze.him.waternews.pages.realtime

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lw.common.customview.JustifyTextView
import com.lw.common.utils.DtUtil
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.GetVillageRealTimeModel

class RealTimeAdapter : BaseQuickAdapter<GetVillageRealTimeModel.Row, QuickViewHolder>() {
    /**
     * viewType is ignored, so every row is inflated from adapter_real_time.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_real_time, parent)
    }

    /**
     * item is nullable, and every field is read with a safe call, so a null row still binds and
     * hands null values to DtUtil.getString.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GetVillageRealTimeModel.Row?) {
        holder.setText(R.id.name, "村庄名称："+(DtUtil.getString(item?.countryname)))
        holder.setText(R.id.tv_time,DtUtil.getString(item?.collecttime))
        holder.setText(R.id.code,DtUtil.getString(item?.nbf_code))
        holder.setText(R.id.tv_number,DtUtil.getString(item?.meternumber))

        holder.setText(R.id.tv_use_water,DtUtil.getString(item?.quantity))
        holder.setText(R.id.tv_water_cost,DtUtil.getString(item?.costamount))
        holder.setText(R.id.maintenance_cost,DtUtil.getString(item?.latefee))

        holder.setText(R.id.tv_balance,DtUtil.getString(item?.balance))
        holder.setText(R.id.per_user_water,DtUtil.getString(item?.VillagePerCapitaWaterConsumption))
        holder.setText(R.id.ranking,DtUtil.getString(item?.Rank))

        holder.setText(R.id.work_state,DtUtil.getString(item?.WorkStateName))
        holder.setText(R.id.value_state,DtUtil.getString(item?.TapStateName))
        // Only the exact string "0" shows 正常; any other value, including a null item or a null
        // batterystate, shows 欠压.
        holder.setText(R.id.battery_state, if (item?.batterystate=="0")"正常" else "欠压")


        // Align all label titles to the width of label3
        val stationWidth = holder.getView<AppCompatTextView>(R.id.label3)
        // The widths are set again on every bind because recycled holders reuse the same views;
        // label3 itself is never adjusted.
        holder.getView<JustifyTextView>(R.id.label1).setTitleWidth(stationWidth)
        holder.getView<JustifyTextView>(R.id.label2).setTitleWidth(stationWidth)
        holder.getView<JustifyTextView>(R.id.label4).setTitleWidth(stationWidth)
        holder.getView<JustifyTextView>(R.id.label5).setTitleWidth(stationWidth)
        holder.getView<JustifyTextView>(R.id.label6).setTitleWidth(stationWidth)
        holder.getView<JustifyTextView>(R.id.label7).setTitleWidth(stationWidth)
        holder.getView<JustifyTextView>(R.id.label8).setTitleWidth(stationWidth)
    }
}

/*
 * Binds each AssessmentRow to one row inflated from adapter_assessment. The base adapter calls
 * onCreateViewHolder to inflate a row, then onBindViewHolder to copy five of the item's fields
 * into that row's text views.
 */
package fenledex.hbqianze.him.waternews.pages.assessment

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.AssessmentRow

class AssessmentAdapter : BaseQuickAdapter<AssessmentRow, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.adapter_assessment, parent)

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: AssessmentRow?
    ) {
        holder.apply {
            // The item is nullable, so each field is read with a safe call; a null item passes
            // null to all five views.
            setText(R.id.tv_station, item?.StationName)
            setText(R.id.tv_water_damage_day, item?.DayLossRate)
            setText(R.id.tv_water_damage_present, item?.MonthLossRate)
            setText(R.id.tv_guarantee_rate, item?.MonthGuaranteeRate)
            setText(R.id.tv_pressure, item?.MonthTonnesConsume)
        }
    }
}

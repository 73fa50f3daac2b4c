/*
 * Fills each card with one item's name, three phase voltages, three phase currents, power and
 * Number, and lets the title row show or hide the detail section. onBindViewHolder restores the
 * card from the per-position flags with no animation and then writes the readings. A click on the
 * title calls animation, which plays the arrow and layout transitions and returns the new flag for
 * the listener to store.
 */
package fenledex.hbqianze.him.waternews.pages.realtime

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lw.common.utils.DtUtil

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.RealTimeModel

class RealTimePump2Adapter : BaseQuickAdapter<RealTimeModel.Rows.FirstWattHourMeterData, QuickViewHolder>() {

    /**
     * Expanded flag of each position, all starting collapsed.
     */
    private val states = HashMap<Int, Boolean>()
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {

        return QuickViewHolder(R.layout.adapter_real_time_pump2, parent)

    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: RealTimeModel.Rows.FirstWattHourMeterData?
    ) {
        val title = holder.getView<LinearLayoutCompat>(R.id.ll_pump2_item_title)
        val arrow = holder.getView<AppCompatImageView>(R.id.item_arrow)
        val content = holder.getView<LinearLayoutCompat>(R.id.ll_pump2_item_content)

        // Positions that were never clicked have no entry and read as collapsed, so a recycled
        // holder shows the state of its new position, not the state of its previous item.
        val expanded = states[position] ?: false
        // An arrow rotation still running from an earlier click would keep turning the arrow after
        // the snap below, so it is stopped before the fixed angle is set.
        ViewCompat.animate(arrow).cancel()
        arrow.rotation = if (expanded) 180f else 0f
        content.visibility = if (expanded) View.VISIBLE else View.GONE
        title.setBackgroundResource(if (expanded) R.drawable.shape_round_real_3dp else R.drawable.shape_round_real4_3dp)

        title.setOnClickListener {

            // The flag is read again when the click happens rather than taken from expanded, so
            // repeated clicks without a rebind keep alternating.
            states[position] = animation(states[position] ?: false, arrow, content, title)

        }


        holder.setText(R.id.name2, item?.DeviceName)
        // If item or a field is null, Kotlin's nullable toString gives the text "null", and that
        // text is what DtUtil.getString receives.
        holder.setText(R.id.voltageA, DtUtil.getString(item?.APhaseVoltage.toString()))
        holder.setText(R.id.voltageB, DtUtil.getString(item?.BPhaseVoltage.toString()))
        holder.setText(R.id.voltageC, DtUtil.getString(item?.CPhaseVoltage.toString()))
        holder.setText(R.id.electricityA, DtUtil.getString(item?.APhaseCurrent.toString()))
        holder.setText(R.id.electricityB, DtUtil.getString(item?.BPhaseCurrent.toString()))
        holder.setText(R.id.electricityC, DtUtil.getString(item?.CPhaseCurrent.toString()))
        holder.setText(R.id.power, DtUtil.getString(item?.Power.toString()))
        holder.setText(R.id.number, DtUtil.getString(item?.Number.toString()))

    }

    /**
     * Takes the current flag and returns its opposite after applying the matching visuals, using
     * the same backgrounds that onBindViewHolder chooses. Collapsing rotates the arrow by another
     * 180 degrees, for example from 180 to 360, which looks like 0. Expanding rotates it to the
     * absolute angle 180.
     */
    private fun animation(
        state1: Boolean,
        arrow: AppCompatImageView,
        llPump: LinearLayoutCompat,
        llPump2ItemTitle: LinearLayoutCompat
    ): Boolean {
        val state: Boolean
        if (state1) {
            // 启动动画

            ViewCompat.animate(arrow).rotationBy(180f).setDuration(300)
                .setInterpolator(DecelerateInterpolator()).start()

            /*使用默认的过渡，ChangeBounds，并设置动画时长为300ms*/
            val transition: Transition = ChangeBounds()
            transition.duration = 300
            // This call must come before the visibility change, so that ChangeBounds records the
            // old bounds and animates the parent's children to their new bounds over 300 ms.
            TransitionManager.beginDelayedTransition(llPump.parent as ViewGroup, transition)

            // 收缩卡片

            llPump.visibility = View.GONE
            llPump2ItemTitle.setBackgroundResource(R.drawable.shape_round_real4_3dp)
            state = false
        } else {
            // 启动动画
            ViewCompat.animate(arrow).rotation(180f).setDuration(300)
                .setInterpolator(DecelerateInterpolator()).start()

            // 展开卡片
            /*使用默认的过渡，ChangeBounds，并设置动画时长为300ms*/
            val transition: Transition = ChangeBounds()
            transition.duration = 300
            TransitionManager.beginDelayedTransition(llPump.parent as ViewGroup, transition)

            // 展开卡片
            llPump.visibility = View.VISIBLE
            llPump2ItemTitle.setBackgroundResource(R.drawable.shape_round_real_3dp)
            state = true
        }
        return state
    }


}

/*
 * Binds each BuyWaterListModel.Row to a row inflated from adapter_buy_water that shows one payment
 * record: meter code, balance before, amount paid, balance after, payment type, order code and
 * time. Every value goes through DtUtil.getString before it is shown. After the text is set, four
 * justified labels are sized from one plain label so their titles line up.
 */
package fenledex.hbqianze.him.waternews.pages.buy_water

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lw.common.customview.JustifyTextView
import com.lw.common.utils.DtUtil

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.BuyWaterListModel

class BuyWaterAdapter :
    BaseQuickAdapter<BuyWaterListModel.Row, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.adapter_buy_water, parent)

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: BuyWaterListModel.Row?
    ) {
        // Each field is read with a safe call, so a null item hands null to DtUtil.getString for
        // all seven values.
        holder.apply {
            // A fixed text prefix is joined to this value only; the other six views show the bare
            // value.
            setText(R.id.code, "水表编码：" + DtUtil.getString(item?.nbf_code))
            setText(R.id.before_balance, DtUtil.getString(item?.premoney))
            setText(R.id.pay_amount, DtUtil.getString(item?.paymoney))
            setText(R.id.balance, DtUtil.getString(item?.aftermoney))
            setText(R.id.pay_type, DtUtil.getString(item?.PayName))
            setText(R.id.pay_order, DtUtil.getString(item?.ordercode))
            setText(R.id.pay_time, DtUtil.getString(item?.addtime))
            // Size the justified labels to match the first label's width
            val label = getView<AppCompatTextView>(R.id.label)
            val label1 = getView<JustifyTextView>(R.id.label1)
            // This runs on every bind, and all four labels use the same plain label view as the
            // reference.
            label1.setTitleWidth(label)
            val label2 = getView<JustifyTextView>(R.id.label2)
            label2.setTitleWidth(label)
            val label3 = getView<JustifyTextView>(R.id.label3)
            label3.setTitleWidth(label)
            val label4 = getView<JustifyTextView>(R.id.label4)
            label4.setTitleWidth(label)
        }
    }

}

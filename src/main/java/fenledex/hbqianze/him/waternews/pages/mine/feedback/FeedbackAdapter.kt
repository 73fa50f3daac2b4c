/*
 * Binds each QueryFeedBackModel.Row to the adapter_feedback layout, one view holder per row.
 */
package fenledex.hbqianze.him.waternews.pages.mine.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.QueryFeedBackModel

class FeedbackAdapter: BaseQuickAdapter<QueryFeedBackModel.Row, QuickViewHolder>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: QueryFeedBackModel.Row?) {
        // With a null item, every safe call yields null, and the template prints the prefix
        // followed by "null".
        holder.setText(R.id.station, "所属水站：${item?.StationName}")
        holder.setText(R.id.date, item?.AddTime)
        holder.setText(R.id.village_name, item?.CountryName)
        // Only Stat values 0 and 1 set the state text; any other value leaves it unchanged.
        if (item?.Stat==0)
            holder.setText(R.id.state,"未回复")
        else if (item?.Stat==1)
            holder.setText(R.id.state,"已回复")
        holder.setText(R.id.username, item?.UserName)
        holder.setText(R.id.phone_num, item?.Phone)
        holder.setText(R.id.remark, item?.FeedBackContent)
    }

    /**
     * Every row uses the same layout, whatever the viewType.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.adapter_feedback, parent)
}

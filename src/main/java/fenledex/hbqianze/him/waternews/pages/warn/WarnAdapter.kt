/*
 * Binds each station warning row to adapter_warn: the station name, the labelled start time, and a
 * content line built from the alarm type, name and content. A null item makes every field null
 * before it is formatted.
 */
package fenledex.hbqianze.him.waternews.pages.warn

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lw.common.utils.DtUtil

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.GetStationWarningDataModel

/**
 * 报警信息：水站名称、报警时间，内容为“报警类型：报警名称,报警内容”（内容为空时只显示报警名称）
 */
class WarnAdapter : BaseQuickAdapter<GetStationWarningDataModel.Row, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.adapter_warn, parent)

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GetStationWarningDataModel.Row?
    ) {
        val alarmName: String? = item?.AlarmName
        val content: String? = item?.Content
        val typeName: String? = item?.AlarmTypeName
        val info = StringBuilder()
        // The type prefix and the content suffix each appear only when non-empty. For type A, name
        // B and content C the line is "A：B,C"; with no type and no content it is just the alarm
        // name.
        if (!typeName.isNullOrEmpty()) info.append(typeName).append("：")
        info.append(DtUtil.getString(alarmName))
        if (!content.isNullOrEmpty()) info.append(",").append(content)

        holder.apply {
            setText(R.id.tv_station_name, DtUtil.getString(item?.StationName))
            setText(R.id.tv_time, "报警时间：" + DtUtil.getString(item?.AlarmStartTime))
            setText(R.id.tv_station_content, info.toString())
        }
    }
}

/*
 * Binds one meter per item into adapter_station_work_list. Country, station, meter code, tap
 * state, contact and phone each go into their view through DtUtil.getString, and only the station
 * gets a label prefix.
 */
package fenledex.hbqianze.him.waternews.pages.work_state

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lw.common.utils.DtUtil

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.GetWorkingStatListModel

/**
 * 村头表一行：村庄、所属水站、水表编码、阀门状态、联系人、电话
 */
class WorkStateListAdapter : BaseQuickAdapter<GetWorkingStatListModel.Row, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.adapter_station_work_list, parent)

    /**
     * Nothing here depends on position. A null item passes null for every field to
     * DtUtil.getString.
     */
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GetWorkingStatListModel.Row?
    ) {
        holder.apply {
            setText(R.id.item_tv_country, DtUtil.getString(item?.CountryName))
            setText(R.id.item_tv_station, "所属水站：" + DtUtil.getString(item?.StationName))
            setText(R.id.code, DtUtil.getString(item?.NBF_Code))
            // The state text is TapStateName as the server sends it, not the type this list was
            // opened with.
            setText(R.id.state, DtUtil.getString(item?.TapStateName))
            setText(R.id.people, DtUtil.getString(item?.UserName))
            setText(R.id.phone, DtUtil.getString(item?.Phone))
        }
    }
}

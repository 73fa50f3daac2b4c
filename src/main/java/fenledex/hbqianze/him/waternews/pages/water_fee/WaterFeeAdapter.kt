/*
 * Binds one fee row per item into adapter_water_fee. Station name and quantity are turned into
 * text by DtUtil.getString, while the fee is formatted here so that a missing value shows as
 * dashes.
 */
package fenledex.hbqianze.him.waternews.pages.water_fee

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lw.common.utils.DtUtil

import fenledex.hbqianze.him.waternews.R
import fenledex.hbqianze.him.waternews.model.GetWaterFeeModel

import java.text.DecimalFormat

/**
 * 每个水站一行：水站名称、用水量、水费
 */
class WaterFeeAdapter : BaseQuickAdapter<GetWaterFeeModel.Data.Row, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.adapter_water_fee, parent)

    /**
     * The item may be null, so every field is read with a safe call and a null item shows the same
     * as missing fields.
     */
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GetWaterFeeModel.Data.Row?
    ) {
        // 水费最多保留三位小数，去掉末尾的 0
        val waterFee: Double? = item?.waterfee
        holder.apply {
            setText(R.id.station_name, DtUtil.getString(item?.stationname))
            setText(R.id.user_water, DtUtil.getString(item?.quantity))
            // The pattern 0.### rounds to at most three decimals and drops trailing zeros: 12.50
            // shows as 12.5, 3.14159 as 3.142 and 7.0 as 7.
            setText(R.id.water_fee, if (waterFee == null) "--" else DecimalFormat("0.###").format(waterFee))
        }
    }
}

/*
 * Adapter that binds one station summary JSON object per row. It fills five views: the station
 * name, daily and monthly loss rates, monthly energy per ton, and the monthly guarantee rate. Each
 * value goes through DtUtil.getString and then DtUtil.appendText, with a unit suffix added by
 * String.format.
 */
package fenledex.hbqianze.him.waternews.adpter;


import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;

import java.util.List;

public class ZongKaoheListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    public ZongKaoheListAdpter(int layoutResId, List<JSONObject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        DtUtil.appendText(helper.getView(R.id.name), String.format("%s", DtUtil.getString(item.getString("StationName"))));
        // In a format string "%%" prints one literal percent sign, so a DayLossRate of "3.2"
        // becomes "3.2 %". The two rows below it follow the same pattern.
        DtUtil.appendText(helper.getView(R.id.shuisun), String.format("%s %%", DtUtil.getString(item.getString("DayLossRate"))));
        DtUtil.appendText(helper.getView(R.id.shuisun1), String.format("%s %%", DtUtil.getString(item.getString("MonthLossRate"))));
        DtUtil.appendText(helper.getView(R.id.dunhao), String.format("%s kWh/m³", DtUtil.getString(item.getString("MonthTonnesConsume"))));
        DtUtil.appendText(helper.getView(R.id.baozhang), String.format("%s %%", DtUtil.getString(item.getString("MonthGuaranteeRate"))));
    }

}

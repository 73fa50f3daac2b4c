/*
 * Binds one work-order row per JSONObject with station, village, meter code, tap-state name,
 * contact person and phone, each written through DtUtil.appendText. The tap state arrives as
 * ready-made text, so no code mapping is done.
 */
package fenledex.hbqianze.him.waternews.adpter;


import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;

import java.util.List;

public class CunWorkListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public CunWorkListAdpter(int layoutResId, List<JSONObject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        DtUtil.appendText(helper.getView(R.id.station),String.format("%s", DtUtil.getString(item.getString("StationName"))));
        DtUtil.appendText(helper.getView(R.id.cunName), String.format("%s",DtUtil.getString(item.getString("CountryName"))));
        // Keys here are capitalised, such as NBF_Code, unlike the lower-case nbf_code read in
        // other adapters. fastjson lookups are case-sensitive, so the casing must match the
        // server's JSON exactly.
        DtUtil.appendText(helper.getView(R.id.code),DtUtil.getString(item.getString("NBF_Code")));
        DtUtil.appendText(helper.getView(R.id.state), String.format("%s",DtUtil.getString(item.getString("TapStateName"))));
        DtUtil.appendText(helper.getView(R.id.people), String.format("%s",DtUtil.getString(item.getString("UserName"))));
        DtUtil.appendText(helper.getView(R.id.phone), String.format("%s",DtUtil.getString(item.getString("Phone"))));


    }
}

/*
 * Binds one flow-meter row per JSONObject with device name, instantaneous flow in m³/h, and
 * forward and reverse totals in m³.
 */
package fenledex.hbqianze.him.waternews.adpter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;

import java.util.List;

public class SsshujuBiaoListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public SsshujuBiaoListAdpter(int layoutResId, List<JSONObject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        helper.setText(R.id.name, DtUtil.getString(item.getString("DeviceName")));
        // Units are added by string concatenation after DtUtil.getString, so a value of 3.2 shows
        // as 3.2m³/h. The keys PostiveNumber and NagtiveNumber must be spelled exactly as they
        // appear in the JSON.
        helper.setText(R.id.valueA, DtUtil.getString(item.getString("InstantFlow"))+"m³/h");
        helper.setText(R.id.valueB, DtUtil.getString(item.getString("PostiveNumber"))+"m³");
        helper.setText(R.id.valueC, DtUtil.getString(item.getString("NagtiveNumber"))+"m³");

    }
}

/*
 * Binds one pump row per JSONObject with device name, running-state text and current. The current
 * gets an A suffix through String.format, so a value of 12.5 shows as 12.5A.
 */
package fenledex.hbqianze.him.waternews.adpter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;

import java.util.List;

public class SsshujuBengListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public SsshujuBengListAdpter(int layoutResId, List<JSONObject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        helper.setText(R.id.name, DtUtil.getString(item.getString("DeviceName")));
        // RunningStatStr is shown as delivered text; no code mapping happens here.
        helper.setText(R.id.value, DtUtil.getString(item.getString("RunningStatStr")));
        helper.setText(R.id.dianliu, String.format("%sA",DtUtil.getString(item.getString("Ele"))));

    }
}

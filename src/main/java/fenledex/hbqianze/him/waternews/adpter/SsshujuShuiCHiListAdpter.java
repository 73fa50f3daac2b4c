/*
 * Binds water-pool JSON objects to rows through BaseQuickAdapter. convert runs for each bound row
 * and writes DeviceName and WaterLine into the row's name and value views.
 */
package fenledex.hbqianze.him.waternews.adpter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;

import java.util.List;

/**
 * Water-pool rows showing the device name and water line. For example, a WaterLine of 2.5 shows "2.5m".
 */
public class SsshujuShuiCHiListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public SsshujuShuiCHiListAdpter(int layoutResId, List<JSONObject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        helper.setText(R.id.name, DtUtil.getString(item.getString("DeviceName")));
        // The "m" suffix is appended by String.format after DtUtil.getString has handled the raw
        // WaterLine field.
        helper.setText(R.id.value, String.format("%sm", DtUtil.getString(item.getString("WaterLine"))));
    }
}

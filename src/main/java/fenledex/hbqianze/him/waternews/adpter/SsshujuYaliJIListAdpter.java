/*
 * Binds pressure-meter JSON objects to rows through BaseQuickAdapter. convert runs for each bound
 * row and writes DeviceName and LocalPressure into the row's name and value views.
 */
package fenledex.hbqianze.him.waternews.adpter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;

import java.util.List;

/**
 * Pressure-meter rows showing the device name and pressure. For example, a LocalPressure of 0.35 shows "0.35MPa".
 */
public class SsshujuYaliJIListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public SsshujuYaliJIListAdpter(int layoutResId, List<JSONObject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        helper.setText(R.id.name, DtUtil.getString(item.getString("DeviceName")));
        // The "MPa" suffix is appended by String.format after DtUtil.getString has handled the raw
        // LocalPressure field.
        helper.setText(R.id.value, String.format("%sMPa", DtUtil.getString(item.getString("LocalPressure"))));
    }
}

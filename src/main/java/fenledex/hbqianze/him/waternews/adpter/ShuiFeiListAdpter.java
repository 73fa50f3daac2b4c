/*
 * Binds one station row per JSONObject with its name, water quantity and water fee. Each value is
 * passed through DtUtil.getString and set as plain text without units.
 */
package fenledex.hbqianze.him.waternews.adpter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.view.MyListTextView;

import java.util.List;

public class ShuiFeiListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    public ShuiFeiListAdpter(int layoutResId, List<JSONObject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        // The keys stationname, quantity and waterfee are lower-case and must match the JSON
        // exactly, because lookups are case-sensitive.
        helper.setText(R.id.name, DtUtil.getString(item.getString("stationname")));
        helper.setText(R.id.shui,  DtUtil.getString(item.getString("quantity")));
        helper.setText(R.id.fei, DtUtil.getString(item.getString("waterfee")));

        MyListTextView  myListTextView = helper.getView(R.id.info);


    }
}

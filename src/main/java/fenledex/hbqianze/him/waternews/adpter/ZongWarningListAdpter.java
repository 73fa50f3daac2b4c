/*
 * Adapter that turns alarm JSON objects into list rows. Time, station name and alarm type each get
 * a fixed Chinese label prefix. The detail line joins the alarm name and its optional content.
 */
package fenledex.hbqianze.him.waternews.adpter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;

import java.util.List;

public class ZongWarningListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    public ZongWarningListAdpter(int layoutResId, List<JSONObject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        helper.setText(R.id.time,"报警时间："+ DtUtil.getString(item.getString("AlarmStartTime")));
        helper.setText(R.id.name,"水站名称："+ DtUtil.getString(item.getString("StationName")));
        helper.setText(R.id.type,"报警类型："+ DtUtil.getString(item.getString("AlarmTypeName")));
        // AlarmName always comes first. A comma and Content follow only when Content is non-empty.
        // For example, name "A" and content "B" give "A,B", while an empty or missing Content
        // gives just "A".
        StringBuilder sb = new StringBuilder();
        sb.append( item.getString("AlarmName"));
        if(!TextUtils.isEmpty(item.getString("Content"))){
            sb.append(",");
            sb.append(item.getString("Content"));
        }
        helper.setText(R.id.info,sb.toString());

    }

}

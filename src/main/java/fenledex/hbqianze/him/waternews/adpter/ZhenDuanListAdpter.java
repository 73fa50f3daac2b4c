/*
 * Adapter that turns diagnosis JSON rows into list items showing a device label and its power used
 * per ton of water. The label suffix comes from tag, which setTag changes and then redraws every
 * row.
 */
package fenledex.hbqianze.him.waternews.adpter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;

import java.util.List;

public class ZhenDuanListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    private  String tag ;
    public ZhenDuanListAdpter(int layoutResId, List<JSONObject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        String order =  item.getString("DeviceOrder");
         // Only the last character of DeviceOrder is kept, after a literal 0 and before "#" plus
         // tag. For example, "12" gives "02#" followed by tag. DeviceOrder must be non-empty.
         helper.setText(R.id.name,String.format("0%s#"+tag,order.substring( order.length()-1,order.length())));
        helper.setText(R.id.value,String.format("吨水耗电:%skWh/m³",DtUtil.getString(item.getString("DiagKwt"))));
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so rows already drawn pick up the new
     * suffix.
     */
    public void setTag(String tag) {
        this.tag = tag;
        notifyDataSetChanged();
    }
}

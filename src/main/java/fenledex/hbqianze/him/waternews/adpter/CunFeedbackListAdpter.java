/*
 * Binds each feedback record, held as a fastjson JSONObject, to one row of the layout passed in:
 * station, time, content, village, submitter, phone and reply state. The quick-adapter base calls
 * convert each time a row is bound, so every field is read again from the item on each bind.
 */
package fenledex.hbqianze.him.waternews.adpter;


import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;

import java.util.List;

public class CunFeedbackListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public CunFeedbackListAdpter(int layoutResId, List<JSONObject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        // The station and phone texts get a Chinese label prefix through String.format. The other
        // fields pass the value through DtUtil.getString with no prefix.
        helper.setText(R.id.station, String.format("所属水站：%s", DtUtil.getString(item.getString("StationName"))));
        helper.setText(R.id.time, DtUtil.getString(item.getString("AddTime")));
        helper.setText(R.id.info, String.format("%s", DtUtil.getString(item.getString("FeedBackContent"))));

        // Village, submitter and state are written through DtUtil.appendText on the view instead
        // of the holder's setText.
        DtUtil.appendText(helper.getView(R.id.name), String.format("%s", DtUtil.getString(item.getString("CountryName"))));
        DtUtil.appendText(helper.getView(R.id.feedName), String.format("%s", DtUtil.getString(item.getString("UserName"))));
        helper.setText(R.id.feedphone, String.format("手机号：%s", DtUtil.getString(item.getString("Phone"))));
        // Stat is compared as a string: "0" shows unanswered and "1" shows answered. Any other
        // value or a missing key shows "-".
        if ("0".equals(item.getString("Stat"))) {
            DtUtil.appendText(helper.getView(R.id.state), "未回复");
        } else if ("1".equals(item.getString("Stat"))) {
            DtUtil.appendText(helper.getView(R.id.state), "已回复");
        } else {
            DtUtil.appendText(helper.getView(R.id.state), "-");
        }
    }
}

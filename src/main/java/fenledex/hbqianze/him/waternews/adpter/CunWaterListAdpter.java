/*
 * Binds one recharge-order row per JSONObject. Each row shows meter code, money before and paid,
 * water bought, balance and water left after, pay method, order number and time. Every field is
 * written through DtUtil.appendText, and the header is styled using the constructor's context.
 */
package fenledex.hbqianze.him.waternews.adpter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

import java.util.List;

public class CunWaterListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    /**
     * Only used as an Activity for the header styling, so callers must pass an Activity.
     */
    private Context context;

    public CunWaterListAdpter(int layoutResId, List<JSONObject> data,Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        DtUtil.appendText(helper.getView(R.id.code), DtUtil.getString(item.getString("nbf_code")));
        DtUtil.appendText(helper.getView(R.id.startPrice), String.format("%s元",DtUtil.getString(item.getString("premoney"))));
        DtUtil.appendText(helper.getView(R.id.price), String.format("%s元",DtUtil.getString(item.getString("paymoney"))));
        // Volumes here use "%s m³" with a space, so 5 shows as "5 m³", unlike the "%sm³" used by
        // the other adapters.
        DtUtil.appendText(helper.getView(R.id.waterNum), String.format("%s m³",DtUtil.getString(item.getString("buywater"))));
        DtUtil.appendText(helper.getView(R.id.yue), String.format("%s元",DtUtil.getString(item.getString("aftermoney"))));
        DtUtil.appendText(helper.getView(R.id.kwaterNum), String.format("%s m³",DtUtil.getString(item.getString("afterwater"))));
        DtUtil.appendText(helper.getView(R.id.payType), String.format("%s",DtUtil.getString(item.getString("PayName"))));
        DtUtil.appendText(helper.getView(R.id.orderId), String.format("%s", DtUtil.getString(item.getString("ordercode"))));
        DtUtil.appendText(helper.getView(R.id.ordertime), String.format("%s", DtUtil.getString(item.getString("addtime"))));

        // Casts context to Activity on every bind; a context that is not an Activity throws
        // ClassCastException.
        MyThemeUtil.initBiaoTitle(helper.getView(R.id.biao_title), ((Activity)context));


    }
}

/*
 * Binds one monthly billing row per JSONObject. Each row shows meter code, month, start and end
 * readings, usage, water charge, late fee, and unit prices with amounts for water, resource tax
 * and sewage. Tapping the water-price block calls the listener set through
 * setOnWaterPriceClickListener with the row position, month and meter code. If no listener is set,
 * the tap does nothing.
 */
package fenledex.hbqianze.him.waternews.adpter;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

import java.util.List;

public class CunReportListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    private  Context context;

    public CunReportListAdpter(int layoutResId, List<JSONObject> data,Context context) {
        super(layoutResId, data);
        this.context =context;
    }

    /**
     * Stays null until setOnWaterPriceClickListener is called. The click lambda reads this field
     * when the tap happens, not when the row is bound, so the listener can be replaced or cleared
     * at any time.
     */
    private OnItemClickListener onWaterPriceClickListener;


    @Override
    protected void convert(BaseViewHolder helper, final JSONObject item) {
        DtUtil.appendText(helper.getView(R.id.code), String.format("%s", DtUtil.getString(item.getString("nbf_code"))));
        DtUtil.appendText(helper.getView(R.id.month), String.format("%s", DtUtil.getString(item.getString("statmonth"))));
        helper.setText(R.id.startNum, String.format("%sm³", DtUtil.getString(item.getString("beginnumber"))));
        helper.setText(R.id.endNum, String.format("%sm³", DtUtil.getString(item.getString("endnumber"))));
        helper.setText(R.id.mothWater, String.format("%sm³",DtUtil.getString(item.getString("quantity"))));
        helper.setText(R.id.waterPrice, String.format("%s元",DtUtil.getString(item.getString("costamount"))));
        helper.setText(R.id.latefree, String.format("%s元",DtUtil.getString(item.getString("latefee"))));
        helper.setText(R.id.water_price, String.format("%s元/m³", DtUtil.getString(item.getString("waterprice"))));
        helper.setText(R.id.water_resources_price, String.format("%s元/m³", DtUtil.getString(item.getString("resoucetaxprice"))));
        helper.setText(R.id.water_resources, String.format("%s元", DtUtil.getString(item.getString("resoucetax"))));
        helper.setText(R.id.sewage_charge_price, String.format("%s元/m³", DtUtil.getString(item.getString("SwageTreatmentPrice"))));
        helper.setText(R.id.sewage_charge, String.format("%s元", DtUtil.getString(item.getString("SwageTreatment"))));


        RelativeLayout rl_water_price = helper.getView(R.id.rl_water_price);
        // A new listener is set on every bind because rows are recycled. The lambda captures this
        // bind's item, so a recycled row always reports its current record.
        rl_water_price.setOnClickListener(v -> {
            if (onWaterPriceClickListener != null) {
                // getLayoutPosition is read at click time, so it gives the row's position at the
                // moment of the tap rather than when it was bound.
                onWaterPriceClickListener.onWaterPriceClick(helper.getLayoutPosition(), item.getString("statmonth"), item.getString("nbf_code"));
            }
        });

        // The context must be an Activity, because this cast throws ClassCastException otherwise.
        MyThemeUtil.initBiaoTitle(helper.getView(R.id.biao_title), ((Activity)context));



    }


    public void setOnWaterPriceClickListener(OnItemClickListener listener) {
        this.onWaterPriceClickListener = listener;
    }
    /**
     * Callback for taps on the water-price block. Month and meter code are read straight from the
     * item and are null if those keys are missing.
     */
    public interface OnItemClickListener {
        void onWaterPriceClick(int position, String statmonth, String nbfCode);
    }

}

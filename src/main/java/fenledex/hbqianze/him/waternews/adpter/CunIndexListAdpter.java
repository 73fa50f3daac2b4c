/*
 * Binds one water-meter summary row per JSONObject: village, collection time, meter code, reading,
 * usage, charges, balance, per-capita use and rank. It also sets three state texts decoded from
 * integer codes. The context given to the constructor is only used by the header styling call,
 * which casts it to Activity. Clicks on the rank area are registered as child clicks for the host
 * to handle.
 */
package fenledex.hbqianze.him.waternews.adpter;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

import java.util.List;

public class CunIndexListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    private  Context mContext;
    public CunIndexListAdpter(int layoutResId, List<JSONObject> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        // Only the village name uses the two-argument getString with a "-" fallback; the other
        // fields use the one-argument form.
        helper.setText(R.id.name,String.format("%s", DtUtil.getString(item.getString("countryname"),"-")));
        helper.setText(R.id.collecttime, DtUtil.getString(item.getString("collecttime")));
        helper.setText(R.id.code,String.format("%s",DtUtil.getString(item.getString("nbf_code"))));
        // Readings and usage get an m³ suffix and money fields get 元, so a meternumber of 120
        // shows as 120m³.
        helper.setText(R.id.biaodi,String.format("%sm³",DtUtil.getString(item.getString("meternumber"))));
        helper.setText(R.id.currentShui,String.format("%sm³",DtUtil.getString(item.getString("quantity"))));
        helper.setText(R.id.currentFei,String.format("%s元",DtUtil.getString(item.getString("costamount"))));
        DtUtil.getString(item.getString("latefee"));
        helper.setText(R.id.lateFee,String.format("%s元",DtUtil.getString(item.getString("latefee"))));
        helper.setText(R.id.lastFei,String.format("%s元",DtUtil.getString(item.getString("balance"))));
        helper.setText(R.id.per_water,String.format("%sm³", DtUtil.getString(item.getString("VillagePerCapitaWaterConsumption"))));
        helper.setText(R.id.station_rank,String.format("%s",DtUtil.getString(item.getString("Rank"))));

        // The view with id status shows the tap state, which is filled by the third switch below.
        TextView tvFei = helper.getView(R.id.status);

        // The cast needs the constructor's context to be an Activity; any other Context throws
        // ClassCastException on the first bind.
        MyThemeUtil.initBiaoTitle(helper.getView(R.id.biao_title), ((Activity) mContext));


        TextView  state = helper.getView(R.id.state);
        TextView  workstate = helper.getView(R.id.workwstate);



        // batterystate 0 shows normal and 1 shows undervoltage, while other numbers show "-".
        // A missing key also shows "-".
        if (item.get("batterystate")!=null) {


            // The null check above is needed because getInteger returns null for a missing key,
            // and switching on a null Integer throws NullPointerException.
            switch (item.getInteger("batterystate")) {
                case 0:
                    state.setText("正常");
                    break;
                case 1:
                    state.setText("欠压");
                    break;
                default:
                    state.setText("-");
                    break;
            }
        }else{

            state.setText("-");
        }
        // workstate 0 shows valve closed, 1 normal and 2 limited. Like battery state, a missing
        // key or another number shows "-".
        if (item.get("workstate")!=null) {

            switch (item.getInteger("workstate")) {
                case 0:
                    workstate.setText("关阀");
                    break;
                case 1:
                    workstate.setText("正常");
                    break;
                case 2:
                    workstate.setText("限制");
                    break;
                default:
                    workstate.setText("-");
                    break;
            }
        }else{
            workstate.setText("-");
        }
        // Tapstate differs from the two switches above: 0 shows 关阀, 1 shows 开阀, and every other
        // number shows 不到位 rather than "-". Only a missing key shows "-".
        if (item.get("tapstate")!=null) {

            switch (item.getInteger("tapstate")) {
                case 0:
                    tvFei.setText("关阀");
                    break;
                case 1:
                    tvFei.setText("开阀");
                    break;
                default:
                    tvFei.setText("不到位");
                    break;

            }
        }else{
            tvFei.setText("-");
        }
        // Registers the rank area so a tap on it reaches the item-child click listener set on this
        // adapter, together with the row position, instead of counting as a whole-row click.
        helper.addOnClickListener(R.id.ll_rank);


    }
}

/*
 * Binds one electricity-meter row per JSONObject with phase voltages, currents, power, power
 * factor and energy, inside a detail section the user can collapse. The expanded state is stored
 * in the item itself under the key show, so it survives row recycling. Convert restores visibility
 * and icon rotation from that key, and the icon's click handler flips the key and updates the
 * views right away.
 */
package fenledex.hbqianze.him.waternews.adpter;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.utils.DtUtil;

import java.util.List;

public class SsshujuDianBiaoListAdpter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    public SsshujuDianBiaoListAdpter(int layoutResId, List<JSONObject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final JSONObject item) {
        // New items start expanded. Writing the key mutates the adapter's own data object, so
        // later binds find it already set.
        if (item.get("show") == null){
            item.put("show",true);
        }
        helper.getView(R.id.views).setVisibility(item.getBoolean("show") ? View.VISIBLE : View.GONE);
        // The icon sits at 0 degrees when expanded and 270 when collapsed, matching the values the
        // click handler sets.
        helper.getView(R.id.icon).setRotation(item.getBoolean("show") ? 0 : 270);


        helper.setText(R.id.name, DtUtil.getString(item.getString("DeviceName")));
        helper.setText(R.id.valueA, DtUtil.getString(item.getString("APhaseVoltage"))+"V");
        helper.setText(R.id.valueB, DtUtil.getString(item.getString("BPhaseVoltage"))+"V");
        helper.setText(R.id.valueC, DtUtil.getString(item.getString("CPhaseVoltage"))+"V");
        helper.setText(R.id.valueD, DtUtil.getString(item.getString("APhaseCurrent"))+"A");
        helper.setText(R.id.valueE, DtUtil.getString(item.getString("BPhaseCurrent"))+"A");
        helper.setText(R.id.valueF, DtUtil.getString(item.getString("CPhaseCurrent"))+"A");
        helper.setText(R.id.valueG, DtUtil.getString(item.getString("Power"))+"kW");
        helper.setText(R.id.valueH, DtUtil.getString(item.getString("PowerFactor")));
        helper.setText(R.id.valueI, DtUtil.getString(item.getString("Number"))+"kWh");
        // The handler is replaced on every bind and captures this bind's helper and item, so a
        // recycled row toggles its current record.
        helper.getView(R.id.icon).setOnClickListener(new View.OnClickListener() {
                                                         @Override
                                                         public void onClick(View v) {

                                                             // Toggles without notifying the adapter. The views
                                                             // are updated directly, so only this row changes.
                                                             if (item.getBoolean("show")){
                                                                 helper.getView(R.id.views).setVisibility(View.GONE);
                                                                 item.put("show",false);

                                                                 v.setRotation(270);
                                                             }else{
                                                                 helper.getView(R.id.views).setVisibility(View.VISIBLE);
                                                                 item.put("show",true);

                                                                 v.setRotation(0);


                                                             }

                                                         }
                                                     }
        );




    }
}

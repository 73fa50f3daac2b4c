/*
 * Shows assessment figures for one station and lets the user switch stations. On each resume
 * setList reads the station list from DtUtil, makes the first entry current and calls getData.
 * getData posts the current code and token to GetStationAssessmentIndex. The reply comes back
 * through result, which fills the four figures and the date. Picking another station in the
 * single-select dialog lands in onSelect, which updates code and the index and requests again; the
 * menu button only toggles the PopIndexShuiMenu popup under the top bar.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.Common;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexShuiMenu;

public class ShuiKaoHeActivity extends BaseActivity{
    @BindView(R.id.top)
    RelativeLayout top;
    private PopIndexShuiMenu shuiMenu;
    @BindView(R.id.stationname)
    TextView stationname;
    @BindView(R.id.menu)
    TextView menu;
    /**
     * Parallel arrays rebuilt by setList: names[i] and codes[i] describe the same station, in list
     * order.
     */
    private String[] names;
    private String[] codes;
    private String name;
    /**
     * Station code sent by getData; set from the first list entry or by onSelect.
     */
    private String code;
    /**
     * Position of the current station in names, handed to the station chooser together with the
     * arrays.
     */
    private int topselectIndex;
    @BindView(R.id.rlchoose)
    RelativeLayout rlchoose;

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.shuisun)
    TextView shuisun;
    @BindView(R.id.shuisun1)
    TextView shuisun1;
    @BindView(R.id.dunhao)
    TextView dunhao;
    @BindView(R.id.baozhang)
    TextView baozhang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shui_kao_he);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu,this);
        shuiMenu = new PopIndexShuiMenu(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Theme and list setup run again on every resume, so returning to this screen reselects
        // the first station and reloads its figures, replacing a station picked earlier.
        initTheme(top);
        MyThemeUtil.initThemeChoose(rlchoose,stationname,this);
        MyThemeUtil.initThemeMenu(menu,this);
        setList();
    }

    /**
     * Builds names and codes from the station list; for an empty list both arrays are empty,
     * nothing is requested and the figures keep their previous text.
     */
    public void setList(){
        JSONArray array = DtUtil.getStationyList(this);
        names = new String[array.size()];
        codes = new String[array.size()];
        for (int i=0;i<array.size();i++){
            JSONObject object = array.getJSONObject(i);
            // The first station becomes current and its figures are requested at once; getData is
            // called inside the loop, before the arrays are fully filled.
            if (i==0){
                topselectIndex = 0;
                name = object.getString("StationName");
                code = object.getString("StationCode");
                stationname.setText(name);
                getData();
            }
            names[i] = object.getString("StationName");
            codes[i] = object.getString("StationCode");
        }
    }

    @OnClick({R.id.back,R.id.stationname,R.id.menu})
    @Nullable
    @Optional
    void onclick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                if (shuiMenu.isShowing()){
                    shuiMenu.close();
                }else{
                    shuiMenu.showAsDropDown(top);
                }
                break;
            case R.id.stationname:
                // Opens the station chooser with the labels, codes and current index; the choice
                // comes back through onSelect.
                showSinleSelecDialog("single_dialog_1",names,codes,topselectIndex);
                break;
        }
    }

    public void getData(){
        showProgressDialog();
        JSONObject runParam = new JSONObject();
        runParam.put("token", DtUtil.getToken(ShuiKaoHeActivity.this));
        runParam.put("stationCode", code);
        // Posts asynchronously; the reply reaches result below with type equal to
        // GetStationAssessmentIndex.
        myhttpUtil.post(ShuiKaoHeActivity.this, runParam, this, UrlUtil.GetStationAssessmentIndex,false);
    }

    @Override
    public void result(String json, String type) {
        super.result(json, type);
        try {
            Log.v("kai", "======================" + json);
            // A parse failure or a missing data or rows object throws into the catch below, so the
            // figures keep their earlier text.
            JSONObject object = JSONObject.parseObject(json);
            boolean success = object.getBoolean("success");
            String msg = object.getString("msg");
            if (success && UrlUtil.GetStationAssessmentIndex.equals(type)){
                JSONObject data = object.getJSONObject("data");
                JSONObject rows = data.getJSONObject("rows");
                // Values are shown as the server sends them with a unit appended, e.g. DayLossRate
                // "3.2" becomes "3.2%" and MonthTonnesConsume "0.41" becomes "0.41kWh/m³"; the
                // date is read from dataExt at the top level, not from rows.
                shuisun.setText(String.format("%s%%",rows.getString("DayLossRate")));
                shuisun1.setText(String.format("%s%%",rows.getString("MonthLossRate")));
                dunhao.setText(String.format("%skWh/m³",rows.getString("MonthTonnesConsume")));
                baozhang.setText(String.format("%s%%",rows.getString("MonthGuaranteeRate")));
                time.setText("当前日期："+object.getString("dataExt"));
            }else if (!success){
                Common.showHintDialog(ShuiKaoHeActivity.this,msg);
                shuisun.setText(String.format("%s%%","-"));
                shuisun1.setText(String.format("%s%%","-"));
                dunhao.setText(String.format("%skWh/m³","-"));
                baozhang.setText(String.format("%s%%","-"));
                time.setText("当前日期：-");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onSelect(String tex, String code) {
        stationname.setText(tex);
        this.code = code;
        // Stores the index getSelectIndex returns for the chosen label, which the next chooser
        // call receives.
        topselectIndex = getSelectIndex(names, tex);
        getData();
    }
}

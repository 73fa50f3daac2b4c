/*
 * Shows the running plan of one station belonging to the user's company: three peak time ranges,
 * one valley range, power-saving and normal pressures in MPa, and either timed start/stop ranges
 * or an all-day panel. Each resume posts a station-list request. result() routes each reply by its
 * URL. A station-list reply goes to setCompanyList, which makes the station at topselectIndex
 * current and posts a plan request, and the plan reply is drawn by setData. Choosing a station in
 * the picker dialog goes through onSelect(key, value), which updates name, code and the index and
 * requests the plan again. The menu button toggles a popup, and setyali opens the pressure-setting
 * screen for the current station.
 */
package fenledex.hbqianze.him.waternews.him;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexWeiMenu;

public class WeiCmdPlanActivity extends BaseActivity {
    /**
     * Station code sent with plan requests and passed on to the pressure-setting screen. It starts
     * at a fixed value and is replaced when a station list arrives or a station is picked.
     */
    private String code = "13053501";
    @BindView(R.id.fg1)
    TextView fg1;
    @BindView(R.id.fg2)
    TextView fg2;
    @BindView(R.id.fg3)
    TextView fg3;
    @BindView(R.id.fg4)
    TextView fg4;
    @BindView(R.id.fengya)
    TextView fengya;
    @BindView(R.id.guya)
    TextView guya;
    @BindView(R.id.pingya)
    TextView pingya;
    @BindView(R.id.bendifengya)
    TextView bendifengya;
    @BindView(R.id.bendipingya)
    TextView bendipingya;
    @BindView(R.id.bendiguya)
    TextView bendiguya;
    @BindView(R.id.dingshi1)
    TextView dingshi1;
    @BindView(R.id.dingshi2)
    TextView dingshi2;
    @BindView(R.id.dingshi3)
    TextView dingshi3;
    @BindView(R.id.top)
    RelativeLayout top;
    private PopIndexWeiMenu shuiMenu;
    @BindView(R.id.allday)
    View allday;
    @BindView(R.id.dingshi)
    View dingshi;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.check)
    RelativeLayout check;
    @BindView(R.id.stationname)
    TextView stationname;
    /**
     * names and codes are parallel arrays rebuilt from each station list, so index i in one
     * matches index i in the other. Both stay null until the first list arrives, and they feed the
     * picker dialog.
     */
    private String[] names;
    private String[] codes;
    /**
     * Kept across resumes, so reloading the list keeps the same station selected as long as the
     * list is long enough.
     */
    private int topselectIndex = 0;
    /**
     * Station name passed to the pressure-setting screen together with code. It is null until a
     * list arrives or a station is picked.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shui_cmd_plan);
        ExitManager.getInstance().addActivity(this);
        // Binding has to come after setContentView so that the views exist, and before
        // initTheme(top), which uses the bound top field.
        ButterKnife.bind(this);
        initTheme(top);
        shuiMenu = new PopIndexWeiMenu(this);
        back.setVisibility(View.VISIBLE);
        check.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initTheme(top);
        // This runs on every resume, and setCompanyList keeps the station at topselectIndex.
        getStationData();
        MyThemeUtil.initThemeChoose(check, stationname, this);
    }

    @Nullable
    @OnClick({R.id.back, R.id.menu, R.id.stationname, R.id.setyali})
    @Optional
    void onclick(View v) {
        // @Optional lets this handler work when menu or setyali are missing from the layout,
        // because the binding wires those two only when they are found.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                if (shuiMenu.isShowing()) {
                    shuiMenu.close();
                } else {
                    shuiMenu.showAsDropDown(top);
                }
                break;
            case R.id.setyali:
                // Passes the current station's name and code. Before the first list arrives, these
                // are the initial fixed code and a null name.
                startActivity(new Intent(WeiCmdPlanActivity.this, ShuiSetYaliActivity.class).putExtra("name", name).putExtra("code", code));

                break;
            case R.id.stationname:
                // Opens the picker with the current arrays, preselecting topselectIndex. The
                // choice comes back through onSelect(key, value).
                showSinleSelecDialog("single_dialog_1", names, codes, topselectIndex);
                break;
        }
    }

    /**
     * Posts the token and company code. The reply comes back through result() under
     * LoadStationByCompanyCode.
     */
    public void getStationData() {
        showProgressDialog();
        JSONObject object = new JSONObject();
        object.put("token", DtUtil.getToken(this));
        object.put("companyCode", DtUtil.getCompanyCode(this));
        myhttpUtil.post(this, object, this, UrlUtil.LoadStationByCompanyCode, false);
    }

    /**
     * Posts the current station code. result() hands the reply's data.rows to setData.
     */
    public void getData() {
        showProgressDialog();
        JSONObject object = new JSONObject();
        object.put("token", DtUtil.getToken(this));
        object.put("stationCode", code);
        myhttpUtil.post(this, object, this, UrlUtil.UploadRunningPlan, false);
    }

    /**
     * Each range is written as Begin + "-" + End, for example "08:00" and "11:00" give
     * "08:00-11:00". The four time ranges are joined as read. The pressures and start/stop times
     * go through DtUtil.getString first, and the pressures get "MPa" appended.
     */
    public void setData(JSONObject data) {
        fg1.setText(data.getString("PeakTimeSection1Begin") + "-" + data.getString("PeakTimeSection1End"));
        fg2.setText(data.getString("PeakTimeSection2Begin") + "-" + data.getString("PeakTimeSection2End"));
        fg3.setText(data.getString("PeakTimeSection3Begin") + "-" + data.getString("PeakTimeSection3End"));
        fg4.setText(data.getString("VallyTimeSectionBegin") + "-" + data.getString("VallyTimeSectionEnd"));
        fengya.setText(DtUtil.getString(data.getString("PowerSavingPeak")) + "MPa");
        guya.setText(DtUtil.getString(data.getString("PowerSavingValley")) + "MPa");
        pingya.setText(DtUtil.getString(data.getString("PowerSavingFlat")) + "MPa");
        bendifengya.setText(DtUtil.getString(data.getString("NormalPeak")) + "MPa");
        bendipingya.setText(DtUtil.getString(data.getString("NormalFlat")) + "MPa");
        bendiguya.setText(DtUtil.getString(data.getString("NormalValley")) + "MPa");
        // A StartStopType of 1 shows the timed panel with its three ranges. Any other value shows
        // the all-day panel, including a missing key, which fastjson's getIntValue reads as 0.
        if (data.getIntValue("StartStopType") == 1) {
            dingshi.setVisibility(View.VISIBLE);
            allday.setVisibility(View.GONE);
            dingshi1.setText(DtUtil.getString(data.getString("StartStopTimeSection1Begin")) + "-" + DtUtil.getString(data.getString("StartStopTimeSection1End")));
            dingshi2.setText(DtUtil.getString(data.getString("StartStopTimeSection2Begin")) + "-" + DtUtil.getString(data.getString("StartStopTimeSection2End")));
            dingshi3.setText(DtUtil.getString(data.getString("StartStopTimeSection3Begin")) + "-" + DtUtil.getString(data.getString("StartStopTimeSection3End")));
        } else {
            dingshi.setVisibility(View.GONE);
            allday.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The row at topselectIndex (row 0 when the list got shorter) becomes the current station and
     * triggers one plan request. An empty array leaves code and name unchanged, fetches no plan
     * and leaves the picker empty.
     */
    public void setCompanyList(JSONArray rows) {
        names = new String[rows.size()];
        codes = new String[rows.size()];
        // For example, a saved index of 3 with a two-row list falls back to row 0.
        if (topselectIndex >= rows.size()) {
            topselectIndex = 0;
        }
        for (int i = 0; i < rows.size(); i++) {
            JSONObject object = rows.getJSONObject(i);
            if (i == topselectIndex) {
                name = object.getString("StationName");
                code = object.getString("StationCode");
                stationname.setText(name);
                getData();
            }
            names[i] = object.getString("StationName");
            codes[i] = object.getString("StationCode");
        }
    }

    @Override
    public void onSelect(String value) {

    }

    @Override
    public void result(String result, String url) {
        // The base class's result handling runs first, before any reply is parsed here.
        super.result(result, url);
        try {
            JSONObject object = JSONObject.parseObject(result);
            boolean success = object.getBoolean("success");
            String msg = object.getString("msg");
            // A plan reply is drawn only on success. A failed plan reply shows the server's msg in
            // a hint dialog instead.
            if (success && UrlUtil.UploadRunningPlan.equals(url)) {
                JSONObject data = object.getJSONObject("data").getJSONObject("rows");
                setData(data);
            } else if (!success && UrlUtil.UploadRunningPlan.equals(url)) {
                Common.showHintDialog(this, msg);
            }
            // A failed station-list reply is ignored here. A reply that lacks success or data
            // makes these lookups throw, and the catch only prints the stack trace.
            if (object.getBoolean("success") && UrlUtil.LoadStationByCompanyCode.equals(url)) {
                JSONArray array = object.getJSONObject("data").getJSONArray("rows");
                setCompanyList(array);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * key is the station name and value is its code, matching the names and codes arrays given to
     * the picker. Recomputing topselectIndex from the name lets the next resume's list reload keep
     * this station.
     */
    @Override
    public void onSelect(String key, String value) {
        name = key;
        stationname.setText(key);
        code = value;
        topselectIndex = getSelectIndex(names, key);
        getData();
    }

}

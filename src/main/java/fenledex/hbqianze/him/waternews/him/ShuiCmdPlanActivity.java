/*
 * Shows the running plan of one selected station: peak, flat and valley time sections and
 * pressures, plus either timed start-stop sections or an all-day mode. On each resume setList
 * reloads the station list from DtUtil, keeps the current index when it still fits, and requests
 * that station's plan through getData. result picks the reply for UrlUtil.UploadRunningPlan and
 * passes its rows object to setData. onSelect(String, String) changes name, code and the index and
 * requests again. The fields name, code, names, codes and topselectIndex hold the shared selection
 * state.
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
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexShuiMenu;

public class ShuiCmdPlanActivity extends BaseActivity {

    @BindView(R.id.dingshi)
    View dingshi;
    @BindView(R.id.allday)
    View allday;
    @BindView(R.id.check)
    RelativeLayout check;
    @BindView(R.id.stationname)
    TextView stationname;

    private PopIndexShuiMenu shuiMenu;
    private String name;
    /**
     * Used until setList or onSelect replaces it; with an empty station list it stays, and the
     * setyali button would then pass it with name still null.
     */
    private String code = "13053501";
    private String[] names, codes;
    /**
     * Index into names and codes of the current station; it lives across resumes, so the same
     * position is reloaded each time.
     */
    private int topselectIndex = 0;

    @BindView(R.id.dingshi1)
    TextView dingshi1;
    @BindView(R.id.dingshi2)
    TextView dingshi2;
    @BindView(R.id.dingshi3)
    TextView dingshi3;

    @BindView(R.id.fengya)
    TextView fengya;
    @BindView(R.id.pingya)
    TextView pingya;
    @BindView(R.id.guya)
    TextView guya;

    @BindView(R.id.bendifengya)
    TextView bendifengya;
    @BindView(R.id.bendipingya)
    TextView bendipingya;
    @BindView(R.id.bendiguya)
    TextView bendiguya;
    @BindView(R.id.fg1)
    TextView fg1;
    @BindView(R.id.fg2)
    TextView fg2;
    @BindView(R.id.fg3)
    TextView fg3;
    @BindView(R.id.fg4)
    TextView fg4;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.top)
    View top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shui_cmd_plan);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Created once and reused; menu clicks toggle this one popup rather than building a new
        // one.
        shuiMenu = new PopIndexShuiMenu(ShuiCmdPlanActivity.this);
        // A missing extra yields -1, so only callers passing type 1 get a visible back button.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. It sets name and code to the station at topselectIndex and requests
        // its plan again.
        setList();
        MyThemeUtil.initThemeChoose(check, stationname, this);
    }

    public void setList() {
        JSONArray array = DtUtil.getStationyList(this);
        // Both arrays are rebuilt on each call, so the selection dialog reflects stations added or
        // removed since the last resume.
        names = new String[array.size()];
        codes = new String[array.size()];
        // The list may have shrunk since the index was stored: with 3 stations and an index of 4,
        // the index falls back to 0 and the first station is loaded.
        if (topselectIndex >= array.size()) {
            topselectIndex = 0;
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            // Only the entry at topselectIndex triggers a request. An empty list leaves both arrays
            // at length zero and sends nothing.
            if (i == topselectIndex) {
                name = object.getString("StationName");
                code = object.getString("StationCode");
                stationname.setText(name);
                getData();
            }
            // Filled for every entry, the selected one included, so names and codes stay aligned
            // by index with the station list.
            names[i] = object.getString("StationName");
            codes[i] = object.getString("StationCode");
        }
    }

    @Optional
    @OnClick({R.id.stationname, R.id.menu, R.id.setyali, R.id.back})
    @Nullable
    void onclick(View view) {
        switch (view.getId()) {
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
            case R.id.stationname:
                // Opens the single-choice dialog with the current names and codes and uses
                // topselectIndex as the preselected entry.
                showSinleSelecDialog("single_dialog_1", names, codes, topselectIndex);
                break;
            case R.id.setyali:
                // Passes the current station's name and code to ShuiSetYaliActivity.
                startActivity(new Intent(this, ShuiSetYaliActivity.class)
                        .putExtra("name", name).putExtra("code", code));
                break;
            default:
                break;
        }
    }

    public void getData() {
        // A progress dialog is shown before each request; this activity is passed as the callback,
        // and result filters replies by UploadRunningPlan.
        showProgressDialog();
        JSONObject object = new JSONObject();
        object.put("token", DtUtil.getToken(this));
        // Sends whatever station code the field holds at call time, so name and code must be
        // updated before calling.
        object.put("stationCode", code);
        myhttpUtil.post(this, object, this, UrlUtil.UploadRunningPlan, false);
    }

    public void setData(JSONObject object) {
        // The time sections go through DtUtil.getString, like the other fields.
        fg1.setText(DtUtil.getString(object.getString("PeakTimeSection1Begin")) + "-" + DtUtil.getString(object.getString("PeakTimeSection1End")));
        fg2.setText(DtUtil.getString(object.getString("PeakTimeSection2Begin")) + "-" + DtUtil.getString(object.getString("PeakTimeSection2End")));
        fg3.setText(DtUtil.getString(object.getString("PeakTimeSection3Begin")) + "-" + DtUtil.getString(object.getString("PeakTimeSection3End")));
        fg4.setText(DtUtil.getString(object.getString("VallyTimeSectionBegin")) + "-" + DtUtil.getString(object.getString("VallyTimeSectionEnd")));

        fengya.setText(DtUtil.getString(object.getString("PowerSavingPeak")) + "MPa");
        guya.setText(DtUtil.getString(object.getString("PowerSavingValley")) + "MPa");
        pingya.setText(DtUtil.getString(object.getString("PowerSavingFlat")) + "MPa");

        bendifengya.setText(DtUtil.getString(object.getString("NormalPeak")) + "MPa");
        bendipingya.setText(DtUtil.getString(object.getString("NormalFlat")) + "MPa");
        bendiguya.setText(DtUtil.getString(object.getString("NormalValley")) + "MPa");
        // fastjson's getIntValue gives 0 for a missing or null StartStopType, so any value but 1,
        // absence included, shows the all-day block.
        if (object.getIntValue("StartStopType") == 1) {
            dingshi.setVisibility(View.VISIBLE);
            allday.setVisibility(View.GONE);
            dingshi1.setText(DtUtil.getString(object.getString("StartStopTimeSection1Begin")) + "-" + DtUtil.getString(object.getString("StartStopTimeSection1End")));
            dingshi2.setText(DtUtil.getString(object.getString("StartStopTimeSection2Begin")) + "-" + DtUtil.getString(object.getString("StartStopTimeSection2End")));
            dingshi3.setText(DtUtil.getString(object.getString("StartStopTimeSection3Begin")) + "-" + DtUtil.getString(object.getString("StartStopTimeSection3End")));
        } else {
            dingshi.setVisibility(View.GONE);
            allday.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void result(String code, String url) {
        super.result(code, url);
        try {
            JSONObject object = JSONObject.parseObject(code);
            // A missing success key or a missing data or rows object throws into the catch, which
            // only prints the trace and leaves the previous values on screen.
            boolean result = object.getBoolean("success");
            String msg = object.getString("msg");
            if (result && UrlUtil.UploadRunningPlan.equals(url)) {
                setData(object.getJSONObject("data").getJSONObject("rows"));
            } else if (!result && UrlUtil.UploadRunningPlan.equals(url)) {
                Common.showHintDialog(this, msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelect(String value) {

    }

    @Override
    public void onSelect(String name, String value) {
        this.name = name;
        stationname.setText(name);
        this.code = value;
        // Storing the index makes the next setList, on resume, reload this station's position.
        topselectIndex = getSelectIndex(names, name);
        getData();
    }
}

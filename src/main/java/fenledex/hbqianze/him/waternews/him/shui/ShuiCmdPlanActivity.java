/*
 * Shows the running plan of one water station: its peak and valley time sections, its pressure
 * targets and its start/stop mode. On every resume, setList reads the stored station list, fills
 * the name and code arrays used by the selection dialog, and fetches the plan of the station at
 * topselectIndex. getData posts the token and station code, result checks that the reply is for
 * that url, and setData fills the text views. Choosing a station in the dialog goes through
 * onSelect, which updates the name, code and index and then fetches again.
 */
package fenledex.hbqianze.him.waternews.him.shui;

import android.content.Intent;
import android.os.Bundle;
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
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

/**
 * Shares the name and code fields between setList, onSelect and the setyali click, so whichever of
 * them ran last decides which station the next request and the pressure screen refer to.
 */
public class ShuiCmdPlanActivity extends BaseActivity {

    /**
     * This is the starting value only. setList replaces it with the selected station's code. If the
     * stored list is empty, this value stays and no request is sent.
     */
    private String code = "13053501";
    /**
     * Null until setList or onSelect has run. Passed as the "name" extra when the pressure setting
     * screen is opened.
     */
    private String name;
    @BindView(R.id.top)
    View top;
    @BindView(R.id.stationname)
    TextView stationname;
    @BindView(R.id.guya)
    TextView guya;
    @BindView(R.id.pingya)
    TextView pingya;
    @BindView(R.id.fengya)
    TextView fengya;
    @BindView(R.id.check)
    RelativeLayout check;


    @BindView(R.id.back)
    View back;
    @BindView(R.id.fg1)
    TextView fg1;
    @BindView(R.id.fg2)
    TextView fg2;
    @BindView(R.id.fg3)
    TextView fg3;
    @BindView(R.id.fg4)
    TextView fg4;
    @BindView(R.id.dingshi1)
    TextView dingshi1;
    @BindView(R.id.dingshi2)
    TextView dingshi2;
    @BindView(R.id.dingshi3)
    TextView dingshi3;
    @BindView(R.id.dingshi)
    View dingshi;
    @BindView(R.id.allday)
    View allday;
    /**
     * Created once in onCreate and anchored below top whenever the menu is clicked.
     */
    private PopIndexShuiMenu shuiMenu;

    @BindView(R.id.bendifengya)
    TextView bendifengya;
    @BindView(R.id.bendipingya)
    TextView bendipingya;
    @BindView(R.id.bendiguya)
    TextView bendiguya;

    /**
     * Rebuilt by every setList call and kept index-aligned: names[i] and codes[i] come from the
     * same list entry.
     */
    private String[] names;
    private String[] codes;

    /**
     * Survives onResume. Reset to 0 when the list has shrunk below it.
     */
    private int topselectIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shui_cmd_plan);
        ExitManager.getInstance().addActivity(this);
        // Binding must follow setContentView, and back is only usable after this call.
        ButterKnife.bind(this);
        shuiMenu = new PopIndexShuiMenu(this);


        // A missing "type" extra reads as -1, so the back button is hidden unless the caller
        // passed exactly 1.
        if (getIntent().getIntExtra("type", -1) == 1) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume. It rebuilds the lists and reloads the station at
        // topselectIndex, so a station chosen earlier through the dialog is kept.
        setList();
        MyThemeUtil.initThemeChoose(check, stationname, this);

    }

    public void setList() {
        JSONArray array = DtUtil.getStationyList(this);
        names = new String[array.size()];
        codes = new String[array.size()];
        // For example, with topselectIndex 3 and a stored list of two stations, the index becomes
        // 0 and the first station is loaded.
        if (topselectIndex >= array.size()) {
            topselectIndex = 0;
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            // Only the selected entry is shown and fetched. The other entries only fill the choice
            // arrays.
            if (i == topselectIndex) {
                name = object.getString("StationName");
                code = object.getString("StationCode");
                stationname.setText(name);
                // getData runs inside the loop, before the later entries are copied, but it only
                // reads code, which has just been set.
                getData();
            }

            names[i] = object.getString("StationName");
            codes[i] = object.getString("StationCode");


        }

    }


    @Optional
    @OnClick({R.id.back, R.id.setyali, R.id.menu, R.id.check})
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.setyali:
                // Passes the current name and code, which are the values from the last setList or
                // onSelect call.
                startActivity(new Intent(ShuiCmdPlanActivity.this, ShuiSetYaliActivity.class).putExtra("name", name).putExtra("code", code));

                break;
            case R.id.menu:
                // The same menu click toggles the popup: it closes if it is showing and opens
                // below top otherwise.
                if (shuiMenu.isShowing()) {
                    shuiMenu.close();
                } else {
                    shuiMenu.showAsDropDown(top);
                }


                break;
            case R.id.check:
                // The dialog starts at the current selection. Its result is expected through
                // onSelect(name, code).
                showSinleSelecDialog("single_dialog_1", names, codes, topselectIndex);
                break;

        }
    }

    /**
     * A progress dialog is shown before each request. The reply is handled by result under the
     * same url.
     */
    public void getData() {
        showProgressDialog();
        JSONObject object = new JSONObject();
        object.put("token", DtUtil.getToken(this));
        object.put("stationCode", code);
        myhttpUtil.post(this, object, this, UrlUtil.UploadRunningPlan, false);
    }


    /**
     * Expects the "rows" object of a successful reply. The pressure values are passed through
     * DtUtil.getString, and "MPa" is appended to each.
     */
    public void setData(JSONObject jsonObject) {

        fg1.setText(jsonObject.getString("PeakTimeSection1Begin") + "-" + jsonObject.getString("PeakTimeSection1End"));
        fg2.setText(jsonObject.getString("PeakTimeSection2Begin") + "-" + jsonObject.getString("PeakTimeSection2End"));
        fg3.setText(jsonObject.getString("PeakTimeSection3Begin") + "-" + jsonObject.getString("PeakTimeSection3End"));
        fg4.setText(jsonObject.getString("VallyTimeSectionBegin") + "-" + jsonObject.getString("VallyTimeSectionEnd"));
        fengya.setText(DtUtil.getString(jsonObject.getString("PowerSavingPeak")) + "MPa");
        guya.setText(DtUtil.getString(jsonObject.getString("PowerSavingValley")) + "MPa");
        pingya.setText(DtUtil.getString(jsonObject.getString("PowerSavingFlat")) + "MPa");

        bendifengya.setText(DtUtil.getString(jsonObject.getString("NormalPeak")) + "MPa");
        bendipingya.setText(DtUtil.getString(jsonObject.getString("NormalFlat")) + "MPa");
        bendiguya.setText(DtUtil.getString(jsonObject.getString("NormalValley")) + "MPa");

        // A StartStopType of 1 shows the three timed start/stop sections. Any other value,
        // including a missing key that getIntValue reads as 0, shows the all-day view instead.
        if (jsonObject.getIntValue("StartStopType") == 1) {
            dingshi.setVisibility(View.VISIBLE);
            allday.setVisibility(View.GONE);
            dingshi1.setText(DtUtil.getString(jsonObject.getString("StartStopTimeSection1Begin")) + "-" + DtUtil.getString(jsonObject.getString("StartStopTimeSection1End")));
            dingshi2.setText(DtUtil.getString(jsonObject.getString("StartStopTimeSection2Begin")) + "-" + DtUtil.getString(jsonObject.getString("StartStopTimeSection2End")));
            dingshi3.setText(DtUtil.getString(jsonObject.getString("StartStopTimeSection3Begin")) + "-" + DtUtil.getString(jsonObject.getString("StartStopTimeSection3End")));
        } else {
            dingshi.setVisibility(View.GONE);
            allday.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void result(String json, String url) {
        super.result(json, url);
        try {
            JSONObject object1 = JSONObject.parseObject(json);
            boolean success = object1.getBoolean("success");
            String msg = object1.getString("msg");
            // On success the plan is found under data.rows. On failure the server's msg is shown
            // in a hint dialog.
            if (success && UrlUtil.UploadRunningPlan.equals(url)) {
                JSONObject object2 = object1.getJSONObject("data");
                setData(object2.getJSONObject("rows"));
            } else if (!success && UrlUtil.UploadRunningPlan.equals(url)) {
                Common.showHintDialog(ShuiCmdPlanActivity.this, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * This single-argument callback does nothing on this screen.
     */
    @Override
    public void onSelect(String id) {

    }

    /**
     * Updates the label and code right away and refetches. The index is looked up from names, so
     * that the next setList on resume reloads the same station.
     */
    @Override
    public void onSelect(String name, String code) {

        this.name = name;

        this.stationname.setText(name);
        this.code = code;
        this.topselectIndex = getSelectIndex(names, name);
        getData();
    }
}

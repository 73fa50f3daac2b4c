/*
 * Shows the running plan of a station chosen from the user's company. On each resume the screen
 * requests the company's stations, and setCompanyList makes the row at topselectIndex current and
 * calls getData. result routes both replies by request address: the plan reply fills the peak and
 * valley time sections, the saving and normal pressures, and either the timed start-stop sections
 * or the all-day view. Choosing another station comes back through onSelect, which updates name,
 * code and topselectIndex and requests that station's plan. The header menu opens a
 * PopIndexWeiMenu popup, and another button opens the pressure-setting screen for the current
 * station.
 */
package fenledex.hbqianze.him.waternews.him.wei;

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
import fenledex.hbqianze.him.waternews.him.shui.ShuiSetYaliActivity;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

public class WeiCmdPlanActivity extends BaseActivity {


    @BindView(R.id.top)
    RelativeLayout top;
    private PopIndexWeiMenu shuiMenu;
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with ExitManager so that logging out from the menu can finish this screen.
        // Views must be bound before top is themed and before back and check are made visible. The
        // popup is built once here and reused by every menu tap.
        setContentView(R.layout.activity_shui_cmd_plan);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        MyThemeUtil.initTheme(this, top);
        shuiMenu = new PopIndexWeiMenu(this);
        back.setVisibility(View.VISIBLE);
        check.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this, top);
        // Reloading the list calls setCompanyList again, which keeps the station at topselectIndex,
        // so a choice made in onSelect stays.
        getStationData();
        MyThemeUtil.initThemeChoose(check, stationname, this);
    }

    @OnClick({R.id.back, R.id.menu, R.id.check, R.id.setyali})
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.setyali:
                // Hands over the current station's name and code. Before the first station list
                // arrives, name is null and code still holds its initial value.
                startActivity(new Intent(this, ShuiSetYaliActivity.class).putExtra("name", name).putExtra("code", code));
                break;
            case R.id.menu:
                // Toggles the single popup instance, which drops down under the top bar when
                // shown.
                if (shuiMenu.isShowing()) {
                    shuiMenu.close();
                } else {
                    shuiMenu.showAsDropDown(top);
                }
                break;
            case R.id.check:
                // names and codes stay null until the first station list has been handled;
                // topselectIndex marks the current row for the dialog.
                showSinleSelecDialog("single_dialog_1", names, codes, topselectIndex);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Parallel arrays: names[i] and codes[i] describe row i of the last station list.
     */
    private String[] names;
    private String[] codes;
    private String name;
    /**
     * Row of the current station. It is kept across list reloads and set from the dialog in
     * onSelect.
     */
    private int topselectIndex = 0;

    /**
     * Posts the token and company code to the station-list address; the reply reaches result,
     * which passes its rows to setCompanyList.
     */
    public void getStationData() {
        showProgressDialog();
        com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
        data.put("token", DtUtil.getToken(this));
        data.put("companyCode", DtUtil.getCompanyCode(this));
        myhttpUtil.post(this, data, this, UrlUtil.LoadStationByCompanyCode, false);
    }

    /**
     * Station used for plan requests and passed to the pressure screen until setCompanyList or
     * onSelect replaces it.
     */
    private String code = "13053501";

    /**
     * Requests the plan for the station in code. result passes a successful reply to setData and
     * shows msg in a hint dialog on failure.
     */
    public void getData() {
        showProgressDialog();
        com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
        data.put("token", DtUtil.getToken(this));
        data.put("stationCode", code);
        myhttpUtil.post(this, data, this, UrlUtil.UploadRunningPlan, false);
    }

    /**
     * Each time field is built as begin-end; for example, begin 08:00 and end 11:00 give
     * 08:00-11:00. The pressure fields get an MPa suffix.
     */
    public void setData(JSONObject j) {
        fg1.setText(j.getString("PeakTimeSection1Begin") + "-" + j.getString("PeakTimeSection1End"));
        fg2.setText(j.getString("PeakTimeSection2Begin") + "-" + j.getString("PeakTimeSection2End"));
        fg3.setText(j.getString("PeakTimeSection3Begin") + "-" + j.getString("PeakTimeSection3End"));
        fg4.setText(j.getString("VallyTimeSectionBegin") + "-" + j.getString("VallyTimeSectionEnd"));

        fengya.setText(DtUtil.getString(j.getString("PowerSavingPeak")) + "MPa");
        guya.setText(DtUtil.getString(j.getString("PowerSavingValley")) + "MPa");
        pingya.setText(DtUtil.getString(j.getString("PowerSavingFlat")) + "MPa");

        bendifengya.setText(DtUtil.getString(j.getString("NormalPeak")) + "MPa");
        bendipingya.setText(DtUtil.getString(j.getString("NormalFlat")) + "MPa");
        bendiguya.setText(DtUtil.getString(j.getString("NormalValley")) + "MPa");

        // getIntValue gives 0 when StartStopType is absent, so only a value of exactly 1 shows the
        // three timed sections. A value of 0 or 2, or a missing type, hides them and shows the
        // all-day view instead.
        if (j.getIntValue("StartStopType") == 1) {
            dingshi.setVisibility(View.VISIBLE);
            allday.setVisibility(View.GONE);
            dingshi1.setText(DtUtil.getString(j.getString("StartStopTimeSection1Begin")) + "-" + DtUtil.getString(j.getString("StartStopTimeSection1End")));
            dingshi2.setText(DtUtil.getString(j.getString("StartStopTimeSection2Begin")) + "-" + DtUtil.getString(j.getString("StartStopTimeSection2End")));
            dingshi3.setText(DtUtil.getString(j.getString("StartStopTimeSection3Begin")) + "-" + DtUtil.getString(j.getString("StartStopTimeSection3End")));
        } else {
            dingshi.setVisibility(View.GONE);
            allday.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Arrays are sized to the reply. The row at topselectIndex (row 0 when the list got shorter)
     * becomes the current station and triggers its plan request. An empty list leaves name and
     * code unchanged and fetches no plan.
     */
    public void setCompanyList(com.alibaba.fastjson.JSONArray rows) {
        names = new String[rows.size()];
        codes = new String[rows.size()];
        // Keeps the old index when it still fits: index 2 with 5 rows stays 2, but with 2 rows it
        // falls back to 0. The loop below therefore always meets the index when the list isn't
        // empty.
        if (topselectIndex >= rows.size()) {
            topselectIndex = 0;
        }
        for (int i = 0; i < rows.size(); i++) {
            JSONObject object = rows.getJSONObject(i);
            // Only one row can match, so each list triggers a single plan request.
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
    public void result(String result, String urlPath) {
        // The base class sees every reply first. The rest runs inside a try, so a reply that can't
        // be parsed or lacks success or data is caught and printed and leaves the fields as they
        // were.
        super.result(result, urlPath);
        try {
            JSONObject jsonObject = JSONObject.parseObject(result);
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("msg");
            // Both replies arrive here, so each branch also checks the request address. Only a
            // failed plan reply shows a dialog; a failed station-list reply shows nothing.
            if (success && UrlUtil.UploadRunningPlan.equals(urlPath)) {
                JSONObject j = jsonObject.getJSONObject("data").getJSONObject("rows");
                setData(j);
            } else if (!success && UrlUtil.UploadRunningPlan.equals(urlPath)) {
                Common.showHintDialog(this, msg);
            }
            if (jsonObject.getBoolean("success") && UrlUtil.LoadStationByCompanyCode.equals(urlPath)) {
                JSONArray rows = jsonObject.getJSONObject("data").getJSONArray("rows");
                setCompanyList(rows);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSelect(String s) {

    }

    @Override
    public void onSelect(String name, String code) {
        this.name = name;
        stationname.setText(name);
        this.code = code;
        // Stores the position that getSelectIndex returns for this name within names.
        topselectIndex = getSelectIndex(names, name);
        getData();
    }
}

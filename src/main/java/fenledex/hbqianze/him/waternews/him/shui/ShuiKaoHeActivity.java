/*
 * Shows four assessment figures for one station, read from the response keys DayLossRate,
 * MonthLossRate, MonthTonnesConsume and MonthGuaranteeRate, together with the date from dataExt.
 * Each resume reapplies the theme, reloads the station list, makes the first station current and
 * requests its figures. Picking another station through the choose row and onSelect requests them
 * again. result fills the four text views with units on success; on failure it shows the error
 * message and dashes.
 */
package fenledex.hbqianze.him.waternews.him.shui;

import android.os.Bundle;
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
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

public class ShuiKaoHeActivity extends BaseActivity {
    @BindView(R.id.rlchoose)
    RelativeLayout rlchoose;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.top)
    RelativeLayout top;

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
    @BindView(R.id.stationname)
    TextView stationname;
    private String name;
    private String code;
    /**
     * names and codes are filled in step from the same list entry, so names[i] and codes[i]
     * describe the same station.
     */
    private String[] names;
    private String[] codes;
    private int topselectIndex;
    private PopIndexShuiMenu shuiMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shui_kao_he);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu, this);
        shuiMenu = new PopIndexShuiMenu(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeChoose(rlchoose, stationname, this);
        MyThemeUtil.initThemeMenu(menu, this);
        // Runs on every return to the screen, resetting the current station to the first entry and
        // discarding an earlier onSelect choice.
        setList();
    }

    public void setList() {
        JSONArray array = DtUtil.getStationyList(this);
        names = new String[array.size()];
        codes = new String[array.size()];
        // An empty list leaves code null and sends no request, so no figures are fetched.
        for (int i = 0; i < array.size(); i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            if (i == 0) {
                name = jsonObject.getString("StationName");
                code = jsonObject.getString("StationCode");
                topselectIndex = 0;
                stationname.setText(name);
                getData();
            }
            names[i] = jsonObject.getString("StationName");
            codes[i] = jsonObject.getString("StationCode");


        }
    }

    @OnClick({R.id.back, R.id.menu, R.id.rlchoose})
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                //打开菜单
                if (shuiMenu.isShowing()) {
                    shuiMenu.close();
                } else {
                    shuiMenu.showAsDropDown(top);
                }
                break;
            case R.id.rlchoose:
                showSinleSelecDialog("single_dialog_1", names, codes, topselectIndex);
                break;
        }

    }

    /**
     * The station code is whatever setList or onSelect last set; result matches the reply by the
     * same url constant.
     */
    public void getData() {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("stationCode", code);
        myhttpUtil.post(this, jsonObject, this, UrlUtil.GetStationAssessmentIndex, false);
    }

    @Override
    public void result(String result, String url) {
        super.result(result, url);
        try {
            Log.v("kai", "======================" + result);
            JSONObject jsonObject = JSONObject.parseObject(result);
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("msg");
            // Closed after parsing, and the catch closes it too, so both a good body and a
            // malformed one dismiss the progress dialog.
            closeProgressDialog();
            if (success && UrlUtil.GetStationAssessmentIndex.equals(url)) {
                JSONObject data = jsonObject.getJSONObject("data");
                JSONObject rows = data.getJSONObject("rows");
                // Each value gets its unit appended: a DayLossRate of 3.2 shows as 3.2%, because
                // %% in the pattern prints a literal percent sign.
                shuisun.setText(String.format("%s%%", rows.getString("DayLossRate")));
                shuisun1.setText(String.format("%s%%", rows.getString("MonthLossRate")));
                // A MonthTonnesConsume of 0.45 shows as 0.45kWh/m³.
                dunhao.setText(String.format("%skWh/m³", rows.getString("MonthTonnesConsume")));
                baozhang.setText(String.format("%s%%", rows.getString("MonthGuaranteeRate")));
                // The date comes from dataExt at the top level of the response, not from
                // data.rows.
                time.setText("当前日期：" + jsonObject.getString("dataExt"));
            } else if (!success) {
                Common.showHintDialog(this, msg);
                // The same patterns filled with a dash give -% and -kWh/m³, so figures from the
                // previous station are not left on screen.
                shuisun.setText(String.format("%s%%", "-"));
                shuisun1.setText(String.format("%s%%", "-"));
                dunhao.setText(String.format("%skWh/m³", "-"));
                baozhang.setText(String.format("%s%%", "-"));
                time.setText("当前日期：-");
            }
        } catch (Exception e) {
            e.printStackTrace();
            closeProgressDialog();
        }
    }

    @Override
    public void onSelect(String name, String code) {
        stationname.setText(name);
        this.code = code;
        // Stores the index of the chosen name so the choose dialog opens with it selected next
        // time.
        topselectIndex = getSelectIndex(names, name);
        getData();
    }
}

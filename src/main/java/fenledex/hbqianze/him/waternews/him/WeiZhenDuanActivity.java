/*
 * Shows a station's terminal diagnosis for one of three pump tabs. It has a list and a result text
 * from a report request, and a multi-line chart from a plot request. Each resume reloads the
 * company's stations; that reply fills the picker arrays and selects the first row, which calls
 * getData. getData posts the report request, then getPlot posts the plot request, both keyed by
 * the current code and type. Every reply comes back through result, which routes by url to
 * setData, setCompanyList or setData1. The type field and the static tags label pick the request
 * parameters and the labels used in the list and chart legend.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ZhenDuanListAdpter;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.DynamicLineChartManager;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.RecycleViewDivider;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexWeiMenu;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class WeiZhenDuanActivity extends BaseActivity {
    /**
     * Static, so this label outlives any single instance. changeView rewrites it on each tab
     * switch, and setData and setData1 read it for the list tag and the legend names.
     */
    public static String tags = "深井泵";
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.tab_beng)
    TextView tab_beng;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.tab_bian)
    TextView tab_bian;
    @BindView(R.id.tab_gong)
    TextView tab_gong;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.stationname)
    TextView stationname;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.rlchoose)
    RelativeLayout rlchoose;
    private ZhenDuanListAdpter zhenDuanListAdpter;
    private DynamicLineChartManager dynamicLineChartManager1;
    private List<String> cnames = new ArrayList<>();//折线名字集合
    private List<Integer> colour = new ArrayList<>();//折线颜色集合
    /**
     * Backing list handed to the adapter. changeView swaps in a fresh empty one to blank the list.
     */
    private List<JSONObject> list = new ArrayList<>();
    private PopIndexWeiMenu zongMenu;
    /**
     * Selected tab: 1, 2 or 3, matching tab_beng, tab_bian and tab_gong. It drives the request
     * parameters in getData and getPlot and the tab styling.
     */
    private int type = 1;
    /**
     * Station code sent with every report and plot request. It keeps this default until
     * setCompanyList or onSelect replaces it.
     */
    private String name, code="13053501";
    /**
     * names and codes are parallel arrays of station rows filled by setCompanyList. topselectIndex
     * is the picked row, passed to the station dialog as the preselection.
     */
    private int topselectIndex;
    private String[] names, codes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhen_duan_wei);
        ButterKnife.bind(this);
        ExitManager.getInstance().addActivity(this);
        // Built once and toggled by the menu button in onclick.
        zongMenu = new PopIndexWeiMenu(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu, this);
        MyThemeUtil.initThemeChoose(rlchoose, stationname, this);
        // Styling is reapplied on every resume. The current tab is highlighted by passing it first
        // to initThemeZD.
        switch (type) {
            case 1:
                MyThemeUtil.initThemeZD(tab_beng, tab_bian, tab_gong, this);
                break;
            case 2:
                MyThemeUtil.initThemeZD(tab_bian, tab_beng, tab_gong, this);
                break;
            case 3:
                MyThemeUtil.initThemeZD(tab_gong, tab_beng, tab_bian, this);
                break;
        }
        // Whenever the station list is non-empty, its reply goes through setCompanyList, which
        // reselects the first station and refetches its data.
        getStationData();
    }

    public void initView() {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(layoutmanager);
        zhenDuanListAdpter = new ZhenDuanListAdpter(R.layout.zhongduan_list_term, list);
        listview.setAdapter(zhenDuanListAdpter);
        listview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line)));
    }
    /**
     * Handles every bound click. The back view is optional in the layout, so its binding may be
     * absent. Tab clicks only set type and leave styling, clearing and refetching to changeView.
     */
    @Nullable
    @OnClick({R.id.back, R.id.menu, R.id.tab_beng, R.id.tab_bian, R.id.tab_gong, R.id.stationname})
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.stationname:
                // names and codes stay null until the first station reply arrives.
                showSinleSelecDialog("single_dialog_1", names, codes, topselectIndex);
                break;
            case R.id.menu:
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
            case R.id.tab_beng:
                type = 1;
                changeView();
                break;
            case R.id.tab_bian:
                type = 2;
                changeView();
                break;
            case R.id.tab_gong:
                type = 3;
                changeView();
                break;
        }

    }

    /**
     * Restyles the tabs for the new type, updates tags, clears the old data and refetches for the
     * same station. The selected tab gets white text and the other two the font colour.
     */
    private void changeView() {
        switch (type) {
            case 1:// 深井泵
                MyThemeUtil.initThemeZD(tab_beng, tab_bian, tab_gong, this);
                tab_beng.setTextColor(getResources().getColor(R.color.mywhite));
                tab_bian.setTextColor(getResources().getColor(R.color.font));
                tab_gong.setTextColor(getResources().getColor(R.color.font));
                tags = "深井泵";
                break;
            case 2:// 加压泵
                MyThemeUtil.initThemeZD(tab_bian, tab_beng, tab_gong, this);
                tab_beng.setTextColor(getResources().getColor(R.color.font));
                tab_bian.setTextColor(getResources().getColor(R.color.mywhite));
                tab_gong.setTextColor(getResources().getColor(R.color.font));
                tags = "加压泵";
                break;
            case 3:
                MyThemeUtil.initThemeZD(tab_gong, tab_beng, tab_bian, this);
                tab_beng.setTextColor(getResources().getColor(R.color.font));
                tab_bian.setTextColor(getResources().getColor(R.color.font));
                tab_gong.setTextColor(getResources().getColor(R.color.mywhite));
                tags = "加压泵";
                break;
        }
        // The list, result text and chart are cleared before the new requests so the previous
        // tab's data is not shown while loading.
        list = new ArrayList<>();
        zhenDuanListAdpter.setNewData(list);
        info.setText("");
        chart.clear();
        getData();
        tag.setText(tags + "数据");
    }

    /**
     * Starts the chain that ends in setCompanyList. Only the token and company code are sent, so
     * the station list does not depend on the tab.
     */
    public void getStationData() {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("companyCode", DtUtil.getCompanyCode(this));
        myhttpUtil.post(this, jsonObject, this, UrlUtil.LoadStationByCompanyCode, false);
    }
    /**
     * Posts the report request for the current station and tab, then the plot request through
     * getPlot; the two replies arrive separately in result. Type 1 sends firstSecondTag 1 only,
     * while types 2 and 3 both send 2 and differ only in lineVarFrequency.
     */
    public void getData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("stationCode", code);
        switch (type) {
            case 1:// 深井泵
                jsonObject.put("firstSecondTag", "1");
                break;
            case 2:// 加压泵
                jsonObject.put("firstSecondTag", "2");
                jsonObject.put("lineVarFrequency", "35");
                break;
            case 3:
                jsonObject.put("firstSecondTag", "2");
                jsonObject.put("lineVarFrequency", "34");
                break;
        }
        showProgressDialog();
        myhttpUtil.post(this, jsonObject, this, UrlUtil.GetTerminalDiagReport, false);
        getPlot();
    }

    /**
     * plotType does not follow type in order: type 1 sends 3, type 2 sends 1, and type 3 sends 2.
     */
    public void getPlot() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("stationCode", code);
        switch (type) {
            case 1:
                jsonObject.put("plotType", "3");
                break;
            case 2:
                jsonObject.put("plotType", "1");
                break;
            case 3:
                jsonObject.put("plotType", "2");
                break;
        }
        myhttpUtil.post(this, jsonObject, this, UrlUtil.GetTerminalDiagPlot, false);
    }

    /**
     * Fills the list from the report's Plot array and the text from DiagReport.DiagnosticResult.
     * The adapter's tag is set first so the new rows use the current tab label.
     */
    public void setData(JSONObject jsonObject) {
        JSONArray datas = jsonObject.getJSONArray("Plot");
        zhenDuanListAdpter.setTag(tags);
        zhenDuanListAdpter.setNewData(DtUtil.getList(datas));
        info.setText(jsonObject.getJSONObject("DiagReport").getString("DiagnosticResult"));
    }

    /**
     * Rebuilds the chart from DiagnosisDeviceList. It draws one line per device, named and
     * coloured by its index, and sizes the Y axis to span every device's DiagKwt values.
     */
    public void setData1(JSONObject jsonObject) throws ParseException {
        JSONArray datas = jsonObject.getJSONArray("DiagnosisDeviceList");

        // A new manager is made for each reply. cnames and colour are reused across replies, so
        // they are cleared first.
        dynamicLineChartManager1 = new DynamicLineChartManager(chart);
        dynamicLineChartManager1.setDescription("");
        cnames.clear();
        colour.clear();
        // With no devices the chart gets no lines and an axis of 1 down to 0 (max first, then min,
        // as in the call below) before being cleared.
        if (datas.size() == 0) {
            dynamicLineChartManager1.setLines(cnames, colour);
            dynamicLineChartManager1.setYAxis(1, 0, 10);
            dynamicLineChartManager1.clear();
            return;
        }
        // minim is seeded from the first device so the loop only lowers it. maxim starts at 0, so
        // the axis top is never below 0.02.
        JSONObject jo = datas.getJSONObject(0);
        float minim = getMin(jo.getJSONArray("DiagnosisDetailList"));
        float maxim = 0;
        for (int j = 0; j < datas.size(); j++) {
            JSONObject ji = datas.getJSONObject(j);

            String deviceorder = ji.getString("DeviceOrder");
            // Only the last character of DeviceOrder is kept: "12" becomes "2", giving the name
            // "02#" followed by tags.
            deviceorder = deviceorder.substring(deviceorder.length() - 1, deviceorder.length());
            cnames.add("0" + deviceorder + "#" + tags);
            int color = DtUtil.getColorCode(j);
            colour.add(color);
            float a = getMax(ji.getJSONArray("DiagnosisDetailList"));

            if (a > maxim) {
                maxim = a;
            }
            float b = getMin(ji.getJSONArray("DiagnosisDetailList"));
            if (b < minim) {
                minim = b;
            }
        }
        dynamicLineChartManager1.setLines(cnames, colour);
        // Adds padding around the data: with values from 0.40 to 0.85, the axis runs from 0.39 to
        // 0.87.
        dynamicLineChartManager1.setYAxis(maxim + 0.02f, minim - 0.01f, 10);
        for (int j = 0; j < datas.size(); j++) {
            JSONObject ji = datas.getJSONObject(j);
            String deviceorder = ji.getString("DeviceOrder");
            JSONArray ja = ji.getJSONArray("DiagnosisDetailList");
            // Entry index j matches the position in cnames and colour, so each device's points
            // land on its own named line.
            dynamicLineChartManager1.addEntry(j, ja);
        }
    }

    /**
     * Starts at 0, so it returns 0 for an empty array or when every DiagKwt is 0 or below.
     * getFloatValue reads a missing value as 0.
     */
    public float getMax(JSONArray datas) {//获取DiagKwt最大值
        float max = 0f;
        for (int i = 0; i < datas.size(); i++) {
            JSONObject jo = datas.getJSONObject(i);
            if (jo.getFloatValue("DiagKwt") > max) {
                max = jo.getFloatValue("DiagKwt");
            }
        }
        return max;
    }

    /**
     * Expects at least one element, since min is seeded from element 0. The loop then compares
     * that element once against itself.
     */
    public float getMin(JSONArray datas) {//获取DiagKwt最小值
        JSONObject jo = datas.getJSONObject(0);
        float min = jo.getFloat("DiagKwt");
        for (int i = 0; i < datas.size(); i++) {
            jo = datas.getJSONObject(i);
            if (jo.getFloatValue("DiagKwt") < min) {
                min = jo.getFloatValue("DiagKwt");
            }
        }
        return min;
    }

    /**
     * Rebuilds the parallel picker arrays, and row 0 becomes the current station and triggers one
     * getData. For an empty array nothing is fetched and code keeps its previous value.
     */
    public void setCompanyList(JSONArray datasa) {
        names = new String[datasa.size()];
        codes = new String[datasa.size()];
        for (int i = 0; i < datasa.size(); i++) {
            JSONObject jsonObject = datasa.getJSONObject(i);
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
    /**
     * Routes every reply by url and acts only when success is true, except that a failed plot
     * reply clears the chart. A parse error or missing key throws into the catch, which only
     * prints the trace and leaves the views as they were.
     */
    @Override
    public void result(String str, String url) {
        super.result(str, url);
        try {
            JSONObject jobj = JSONObject.parseObject(str);
            if (jobj.getBoolean("success") && UrlUtil.GetTerminalDiagReport.equals(url)) {
                JSONObject datas = jobj.getJSONObject("data").getJSONObject("rows");
                setData(datas);
            }
            if (jobj.getBoolean("success") && UrlUtil.LoadStationByCompanyCode.equals(url)) {
                JSONArray datas = jobj.getJSONObject("data").getJSONArray("rows");
                setCompanyList(datas);
            }
            // A reply from GetStationRealTimeData is handled like the report reply.
            if (jobj.getBoolean("success") && UrlUtil.GetStationRealTimeData.equals(url)) {
                JSONObject datas = jobj.getJSONObject("data").getJSONObject("rows");
                setData(datas);

            }
            if (jobj.getBoolean("success") && UrlUtil.GetTerminalDiagPlot.equals(url)) {
                JSONObject datas = jobj.getJSONObject("dataExt").getJSONObject("DiagnosisData");
                setData1(datas);
            }else if(!jobj.getBoolean("success") && UrlUtil.GetTerminalDiagPlot.equals(url)){
                chart.clear();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called with the station picked in the dialog. Its index is looked up by name in names, and
     * data is refetched for the current tab.
     */
    @Override
    public void onSelect(String name, String code) {
        stationname.setText(name);
        this.code=code;
        topselectIndex = getSelectIndex(names, name);
        getData();
    }
}

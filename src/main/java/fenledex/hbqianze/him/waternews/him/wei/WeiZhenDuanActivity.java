/*
 * Shows pump diagnostics for one station: a list of diagnostic rows with a result text, and a line
 * chart of per-device DiagKwt values. On resume it loads the company's stations, and
 * setCompanyList picks the first one. getData then posts a report request and getPlot a plot
 * request for the current station code and tab type. Each reply comes back through result, which
 * dispatches on URL to setData for the list and text or to setData1 for the chart. The fields
 * type, code and tags are shared state: tab clicks change type and tags, picking a station changes
 * code, and both refetch through getData.
 */
package fenledex.hbqianze.him.waternews.him.wei;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ZhenDuanListAdpter;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.DynamicLineChartManager;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.RecycleViewDivider;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class WeiZhenDuanActivity extends BaseActivity {
    @BindView(R.id.tab_beng)
    TextView tab_beng;
    @BindView(R.id.tab_bian)
    TextView tab_bian;
    @BindView(R.id.tab_gong)
    TextView tab_gong;
    @BindView(R.id.top)
    RelativeLayout top;
    private ZhenDuanListAdpter zhenDuanListAdpter;

    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.tag)
    TextView tag;
    /**
     * Static, so the label belongs to the class rather than to one screen; changeView rewrites it
     * per tab, and both the adapter and the chart line names read it.
     */
    public static String tags="深井泵";
    @BindView(R.id.chart)
    LineChart chart;
    private DynamicLineChartManager dynamicLineChartManager1;

    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.rlchoose)
    RelativeLayout rlchoose;
    @BindView(R.id.stationname)
    TextView stationname;
    /**
     * names and codes are parallel arrays filled by setCompanyList, so index i of one matches
     * index i of the other; names stays null until a station list reply arrives, which is what
     * onResume tests.
     */
    private String[] names;
    private String[] codes;
    /**
     * Position of the chosen station in names, passed to the picker so it opens on that row; 0
     * matches the first station chosen automatically.
     */
    private int topselectIndex;
    private PopIndexWeiMenu zongMenu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhen_duan_wei);
        ButterKnife.bind(this);
        ExitManager.getInstance().addActivity(this);
        // The popup is built once here and reused; menu clicks only toggle it.
        zongMenu =new PopIndexWeiMenu(WeiZhenDuanActivity.this);


        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(WeiZhenDuanActivity.this,top);
        MyThemeUtil.initThemeMenu(menu,WeiZhenDuanActivity.this);
        MyThemeUtil.initThemeChoose(rlchoose,stationname,WeiZhenDuanActivity.this);

        // Reapplies the tab styling for the current type on every resume, together with the other
        // theme calls; the tab passed first to initThemeZD is the one for the current type.
        switch (type){
            case 1:
                MyThemeUtil.initThemeZD(tab_beng,tab_bian,tab_gong,WeiZhenDuanActivity.this);
                break;
            case 2:
                MyThemeUtil.initThemeZD(tab_bian,tab_beng,tab_gong,WeiZhenDuanActivity.this);
                break;
            case 3:
                MyThemeUtil.initThemeZD(tab_gong,tab_beng,tab_bian,WeiZhenDuanActivity.this);
                break;
        }
        // This runs on resume until the station list has arrived. Its reply goes through
        // setCompanyList, which selects the first station and fetches.
        if (names == null) {
            getStationData();
        }
    }

    @BindView(R.id.list)
    RecyclerView listview;

    public void initView() {

        LinearLayoutManager linerLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        listview.setLayoutManager(linerLayoutManager);
        // The adapter is given the list held at this moment; later replies replace its rows
        // through setNewData, not through this field.
        zhenDuanListAdpter = new ZhenDuanListAdpter(R.layout.zhongduan_list_term, list);
        listview.setAdapter(zhenDuanListAdpter);
        listview.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line)));

    }

    @OnClick({R.id.back, R.id.tab_beng, R.id.tab_bian, R.id.tab_gong,R.id.menu,R.id.rlchoose})
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tab_beng:
                type=1;
                changeView();
                break;
            case R.id.tab_bian:
                type=2;
                changeView();
                break;
            case R.id.tab_gong:
                type=3;
                changeView();
                break;

            case R.id.rlchoose:
                // Opens the station picker with the parallel name and code arrays; the choice
                // comes back through onSelect.
                showSinleSelecDialog("single_dialog_1",names,codes,topselectIndex);
                break;
            case R.id.menu:
                // Toggles the popup, dropping it below the top bar when it is closed.
                if(zongMenu.isShowing()){
                    zongMenu.close();
                }else{
                    zongMenu.showAsDropDown(top);
                }
                break;
        }

    }

    /**
     * 1, 2 or 3 for the three tabs; it picks the tab styling, the request fields in getData and
     * the plotType in getPlot, and any other value would skip every switch.
     */
    private int type = 1;

    /**
     * The chosen tab turns white and the others take the normal font colour; the chart is cleared
     * so the previous type's lines are not shown while the new replies are pending, and then both
     * requests are sent.
     */
    private void changeView() {

        switch (type) {
            case 1:
                MyThemeUtil.initThemeZD(tab_beng,tab_bian,tab_gong,WeiZhenDuanActivity.this);
                tab_beng.setTextColor(getResources().getColor(R.color.mywhite));
                tab_bian.setTextColor(getResources().getColor(R.color.font));
                tab_gong.setTextColor(getResources().getColor(R.color.font));
                tags="深井泵";
                break;
            case 2:
                MyThemeUtil.initThemeZD(tab_bian,tab_beng,tab_gong,WeiZhenDuanActivity.this);
                tab_beng.setTextColor(getResources().getColor(R.color.font));
                tab_bian.setTextColor(getResources().getColor(R.color.mywhite));
                tab_gong.setTextColor(getResources().getColor(R.color.font));
                tags="加压泵";
                break;
            case 3:
                MyThemeUtil.initThemeZD(tab_gong,tab_beng,tab_bian,WeiZhenDuanActivity.this);
                tab_beng.setTextColor(getResources().getColor(R.color.font));
                tab_bian.setTextColor(getResources().getColor(R.color.font));
                tab_gong.setTextColor(getResources().getColor(R.color.mywhite));
                // Type 3 uses the same label as type 2; only the request fields set in getData and
                // getPlot tell them apart.
                tags="加压泵";
                break;
        }
        list =new ArrayList<>();
        chart.clear();

        getData();
        tag.setText(tags+"数据");

    }

    /**
     * Posts the token and company code; result routes the reply by URL to setCompanyList.
     */
    public void getStationData(){

        showProgressDialog();
        JSONObject jsonObject2= new JSONObject();
        jsonObject2.put("token", DtUtil.getToken(WeiZhenDuanActivity.this));
        jsonObject2.put("companyCode", DtUtil.getCompanyCode(WeiZhenDuanActivity.this));
        myhttpUtil.post(WeiZhenDuanActivity.this, jsonObject2, WeiZhenDuanActivity.this, UrlUtil.LoadStationByCompanyCode, false);

    }
    private String name ;
    /**
     * Station code sent until setCompanyList replaces it with the first station's code, or
     * onSelect with the picked one.
     */
    private String code="13053501";

    /**
     * Builds the report request for the current station and type: type 1 sends firstSecondTag "1",
     * while types 2 and 3 both send "2" and differ only in lineVarFrequency, "35" or "34".
     */
    public void getData() {
        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("token", DtUtil.getToken(WeiZhenDuanActivity.this));
        jsonObject2.put("stationCode", code);
        switch (type){
            case 1:
                jsonObject2.put("firstSecondTag", "1");
                break;
            case 2:
                jsonObject2.put("firstSecondTag", "2");
                jsonObject2.put("lineVarFrequency", "35");
                break;
            case 3:
                jsonObject2.put("firstSecondTag", "2");
                jsonObject2.put("lineVarFrequency", "34");
                break;
        }
        showProgressDialog();
        myhttpUtil.post(WeiZhenDuanActivity.this, jsonObject2, WeiZhenDuanActivity.this, UrlUtil.GetTerminalDiagReport, false);

        // The plot request goes out at once without waiting; the two replies may arrive in either
        // order, since each one is handled by its own URL in result.
        getPlot();
    }
    /**
     * plotType follows the tab: type 1 sends "3", type 2 sends "1" and type 3 sends "2".
     */
    public void getPlot() {
        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("token", DtUtil.getToken(WeiZhenDuanActivity.this));
        jsonObject2.put("stationCode", code);
        switch (type){
            case 1:
                jsonObject2.put("plotType", "3");
                break;
            case 2:
                jsonObject2.put("plotType", "1");
                break;
            case 3:
                jsonObject2.put("plotType", "2");
                break;
        }

        myhttpUtil.post(WeiZhenDuanActivity.this, jsonObject2, WeiZhenDuanActivity.this, UrlUtil.GetTerminalDiagPlot, false);




    }

    private List<JSONObject> list = new ArrayList<>();

    /**
     * Fills the list with the "Plot" rows and shows the diagnostic result text.
     */
    public void setData(JSONObject data) {
        JSONArray Measure = data.getJSONArray("Plot");

        // The tag is set before setNewData so the rebound rows use the current tab's label.
        zhenDuanListAdpter.setTag(tags);
        zhenDuanListAdpter.setNewData(DtUtil.getList(Measure));


        // If DiagReport is absent, the next line throws; result catches it, so the list is already
        // updated but info keeps its old text.
        JSONObject DiagReport = data.getJSONObject("DiagReport");

        String keyIndexAdviceDescp = DiagReport.getString("DiagnosticResult");


        info.setText(keyIndexAdviceDescp);

    }

    private List<String> cnames = new ArrayList<>();

    private List<Integer> colour = new ArrayList<>();

    /**
     * Draws one chart line per device of "DiagnosisDeviceList", scaling the
     * Y axis to the DiagKwt range of all devices.
     */
    public void setData1(JSONObject data) throws ParseException {
        JSONArray zhendua = data.getJSONArray("DiagnosisDeviceList");
        // A new manager is created on each plot reply, bound to the same chart.
        dynamicLineChartManager1 = new DynamicLineChartManager(chart);
        dynamicLineChartManager1.setDescription("");

        // Both lists are refilled here so that line i, its name and its colour share index i with
        // device i.
        cnames.clear();
        colour.clear();
        // An empty device list still resets the chart: no lines and a fixed axis from 0 to 1.
        if (zhendua.size() == 0) {
            dynamicLineChartManager1.setLines(cnames, colour);
            float ymax = 1;
            float ymin = 0;
            dynamicLineChartManager1.setYAxis(ymax, ymin, 10);
            dynamicLineChartManager1.clear();
            return;
        }

        JSONArray DiagnosisDetailList = zhendua.getJSONObject(0).getJSONArray("DiagnosisDetailList");
        // ymin is seeded from the first device's minimum while ymax starts at 0, so the axis top
        // is never below 0 even if every value is negative.
        float ymin = getMin(DiagnosisDetailList);

        float ymax = 0;

        for (int i = 0; i < zhendua.size(); i++) {
            JSONObject jsonObject2 = zhendua.getJSONObject(i);
            String DeviceOrder = jsonObject2.getString("DeviceOrder");
            // Only the last character of DeviceOrder is used: "P3" gives "3" and the name "03#"
            // followed by tags. An empty DeviceOrder makes substring throw, which result catches.
            String Device = DeviceOrder.substring(DeviceOrder.length() - 1, DeviceOrder.length());//水泵
            String Name = "0" + Device + "#" + tags;
            cnames.add(Name);
            int cc = DtUtil.getColorCode(i);
            colour.add(cc);


            float max1 = getMax(jsonObject2.getJSONArray("DiagnosisDetailList"));
            if (max1 > ymax) {
                ymax = max1;
            }

            float min1 = getMin(jsonObject2.getJSONArray("DiagnosisDetailList"));
            if (min1 < ymin) {
                ymin = min1;
            }


        }

        dynamicLineChartManager1.setLines(cnames, colour);
        // Padding keeps the extreme points off the axis edges; with device ranges 0.8 to 1.5 and
        // 0.6 to 2.1 the axis runs from 0.59 to 2.12.
        dynamicLineChartManager1.setYAxis(ymax + 0.02f, ymin - 0.01f, 10);


        for (int i = 0; i < zhendua.size(); i++) {
            JSONObject jsonObject2 = zhendua.getJSONObject(i);
            String DeviceOrder = jsonObject2.getString("DeviceOrder");
            // Entries are added in the same order as setLines, so device i's details go to line i.
            dynamicLineChartManager1.addEntry(i, jsonObject2.getJSONArray("DiagnosisDetailList"));
        }

    }


    public float getMax(JSONArray jsonArray2) {
        // Seeded with 0, so an empty array or all-negative values give 0.
        float max1 = 0;
        for (int j = 0; j < jsonArray2.size(); j++) {
            JSONObject jsonObject2 = jsonArray2.getJSONObject(j);
            if (jsonObject2.getFloatValue("DiagKwt") > max1) {
                max1 = jsonObject2.getFloatValue("DiagKwt");
            }
        }
        return max1;
    }

    /**
     * Index 0 seeds the minimum, and an empty array gives 0.
     */
    public float getMin(JSONArray jsonArray2) {
        float min1 = jsonArray2.isEmpty() ? 0 : jsonArray2.getJSONObject(0).getFloatValue("DiagKwt");
        for (int j = 0; j < jsonArray2.size(); j++) {
            JSONObject jsonObject2 = jsonArray2.getJSONObject(j);
            if (jsonObject2.getFloatValue("DiagKwt") < min1) {
                min1 = jsonObject2.getFloatValue("DiagKwt");
            }
        }
        return min1;
    }

    @Override
    public void result(String json, String url) {
        // The base class handles the reply first, then this method dispatches on URL.
        super.result(json, url);
        JSONObject jsonObject = null;
        // Any parse error or missing key lands in the catch, which only prints it, so the screen
        // keeps showing its previous data.
        try {
            jsonObject = JSONObject.parseObject(json);
            // getBoolean returns a Boolean, so a missing "success" unboxes null and throws into
            // the catch; each URL has its own test, so a reply reaches at most one handler.
            if (jsonObject.getBoolean("success")
                    && UrlUtil.GetTerminalDiagReport.equals(url)) {
                setData(jsonObject.getJSONObject("data").getJSONObject("rows"));
            }

            if (jsonObject.getBoolean("success")
                    && UrlUtil.LoadStationByCompanyCode.equals(url)) {
                setCompanyList(jsonObject.getJSONObject("data").getJSONArray("rows"));
            }


            // Real-time data replies share setData with the report path and read the same "rows"
            // object.
            if (jsonObject.getBoolean("success")
                    && UrlUtil.GetStationRealTimeData.equals(url)) {
                JSONObject data = jsonObject.getJSONObject("data").getJSONObject("rows");
                setData(data);

            }
            if (jsonObject.getBoolean("success")
                    && UrlUtil.GetTerminalDiagPlot.equals(url)) {
                // Plot data sits under "dataExt", not under "data" as for the other replies.
                JSONObject DiagnosisData = jsonObject.getJSONObject("dataExt").getJSONObject("DiagnosisData");
                setData1(DiagnosisData);

            } else if (!jsonObject.getBoolean("success")
                    && UrlUtil.GetTerminalDiagPlot.equals(url)) {
                // A failed plot reply clears the chart so lines from the previous station or tab
                // are not left behind.
                chart.clear();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The first row becomes the current station and triggers getData at once; the other rows only
     * fill the picker arrays. An empty array leaves names non-null but empty, keeps the default
     * code and sends no data request.
     */
    public void setCompanyList(JSONArray jsonArray) {
        names=new String[jsonArray.size()];
        codes=new String[jsonArray.size()];
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            if (i == 0) {
                name = jsonObject.getString("StationName");
                code = jsonObject.getString("StationCode");
                stationname.setText(name);
                getData();
            }
            names[i]=jsonObject.getString("StationName");
            codes[i]=jsonObject.getString("StationCode");
        }

    }

    @Override
    public void onSelect(String selectName,String code) {
        stationname.setText(selectName);
        this.code=code;
        topselectIndex = getSelectIndex(names,selectName);
        getData();
    }
}

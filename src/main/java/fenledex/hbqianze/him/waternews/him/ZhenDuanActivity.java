/*
 * Shows terminal diagnostics for one station: a list of items with a result text, and a chart with
 * one DiagKwt line per device. onResume loads the station list, picks the first station and calls
 * getData, which posts a report request and then a plot request through getPlot. Both responses
 * come back through result, which sends each by URL to setData (list and text) or setData1
 * (chart). The field type (1, 2 or 3) chooses the request parameters, the highlighted tab and the
 * label kept in tags. Tab clicks change it through changeView, station picks arrive through
 * onSelect, and both of these fetch the data again.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.github.mikephil.charting.charts.LineChart;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ZhenDuanListAdpter;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.DynamicLineChartManager;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.RecycleViewDivider;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexShuiMenu;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 终端诊断
 */
public class ZhenDuanActivity extends BaseActivity   {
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
    @BindView(R.id.back)
    View back;
    private ZhenDuanListAdpter zhenDuanListAdpter;
    private List<JSONObject> list = new ArrayList<>();
    /**
     * Chooses the request parameters in getData and getPlot, the highlighted tab and the label in
     * tags. Only 1, 2 and 3 have cases, so any other value would send requests without a type
     * parameter.
     */
    private int type = 1;//1泵 2扁 3供
    private String name;
    /**
     * Station sent with every request until setList or onSelect replaces it with a code from the
     * station list.
     */
    private String code = "13053501";
    //选择器
    @BindView(R.id.stationname)
    TextView stationname;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.rlchoose)
    RelativeLayout rlchoose;
    /**
     * Parallel to codes: index i of both arrays comes from the same station entry, so an index
     * chosen in the picker maps a name to its code.
     */
    private String[] names;
    private String[] codes;
    /**
     * Static, so the value outlives any one activity. onCreate resets it to match the default type
     * 1, changeView rewrites it on each tab change, and it becomes the adapter tag and the suffix
     * of every chart legend entry.
     */
    public static String tags = "深井泵";
    private PopIndexShuiMenu zongMenu;
    /**
     * Index into names of the current station, passed to the picker so it opens on that choice.
     */
    private int topselectIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhen_duan);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        zongMenu = new PopIndexShuiMenu(this);
        tags = "深井泵";

        // A local that shadows the field type: the extra only decides whether the back button is
        // shown, never which data is requested. A missing extra gives -1, which hides the button.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }


        // Built here so the chart has a manager before any data arrives; setData1 replaces it on
        // each plot response.
        dynamicLineChartManager1 = new DynamicLineChartManager(chart);
        dynamicLineChartManager1.setDescription("");
        initView();

    }
    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to the screen resets to the first station and
        // fetches both requests again.
        setList();
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu,this);
        //菜单和选择器
        MyThemeUtil.initThemeChoose(rlchoose,stationname,this);
        // Applies the tab theme again so the tab for the current type stays highlighted after the
        // theme is refreshed.
        switch (type){
            case 1:
                MyThemeUtil.initThemeZD(tab_beng,tab_bian,tab_gong,this);
                break;
            case 2:
                MyThemeUtil.initThemeZD(tab_bian,tab_beng,tab_gong,this);
                break;
            case 3:
                MyThemeUtil.initThemeZD(tab_gong,tab_beng,tab_bian,this);
                break;
        }
    }

    //设置列表
    public void setList(){


        // An empty station array leaves names and codes empty, and no request is sent, because
        // getData is only reached at index 0.
        JSONArray jsonArray = DtUtil.getStationyList(ZhenDuanActivity.this);
        names = new String[jsonArray.size()];
        codes = new String[jsonArray.size()];
        for (int i=0;i<jsonArray.size();i++){
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // The first station becomes the current one and its data is fetched at once, before
            // the rest of the loop fills the arrays.
            if(i==0){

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

    public void initView() {
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(manager);
        zhenDuanListAdpter = new ZhenDuanListAdpter(R.layout.zhongduan_list_term, list);
        listview.setAdapter(zhenDuanListAdpter);
        listview.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line)));
    }

    @Nullable
    @Optional
    @OnClick({R.id.tab_beng, R.id.tab_bian, R.id.tab_gong,R.id.back,R.id.stationname,R.id.menu})
    void onclick(View v) {
        switch (v.getId()) {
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
            case R.id.back:
                finish();
                break;

            case R.id.stationname:
                // The picker's choice comes back through onSelect.
                showSinleSelecDialog("single_dialog_1",names,codes,topselectIndex);
                break;

            case R.id.menu:
                // Toggles the popup menu, opening it just below the top bar.
                if(zongMenu.isShowing()){
                    zongMenu.close();
                }else{
                    zongMenu.showAsDropDown(top);
                }
                break;
        }
    }

    /**
     * Gives the chosen tab white text and the other two the font colour, and sets the label in
     * tags. It then fetches data for the new type and sets the heading to the label followed by
     * 数据.
     */
    public void changeView() {
        switch (type) {
            case 1:
                MyThemeUtil.initThemeZD(tab_beng,tab_bian,tab_gong,this);

                tab_beng.setTextColor(getResources().getColor(R.color.mywhite));
                tab_bian.setTextColor(getResources().getColor(R.color.font));
                tab_gong.setTextColor(getResources().getColor(R.color.font));
                tags="深井泵";
                break;
            case 2:
                MyThemeUtil.initThemeZD(tab_bian,tab_beng,tab_gong,this);

                tab_beng.setTextColor(getResources().getColor(R.color.font));
                tab_bian.setTextColor(getResources().getColor(R.color.mywhite));
                tab_gong.setTextColor(getResources().getColor(R.color.font));
                tags="加压泵";
                break;
            case 3:
                MyThemeUtil.initThemeZD(tab_gong,tab_beng,tab_bian,this);

                tab_beng.setTextColor(getResources().getColor(R.color.font));
                tab_bian.setTextColor(getResources().getColor(R.color.font));
                tab_gong.setTextColor(getResources().getColor(R.color.mywhite));
                tags="加压泵";
                break;
        }
        list = new ArrayList<>();
        getData();
        tag.setText(tags+"数据");
    }

    /**
     * Posts the report request for the current station and type, then starts the plot request
     * through getPlot. For type 2 the body carries firstSecondTag 2 with lineVarFrequency 35; for
     * type 3 it carries the same tag with 34.
     */
    public void getData() {
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("token", DtUtil.getToken(this));
        jsonObject1.put("stationCode", code);
        switch (type) {
            case 1:
                jsonObject1.put("firstSecondTag", "1");
                break;
            case 2:
                jsonObject1.put("firstSecondTag", "2");
                jsonObject1.put("lineVarFrequency", "35");
                break;
            case 3:
                jsonObject1.put("firstSecondTag", "2");
                jsonObject1.put("lineVarFrequency", "34");
                break;
        }
        showProgressDialog();
        myhttpUtil.post(ZhenDuanActivity.this, jsonObject1, ZhenDuanActivity.this, UrlUtil.GetTerminalDiagReport, false);
        getPlot();
    }
// getTerminalDiagPlot
    public void getPlot() {
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("token", DtUtil.getToken(this));
        jsonObject1.put("stationCode", code);
        switch (type) {
            case 1:
                jsonObject1.put("plotType", "3");
                break;
            case 2:
                jsonObject1.put("plotType", "1");
                break;
            case 3:
                jsonObject1.put("plotType", "2");
                break;
        }
        myhttpUtil.post(ZhenDuanActivity.this, jsonObject1, ZhenDuanActivity.this, UrlUtil.GetTerminalDiagPlot, false);
    }


    /**
     * Fills the list from the report's Plot array and shows DiagReport.DiagnosticResult as text.
     * The adapter tag is set before the new data, so rows built from that data use the current
     * label.
     */
    public void setData(JSONObject jsonObject) {
        JSONArray jsonArray = jsonObject.getJSONArray("Plot");
        zhenDuanListAdpter.setTag(tags);
        zhenDuanListAdpter.setNewData(DtUtil.getList(jsonArray));
        info.setText( jsonObject.getJSONObject("DiagReport").getString("DiagnosticResult"));
    }


    private DynamicLineChartManager dynamicLineChartManager1;
    private List<String> cnames = new ArrayList<>();
    private List<Integer> colour = new ArrayList<>();

    /**
     * Rebuilds the chart from DiagnosisDeviceList, one line per device in list order. The first
     * pass collects legend names, colours and the overall DiagKwt range; the second adds each
     * device's points to the line with the same index.
     */
    public void setData1(JSONObject jsonObject) throws ParseException {
        // A fresh manager for each response, so lines from the previous station or type are
        // dropped.
        dynamicLineChartManager1 = new DynamicLineChartManager(chart);
        dynamicLineChartManager1.setDescription("");
        cnames.clear();
        colour.clear();

        JSONArray jsonArray = jsonObject.getJSONArray("DiagnosisDeviceList");

        // With no devices, the chart is left empty with fixed axis values (1f, 0, 10) in place of
        // a range taken from data.
        if (jsonArray.size() == 0) {
            dynamicLineChartManager1.setLines(cnames, colour);
            dynamicLineChartManager1.setYAxis(1f, 0, 10);
            dynamicLineChartManager1.clear();
            return;
        }
        // ymin is seeded from the first device because starting it at 0 would hide any minimum
        // above 0. ymax starts at 0, so it never goes below 0. Example: devices with DiagKwt 0.5,
        // 0.8 and 0.3, 0.9 give ymin 0.3 and ymax 0.9.
        float ymin = getMin(jsonArray.getJSONObject(0).getJSONArray("DiagnosisDetailList"));
        float ymax = 0;
        for (int j = 0; j < jsonArray.size(); j++) {
            JSONObject jsonObject2 = jsonArray.getJSONObject(j);
            String name = jsonObject2.getString("DeviceOrder");
            // Keeps the last character of DeviceOrder, so under type 1 a value ending in 2 gives
            // the legend 02#深井泵. An empty or missing DeviceOrder throws here, and the exception is
            // caught in result.
            String string = name.substring(name.length() - 1, name.length());
            cnames.add("0" +string +"#" + tags);
            // Colour is chosen by position, so line j and legend entry j share it.
            int color = DtUtil.getColorCode(j);
            colour.add(color);
            float ymax1 = getMax(jsonObject2.getJSONArray("DiagnosisDetailList"));
            if (ymax1 > ymax) {
                ymax = ymax1;
            }
            float ymin1 = getMin(jsonObject2.getJSONArray("DiagnosisDetailList"));
            if (ymin1 < ymin) {
                ymin = ymin1;
            }
        }
        dynamicLineChartManager1.setLines(cnames, colour);
        // Pads the data range: with ymax 0.9 and ymin 0.3, the axis runs from 0.29 to 0.92.
        dynamicLineChartManager1.setYAxis(ymax + 0.02f, ymin-0.01f, 10);

        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
            String name = jsonObject2.getString("DeviceOrder");
            // Index i matches the order in which setLines received the names and colours.
            dynamicLineChartManager1.addEntry(i, jsonObject2.getJSONArray("DiagnosisDetailList"));
            Log.d(name, jsonObject2.getJSONArray("DiagnosisDetailList").toJSONString());
        }
    }

    /**
     * Wraps one number in the {DiagKwt: d} shape that getMax and getMin read.
     */
    public JSONObject getob(double d) {
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("DiagKwt", d);
        return jsonObject1;
    }

    /**
     * Returns the largest DiagKwt, starting from 0, so an empty array or all-negative values give
     * 0. getFloatValue reads a missing key as 0.
     */
    public float getMax(JSONArray jsonArray) {
        float max = 0;
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            if (jsonObject.getFloatValue("DiagKwt") > max) {
                max = jsonObject.getFloatValue("DiagKwt");
            }
        }
        return max;
    }

    /**
     * Returns the smallest DiagKwt, seeded from element 0, so an empty array throws. getFloat on a
     * missing key returns null, which throws when unboxed into the float. Both failures are caught
     * in result.
     */
    public float getMin(JSONArray jsonArray) {
        float min = jsonArray.getJSONObject(0).getFloat("DiagKwt");
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            if (jsonObject.getFloatValue("DiagKwt") < min) {
                min = jsonObject.getFloatValue("DiagKwt");
            }
        }
        return min;
    }


    /**
     * Receives each response body with the URL it was posted to. The two checks are independent,
     * so each URL reaches only its own handler. A missing success field makes getBoolean return
     * null and the unboxing throws; the outer catch takes that along with any parse error.
     */
    @Override
    public void result(String result, String url) {
        super.result(result, url);
        try {
            JSONObject jsonObject = JSONObject.parseObject(result);
            if (jsonObject.getBoolean("success") && UrlUtil.GetTerminalDiagReport.equals(url)) {
                JSONObject jsonObjec1 = jsonObject.getJSONObject("data");
                JSONObject jsonObjec2 = jsonObjec1.getJSONObject("rows");
                setData(jsonObjec2);
            }

            if (jsonObject.getBoolean("success") && UrlUtil.GetTerminalDiagPlot.equals(url)) {
                JSONObject jsonObjec3 = jsonObject.getJSONObject("dataExt");
                JSONObject jsonObjec4 = jsonObjec3.getJSONObject("DiagnosisData");
                    // Chart errors, including the ParseException that setData1 declares, end here
                    // without affecting the report handling above.
                    try {
                        setData1(jsonObjec4);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Receives the station chosen in the picker. The index is looked up by name so the picker
     * reopens on it, then both requests are sent again for the current type.
     */
    @Override
    public void onSelect(String name, String code) {
        stationname.setText(name);
        this.code = code;
        topselectIndex =  getSelectIndex(names,name);
        getData();
    }

}

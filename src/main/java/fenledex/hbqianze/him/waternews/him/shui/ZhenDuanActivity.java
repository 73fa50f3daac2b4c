/*
 * Shows a diagnosis report for the chosen station and one of three tabs, set by type as 1, 2 or 3.
 * The report text and a list come from GetTerminalDiagReport, and a multi-line chart comes from
 * GetTerminalDiagPlot. getData sends both requests using the current code and type. Both replies
 * come back through result, which sends each to setData or setData1 by matching the url. The
 * station comes from DtUtil's station list: the first station is chosen on every resume, and
 * another can be chosen from the dialog. The tabs change type and the static tags label, and then
 * fetch again.
 */
package fenledex.hbqianze.him.waternews.him.shui;

import android.os.Bundle;
import android.util.Log;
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

public class ZhenDuanActivity extends BaseActivity {

    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.info)
    TextView info;

    @BindView(R.id.tab_gong)
    TextView tab_gong;
    @BindView(R.id.tab_beng)
    TextView tab_beng;
    @BindView(R.id.tab_bian)
    TextView tab_bian;


    /**
     * The adapter is built with this list in initView. Later data reaches the adapter through
     * setNewData in setData.
     */
    private List<JSONObject> list = new ArrayList<>();
    private ZhenDuanListAdpter zhenDuanListAdpter;

    private PopIndexShuiMenu zongMenu;

    /**
     * The tabs map to types as follows: tab_beng is 1, tab_bian is 2 and tab_gong is 3. The
     * default of 1 matches the default value of tags.
     */
    private int type = 1;

    @BindView(R.id.top)
    RelativeLayout top;
    /**
     * Replaced by the first station's code each time setList runs.
     */
    private String code = "13053501";  //当前测点

    private String[] names;
    private String[] codes;

    private String name;


    @BindView(R.id.rlchoose)
    RelativeLayout rlchoose;
    @BindView(R.id.stationname)
    TextView stationname;
    private int topselectIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhen_duan);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        zongMenu = new PopIndexShuiMenu(this);
        // The back view is shown only when the launching intent carries a type extra of 1. If the
        // extra is missing, the default of -1 hides it.
        if (getIntent().getIntExtra("type", -1) == 1){
            back.setVisibility(View.VISIBLE);
        }else{
            back.setVisibility(View.GONE);
        }
        // This chart manager is replaced by a new one every time setData1 handles a plot reply.
        dynamicLineChartManager1 = new DynamicLineChartManager(chart);
        dynamicLineChartManager1.setDescription("");
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the selection returns to the first station and the report and
        // plot are fetched again. topselectIndex is not reset here.
        setList();
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu, this);
        MyThemeUtil.initThemeChoose(rlchoose, stationname, this);
        // Re-applies the tab theme for the current type. The chosen tab is passed first, the same
        // way changeView does.
        switch (type) {
            case 1:
                MyThemeUtil.initThemeZD(tab_beng, tab_bian, tab_gong,this);
                break;
            case 2:
                MyThemeUtil.initThemeZD(tab_bian, tab_beng, tab_gong,this);
                break;
            case 3:
                MyThemeUtil.initThemeZD(tab_gong, tab_beng, tab_bian,this);
                break;

        }

    }

    /**
     * Fills the names and codes arrays for the station dialog, and selects entry 0 while it does
     * so. getData for entry 0 starts in the first pass of the loop. An empty station list leaves
     * both arrays empty, sends no request and keeps the previous code.
     */
    public void setList() {
        JSONArray list = DtUtil.getStationyList(this);
        names = new String[list.size()];
        codes = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            JSONObject jsonObject = list.getJSONObject(i);
            if (i == 0) {
                name = jsonObject.getString("StationName");
                code = jsonObject.getString("StationCode");
                stationname.setText(name);
                getData();
            }
            names[i] = jsonObject.getString("StationName");
            codes[i] = jsonObject.getString("StationCode");
        }


    }


    @BindView(R.id.back)
    View back;

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(linearLayoutManager);
        zhenDuanListAdpter = new ZhenDuanListAdpter(R.layout.zhongduan_list_term, list);
        listview.setAdapter(zhenDuanListAdpter);
        listview.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line)));
    }

    @OnClick({R.id.back, R.id.rlchoose,R.id.menu, R.id.tab_gong, R.id.tab_beng, R.id.tab_bian})
    @Optional
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
            case R.id.rlchoose:
                showSinleSelecDialog("single_dialog_1", names, codes, topselectIndex);
                break;
            case R.id.tab_gong:
                type = 3;
                changeView();
                break;
            case R.id.tab_beng:
                type = 1;
                changeView();
                break;
            case R.id.tab_bian:
                type = 2;
                changeView();
                break;
        }
    }


    /**
     * The chosen tab gets the theme and the white text colour, and the other two tabs get the font
     * colour. tags is set to the label for the type. Then the data is fetched and the tag heading
     * is updated.
     */
    public void changeView() {
        switch (type) {
            case 1:
                MyThemeUtil.initThemeZD(tab_beng, tab_bian, tab_gong,this);
                tab_beng.setTextColor(getResources().getColor(R.color.mywhite));
                tab_bian.setTextColor(getResources().getColor(R.color.font));
                tab_gong.setTextColor(getResources().getColor(R.color.font));
                // tags is static, so its value is shared by every instance of this activity, and
                // it also persists after this screen closes.
                tags = "深井泵";
                break;
            case 2:
                MyThemeUtil.initThemeZD(tab_bian, tab_beng, tab_gong,this);
                tab_beng.setTextColor(getResources().getColor(R.color.font));
                tab_bian.setTextColor(getResources().getColor(R.color.mywhite));
                tab_gong.setTextColor(getResources().getColor(R.color.font));
                tags = "加压泵";
                break;
            case 3:
                MyThemeUtil.initThemeZD(tab_gong, tab_beng, tab_bian,this);
                tab_beng.setTextColor(getResources().getColor(R.color.font));
                tab_bian.setTextColor(getResources().getColor(R.color.font));
                tab_gong.setTextColor(getResources().getColor(R.color.mywhite));
                tags = "加压泵";
                break;
        }
        list = new ArrayList<>();
        getData();
        tag.setText(tags + "数据");
    }


    /**
     * Type 1 sends firstSecondTag 1. Types 2 and 3 both send firstSecondTag 2 and differ only in
     * lineVarFrequency, which is 35 for type 2 and 34 for type 3. getPlot then sends the chart
     * request for the same station and type.
     */
    public void getData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("stationCode", code);
        switch (type) {
            case 1:
                jsonObject.put("firstSecondTag", "1");
                break;
            case 2:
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

    @BindView(R.id.tag)
    TextView tag;
    public static String tags = "深井泵";

    /**
     * type is turned into plotType as follows: 1 becomes 3, 2 becomes 1 and 3 becomes 2.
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
     * Expects the rows object to contain a Plot array and a DiagReport object with
     * DiagnosticResult. The adapter's tag is set before the new data so that the rows are bound
     * with the current label.
     */
    public void setData(JSONObject jsonObject) {
        JSONArray array = jsonObject.getJSONArray("Plot");
        zhenDuanListAdpter.setTag(tags);
        zhenDuanListAdpter.setNewData(DtUtil.getList(array));
        info.setText(jsonObject.getJSONObject("DiagReport").getString("DiagnosticResult"));
    }


    @BindView(R.id.chart)
    LineChart chart;
    private DynamicLineChartManager dynamicLineChartManager1;
    /**
     * cnames and colour run in parallel: index i holds the name and colour of chart line i.
     */
    private List<String> cnames = new ArrayList<>();//折线名字集合
    private List<Integer> colour = new ArrayList<>();//折线颜色集合

    /**
     * Builds a new chart manager and clears the line names and colours. An empty device list gets
     * a fixed axis and an empty chart, and the method returns. Otherwise the lowest value starts
     * from the first device's lowest DiagKwt, and the highest starts at 0, so the axis maximum is
     * never below 0. All lines and the axis are set before any entries are added, because addEntry
     * puts each device's list into line i.
     */
    public void setData1(JSONObject jsonObject) throws ParseException {
        dynamicLineChartManager1 = new DynamicLineChartManager(chart);
        dynamicLineChartManager1.setDescription("");
        cnames.clear();
        colour.clear();
        float maxspeed = 0;
        float minspeed = 0;
        JSONArray jsonArray = jsonObject.getJSONArray("DiagnosisDeviceList");
        if (jsonArray.size() == 0) {
            dynamicLineChartManager1.setLines(cnames, colour);
            dynamicLineChartManager1.setYAxis(1, 0, 10);
            dynamicLineChartManager1.clear();
            return;
        }
        minspeed = getMin(jsonArray.getJSONObject(0).getJSONArray("DiagnosisDetailList"));
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            String name = object.getString("DeviceOrder");
            // Keeps only the last character of DeviceOrder. A DeviceOrder that ends in 2 becomes
            // the name "02#" followed by tags, once the "0" prefix on the next line is added.
            name = name.substring(name.length() - 1, name.length()) + "#" + tags;
            cnames.add("0" + name);
            int color = DtUtil.getColorCode(i);
            colour.add(color);
            float speed = getMax(object.getJSONArray("DiagnosisDetailList"));
            if (speed > maxspeed) {
                maxspeed = speed;
            }
            float min = getMin(object.getJSONArray("DiagnosisDetailList"));
            if (min < minspeed) {
                minspeed = min;
            }

        }
        dynamicLineChartManager1.setLines(cnames, colour);
        // Pads the range by 0.02 at the top and 0.01 at the bottom. For example, a highest value
        // of 1.50 and a lowest of 0.80 become setYAxis(1.52, 0.79, 10).
        dynamicLineChartManager1.setYAxis(maxspeed + 0.02f, minspeed - 0.01f, 10);
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            String oder = object.getString("DeviceOrder");
            dynamicLineChartManager1.addEntry(i, object.getJSONArray("DiagnosisDetailList"));
            Log.d(oder, object.getJSONArray("DiagnosisDetailList").toJSONString());
        }

    }

    /**
     * Wraps a value under the DiagKwt key, which is the same key getMax and getMin read.
     */
    public JSONObject getob(double d) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("DiagKwt", d);
        return jsonObject;
    }

    /**
     * Starts at 0, so an array with only negative values, or an empty array, returns 0. For
     * example, the values -1.0 and -0.5 give 0.
     */
    public float getMax(JSONArray array) {
        float speed = 0;
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            if (object.getFloatValue("DiagKwt") > speed) {
                speed = object.getFloatValue("DiagKwt");
            }
        }
        return speed;
    }

    /**
     * Starts from the first element's DiagKwt and then keeps the smallest value found. For
     * example, 0.9, 0.7 and 1.1 give 0.7.
     */
    public float getMin(JSONArray array) {
        float min = array.getJSONObject(0).getFloat("DiagKwt");
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            if (object.getFloatValue("DiagKwt") < min) {
                min = object.getFloatValue("DiagKwt");
            }
        }
        return min;
    }

    @Override
    public void result(String result, String url) {
        super.result(result, url);
        try {
            JSONObject object = JSONObject.parseObject(result);
            // The two checks are independent, and each one acts only on the reply from its own
            // endpoint.
            if (object.getBoolean("success") && UrlUtil.GetTerminalDiagReport.equals(url)) {
                setData(object.getJSONObject("data").getJSONObject("rows"));
            }

            if (object.getBoolean("success") && UrlUtil.GetTerminalDiagPlot.equals(url)) {
                JSONObject jsonObject = object.getJSONObject("dataExt").getJSONObject("DiagnosisData");
                // The chart build has its own try block, so an error thrown there, including a
                // ParseException, is logged without affecting the report handling above it.
                try {
                    setData1(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called with the chosen station. It stores the code and the dialog index, then fetches both
     * the report and the plot again. The report list is not cleared first because setNewData
     * replaces it.
     */
    @Override
    public void onSelect(String name, String code) {
        stationname.setText(name);
        this.code = code;
        topselectIndex = getSelectIndex(names, name);
        getData();
    }
}

/*
 * Lists village water-usage reports for a chosen year and station, and shows a water price
 * breakdown on request. onCreate applies the theme, builds the menu and sets up the list. Each
 * onResume reapplies the theme, rebuilds the station choices from locally stored codes, selects
 * the first station and requests the report. result tells the two request types apart by URL:
 * report rows are filtered on the client by the selected station code, and a price detail is shown
 * in a popup. The code, year, names and codes fields are shared between the click handlers,
 * onSelect and result.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.detong.apputils.utils.Common;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.CunReportListAdpter;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.utils.TimePickerPop;
import fenledex.hbqianze.him.waternews.view.MyPopWindow;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CunWaterReportActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.stationname)
    TextView stationname;
    @BindView(R.id.station)
    RelativeLayout station;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.year)
    RelativeLayout year;
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.menu)
    TextView menu;
    private int page = 1;
    private CunReportListAdpter cunReportListAdpter;
    private List<JSONObject> list = new ArrayList<>();
    /**
     * Stays null until the year picker returns a value; it goes into every report request as it
     * stands.
     */
    private String selectYear;
    private PopIndexCunMenu zongMenu;
    private String stationName;
    private String[] names;
    private String[] codes;
    /**
     * Code of the selected station; when it is empty or "0", the report is shown unfiltered.
     */
    private String code;
    /**
     * Position of the selected station in names, passed to the selection dialog so it opens on the
     * current choice.
     */
    private int index;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cun_water_report);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu, this);
        zongMenu = new PopIndexCunMenu(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeChoose(station, stationname, this);
        MyThemeUtil.initThemeChoose(year, tvYear, this);
        MyThemeUtil.initThemeMenu(menu, this);
        setLIst();
        getList();
    }

    /**
     * Rebuilds names and codes from the stored list in the same order, so index i of one matches
     * index i of the other. When the list has entries, the first one is selected through onSelect,
     * but only if both its name and code are non-null; onSelect also issues a report request.
     */
    public void setLIst() {
        JSONArray cunNews = DtUtil.getNBFCodeList(this);
        names = new String[cunNews.size()];
        codes = new String[cunNews.size()];
        if (cunNews.size() > 0) {
            String firstName = cunNews.getJSONObject(0).getString("CountryName");
            String firstCode = cunNews.getJSONObject(0).getString("NBF_Code");
            stationname.setText(firstName);
            if (firstName != null && firstCode != null) {
                onSelect(firstName, firstCode);
            }
        }
        for (int i = 0; i < cunNews.size(); i++) {
            JSONObject item = cunNews.getJSONObject(i);
            String CountryName = item.getString("CountryName");
            String NBF_Code = item.getString("NBF_Code");
            names[i] = CountryName;
            codes[i] = NBF_Code;
        }

    }


    public void initView() {
        LinearLayoutManager linearLayoutManageManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(linearLayoutManageManager);
        cunReportListAdpter = new CunReportListAdpter(R.layout.cun_report_list_term, list, this);
        listview.setAdapter(cunReportListAdpter);
        listview.addItemDecoration(new SpacesItemDecoration(20));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);

        // A tap on a row's price link posts that row's month and flowmeter id; the reply comes
        // back to result under the getWaterPriceDetail URL.
        cunReportListAdpter.setOnWaterPriceClickListener((pos, month, flowmeterId) -> {
            JSONObject json = new JSONObject();
            json.put("token", DtUtil.getToken(this));
            json.put("Month", month);
            json.put("FlowmeterID", flowmeterId);
            showProgressDialog();
            myhttpUtil.post(this, json, this, UrlUtil.getWaterPriceDetail, false);
        });
    }

    @OnClick({R.id.back, R.id.menu, R.id.station, R.id.year})
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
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
            case R.id.station:
                // Opens the station dialog only when both arrays have a non-null first entry,
                // which rules out an empty stored list.
                if (names != null && names.length != 0 && names[0] != null && codes != null && codes.length != 0 && codes[0] != null)
                    showSinleSelecDialog("single_dialog_1", names, codes, index);
                break;
            case R.id.year:
                // The picked year is shown, kept for later requests and used at once to reload the
                // report.
                TimePickerPop.showY(this, (onSelectPlace) -> {
                    tvYear.setText(onSelectPlace);
                    selectYear = onSelectPlace;
                    getList();
                });
                break;
        }
    }

    public void getList() {

        showProgressDialog();
        JSONObject json = new JSONObject();
        json.put("token", DtUtil.getToken(this));
        json.put("stationCode", "");
        json.put("year", selectYear);
        myhttpUtil.post(this, json, this, UrlUtil.GetUsingWaterReport, false);
    }

    @Override
    public void result(String json, String url) {
        super.result(json, url);
        // Ends the refresh animation for every reply that reaches here, including price-detail
        // replies.
        refreshLayout.finishRefresh();
        try {
            JSONObject object = JSONObject.parseObject(json);
            boolean success = object.getBoolean("success");
            String msg = object.getString("msg");
            if (success && UrlUtil.GetUsingWaterReport.equals(url)) {
                JSONObject data = object.getJSONObject("data");
                JSONArray rows = data.getJSONArray("rows");

                // Filtering by station happens here rather than in the request. With no code, or
                // code "0", all rows go to the adapter; otherwise the rows, the key "nbf_code" and
                // the code are handed to DtUtil.getList.
                if (TextUtils.isEmpty(code) || code.equals("0")) {
                    list = DtUtil.getList(rows);
                } else {
                    list = DtUtil.getList(rows, "nbf_code", code);
                }
                cunReportListAdpter.setNewData(list);
            } else if (UrlUtil.GetUsingWaterReport.equals(url)) {
                Common.showHintDialog(this, msg);
            } else if (UrlUtil.getWaterPriceDetail.equals(url)) {
                // Price detail reads data.rows as a single object, unlike the report's array.
                JSONObject data = object.getJSONObject("data");
                JSONObject rows = data.getJSONObject("rows");
                String waterprice = rows.getString("waterprice");
                String resoucetaxprice = rows.getString("resoucetaxprice");
                String swagetreatmentprice = rows.getString("swagetreatmentprice");
                Log.d("sfsdf", waterprice + "===" + resoucetaxprice + "===" + swagetreatmentprice);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_water, null);
                // The popup is inflated fresh for each reply and anchored with ll_bg; its close
                // icon dismisses it.
                MyPopWindow window = MyPopWindow.show(this, view, ll_bg);
                TextView tv_water_price = view.findViewById(R.id.tv_water_price);
                TextView tv_resouce_price = view.findViewById(R.id.tv_resouce_price);
                TextView tv_swage_price = view.findViewById(R.id.tv_swage_price);
                ImageView btn_dismiss = view.findViewById(R.id.btn_dismiss);
                btn_dismiss.setOnClickListener(v -> window.dissmiss());
                // Each price, after passing through DtUtil.getString, is followed by the unit yuan
                // per cubic metre.
                tv_water_price.setText(String.format("%s元/m³", DtUtil.getString(waterprice)));
                tv_resouce_price.setText(String.format("%s元/m³", DtUtil.getString(resoucetaxprice)));
                tv_swage_price.setText(String.format("%s元/m³", DtUtil.getString(swagetreatmentprice)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Empties the rows already shown before requesting again, so the list is blank while the
        // reply is pending.
        list.clear();
        cunReportListAdpter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void onSelect(String title, String code) {
        super.onSelect(title, code);
        stationName = title;
        this.code = code;
        stationname.setText(title);
        index = getSelectIndex(names, title);
        getList();
    }

    /**
     * This class is never registered as the load-more listener, and load-more is disabled in
     * initView, so this method has no work.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}

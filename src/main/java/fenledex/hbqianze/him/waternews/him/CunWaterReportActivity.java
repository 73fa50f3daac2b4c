/*
 * Shows a water-usage report list for a station the user picks. On each resume it rebuilds the
 * station name and code arrays from DtUtil.getNBFCodeList, selects the first entry through
 * onSelect and requests the report. Picking a station from the dialog also goes through onSelect.
 * The server is asked for every station, and result keeps only rows whose nbf_code matches the
 * selected code, unless that code is empty or "0". Pull-to-refresh clears the list and requests
 * again; load-more is turned off.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.CunReportListAdpter;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexCunMenu;

import java.util.ArrayList;
import java.util.List;

public class CunWaterReportActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.station)
    RelativeLayout station;
    private CunReportListAdpter cunReportListAdpter;
    @BindView(R.id.menu)
    TextView menu;
    private PopIndexCunMenu zongMenu;
    private int page = 1;
    @BindView(R.id.stationname)
    TextView stationname;
    private List<JSONObject> list = new ArrayList<>();

    private String namei;
    private int index;
    private String[] names;
    private String[] codes;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cun_water_report);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu, this);
        // Built once here because onclick toggles this same popup instance on every menu tap.
        zongMenu = new PopIndexCunMenu(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Theme, station selector and menu styling are reapplied on every resume, not only at
        // creation.
        initTheme(top);
        MyThemeUtil.initThemeChoose(station, stationname, this);
        MyThemeUtil.initThemeMenu(menu, this);
        setLIst();
        getList();
    }

    /**
     * Code of the selected station, used by result to filter rows; only onSelect writes it.
     */
    private String code;

    public void setLIst() {
        JSONArray arr = DtUtil.getNBFCodeList(this);
        // Both arrays are sized to the station list; with no stations they stay empty, the label
        // keeps its text and onSelect is not called.
        names = new String[arr.size()];
        codes = new String[arr.size()];
        if (arr.size() > 0) {
            String name = arr.getJSONObject(0).getString("CountryName");
            // This local shadows the code field; the field changes only when onSelect runs below.
            String code = arr.getJSONObject(0).getString("NBF_Code");
            stationname.setText(name);
            if (name != null && code != null) {
                onSelect(name, code);
            }
        }
        for (int i = 0; i < arr.size(); i++) {
            JSONObject object = arr.getJSONObject(i);
            names[i] = object.getString("CountryName");
            codes[i] = object.getString("NBF_Code");
        }
    }

    public void initView() {
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(linearLayoutManagers);
        cunReportListAdpter = new CunReportListAdpter(R.layout.cun_report_list_term, list, CunWaterReportActivity.this);
        listview.setAdapter(cunReportListAdpter);
        listview.addItemDecoration(new SpacesItemDecoration(20));
        refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is wired here; load-more is disabled and onLoadMore does nothing.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing and notifying first takes the old rows off screen while the new request runs.
        list.clear();
        cunReportListAdpter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Nullable
    @Optional
    @OnClick({R.id.back, R.id.station, R.id.menu})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                // A menu tap toggles the popup: it opens below the top bar, or closes if it is
                // already showing.
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
            case R.id.station:
                // Passes the current index so the dialog knows which station is selected now.
                showSinleSelecDialog("single_dialog_1", names, codes, index);
                break;
        }
    }

    public void getList() {
        showProgressDialog();
        JSONObject json = new JSONObject();
        json.put("token", DtUtil.getToken(this));
        // The station code is sent empty, so filtering by station happens in result instead.
        json.put("stationCode", "");
        myhttpUtil.post(this, json, CunWaterReportActivity.this, UrlUtil.GetUsingWaterReport, false);
    }

    @Override
    public void result(String result, String url) {
        super.result(result, url);
        // Stops the refresh spinner for every response, including failures and other urls.
        refreshLayout.finishRefresh();
        try {
            JSONObject jsonObject = JSONObject.parseObject(result);
            // A missing success key makes unboxing throw; the catch prints the trace and leaves
            // the list unchanged.
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("msg");
            if (success && UrlUtil.GetUsingWaterReport.equals(url)) {
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray arr = data.getJSONArray("rows");
                // Example: with code "0" or empty, every row is shown; with a real code, only rows
                // whose nbf_code equals it are shown.
                if(!TextUtils.isEmpty(code) && !code.equals("0")){
                    // The list is replaced rather than appended, so the field and the adapter both
                    // move to the new list.
                    list = DtUtil.getList(arr, "nbf_code", code);
                }else {
                    list = DtUtil.getList(arr);
                }
                cunReportListAdpter.setNewData(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelect(String name, String code) {
        super.onSelect(name, code);
        namei = name;
        this.code = code;
        stationname.setText(namei);
        // Position of the chosen name in names, handed back to the selection dialog on the next
        // station tap.
        index = getSelectIndex(names, name);
        // Each selection sends a fresh request, and the new code filters the rows when it returns.
        this.getList();
    }
}

/*
 * Shows daily water-supply records for one station in a two-column grid, with the month's total
 * above it. The station list comes from DtUtil, and the first station is chosen and fetched as the
 * screen is created. Picking another station, or pulling to refresh, fetches that station's
 * records again. Each request is posted to GetSupportingWaterReport, and its reply reaches result,
 * which appends ModeBean rows to the list the adapter shows. Because result only ever appends,
 * every caller must clear that list before it fetches again.
 */
package fenledex.hbqianze.him.waternews.him.shui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import fenledex.hbqianze.him.waternews.adpter.ShuiReportListAdpter;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.ModeBean;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import com.lw.common.customview.item_decoration.ItemOffsetDecoration;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class ShuiWaterReportActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    private int page = 1;

    private PopIndexShuiMenu zongMenu;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.top)
    RelativeLayout top;
    private ShuiReportListAdpter shuiReportListAdpter;
    /**
     * The adapter gets this same list object in initView. The list is changed in place and then
     * notifyDataSetChanged is called, so it must never be swapped for a new list.
     */
    private List<ModeBean> list = new ArrayList<>();
    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.stationname)
    TextView stationname;
    @BindView(R.id.rlchoose)
    RelativeLayout rlchoose;
    private String[] names;
    private String[] codes;

    private String name;
    private String code;
    /**
     * This is the row the station dialog marks as chosen. It starts at 0, which matches the first
     * station that setList selects, and onSelect updates it.
     */
    private int topselectIndex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shui_water_report);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);

        // The header theme is set here and set again in onResume. Only onResume themes the station
        // chooser.
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu, this);
        // The popup menu is created before any click can happen, because onclick calls isShowing
        // on it without a null check.
        zongMenu = new PopIndexShuiMenu(this);
        initView();
        setList();
    }


    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeChoose(rlchoose, stationname, this);
        MyThemeUtil.initThemeMenu(menu, this);
    }

    public void initView() {
        // Two columns, which match the span count of 2 given to ItemOffsetDecoration below, so
        // items are spaced evenly by dp_5.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2, GridLayoutManager.VERTICAL,false);
        listview.setLayoutManager(gridLayoutManager);
        shuiReportListAdpter = new ShuiReportListAdpter(list);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.dp_5, 2);
        listview.addItemDecoration(itemDecoration);
        listview.setAdapter(shuiReportListAdpter);
        refreshLayout.setOnRefreshListener(this);
        // Only a refresh listener is registered. With auto load-more off, scrolling to the end
        // does not fetch by itself.
        refreshLayout.setEnableAutoLoadMore(false);
    }

    @OnClick({R.id.back, R.id.menu, R.id.rlchoose})
    @Optional
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rlchoose:
                showSinleSelecDialog("single_dialog_1", names, codes, topselectIndex);
                break;
            case R.id.menu:
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
        }
    }


    /**
     * Builds the names and codes arrays that the station dialog uses, and selects entry 0. The
     * fetch for entry 0 is started in the first pass of the loop, before the arrays are full. If
     * the station list is empty, both arrays are empty, nothing is fetched and the station label
     * is not set.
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
                getList();
            }
            names[i] = jsonObject.getString("StationName");
            codes[i] = jsonObject.getString("StationCode");
        }


    }

    /**
     * The progress dialog opened here is closed in result, whatever the reply was.
     */
    public void getList() {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("stationCode", code);
        myhttpUtil.post(this, jsonObject, this, UrlUtil.GetSupportingWaterReport, false);
    }


    @Override
    public void result(String result, String url) {
        super.result(result, url);
        // The refresh spinner and the progress dialog are stopped before parsing. This way they
        // end even when the reply fails or cannot be parsed.
        refreshLayout.finishRefresh();
        closeProgressDialog();
        try {
            JSONObject object = JSONObject.parseObject(result);
            int code = object.getIntValue("Code");
            String message = object.getString("msg");
            if (object.getBoolean("success") && UrlUtil.GetSupportingWaterReport.equals(url)) {
                // The daily rows are read from data.rows.StatDay, and one ModeBean is made per
                // row.
                List<JSONObject> jsonObjectList = DtUtil.getList(object.getJSONObject("data").getJSONObject("rows").getJSONArray("StatDay"));
                for (int i = 0; i < jsonObjectList.size(); i++){
                    ModeBean modeBean = new ModeBean();
                    modeBean.setTime(DtUtil.getString(jsonObjectList.get(i).getString("SD_StatisticsTime")));
                    modeBean.setNum(DtUtil.getString(jsonObjectList.get(i).getString("SD_SupplyOfDay")));
                    // Every third row gets type 1, starting with the first, and the rest get type
                    // 2. For example, rows 0, 3 and 6 are type 1, and rows 1, 2, 4 and 5 are type
                    // 2.
                    if (i % 3 == 0){
                        modeBean.setType(1);
                    }else{
                        modeBean.setType(2);
                    }
                    list.add(modeBean);
                }
                shuiReportListAdpter.notifyDataSetChanged();
                // The month total is read from data.rows.Month and shown with a cubic-metre unit.
                num.setText("本月供水量：" + object.getJSONObject("data").getJSONObject("rows").getString("Month") + "m³");
            } else if (!object.getBoolean("success") && UrlUtil.GetSupportingWaterReport.equals(url)) {
                Common.showHintDialog(this, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared before refetching so the new reply does not end up after the old
        // rows.
        list.clear();
        shuiReportListAdpter.notifyDataSetChanged();
        getList();
    }

    /**
     * Called with the chosen station. It stores that station's code, looks up its index in names
     * for the next time the dialog opens, clears the shown rows and refetches.
     */
    @Override
    public void onSelect(String name, String code) {
        stationname.setText(name);
        this.code = code;
        topselectIndex = getSelectIndex(names, name);
        list.clear();
        shuiReportListAdpter.notifyDataSetChanged();
        getList();
    }
}

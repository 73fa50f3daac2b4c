/*
 * Shows daily water-supply figures for one station in a two-column grid, with the month's total
 * above it. onCreate binds the views and sets up the grid, then setList reads the station list
 * from settings, selects the first station and requests its report. Tapping the station name opens
 * a single-choice dialog over the names and codes, and onSelect stores the chosen code, clears the
 * grid and requests again. result appends one ModeBean per StatDay row. For that reason every new
 * request must clear list first, as onRefresh and onSelect do.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.detong.apputils.utils.Common;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ShuiReportListAdpter;
import fenledex.hbqianze.him.waternews.http.ModeBean;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.ItemOffsetDecoration;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexShuiMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 供水量列表
 */
public class ShuiWaterReportActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.stationname)
    TextView stationname;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top)
    RelativeLayout top;
    private int page = 1;
    private List<ModeBean> list = new ArrayList<>();
    private ShuiReportListAdpter shuiReportListAdpter;
    @BindView(R.id.menu)
    TextView menu;


    private String name;
    private String code;//站点编号
    /**
     * names[i] and codes[i] come from the same station entry, so an index into one is valid for
     * the other.
     */
    private String[] names;
    private String[] codes;
    /**
     * Index into names that is passed to the dialog; it starts at 0, which matches the first
     * station that setList picks.
     */
    private int topselectIndex;//站点 选择器

    @BindView(R.id.rlchoose)
    RelativeLayout rlchoose;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shui_water_report);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu,this);
        zongMenu = new PopIndexShuiMenu(this);
        initView();
        // Must come after initView, because setList may call getList, and that reply goes to
        // shuiReportListAdpter.
        setList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initTheme(top);
        MyThemeUtil.initThemeChoose(rlchoose,stationname,this);
        MyThemeUtil.initThemeMenu(menu,this);
    }

    public void initView() {
        int columns=2;
        GridLayoutManager manager = new GridLayoutManager(this,columns,GridLayoutManager.VERTICAL,false);
        listview.setLayoutManager(manager);
        shuiReportListAdpter = new ShuiReportListAdpter(list);
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen.dp_5);
        listview.addItemDecoration(itemOffsetDecoration);
        listview.setAdapter(shuiReportListAdpter);
        refreshLayout.setOnRefreshListener(this);
        // No load-more listener is set, so only pull-down refresh calls back into this class.
        refreshLayout.setEnableAutoLoadMore(false);
    }

    public void setList() {
        // With an empty station array no station is chosen, code stays null and no request is
        // sent.
        JSONArray liststay = DtUtil.getStationyList(this);
        names = new String[liststay.size()];
        codes = new String[liststay.size()];
        for (int i = 0; i < liststay.size(); i++) {
            JSONObject js = liststay.getJSONObject(i);
            // The first entry is the default. For stations A and B, A's name is shown and its
            // report is requested before the loop has filled names and codes.
            if (i == 0) {
                name = js.getString("StationName");
                code = js.getString("StationCode");
                stationname.setText(name);
                getList();
            }
            names[i] = js.getString("StationName");
            codes[i] = js.getString("StationCode");
        }
    }
    private PopIndexShuiMenu zongMenu;
    @Nullable
    @OnClick({R.id.back, R.id.menu, R.id.stationname})
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                if (zongMenu.isShowing()){
                    zongMenu.close();
                }else { zongMenu.showAsDropDown(top);}
                break;
            case R.id.stationname://站名
                // Passes both arrays and the current index; the user's choice comes back through
                // onSelect.
                showSinleSelecDialog("single_dialog_1", names, codes, topselectIndex);
                break;
        }
    }
    public void getList(){
        showProgressDialog();
        JSONObject objec = new JSONObject();
        objec.put("token",DtUtil.getToken(this));
        objec.put("stationCode",code
        );
        myhttpUtil.post(this,objec,this, UrlUtil.GetSupportingWaterReport,false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Cleared before the request because result appends rows instead of replacing them.
        list.clear();
        shuiReportListAdpter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void result(String result, String type) {
        super.result(result, type);
        // Stops the refresh spinner for every reply, including one that fails to parse.
        refreshLayout.finishRefresh();
        try {

            JSONObject resultobj = JSONObject.parseObject(result);
            resultobj.getIntValue("Code");
            String msg = resultobj.getString("msg");

            boolean success = resultobj.getBoolean("success");
            if (success && UrlUtil.GetSupportingWaterReport.equals(type)) {
               JSONObject  data = resultobj.getJSONObject("data");
               JSONObject rows = data.getJSONObject("rows");
                List<JSONObject> listObj = DtUtil.getList(rows.getJSONArray("StatDay"));
                for (int i=0;i<listObj.size();i++){
                    ModeBean mode1 = new ModeBean();
                    mode1.setTime(DtUtil.getString(listObj.get(i).getString("SD_StatisticsTime")));
                    mode1.setNum(DtUtil.getString(listObj.get(i).getString("SD_SupplyOfDay")));
                    // Every third row, starting with the first, gets type 1 and the rest get type
                    // 2. Rows 0, 3 and 6 are type 1; rows 1, 2, 4 and 5 are type 2.
                    if (i%3==0){
                        mode1.setType(1);
                    }else {
                        mode1.setType(2);
                    }
                    list.add(mode1);
                }
                shuiReportListAdpter.notifyDataSetChanged();
                // The header shows the Month value from the reply, not a sum of the StatDay rows.
                num.setText("本月供水量："+rows.getString("Month")+"m³");
            } else if (!success && UrlUtil.GetSupportingWaterReport.equals(type)) {
                Common.showHintDialog(this,msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onSelect(String value, String code) {
        stationname.setText(value);
        this.code = code;
        // The index is looked up by the chosen name, so the dialog reopens on that entry.
        topselectIndex = getSelectIndex(names, value);
        // Cleared so the old station's rows are not mixed with the new station's rows.
        list.clear();
        shuiReportListAdpter.notifyDataSetChanged();
        getList();
    }
}

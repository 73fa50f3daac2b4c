/*
 * Shows the current user's payment records, narrowed on the client to the station chosen in a
 * single-choice dialog. getList posts QueryVillageManagerPaymentRecord with the user name and
 * page. result then either replaces or extends list and hands it to the adapter. setLIst fills the
 * station arrays and selects the first station through onSelect, which resets paging and requests
 * again. Pull-to-refresh restarts from page 1, and load-more is turned off in initView.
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
import fenledex.hbqianze.him.waternews.adpter.CunWaterListAdpter;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexCunMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 村管员-》充值记录
 */

public class CunBuyWaterListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.station)
    RelativeLayout station;
    @BindView(R.id.stationname)
    TextView stationname;
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;//列表刷新
    private PopIndexCunMenu zongMenu;//菜单
    /**
     * 1-based page sent as pageIndex; result appends when it is above 1 and replaces the list
     * otherwise.
     */
    private int page = 1;//列表页数
    /**
     * The adapter gets this list at construction and again through setNewData, because result may
     * replace it with a new object.
     */
    private List<JSONObject> list = new ArrayList<>();
    private CunWaterListAdpter cunWaterListAdpter;
    private int index;
    private String namei;
    /**
     * Station used to narrow rows in result; when it is empty or "0", the unfiltered
     * DtUtil.getList overload is used.
     */
    private String code;
    private String[] names;
    private String[] codes;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cun_water_history);
        ButterKnife.bind(this);
        initTheme(top);
        ExitManager.getInstance().addActivity(this);
        zongMenu = new PopIndexCunMenu(this);
        initView();
        // Sent before setLIst picks a station; when a station exists, onSelect resets to page 1
        // and sends a second request.
        getList();
        setLIst();
    }

    /**
     * names and codes are allocated and filled before the first station is selected.
     * With an empty list nothing is selected and the title stays blank.
     */
    public void setLIst() {
        JSONArray mList = DtUtil.getNBFCodeList(this);
        stationname.setText("");
        names = new String[mList.size()];
        codes = new String[mList.size()];
        for (int j = 0; j < mList.size(); j++) {
            JSONObject jsonObject = mList.getJSONObject(j);
            names[j] = jsonObject.getString("CountryName");
            codes[j] = jsonObject.getString("NBF_Code");
        }
        if (mList.size() > 0) {
            String namei = mList.getJSONObject(0).getString("CountryName");
            String code = mList.getJSONObject(0).getString("NBF_Code");
            stationname.setText(namei);
            onSelect(namei, code);
        }
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(layoutManager);
        cunWaterListAdpter = new CunWaterListAdpter(R.layout.cun_water_list_term, list, this);
        listview.setAdapter(cunWaterListAdpter);
        listview.addItemDecoration(new SpacesItemDecoration(10));
        refreshLayout.setOnRefreshListener(this);
        // With load-more off, the layout does not trigger onLoadMore, the only place that advances
        // page.
        refreshLayout.setEnableLoadMore(false);
    }

    @OnClick({R.id.back, R.id.station})
    @Nullable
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
                // names and codes are filled by setLIst in onCreate, and the picked station comes
                // back through onSelect.
                showSinleSelecDialog("single_dialog_1", names, codes, index);
                break;
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        initTheme(top);
        MyThemeUtil.initThemeChoose(station,stationname,this);
    }

    /**
     * nbfCode carries the user name, not the selected station; narrowing to the station happens in
     * result.
     */
    public void getList() {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("nbfCode", DtUtil.getUserName(this));
        jsonObject.put("pageIndex", "" + page);
        myhttpUtil.post(this, jsonObject, this, UrlUtil.QueryVillageManagerPaymentRecord, false);
    }


    @Override
    public void result(String result, String url) {
        super.result(result, url);
        // Stops both spinner animations first, so they end even when the reply cannot be parsed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        try {
            JSONObject jsonObject = JSONObject.parseObject(result);
            // A reply without "success" gives null, which throws when unboxed in the test below;
            // the catch swallows it and the list is left unchanged.
            Boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("msg");
            if (success && UrlUtil.QueryVillageManagerPaymentRecord.equals(url)) {
                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("rows");
                if (page > 1) {
                    // DtUtil.getList is given nbf_code and code to narrow the rows, unless code is
                    // empty or "0", in which case the plain overload is used.
                    if (!TextUtils.isEmpty(code) && !code.equals("0")) {
                        list.addAll(DtUtil.getList(jsonArray,"nbf_code",code));
                    }else{
                        list.addAll(DtUtil.getList(jsonArray));
                    }
                } else {
                    if (!TextUtils.isEmpty(code) && !code.equals("0")) {
                        // Page 1 replaces list with a new object; later clear calls act on this
                        // one, which the adapter received through setNewData.
                        list = DtUtil.getList(jsonArray,"nbf_code",code);
                    }else{
                        list = DtUtil.getList(jsonArray);
                    }
                }
                cunWaterListAdpter.setNewData(list);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page and empties the shown rows before the new reply arrives.
        page = 1;
        list.clear();
        cunWaterListAdpter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The reply to this request is appended, because page is now above 1.
        page = page + 1;
        getList();
    }

    /**
     * Also called from setLIst for the first station. Clearing and reloading page 1 drops the rows
     * narrowed for the previous station.
     */
    @Override
    public void onSelect(String name, String code) {
        super.onSelect(name, code);
        this.namei = name;
        this.code = code;
        this.stationname.setText(this.namei);
        index = getSelectIndex(names, namei);
        page = 1;
        list.clear();
        cunWaterListAdpter.notifyDataSetChanged();
        getList();
    }
}

/*
 * Lists station warnings: each resume and each pull-to-refresh calls getList, which posts the
 * token to GetStationWarningData, and result replaces the list with the reply's data.rows in a new
 * ZongWarningListAdpter set on the RecyclerView. Load-more is off, so the whole list comes from
 * one request. The menu text toggles a PopIndexZongMenu shown below the top bar, and the bar and
 * menu are themed again on each resume.
 */
package fenledex.hbqianze.him.waternews.him.common;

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
import com.detong.apputils.utils.Common;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ZongWarningListAdpter;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.him.zong.PopIndexZongMenu;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 预警信息
 */
public class WarningInfoActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.list)
    RecyclerView listview;
    /**
     * Made once and reused; a menu tap shows it or closes it.
     */
    private PopIndexZongMenu zongMenu;
    private int page = 1;
    /**
     * Replaced rather than filled in place: result and onRefresh assign new lists, so each new
     * list needs a new adapter built on it.
     */
    private List<JSONObject> list = new ArrayList<>();
    private ZongWarningListAdpter zongWarningListAdpter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_info);
        ButterKnife.bind(this);
        MyThemeUtil.initTheme(WarningInfoActivity.this, top);
        MyThemeUtil.initThemeMenu(menu, this);
        ExitManager.getInstance().addActivity(this);
        zongMenu = new PopIndexZongMenu(this);
        // initView runs before onResume's first getList, so the adapter and refresh listener exist
        // when the first reply arrives.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(WarningInfoActivity.this, top);
        MyThemeUtil.initThemeMenu(menu, this);
        // Reloading here means coming back from another screen also refreshes the list, with a
        // progress dialog each time.
        getList();
    }


    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(layoutManager);
        zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm, list);
        listview.setAdapter(zongWarningListAdpter);
        listview.addItemDecoration(new SpacesItemDecoration(10));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);//关闭上拉加载，开启下拉刷新
    }

    @Optional
    @OnClick({R.id.back, R.id.menu})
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
        }
    }

    public void getList() {
        showProgressDialog();
        JSONObject params = new JSONObject();
        params.put("token", DtUtil.getToken(WarningInfoActivity.this));
        // stationCode is sent with no value.
        params.put("stationCode", "");
        myhttpUtil.post(WarningInfoActivity.this, params, WarningInfoActivity.this, UrlUtil.GetStationWarningData, false);
    }

    @Override
    public void result(String x, String url) {
        super.result(x, url);
        // Called before parsing so the refresh spinner stops even when the reply fails or cannot
        // be parsed.
        refreshLayout.finishRefresh();
        try {
            JSONObject rs = JSONObject.parseObject(x);
            boolean success = rs.getBoolean("success");
            String msg = rs.getString("msg");

            if (success && UrlUtil.GetStationWarningData.equals(url)) {
                // A success reply must carry data.rows; if data is missing this throws, the trace
                // is printed and the earlier list stays on screen.
                JSONObject data = rs.getJSONObject("data");
                JSONArray rows = data.getJSONArray("rows");
                list = DtUtil.getList(rows);
                zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm, list);
                listview.setAdapter(zongWarningListAdpter);
            } else if (!success && UrlUtil.GetStationWarningData.equals(url)) {
                // On failure the current list is shown again; after a pull-to-refresh that list is
                // the empty one from onRefresh, so the screen clears before the hint appears.
                zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm, list);
                listview.setAdapter(zongWarningListAdpter);
                Common.showHintDialog(WarningInfoActivity.this, msg);

            }

        } catch (Exception e) {
            e.printStackTrace();

        }


    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The new empty list is what result shows if the reload fails.
        list = new ArrayList<>();
        getList();
    }
}

/*
 * Shows station warnings fetched from the server in a vertical list. Each time the screen resumes,
 * and on pull-to-refresh, getList posts the token and an empty stationCode. The shared result
 * callback then rebuilds the adapter from the returned rows, or shows the server's message on
 * failure. The menu button toggles a drop-down popup anchored under the top bar, and back closes
 * the screen. Load-more is switched off, so every request fetches the whole list at once.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.detong.apputils.utils.Common;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ZongWarningListAdpter;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexZongMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 告警信息
 */
public class WarningInfoActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.list)
    RecyclerView listview;
    /**
     * Replaced with a fresh instance on every response, because the list field is reassigned
     * rather than filled in place.
     */
    private ZongWarningListAdpter zongWarningListAdpter;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top)
    RelativeLayout top;
    private int page = 1;
    private PopIndexZongMenu zongMenu;
    /**
     * Rows currently on screen; reassigned wholesale by result and by onRefresh, never appended
     * to.
     */
    private List<JSONObject> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_info);
        // Must run before initTheme and initView, which use the bound views top, menu, listview
        // and refreshLayout.
        ButterKnife.bind(this);
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu,this);
        ExitManager.getInstance().addActivity(this);
        zongMenu=new PopIndexZongMenu(WarningInfoActivity.this);
        // The first load is not started here: onResume runs right after onCreate and calls
        // getList.
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Theme is applied again on every resume so a theme changed on another screen shows when
        // returning here.
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu,this);
        // Reloads on every return to the screen, not only on first start.
        getList();
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(linearLayoutManager);
        zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm, list);
        listview.setAdapter(zongWarningListAdpter);
        listview.addItemDecoration(new SpacesItemDecoration(10));
        //刷新触发的监听
        refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is offered; there is no paging.
        refreshLayout.setEnableLoadMore(false);
    }

    @Optional
    @OnClick({R.id.back, R.id.menu})
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                // Toggles the popup: a second tap on the menu closes it rather than showing it
                // again.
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
        JSONObject para = new JSONObject();
        para.put("token", DtUtil.getToken(this));
        para.put("stationCode", "");
        // The reply arrives in result with action equal to UrlUtil.GetStationWarningData, which is
        // how it is told apart from other requests.
        myhttpUtil.post(WarningInfoActivity.this, para, this, UrlUtil.GetStationWarningData, false);
    }

    @Override
    public void result(String result, String action) {
        super.result(result, action);
        // Stops the refresh spinner first, so it ends even when parsing throws or the action
        // belongs to another request.
        refreshLayout.finishRefresh();
        try {
            JSONObject jsonObject = JSONObject.parseObject(result);
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("msg");
            if (success && UrlUtil.GetStationWarningData.equals(action)) {
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray rows = data.getJSONArray("rows");
                List<JSONObject> jsonListObject = DtUtil.getList(rows);
                // Because a new list object replaces the old one, the old adapter would keep
                // showing stale rows; hence the new adapter below.
                list = jsonListObject;
                zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm, list);
                listview.setAdapter(zongWarningListAdpter);
            } else if (!success && UrlUtil.GetStationWarningData.equals(action)) {
                // On failure the adapter is rebuilt over the current list, which is empty if this
                // came from pull-to-refresh, and the server's msg is shown.
                zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm, list);
                listview.setAdapter(zongWarningListAdpter);
                Common.showHintDialog(WarningInfoActivity.this, msg);
            }
        } catch (Exception e) {
            // Any parse error is only logged; whatever list was set before stays on screen.
            e.printStackTrace();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Drops the reference to the old rows; the screen keeps showing them until the response
        // rebuilds the adapter.
        list = new ArrayList<>();
        getList();
    }
}

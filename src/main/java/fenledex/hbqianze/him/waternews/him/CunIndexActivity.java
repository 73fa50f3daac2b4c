/*
 * Village home screen that lists real-time data for the village code from DtUtil.getStationyCode
 * and offers a popup menu. getList posts the token and village code. result then either replaces
 * the whole list and redraws it, or shows the server's message in a hint dialog. Each resume
 * reapplies theme colours to the header and menu and then reloads the list. Pull-to-refresh clears
 * the rows and reloads. Tapping a row's rank area opens MainCunActivity.
 */
package fenledex.hbqianze.him.waternews.him;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.detong.apputils.utils.Common;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.CunIndexListAdpter;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.utils.SystemUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexCunMenu;

import java.util.ArrayList;
import java.util.List;

public class CunIndexActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.top)
    RelativeLayout top;
    private CunIndexListAdpter cunIndexListAdpter;
    private static TabHost tabHost;
    /**
     * Popup menu built once in onCreate and opened or closed by the menu button.
     */
    private PopIndexCunMenu zongMenu;
    private int page = 1;
    private List<JSONObject> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cun_index);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // The menu is created before initView and kept for the activity's lifetime, so onclick can
        // always toggle it.
        zongMenu = new PopIndexCunMenu(this);
        initView();
        //更新
        SystemUtil.updateDiy(CunIndexActivity.this, UrlUtil.getHttpDownLoadFile, CunIndexActivity.this, "1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Theme is applied on every resume, so a theme chosen on another screen shows on return.
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu, this);
        getList();
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(linearLayoutManager);
        // The adapter shares this.list, so clearing it in onRefresh also empties the adapter until
        // result supplies new rows.
        cunIndexListAdpter = new CunIndexListAdpter(R.layout.cun_index_list_term, this.list, this);
        listview.setAdapter(cunIndexListAdpter);
        listview.addItemDecoration(new SpacesItemDecoration(20));
        refreshLayout.setOnRefreshListener(this);
        // Load more is off, which leaves onLoadMore with nothing to do.
        refreshLayout.setEnableLoadMore(false);
        cunIndexListAdpter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only taps on the ll_rank child react; clicks on other children are ignored.
                switch (view.getId()) {
                    case R.id.ll_rank:
                        Intent intent = new Intent(CunIndexActivity.this, MainCunActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.menu})
    @Nullable
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                // Toggles the popup: closes it if it is open, otherwise drops it down below the
                // header.
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
        }
    }

    public void getList() {
        // No progress dialog is shown here, so the pull-to-refresh indicator is the only loading
        // cue.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("villageCode", DtUtil.getStationyCode(this));
        myhttpUtil.post(this, jsonObject, this, UrlUtil.GetVillageRealTimeData, false);
    }

    @Override
    public void result(String str, String url) {
        super.result(str, url);
        // Runs before parsing, so the refresh indicator stops even when the reply is malformed.
        refreshLayout.finishRefresh();
        try {
            JSONObject jsonObject = JSONObject.parseObject(str);
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("msg");
            if (success && UrlUtil.GetVillageRealTimeData.equals(url)) {
                JSONObject data = jsonObject.getJSONObject("data");
                // Every reply replaces the whole list; this screen has no paging.
                list = DtUtil.getList(data.getJSONArray("rows"));
                cunIndexListAdpter.setNewData(list);
            } else if (!success && UrlUtil.GetVillageRealTimeData.equals(url)) {
                // A failed reply for this url shows the server's msg to the user; replies for
                // other urls are ignored.
                Common.showHintDialog(this, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the shared list and redraws, so the screen is empty while the new request runs.
        list.clear();
        cunIndexListAdpter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

}

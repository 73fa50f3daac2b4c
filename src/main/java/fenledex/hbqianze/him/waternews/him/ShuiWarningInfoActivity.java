/*
 * Shows the warning records for the station saved in the app's settings as a vertical list loaded
 * from the server. onCreate binds the views, builds the popup menu and sets up the list, and
 * onResume reapplies the theme and calls getList, so the list is fetched each time the screen
 * comes to the front. getList posts the token and station code. result handles only replies whose
 * type equals GetStationWarningData. Pull-down refresh also calls getList.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.Common;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ZongWarningListAdpter;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexShuiMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 预警信息
 */
public class ShuiWarningInfoActivity extends BaseActivity implements OnRefreshListener,OnLoadMoreListener {

    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top)
    RelativeLayout top;
    private int page = 1;
    private List<JSONObject> list = new ArrayList<>();
    private ZongWarningListAdpter zongWarningListAdpter;
    @BindView(R.id.menu)
    TextView menu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_info);
        ExitManager.getInstance().addActivity(this);
        // Binding has to come before initTheme, initThemeMenu and initView, which use the bound
        // top, menu, listview and refreshLayout fields; calling them first would hit null fields.
        ButterKnife.bind(this);
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu,this);
        // Created here, before any tap can arrive, because onclick calls isShowing on it with no
        // null check.
        zongMenu = new PopIndexShuiMenu(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu,this);
        getList();
    }

    public void initView(){
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(manager);
        zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm,list);
        listview.setAdapter(zongWarningListAdpter);
        listview.addItemDecoration(new SpacesItemDecoration(10));
        refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is wired: no load-more listener is set, and onLoadMore stays
        // empty.
        refreshLayout.setEnableLoadMore(false);
    }
    private PopIndexShuiMenu zongMenu;
    @Nullable
    @OnClick({R.id.back, R.id.menu})
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                // Toggles the popup, so a second tap on menu closes it; otherwise it drops down
                // anchored under the top bar.
                if (zongMenu.isShowing()){
                    zongMenu.close();
                }else { zongMenu.showAsDropDown(top);}
                break;
        }
    }

    public void getList(){
        showProgressDialog();
        JSONObject objec = new JSONObject();
        objec.put("token",DtUtil.getToken(this));
        objec.put("stationCode",DtUtil.getStationyCode(this)
        );
        // result compares its type argument with this same GetStationWarningData constant to pick
        // out this reply.
        myhttpUtil.post(this,objec,this, UrlUtil.GetStationWarningData,false);
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        list = new ArrayList<>();
        getList();
    }

    @Override
    public void result(String result, String type) {
        super.result(result, type);
        // Ends the refresh spinner before parsing, so it stops even when the reply cannot be
        // parsed.
        refreshLayout.finishRefresh();
        try {
            JSONObject data = JSONObject.parseObject(result);
            // getBoolean returns a Boolean, so a reply without a success field throws on unboxing;
            // the catch below swallows it and leaves the list unchanged.
            boolean success = data.getBoolean("success");
            String msg = data.getString("msg");
            if (success && UrlUtil.GetStationWarningData.equals(type)) {
                // On success the rows array replaces the list and a fresh adapter is set, so
                // earlier items are dropped, not appended to.
                list = DtUtil.getList(data.getJSONObject("data").getJSONArray("rows"));
                zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm,list);
                listview.setAdapter(zongWarningListAdpter);
            }else if (!success && UrlUtil.GetStationWarningData.equals(type)) {
                // On failure the adapter is rebuilt over the current list before the server
                // message is shown.
                zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm,list);
                listview.setAdapter(zongWarningListAdpter);
                Common.showHintDialog(this,msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

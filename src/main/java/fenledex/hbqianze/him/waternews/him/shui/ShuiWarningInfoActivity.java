/*
 * Shows the warning list for the station whose code DtUtil keeps, reloading on every resume and on
 * pull-down. getList posts the token and that code to GetStationWarningData. result stops the
 * refresh and progress indicators for any response; on success it rebuilds the adapter over the
 * returned rows, and on failure it rebuilds the adapter over the current list and shows a hint.
 * Load-more is switched off, so only resume and pull-to-refresh start a load.
 */
package fenledex.hbqianze.him.waternews.him.shui;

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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ZongWarningListAdpter;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShuiWarningInfoActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener{
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list)
    RecyclerView listview;
    private ZongWarningListAdpter zongWarningListAdpter;
    /**
     * Drop-down menu shown under top and toggled by the menu button.
     */
    private PopIndexShuiMenu zongMenu;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.menu)
    TextView menu;

    private int page=1;

    /**
     * Rows behind the adapter; result and onRefresh replace this reference instead of editing the
     * list.
     */
    private List<JSONObject> list = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_info);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        MyThemeUtil.initTheme(this,top);
        MyThemeUtil.initThemeMenu(menu,this);
        zongMenu=new PopIndexShuiMenu(this);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this,top);
        MyThemeUtil.initThemeMenu(menu,this);
        // onResume follows onCreate, so this call also covers the first display as well as every
        // return to the screen.
        getList();
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listview.setLayoutManager(layoutManager);
        zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm, list);
        listview.setAdapter(zongWarningListAdpter);
        // Adds 10 units of spacing between rows through SpacesItemDecoration.
        listview.addItemDecoration(new SpacesItemDecoration(10));
        refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled, and no load-more listener is set on the layout.
        refreshLayout.setEnableLoadMore(false);

    }

    @OnClick({R.id.back, R.id.menu})
    @Optional
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.back://返回键
                finish();
                break;


            case R.id.menu://菜单栏
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {

                    zongMenu.showAsDropDown(top);
                }
                break;



        }
    }

    public void getList(){
        showProgressDialog();
        JSONObject jo = new JSONObject();
        jo.put("token", DtUtil.getToken(this));
        // The station code comes from DtUtil's stored value, not from the intent.
        jo.put("stationCode", DtUtil.getStationyCode(this));
        myhttpUtil.post(this, jo, this, UrlUtil.GetStationWarningData, false);
    }




    @Override
    public void result(String result, String urlPath) {
        super.result(result, urlPath);
        // Both indicators are closed before parsing, so they stop even when the body cannot be
        // read.
        refreshLayout.finishRefresh();
        closeProgressDialog();

        try {
            JSONObject json = JSONObject.parseObject(result);
            boolean success = json.getBoolean("success");
            String msg = json.getString("msg");
            if (success && UrlUtil.GetStationWarningData.equals(urlPath)) {
                JSONObject jsonData = json.getJSONObject("data");
                JSONArray jsonrows = jsonData.getJSONArray("rows");
                // On success the rows from DtUtil.getList replace list entirely and a new adapter
                // is set, so nothing from earlier loads is kept.
                list=DtUtil.getList(jsonrows);
                zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm, list);
                listview.setAdapter(zongWarningListAdpter);

            }else if (!success && UrlUtil.GetStationWarningData.equals(urlPath)) {
                // Failure keeps whatever list holds; after a pull-to-refresh that is the empty
                // list onRefresh just made, so the screen clears.
                zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm, list);
                listview.setAdapter(zongWarningListAdpter);
                Common.showHintDialog(this,msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Parse errors, including a missing success flag, show a fixed load-failure hint only
            // when the path matches this request.
            if (UrlUtil.GetStationWarningData.equals(urlPath)) {
                zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm, list);
                listview.setAdapter(zongWarningListAdpter);
                Common.showHintDialog(this, "数据加载失败");
            }
        }

    }


    /**
     * Drops the reference to the old rows before reloading; the visible adapter is replaced only
     * when result runs.
     */
    public void onRefresh(RefreshLayout refreshlayout) {
        list = new ArrayList<>();
        getList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}

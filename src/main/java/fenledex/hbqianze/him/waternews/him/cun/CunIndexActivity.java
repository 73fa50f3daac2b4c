/*
 * Shows real-time data rows for the user's village, loaded again in each onResume and on
 * pull-to-refresh. An empty view shows a message when there are no rows or the request fails.
 * Tapping a row's ll_rank child opens MainCunActivity, and the menu button opens or closes a
 * drop-down popup. onCreate also starts an update check.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import fenledex.hbqianze.him.waternews.adpter.CunIndexListAdpter;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.utils.SystemUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CunIndexActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list)
    RecyclerView listview;
    private CunIndexListAdpter cunIndexListAdpter;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.menu)
    TextView menu;
    /**
     * The text view inside the empty view; result writes the no-data, server-failure or exception
     * message into it.
     */
    private TextView tv_error;

    private PopIndexCunMenu zongMenu;
    private List<JSONObject> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cun_index);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);

        zongMenu = new PopIndexCunMenu(this);
        initView();
        //检测更新
        SystemUtil.updateDiy(this, UrlUtil.getHttpDownLoadFile, this, "1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Theming is applied again on each resume so the top bar and menu follow the current
        // theme.
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu, this);
        // Every return to the screen sends a fresh request, and the first load happens this way.
        getList();
    }

    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(manager);
        cunIndexListAdpter = new CunIndexListAdpter(R.layout.cun_index_list_term, list, this);
        // Inflated without a parent, so it is given explicit match-parent sizes; the adapter shows
        // it when there are no rows.
        View view = getLayoutInflater().inflate(R.layout.view_empty, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv_error = view.findViewById(R.id.tv_error);
        cunIndexListAdpter.setEmptyView(view);
        listview.setAdapter(cunIndexListAdpter);
        listview.addItemDecoration(new SpacesItemDecoration(20));
        refreshLayout.setOnRefreshListener(this);
        //关闭上拉加载
        refreshLayout.setEnableLoadMore(false);
        // Child clicks other than ll_rank are ignored.
        cunIndexListAdpter.setOnItemChildClickListener((adapter, view1, position) -> {
            int id = view1.getId();
            if (id == R.id.ll_rank) {
                startActivity(new Intent(this, MainCunActivity.class));
            }
        });
    }

    @OnClick({R.id.back, R.id.menu})
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                // The same button toggles the popup: it closes it when open and shows it below the
                // top bar otherwise.
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
        }
    }

    public void getList() {
        // Sends no page number, so every reply holds the full set of rows, and no progress dialog
        // is shown.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(CunIndexActivity.this));
        jsonObject.put("villageCode", DtUtil.getStationyCode(CunIndexActivity.this));
        myhttpUtil.post(CunIndexActivity.this, jsonObject, this, UrlUtil.GetVillageRealTimeData, false);
    }

    @Override
    public void result(String result, String url) {
        super.result(result, url);
        // Stopped on every reply, failed ones included.
        refreshLayout.finishRefresh();//完成刷新
        try {
            JSONObject jsonObject = JSONObject.parseObject(result);
            Boolean success = jsonObject.getBoolean("success");

            String msg = jsonObject.getString("msg");
            if (success && UrlUtil.GetVillageRealTimeData.equals(url)) {
                JSONObject data = jsonObject.getJSONObject("data");
                // Each successful reply replaces all rows, since there is no paging.
                list = DtUtil.getList(data.getJSONArray("rows"));
                // An empty reply sets the empty-view text and clears the shown rows before
                // returning.
                if (list.size() == 0) {
                    // The message is set before the empty list goes to the adapter, so the empty
                    // view appears with this text.
                    tv_error.setText("暂无数据");
                    cunIndexListAdpter.setNewData(list);
                    return;
                } else {
                    cunIndexListAdpter.setNewData(list);
                }

            } else if (!success && UrlUtil.GetVillageRealTimeData.equals(url)) {
                Common.showHintDialog(CunIndexActivity.this, msg);
                tv_error.setText(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error puts the exception's text in the empty view.
            tv_error.setText(e.toString());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Clearing first blanks the screen, and the empty view shows while the request runs.
        list.clear();
        cunIndexListAdpter.notifyDataSetChanged();
        getList();
    }

    /**
     * Left empty because load-more is turned off in initView and the whole data set comes in one
     * reply.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}

/*
 * Shows a paged list of working-status records for one state, passed as the "type" intent extra.
 * onCreate sets a title for that state, wires the list and refresh layout, and loads page 1.
 * Pull-to-refresh restarts from page 1, and load-more asks for the next page. result appends each
 * page's rows to one shared list and steps the page back when the server reports failure.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import fenledex.hbqianze.him.waternews.adpter.CunWorkListAdpter;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CunWorkListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top)
    View top;
    private CunWorkListAdpter cunWorkListAdpter;

    @BindView(R.id.title)
    TextView title;
    /**
     * One-based page number sent with each request; refresh, load-more and failed responses change
     * it.
     */
    private int page = 1;
    private String type;
    private List<JSONObject> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cun_work_list);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Values "0" to "4" select the closed-valve, normal, restricted, warning and offline
        // titles; any other value, or none, leaves the layout's title.
        this.type = getIntent().getStringExtra("type");
        if ("0".equals(this.type)) {
            title.setText("关阀状态列表");
        } else if ("1".equals(this.type)) {
            title.setText("正常状态列表");
        } else if ("2".equals(this.type)) {
            title.setText("限制状态列表");
        } else if ("3".equals(this.type)) {
            title.setText("预警状态列表");
        } else if ("4".equals(this.type)) {
            title.setText("离线状态列表");
        }
        initView();
        getList();
    }


    public void initView() {
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(linearLayoutManagers);
        cunWorkListAdpter = new CunWorkListAdpter(R.layout.cun_work_list_term, list);
        listview.setAdapter(cunWorkListAdpter);
        listview.addItemDecoration(new SpacesItemDecoration(15));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        list.clear();
        // Clearing without notifying keeps the old rows on screen until result supplies page 1
        // again.
        page = 1;
        getList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request, and result steps it back if the request fails.
        page++;
        getList();
    }

    @Nullable
    @Optional
    @OnClick({R.id.back})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    public void getList() {
        JSONObject json = new JSONObject();
        json.put("token", DtUtil.getToken(this));
        json.put("stat", type);
        json.put("page ", "1");
        json.put("rows ", "10");

        // Parameters travel as a GET query; for example, page 2 gives
        // "...&page=2&rows=10&waterCompanyCode=...". A null type becomes the text "null" in the
        // query.
        myhttpUtil.get(this, "token=" + DtUtil.getToken(this) + "&stat=" + type +
                "&page=" + page + "&rows=10" + "&waterCompanyCode=" + DtUtil.getCompanyCode(this), CunWorkListActivity.this, UrlUtil.GetWorkingStatList, false);

    }

    @Override
    public void result(String result, String url) {
        super.result(result, url);
        // Both spinners are stopped, because either refresh or load-more may have started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        try {
            JSONObject jsonObject = JSONObject.parseObject(result);
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("msg");
            if (success && UrlUtil.GetWorkingStatList.equals(url)) {
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray arr = data.getJSONArray("rows");
                // Rows are appended, so pages accumulate; refresh clears the list first to start
                // over.
                list.addAll(DtUtil.getList(arr));
                cunWorkListAdpter.setNewData(list);
            } else if (!success && UrlUtil.GetWorkingStatList.equals(url)) {
                // Example: load-more raised page from 2 to 3 and the call fails, so page returns
                // to 2 and the next load-more asks for 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                // The server's failure message is shown in a hint dialog.
                Common.showHintDialog(this, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

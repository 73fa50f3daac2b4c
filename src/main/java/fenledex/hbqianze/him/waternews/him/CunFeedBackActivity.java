/*
 * Shows the signed-in user's feedback entries as a list and reloads it from the server each time
 * the screen resumes. getList posts the token and current page to the feedback query endpoint, and
 * the base class passes the reply to result. result fills the list and hands it to the adapter.
 * Pull-to-refresh resets the page to 1 and reloads. Tapping an entry opens a detail screen with
 * that entry serialized as JSON, and the menu button opens FeedBackActivity.
 */
package fenledex.hbqianze.him.waternews.him;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.CunFeedbackListAdpter;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CunFeedBackActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top)
    View top;
    @BindView(R.id.user)
    ImageView image;
    private CunFeedbackListAdpter cunFeedbackListAdpter;
    /**
     * Sent as pageIndex; starts at 1 and returns to 1 on every refresh.
     */
    private int page = 1;
    /**
     * Rows last handed to the adapter; onItemClick indexes into it, so it must stay the adapter's
     * current data.
     */
    private List<JSONObject> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cun_feedback);
        ExitManager.getInstance().addActivity(this);
        // Binding has to follow setContentView so the views exist, and precede initView, which
        // uses them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from FeedBackActivity shows the latest
        // entries.
        getList();
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(linearLayoutManager);
        cunFeedbackListAdpter = new CunFeedbackListAdpter(R.layout.cun_feedback_list_term, this.list);
        cunFeedbackListAdpter.setOnItemClickListener(this);
        listview.setAdapter(cunFeedbackListAdpter);
        listview.addItemDecoration(new SpacesItemDecoration(20));
        refreshLayout.setOnRefreshListener(this);
        // Scroll-to-load is off, so requests come from onResume and pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        // The user image works as a second close button.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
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
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
        }
    }

    public void getList() {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("pageIndex", page);
        // The reply arrives in result together with this url, which result compares to choose its
        // branch.
        myhttpUtil.post(this, jsonObject, this, UrlUtil.QueryFeedBack, false);
    }

    @Override
    public void result(String str, String url) {
        super.result(str, url);
        // Stops the refresh indicator for every reply, including failures and replies that fail to
        // parse.
        refreshLayout.finishRefresh();
        try {
            JSONObject jsonObject = JSONObject.parseObject(str);
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("msg");
            if (success && UrlUtil.QueryFeedBack.equals(url)) {
                JSONObject data = jsonObject.getJSONObject("data");
                // With page 2 or later the new rows are appended. Page 1 replaces the list, as
                // happens after a refresh.
                if (page > 1) {
                    list.addAll(DtUtil.getList(data.getJSONArray("rows")));
                } else {
                    list = DtUtil.getList(data.getJSONArray("rows"));
                }
                cunFeedbackListAdpter.setNewData(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Empties the visible rows at once, before the request returns.
        list = new ArrayList<>();
        cunFeedbackListAdpter.setNewData(list);
        page = 1;
        getList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moving to the next page makes result append rows rather than replace them.
        page = page + 1;
        getList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(this, FeedBackInfoActivity.class);
        // The tapped row goes to the detail screen as a JSON string under the extra "info".
        intent.putExtra("info", list.get(i).toJSONString());
        startActivity(intent);
    }
}

/*
 * Shows the user's feedback entries from the server, with pull-to-refresh. The list is requested
 * again in every onResume, so an entry added on the new-feedback screen appears on return. Tapping
 * a row opens its details. Each reply goes through result, which replaces the list on page 1 and
 * appends on later pages, and page and list are shared by these steps.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CunFeedBackActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.top)
    View top;
    @BindView(R.id.user)
    ImageView image;
    private CunFeedbackListAdpter cunFeedbackListAdpter;
    private int page = 1;
    /**
     * Backs the adapter until result replaces it with the list parsed from the first page.
     */
    private List<JSONObject> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cun_feedback);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, the first one after onCreate included, so the
        // initial load happens here and not in onCreate.
        getList();
    }

    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(manager);
        // Row taps go to onItemClick below, which opens the tapped entry's details.
        cunFeedbackListAdpter = new CunFeedbackListAdpter(R.layout.cun_feedback_list_term, list);
        cunFeedbackListAdpter.setOnItemClickListener(this);
        listview.setAdapter(cunFeedbackListAdpter);
        // Puts a gap of 20 between list items.
        listview.addItemDecoration(new SpacesItemDecoration(20));
        refreshLayout.setOnRefreshListener(this);
        //关闭上拉加载
        refreshLayout.setEnableLoadMore(false);
        // The user icon closes the screen, the same way back does.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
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
            // Opens the new-feedback screen; when it closes, onResume reloads this list.
            case R.id.menu:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
        }
    }

    public void getList() {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(CunFeedBackActivity.this));
        // The page is sent as a number here, not as a string.
        jsonObject.put("pageIndex", page);
        myhttpUtil.post(CunFeedBackActivity.this, jsonObject, this, UrlUtil.QueryFeedBack, false);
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
            if (success && UrlUtil.QueryFeedBack.equals(url)) {
                JSONObject data = jsonObject.getJSONObject("data");
                //rows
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // The new empty list is not given to the adapter, so the old rows stay visible until the
        // page-1 reply replaces them.
        list = new ArrayList<>();
        page = 1;
        getList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page, whose rows result appends.
        page++;
        getList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position is taken as an index into the adapter's current data; the row
        // goes to the details screen as a JSON string under "info".
        startActivity(new Intent(CunFeedBackActivity.this, FeedBackInfoActivity.class).putExtra("info", ((JSONObject) adapter.getItem(position)).toJSONString()));
    }
}

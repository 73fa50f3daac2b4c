/*
 * Shows a list of warnings for every station, fetched from the server, with pull-to-refresh and a
 * drop-down menu. onCreate binds views, applies the theme, builds the popup menu once and attaches
 * an adapter over the empty list. onResume then calls getList, so the warnings are fetched again
 * each time the screen becomes visible, including its first showing. The response comes back
 * through result, which checks the flag against the request URL and swaps in a new adapter. A pull
 * gesture clears the list and issues the same request again.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ZongWarningListAdpter;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexWeiMenu;

import java.util.ArrayList;
import java.util.List;

public class WeiWarningInfoActivity extends BaseActivity implements OnRefreshListener {
    private int page = 1;
    /**
     * This list is replaced wholesale, never edited in place, and the adapter only receives a list
     * when it is constructed. That is why result builds a new adapter each time.
     */
    private List<JSONObject> list = new ArrayList<JSONObject>();
    private ZongWarningListAdpter zongWarningListAdpter;
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.menu)
    TextView menu;
    private PopIndexWeiMenu zongMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_warning_info);
        ExitManager.getInstance().addActivity(this);
        // Binding must come before initTheme(top) and the menu setup, since top and menu are only
        // injected here.
        ButterKnife.bind(this);
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu, this);
        // The popup is created once and then reused. onclick toggles it between shown and closed.
        zongMenu = new PopIndexWeiMenu(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both the theme and the list are refreshed on every resume, not only on creation.
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu, this);
        getList();
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(linearLayoutManager);
        // An adapter over the still-empty list is attached up front, so the RecyclerView has one
        // before the first response arrives.
        zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm, list);
        listview.setAdapter(zongWarningListAdpter);
        // RecyclerView keeps every decoration that is added, so initView must run only once or the
        // spacing would stack.
        listview.addItemDecoration(new SpacesItemDecoration(10));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.finishLoadMore();
    }

    @Nullable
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
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        // An empty stationCode is sent, so no single station is named in the request. The request
        // URL constant doubles as the flag that result checks.
        jsonObject.put("stationCode", "");
        myhttpUtil.post(this, jsonObject, this, UrlUtil.GetStationWarningData, false);
    }

    @Override
    public void result(String result, String flag) {
        super.result(result, flag);
        // The refresh spinner is stopped for every response, including failures and responses that
        // cannot be parsed.
        refreshLayout.finishRefresh();
        try {
            JSONObject jsonObject = JSONObject.parseObject(result);
            boolean status = jsonObject.getBoolean("success");
            String message = jsonObject.getString("msg");
            if (status && UrlUtil.GetStationWarningData.equals(flag)) {
                // Rows are read from data.rows, and the server's list replaces the current one
                // entirely.
                list = DtUtil.getList(jsonObject.getJSONObject("data").getJSONArray("rows"));
                zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm, list);
                listview.setAdapter(zongWarningListAdpter);
            } else if (!status && UrlUtil.GetStationWarningData.equals(flag)) {
                zongWarningListAdpter = new ZongWarningListAdpter(R.layout.warning_list_iterm, list);
                listview.setAdapter(zongWarningListAdpter);
                Common.showHintDialog(this, message);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The old adapter still holds the previous list, so the old rows stay visible until the
        // response installs a new adapter.
        list = new ArrayList<JSONObject>();
        getList();
    }
}

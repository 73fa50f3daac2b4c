/*
 * Shows a pull-to-refresh list of assessment entries fetched from the server, with a header menu
 * that toggles a drop-down popup. onCreate binds views, applies the theme, builds the popup and
 * adapter, then calls getList. Pulling the list down calls getList again. Replies arrive in
 * result, which stops the refresh animation and, on success for the assessment URL, replaces the
 * adapter's data with the parsed rows.
 */
package fenledex.hbqianze.him.waternews.him.zong;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ZongKaoheListAdpter;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class KaoHeZongActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.menu)
    TextView menu;
    /**
     * Only page 1 is ever used; load-more is turned off in initView.
     */
    private int page = 1;
    private ZongKaoheListAdpter zongKaoheListAdpter;
    /**
     * Starts empty so the adapter has a list before the first reply arrives; result later replaces
     * this reference.
     */
    private List<JSONObject> list = new ArrayList<>();
    private PopIndexZongMenu zongMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kao_he_zong);
        ButterKnife.bind(this);
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu, this);
        ExitManager.getInstance().addActivity(this);
        zongMenu = new PopIndexZongMenu(this);
        initView();
        getList();
    }

    @Override
    protected void onResume() {
        // Reapplies the theme on each return, so the header and menu colours follow the current
        // theme.
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu, this);
        super.onResume();
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(layoutManager);
        zongKaoheListAdpter = new ZongKaoheListAdpter(R.layout.kaohe_list_iterm, list);
        listview.setAdapter(zongKaoheListAdpter);
        // Inserts spacing between rows through SpacesItemDecoration.
        listview.addItemDecoration(new SpacesItemDecoration(20));
        refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is enabled, so there is no paging.
        refreshLayout.setEnableLoadMore(false);
    }


    @OnClick({R.id.menu, R.id.back})
    @Optional
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.menu:
                // Toggles the popup, so a second tap on menu closes it.
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    // Anchoring to the header opens the popup just below it.
                    zongMenu.showAsDropDown(top);
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    public void getList() {
        showProgressDialog();
        JSONObject obj = new JSONObject();
        obj.put("token", DtUtil.getToken(this));
        obj.put("waterCompanyCode", DtUtil.getCompanyCode(this));
        myhttpUtil.post(this, obj, this, UrlUtil.GetMasterStationAssessmentIndex, false);
    }


    @Override
    public void result(String s, String where) {
        super.result(s, where);
        // Stops the refresh spinner on every reply, including failed or unrelated ones, so it
        // never stays spinning.
        refreshLayout.finishRefresh();
        try {
            JSONObject jsonObject = JSONObject.parseObject(s);
            // Here success is judged by a boolean "success" field rather than a numeric code.
            boolean success = jsonObject.getBoolean("success");

            jsonObject.getString("msg");
            if (success && UrlUtil.GetMasterStationAssessmentIndex.equals(where)) {
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray rows = data.getJSONArray("rows");
                list = DtUtil.getList(rows);
                // Hands the new list to the adapter, replacing the old rows rather than appending
                // to them.
                zongKaoheListAdpter.setNewData(list);
            }
        } catch (Exception e) {
            // Bad JSON or missing fields are only logged, and the list keeps its old rows.
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getList();
    }
}

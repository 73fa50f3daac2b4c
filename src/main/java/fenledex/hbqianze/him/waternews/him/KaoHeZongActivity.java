/*
 * Shows assessment rows for the user's water company. onCreate builds the list and the popup menu,
 * then getList posts the token and company code. result replaces the adapter's data with the
 * returned data.rows. A pull-down refresh calls getList again, and result stops the refresh
 * indicator whatever the outcome. Theme styling is applied to the header and menu in onCreate and
 * again in onResume.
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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ZongKaoheListAdpter;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexZongMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 考核
 */
public class KaoHeZongActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.top)
    RelativeLayout top;

    private ZongKaoheListAdpter zongKaoheListAdpter;

    private int page = 1;
    /**
     * Starts empty and is replaced, not appended to, on each successful load.
     */
    private List<JSONObject> list = new ArrayList<>();
    private PopIndexZongMenu zongMenu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kao_he_zong);
        ButterKnife.bind(this);
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu, this);
        ExitManager.getInstance().addActivity(this);//生命activity

        zongMenu = new PopIndexZongMenu(this);

        initView();

        getList();
    }

    @Override
    protected void onResume() {
        // Reapplied every time the activity returns to the foreground, not only when it is
        // created.
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu, this);
        super.onResume();
    }

    public void initView() {
        LinearLayoutManager ms = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(ms);
        zongKaoheListAdpter = new ZongKaoheListAdpter(R.layout.kaohe_list_iterm, list);
        listview.setAdapter(zongKaoheListAdpter);
        // Passes 10 to SpacesItemDecoration as the spacing between rows.
        listview.addItemDecoration(new SpacesItemDecoration(10));//间距


        refreshLayout.setOnRefreshListener(this);//上拉下拉监听


        // Only pull-down refresh is wired, with no paging, so each refresh reloads the whole list.
        refreshLayout.setEnableLoadMore(false);//设置不需要上啦加载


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
                // The menu button toggles the popup, which opens anchored below the header bar.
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
        JSONObject js = new JSONObject();
        js.put("token", DtUtil.getToken(this));
        js.put("waterCompanyCode", DtUtil.getCompanyCode(this));
        myhttpUtil.post(this, js, this, UrlUtil.GetMasterStationAssessmentIndex, false);
    }

    @Override
    public void result(String result, String url) {
        super.result(result, url);
        // Called before parsing so the pull-down indicator stops even when the request failed or
        // parsing throws.
        refreshLayout.finishRefresh();
        try {
            JSONObject object = JSONObject.parseObject(result);
            boolean success = object.getBoolean("success");
            String msg = object.getString("msg");

            // Failed responses are not shown to the user, and the list keeps its previous
            // contents.
            if (success && UrlUtil.GetMasterStationAssessmentIndex.equals(url)) {
                JSONObject data = object.getJSONObject("data");
                JSONArray jsonArray = data.getJSONArray("rows");
                list = DtUtil.getList(jsonArray);
                zongKaoheListAdpter.setNewData(list);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getList();//重新获取接口
    }
}

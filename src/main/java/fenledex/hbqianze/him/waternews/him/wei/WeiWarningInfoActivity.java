/*
 * Shows the station warning list. On each resume and each pull-to-refresh it posts the user's
 * token with an empty station code to the warning endpoint, and the result callback rebuilds the
 * RecyclerView adapter from data.rows. onCreate must bind views before theming and initView use
 * them. The top-bar menu toggles a PopIndexWeiMenu dropdown anchored under the top bar, and back
 * closes the screen.
 */
package fenledex.hbqianze.him.waternews.him.wei;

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

public class WeiWarningInfoActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.menu)
    TextView menu;
    private int page = 1;
    /**
     * Rows currently shown. Each successful response replaces this list rather than changing it,
     * and onRefresh resets it to empty.
     */
    private List<JSONObject> list = new ArrayList<>();
    private ZongWarningListAdpter zongWarningListAdpter;
    private PopIndexWeiMenu zongMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_info);
        ExitManager.getInstance().addActivity(this);
        // Binding must come before theming and initView, which read top, menu, listview and
        // refreshLayout.
        ButterKnife.bind(this);
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu,this);
        zongMenu=new PopIndexWeiMenu(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu,this);
        // The list is fetched on every resume, including the first one right after onCreate, so
        // returning to this screen always reloads it.
        getList();
    }

    //    获取页面元素,初始化页面
    public void initView() {

        LinearLayoutManager layManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        listview.setLayoutManager(layManager);
        zongWarningListAdpter=new ZongWarningListAdpter(R.layout.warning_list_iterm,list);
        listview.setAdapter(zongWarningListAdpter);
        listview.addItemDecoration(new SpacesItemDecoration(10));
        // A pull-down gesture calls onRefresh on this activity.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.finishLoadMore();
    }

    //    监听点击事件
    @OnClick({R.id.back,R.id.menu})
    @Optional
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.back:this.finish();break;
            case R.id.menu:if (zongMenu.isShowing() == true) {zongMenu.close();} else {zongMenu.showAsDropDown(top);}
        }
    }

    public void getList(){
        showProgressDialog();
        JSONObject paramsObj=new JSONObject();
        paramsObj.put("token",DtUtil.getToken(this));
        // An empty stationCode is sent rather than a specific station.
        paramsObj.put("stationCode","");
        // This activity is passed as the callback, so the reply arrives through result along with
        // this URL for matching.
        myhttpUtil.post(this,paramsObj, this, UrlUtil.GetStationWarningData,false);
    }


    @Override
    public void result(String result, String url) {
        super.result(result, url);
        // The refresh indicator is stopped before parsing, so it ends even if parsing throws.
        refreshLayout.finishRefresh();
        try {
            JSONObject rela= JSONObject.parseObject(result);
            // A missing success key yields null, and unboxing that null throws. Like a null or
            // malformed body, this lands in the catch and leaves the list unchanged.
            boolean flag=rela.getBoolean("success");
            String msg=rela.getString("msg");
            if(flag&& UrlUtil.GetStationWarningData.equals(url)){
                JSONArray rows=rela.getJSONObject("data").getJSONArray("rows");
                // A new adapter is built because the field now points at a different list than the
                // one the old adapter holds.
                list= DtUtil.getList(rows);
                zongWarningListAdpter=new ZongWarningListAdpter(R.layout.warning_list_iterm,list);
                listview.setAdapter(zongWarningListAdpter);
            }else if(!flag&& UrlUtil.GetStationWarningData.equals(url)){
                // On failure the current list is shown again, which is empty after onRefresh, and
                // the server's msg appears in a dialog.
                zongWarningListAdpter=new ZongWarningListAdpter(R.layout.warning_list_iterm,list);
                listview.setAdapter(zongWarningListAdpter);
                Common.showHintDialog(this,msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the list here means a failed reload leaves an empty list on screen.
        list=new ArrayList<>();
        getList();
    }
}

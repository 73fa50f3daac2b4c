/*
 * Shows a pull-to-refresh, pageable list of rows fetched from UrlUtil.GetWorkingStatList, filtered
 * by the "type" intent extra, which is sent as "stat". onCreate reads the type, sets the title,
 * wires the list in initView and requests the first page. Each response is appended to the shared
 * list. Refresh resets the page to 1 after clearing the list, load-more advances it, and a failed
 * load steps it back so the same page can be asked for again.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.os.Bundle;
import android.view.View;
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
import fenledex.hbqianze.him.waternews.adpter.CunWorkListAdpter;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CunWorkListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.top)
    View top;
    @BindView(R.id.list)
    RecyclerView listview;

    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;


    /**
     * 1-based number of the last page requested. It is sent in the query and can fall back after a
     * failure, but never below 1.
     */
    private int page = 1;
    private CunWorkListAdpter cunWorkListAdpter;
    /**
     * Rows gathered across all loaded pages. The adapter is built over this list and is handed it
     * again after every append.
     */
    private List<JSONObject> list = new ArrayList<>();
   /**
    * The "type" extra. Values "0" to "4" each pick a title; any other value, or null, leaves the
    * layout's title text as it is, and the value is still sent as "stat".
    */
   private String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cun_work_list);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        type=getIntent().getStringExtra("type");
       if("0".equals(type)){
           title.setText("关阀状态列表");
       }else  if("1".equals(type)){
           title.setText("正常状态列表");

       }else   if("2".equals(type)){
           title.setText("限制状态列表");

       }else   if("3".equals(type)){
           title.setText("预警状态列表");

       }else if("4".equals(type)){
           title.setText("离线状态列表");

       }


        // initView creates the adapter that result writes into, so it runs before the first
        // request.
        initView();
        getList();
    }

    public void initView() {


        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(gridLayoutManager);
        cunWorkListAdpter = new CunWorkListAdpter(R.layout.cun_work_list_term, list);
        listview.setAdapter(cunWorkListAdpter);
        listview.addItemDecoration(new SpacesItemDecoration(15));

        refreshLayout.setOnRefreshListener(this);

        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(true);

    }




    @Optional
    @OnClick({R.id.back})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();

                break;
        }
    }


    /**
     * Sends a GET whose query carries the token, stat, current page, a fixed 10 rows and the
     * company code. For example, page 3 with type "2" gives
     * "token=…&stat=2&page=3&rows=10&waterCompanyCode=…". The URL constant is passed as the key
     * that result matches on.
     */
    public void getList() {

        JSONObject obj = new JSONObject();
        obj.put("token", DtUtil.getToken(this));
        obj.put("stat", type);
        obj.put("page ", "1");
        obj.put("rows ", "10");
        String s = "token=" + DtUtil.getToken(this) + "&stat="+type+"&page=" + page + "&rows=10"+"&waterCompanyCode="+ DtUtil.getCompanyCode(this);
        myhttpUtil.get(this, s, this, UrlUtil.GetWorkingStatList, false);
    }


    @Override
    public void result(String josn, String url) {
        super.result(josn, url);

        // Both spinners are stopped on every response, whatever its outcome, so neither one stays
        // on after a load-more or a refresh.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        try {
            JSONObject object = JSONObject.parseObject(josn);
            boolean b = object.getBoolean("success");
            String msg = object.getString("msg");

            if (b && UrlUtil.GetWorkingStatList.equals(url)) {
                JSONObject data = object.getJSONObject("data");
                JSONArray rows = data.getJSONArray("rows");
                List<JSONObject> list_temp = DtUtil.getList(rows);
                // New rows are appended. After a refresh, the list was already emptied, so page 1
                // becomes the whole list.
                list.addAll(list_temp);
                cunWorkListAdpter.setNewData(list);

            } else if (!b && UrlUtil.GetWorkingStatList.equals(url)) {
                // Step back after a server-reported failure. For example, a load-more moves the
                // page from 2 to 3 and fails, so the page returns to 2 and the next load-more asks
                // for 3 again.
                if (page > 1) {
                    page--;
                }
                Common.showHintDialog(this, msg);

            }

        } catch (Exception e) {

            // A body that does not parse, or lacks "success" or "data", is logged and the page
            // number is stepped back. The list keeps its current rows.
            if (page > 1 && UrlUtil.GetWorkingStatList.equals(url)) {
                page--;
            }
            e.printStackTrace();

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Old rows are cleared on screen before the request, so the page-1 rows are not appended
        // after them.
        list.clear();
        cunWorkListAdpter.notifyDataSetChanged();

        page = 1;
        getList();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // The page is advanced before the request; result undoes this if the load fails.
        page++;
        getList();
    }

}

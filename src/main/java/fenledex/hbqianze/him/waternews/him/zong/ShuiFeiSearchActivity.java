/*
 * Shows a list of water-fee rows together with totals of quantity and fee and the current date.
 * onCreate binds the views, applies the theme and builds the list with an extra footer view that
 * holds the two totals. Every onResume themes again and calls getData, which posts a token-bearing
 * request whose response comes back through result. On a response code of 0, result passes the
 * data object and the dataExt string to setView, which replaces the list, sums the rows and fills
 * the footer and date.
 */
package fenledex.hbqianze.him.waternews.him.zong;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONObject;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ShuiFeiListAdpter;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.RecycleViewDivider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShuiFeiSearchActivity extends BaseActivity {

    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.nowtime)
    TextView nowTime;
    @BindView(R.id.list)
    RecyclerView listview;

    /**
     * These two texts sit in the footer inflated in initView, not in the activity layout, so they
     * are only usable after initView has run.
     */
    TextView allFei,allShui;

    /**
     * Replaced by a new list in setView each time data arrives, then handed to the adapter again.
     */
    private List<JSONObject> list = new ArrayList<>();
    private ShuiFeiListAdpter shuiFeiListAdpter;
    private PopIndexZongMenu popIndexZongMenu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shui_fei_search);
        ExitManager.getInstance().addActivity(this);
        // ButterKnife.bind must follow setContentView because the bound ids are looked up in that
        // content.
        ButterKnife.bind(this);

        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu,
                ShuiFeiSearchActivity.this);
        popIndexZongMenu = new PopIndexZongMenu(ShuiFeiSearchActivity.this);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu,
                ShuiFeiSearchActivity.this);
        getData();
    }

    public void initView(){
//设置滚动方向
        LinearLayoutManager manager = new LinearLayoutManager(this,
                OrientationHelper.VERTICAL, false);
        listview.setLayoutManager(manager);

        listview.addItemDecoration(new RecycleViewDivider(ShuiFeiSearchActivity.this,
                RecyclerView.VERTICAL));
        shuiFeiListAdpter = new ShuiFeiListAdpter(
                R.layout.shuifei_list_term, list);
        listview.setAdapter(shuiFeiListAdpter);
        // Inflated with a null parent and added as a footer despite its name, so the totals appear
        // below the rows.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_header_layout,null);
        allShui = headView.findViewById(R.id.allShui);
        allFei = headView.findViewById(R.id.allFei);
        shuiFeiListAdpter.addFooterView(headView);
    }

    /**
     * data must hold a rows array; a row without quantity or waterfee makes the unboxing fail, and
     * result catches that exception. Totals are formatted with at most three decimals and no
     * trailing zeros, so rows of 1.5 and 2.25 give "3.75", and 10.0 gives "10".
     */
    public void setView(JSONObject data, String date){
        list = DtUtil.getList(data.getJSONArray("rows"));
        shuiFeiListAdpter.setNewData(list);
        double allShui = 0,allFei = 0;
        for (JSONObject object:list){
            allShui += object.getDouble("quantity");
            allFei += object.getDouble("waterfee");
        }
        DecimalFormat df = new DecimalFormat("##.###");
        this.allShui.setText(df.format(allShui));
        this.allFei.setText(df.format(allFei));
        nowTime.setText("当前日期："+date);
    }
    @OnClick({R.id.back
            , R.id.menu})
    @Optional
    void onclick(View v) {
        // back is handled only when the layout has it, since the handler is optional; menu toggles
        // the popup, opening it below the top bar.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                if(popIndexZongMenu.isShowing()){
                    popIndexZongMenu.close();
                }else{
                    popIndexZongMenu.showAsDropDown(top);
                }
                break;
        }
    }

    public void getData() {
        showProgressDialog();
        JSONObject object = new JSONObject();
        object.put("token", DtUtil.getToken(this));
        object.put("companyCode", "");
        // Passing this as the callback makes the response arrive in result with the request URL.
        myhttpUtil.post(this, object, this, UrlUtil.GetCompanyRealWaterFee, false);
    }

    @Override
    public void result(String result, String url) {
        Log.v("shui", "水费" + result);
        super.result(result, url);
        try {
            JSONObject jo = JSONObject.parseObject(result);
            if (jo.getIntValue("code") == 0) {
                setView(jo.getJSONObject("data"), jo.getString("dataExt"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

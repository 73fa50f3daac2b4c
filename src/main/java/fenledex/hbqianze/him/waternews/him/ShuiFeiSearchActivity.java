/*
 * Shows a company's water quantity and water fee as one row per record, with totals in a footer
 * and a date line above. onCreate sets up the list and inflates the footer that holds the total
 * fields. onResume requests the data each time the screen appears. A reply with code 0 goes to
 * setView, which replaces the rows, sums both columns, and shows the date text from dataExt.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONObject;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ShuiFeiListAdpter;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.RecycleViewDivider;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexZongMenu;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShuiFeiSearchActivity extends BaseActivity {
    /**
     * Drop-down menu that is toggled by the menu button and anchored below top.
     */
    private PopIndexZongMenu popIndexZongMenu;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.nowtime)
    TextView nowTime;
    @BindView(R.id.menu)
    TextView menu;
    /**
     * Replaced by the parsed rows in each setView call, so it always holds the latest reply.
     */
    private List<JSONObject> list = new ArrayList<>();
    private ShuiFeiListAdpter shuiFeiListAdpter;
    TextView allShui, allFei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shui_fei_search);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu, this);
        popIndexZongMenu = new PopIndexZongMenu(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu, this);
        getData();
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(layoutManager);
        listview.addItemDecoration(new RecycleViewDivider(this, 1));
        shuiFeiListAdpter = new ShuiFeiListAdpter(R.layout.shuifei_list_term, list);
        listview.setAdapter(shuiFeiListAdpter);
        // The footer is inflated with a null parent, so it is not attached until addFooterView
        // runs.
        View view = LayoutInflater.from(this).inflate(R.layout.item_header_layout,
                null);
        allShui = (TextView) view.findViewById(R.id.allShui);
        allFei = (TextView) view.findViewById(R.id.allFei);
        // Adding it as a footer keeps the totals below the last row, even after setNewData swaps
        // the rows.
        shuiFeiListAdpter.addFooterView(view);
    }

    public void setView(JSONObject jsonObject, String time) {
        // The adapter gets the new list object, so later row changes must go through the adapter
        // and not the old reference.
        list = DtUtil.getList(jsonObject.getJSONArray("rows"));
        shuiFeiListAdpter.setNewData(list);
        double shui = 0.0;
        double fei = 0.0;
        // Rows missing quantity or waterfee throw here, and result prints the exception, so no
        // totals are shown.
        for (JSONObject jsonObject1 : list) {
            shui = shui + jsonObject1.getDouble("quantity");
            fei = fei + jsonObject1.getDouble("waterfee");
        }
        // Prints at most three decimals and drops trailing zeros. For example, quantities 1.25 and
        // 2.5 sum to 3.75 and show as "3.75", 12.34567 shows as "12.346", and 0 shows as "0".
        DecimalFormat df = new DecimalFormat("##.###");
        allShui.setText(df.format(shui));
        allFei.setText(df.format(fei));
        nowTime.setText("当前日期：" + time);
    }

    @Optional
    @OnClick({R.id.back,R.id.menu})
    void onclick(View v){
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                if (popIndexZongMenu.isShowing()) {
                    popIndexZongMenu.close();
                } else {
                    popIndexZongMenu.showAsDropDown(top);
                }
                break;
        }
    }

    public void getData(){
        showProgressDialog();
        JSONObject params=new JSONObject();
        params.put("token", DtUtil.getToken(this));
        // companyCode is sent as an empty string, so the request names no particular company.
        params.put("companyCode","");
        myhttpUtil.post(this,params,this, UrlUtil.GetCompanyRealWaterFee,false);
    }

    @Override
    public void result(String data, String url) {
        // The raw reply is logged before any parsing, so it is visible even if parsing fails.
        Log.v("shui","水费"+data);
        super.result(data, url);
        try {
            JSONObject jsonObject=JSONObject.parseObject(data);
            // Any code other than 0 leaves the list and totals as they were.
            if(jsonObject.getIntValue("code")==0){
                setView(jsonObject.getJSONObject("data"),jsonObject.getString("dataExt"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows a pie chart of work-state counts fetched from the server, and lets the user open a
 * filtered work list by tapping a legend row or a slice. onResume calls getData, which posts the
 * token and company code to the pie-chart endpoint. The reply comes back through result, which
 * passes the "rows" object to initSetDate. initSetDate turns each PieData item into a percentage
 * slice, a colour and a visible legend row. It also records each item in list under its index, so
 * the chart listener can map a selected slice back to its "type".
 */
package fenledex.hbqianze.him.waternews.him.zong;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.Common;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.him.cun.CunWorkListActivity;
import fenledex.hbqianze.him.waternews.custemview.charts.PieChartUtils;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 村工作状态饼图统计
 */
public class CunWorkStateActivity extends BaseActivity {

    @BindView(R.id.mPieChart)
    PieChart mPieChart;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.three)
    LinearLayout three;

    @BindView(R.id.show)
    LinearLayout show;
    @BindView(R.id.five)
    LinearLayout five;

    @BindView(R.id.four)
    LinearLayout four;
    /**
     * Maps a slice's index, as a string, to the JSON item it came from; the chart listener looks
     * items up by the index stored in each entry's data.
     */
    private HashMap<String, JSONObject> list = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cun_work_state);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Raises the legend container in z-order so it draws above any overlapping siblings.
        show.bringToFront();
        MyThemeUtil.initTheme(this,top);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the list screen redraws the chart with fresh
        // numbers.
        getData();
    }

    /**
     * Each legend row opens the list with a fixed "type" string; back and list are marked
     * optional, so a layout without them still binds.
     */
    @OnClick({R.id.five, R.id.four, R.id.one, R.id.two, R.id.three ,R.id.back ,R.id.list})
    @Optional
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.one:
                startActivity(new Intent(this, CunWorkListActivity.class).putExtra("type","1"));
                break;
            case R.id.two:
                startActivity(new Intent(this, CunWorkListActivity.class).putExtra("type","0"));
                break;
            case R.id.three:
                startActivity(new Intent(this, CunWorkListActivity.class).putExtra("type","2"));
                break;
            case R.id.four:
                startActivity(new Intent(this, CunWorkListActivity.class).putExtra("type","3"));
                break;
            case R.id.five:
                startActivity(new Intent(this, CunWorkListActivity.class).putExtra("type","4"));
                break;
            case R.id.list:
                // Sends no "type" extra, so the list screen receives none.
                startActivity(new Intent(this, CunWorkListActivity.class));
                break;
            case R.id.back:
                finish();
                break;

        }

    }
    public void getData() {
        showProgressDialog();
        JSONObject obj = new JSONObject();
        // The request body carries the stored login token and water-company code.
        obj.put("token", DtUtil.getToken(this));
        obj.put("waterCompanyCode", DtUtil.getCompanyCode(this));
        // The reply arrives later in result, with where set to this URL.
        myhttpUtil.post(this, obj, this, UrlUtil.GetPieChart,false);
    }
    public void initSetDate(JSONObject data){

        JSONArray PieData = data.getJSONArray("PieData");
        // Slice values are shares of this total, not raw counts.
        int TotalCount = data.getInteger("TotalCount");
        ArrayList<PieEntry> l = new ArrayList<>();
        ArrayList<Integer> cu = new ArrayList<>();
        for (int i = 0; i < PieData.size(); i++) {
            JSONObject jsonObject = PieData.getJSONObject(i);
            // Percentage of the total as a float; for example, y=3 with TotalCount=12 gives
            // 3/12*100 = 25.0.
            float precent = (Float.valueOf(jsonObject.getInteger("y")) / Float.valueOf(TotalCount)) * 100;
            PieEntry entry = new PieEntry(precent, jsonObject.getString("name"));
             l.add( entry);

            // Storing the loop index in the entry lets onValueSelected find the source item in
            // list.
            entry.setData(i);
            list.put(""+i,jsonObject);
            // Each type shows its legend row and adds one colour at the same position as its
            // entry, so colours and slices line up by index; type 5 and any unlisted value share
            // the same row and colour.
            if (jsonObject.getInteger("type") ==1){
                one.setVisibility(View.VISIBLE);
                cu.add(Color.parseColor("#4e7fbb"));
            }else if (jsonObject.getInteger("type") ==3){
                four.setVisibility(View.VISIBLE);
                cu.add(Color.parseColor("#99b958"));
            }else if (jsonObject.getInteger("type") ==2){
                three.setVisibility(View.VISIBLE);
                cu.add(Color.parseColor("#c96d6b"));
            }else if (jsonObject.getInteger("type") ==4){
                five.setVisibility(View.VISIBLE);
                cu.add(Color.parseColor("#00C90B"));
            } else if (jsonObject.getInteger("type") ==5){
                two.setVisibility(View.VISIBLE);
                cu.add(Color.parseColor("#FF3B30"));
            }else {
                two.setVisibility(View.VISIBLE);
                cu.add(Color.parseColor("#FF3B30"));
            }
        }

        // Entries and colours are passed as parallel lists, matched position by position.
        PieChartUtils.Companion.init(this, mPieChart, l, cu, null);
        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // A missing map entry or null entry data throws here, and the catch turns that
                    // into a hint dialog instead of a crash.
                    JSONObject js = list.get(e.getData().toString());
                    startActivity(new Intent(CunWorkStateActivity.this,CunWorkListActivity.class).putExtra("type",js.getString("type")));

                } catch (Exception ee) {
                    Common.showHintDialog(CunWorkStateActivity.this,"数据异常！！！");
                    ee.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }


    @Override
    public void result(String s, String where) {
        super.result(s, where);
        try {
            JSONObject jsonObject = JSONObject.parseObject(s);
            int code = jsonObject.getIntValue("code");
            jsonObject.getString("msg");
            // Only replies with code 0 for the pie-chart request are drawn; all others are
            // ignored.
            if (code == 0 && UrlUtil.GetPieChart.equals(where)) {
                JSONObject data = jsonObject.getJSONObject("data");
                JSONObject rows = data.getJSONObject("rows");
                initSetDate(rows);
            }
        } catch (Exception e) {
            // Parse errors and missing fields are only logged, and the chart keeps its previous
            // content.
            e.printStackTrace();
        }
    }
}

/*
 * Shows a pie chart of work states: the five `LinearLayout` panels and each chart slice open
 * `CunWorkListActivity`, filtered by a `type` extra. `onResume` calls `getData`, which posts the
 * token and company code to `UrlUtil.GetPieChart`. The response comes back through `result`, which
 * passes the `rows` object to `initSetDate`. `initSetDate` turns each item into a percentage slice
 * and a colour, reveals the matching panel, and records the item in `list` under its slice index.
 * The chart's selection listener later reads that index back to find the item's `type`.
 */
package fenledex.hbqianze.him.waternews.him;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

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
import fenledex.hbqianze.him.waternews.http.PieChartManagger;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;

import java.util.ArrayList;
import java.util.HashMap;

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
    @BindView(R.id.four)
    LinearLayout four;
    @BindView(R.id.show)
    LinearLayout show;
    @BindView(R.id.five)
    LinearLayout five;
    /**
     * Maps a slice index as text ("0", "1", ...) to that slice's JSON item. Keys are rewritten by
     * index on each refresh, so a shorter response leaves higher keys from an earlier one in
     * place.
     */
    private HashMap<String,JSONObject> list=new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cun_work_state);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Moves `show` to the top of its parent's drawing order, so it draws over any sibling that
        // overlaps it.
        show.bringToFront();
        initTheme(top);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just in `onCreate`, so returning from the list screen fetches
        // fresh chart data.
        getData();
    }
    @Nullable
    @OnClick({R.id.back, R.id.list,R.id.one,R.id.two,R.id.three,R.id.four,R.id.five})
    @Optional
    void onclick(View view) {
        // The `list` button opens the list with no `type` extra. Panels `one` to `five` pass types
        // "1", "0", "2", "3" and "4". Because `@Optional` is set, a missing `back` or `list` view
        // does not stop binding.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.list:
                startActivity(new Intent(this,CunWorkListActivity.class));
                break;
            case R.id.one:
                startActivity(new Intent(this,CunWorkListActivity.class).putExtra("type","1"));
                break;
            case R.id.two:
                startActivity(new Intent(this,CunWorkListActivity.class).putExtra("type","0"));
                break;
            case R.id.three:
                startActivity(new Intent(this,CunWorkListActivity.class).putExtra("type","2"));
                break;
            case R.id.four:
                startActivity(new Intent(this,CunWorkListActivity.class).putExtra("type","3"));
                break;

            case R.id.five:
                startActivity(new Intent(this,CunWorkListActivity.class).putExtra("type","4"));
                break;
        }
    }
    public void getData(){
        showProgressDialog();
        JSONObject json=new JSONObject();
        json.put("token", DtUtil.getToken(this));
        json.put("waterCompanyCode",DtUtil.getCompanyCode(this));
        // The reply is delivered to `result` with `UrlUtil.GetPieChart` as its `type`, which is
        // how `result` tells this request apart.
        myhttpUtil.post(this,json,this, UrlUtil.GetPieChart,false);
    }

    /**
     * Expects `rows` to hold `PieData` (an array of items with `y`, `name` and `type`) and
     * `TotalCount`. Panels are only ever set visible here, never hidden again.
     */
    public void initSetDate(JSONObject rows){
        JSONArray jsonArray=rows.getJSONArray("PieData");
        int count=rows.getInteger("TotalCount");
        ArrayList<Integer> rgb=new ArrayList<>();
        ArrayList<PieEntry> pieEntries=new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
          JSONObject jsonObject = jsonArray.getJSONObject(i);
          // Converts the item's count into a percentage of `TotalCount`. For example, `y` = 30 and
          // `TotalCount` = 120 gives 30 / 120 * 100 = 25.0.
          float num=Float.valueOf(jsonObject.getInteger("y"))/Float.valueOf(count)*100;
         PieEntry pieEntry= new PieEntry(num,jsonObject.getString("name"));
          pieEntries.add(pieEntry);
          // The slice carries its index as data, and the same index (as text) keys `list`, which
          // links a tapped slice back to its JSON item.
          pieEntry.setData(i);
          list.put(i+"",jsonObject);
          // Each known `type` reveals one panel and adds one colour, so `rgb` stays index-aligned
          // with `pieEntries`. Types 1, 2, 3 and 4 map to panels `one`, `three`, `four` and
          // `five`.
          if(jsonObject.getInteger("type")==1){
              one.setVisibility(View.VISIBLE);
              rgb.add(Color.parseColor("#4e7fbb"));
          }else if(jsonObject.getInteger("type")==3){
              four.setVisibility(View.VISIBLE);
              rgb.add(Color.parseColor("#99b958"));
          }else if(jsonObject.getInteger("type")==2){
              three.setVisibility(View.VISIBLE);
              rgb.add(Color.parseColor("#c96d6b"));
          }else if(jsonObject.getInteger("type")==4){
              five.setVisibility(View.VISIBLE);
              rgb.add(Color.parseColor("#00C90B"));
          }else if(jsonObject.getInteger("type")==5){
              two.setVisibility(View.VISIBLE);
              rgb.add(Color.parseColor("#FF3B30"));
          }else {
              two.setVisibility(View.VISIBLE);
              rgb.add(Color.parseColor("#FF3B30"));
          }
        }
        PieChartManagger pieChartManagger=new PieChartManagger(mPieChart);
        pieChartManagger.showSolidPieChart(pieEntries,rgb);
        // Tapping a slice looks up its item by the index stored with the slice and opens the list
        // filtered by that item's `type`.
        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
               try{
                // If no entry matches the key, `json` is null and the exception path below shows
                // the hint dialog instead of opening the list.
                JSONObject json=list.get(e.getData().toString());
                   startActivity(new Intent(CunWorkStateActivity.this,CunWorkListActivity.class).putExtra("type",json.getString("type")));
               }catch (Exception e2){
                   Common.showHintDialog(CunWorkStateActivity.this,"数据异常！！！");
                   e2.printStackTrace();
               }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }
    @Override
    public void result(String message, String type) {
        super.result(message, type);
        try {
            JSONObject json = JSONObject.parseObject(message);
            int code = json.getIntValue("code");
            json.getString("msg");
            if (code == 0) {
                if (UrlUtil.GetPieChart.equals(type)) {
                    JSONObject data = json.getJSONObject("data");
                    JSONObject jsonObject = data.getJSONObject("rows");
                   initSetDate(jsonObject);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

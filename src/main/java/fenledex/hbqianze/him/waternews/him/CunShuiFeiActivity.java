/*
 * Lists the water quantity and fee for each row returned for the user's company code, with running
 * totals of both. On every resume getData posts the token and company code. When the reply's code
 * is 0, setView shows the rows from data.rows, the BigDecimal sums and the dataExt text. The menu
 * button toggles a popup below the header, and back closes the screen.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ShuiFeiListAdpter;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.view.RecycleViewDivider;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexZongMenu;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
乡村水费查询
 */
public class CunShuiFeiActivity extends BaseActivity {
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.top)
    View top;
    @BindView(R.id.allShui)
    TextView allShui;
    @BindView(R.id.allFei)
    TextView allFei;
    @BindView(R.id.nowtime)
    TextView nowTime;
    /**
     * Popup menu created once in onCreate and toggled by the menu button.
     */
    private PopIndexZongMenu popIndexZongMenu;
    private ShuiFeiListAdpter shuiFeiListAdpter;
    /**
     * Rows backing the adapter, replaced by each successful reply.
     */
    private List<JSONObject> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cun_shui_fei);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        popIndexZongMenu = new PopIndexZongMenu(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is fetched again on every resume, so the figures are refreshed whenever the screen
        // returns.
        getData();
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(linearLayoutManager);
        listview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        shuiFeiListAdpter = new ShuiFeiListAdpter(R.layout.shuifei_list_term, this.list);
        listview.setAdapter(shuiFeiListAdpter);
    }

    public void setView(JSONObject jsonObject) {
        // A reply without data throws here, and result catches and logs it.
        JSONObject data = jsonObject.getJSONObject("data");
        JSONArray jsonArray = data.getJSONArray("rows");
        list = DtUtil.getList(jsonArray);
        shuiFeiListAdpter.setNewData(list);
        // Totals accumulate as exact decimals. For example, quantities 1.5 and 2.25 sum to 3.75. A row
        // without quantity or waterfee adds 0.
        BigDecimal f1 = BigDecimal.ZERO;
        BigDecimal f2 = BigDecimal.ZERO;
        // When there are no rows, both totals show 0 and the early return leaves nowTime
        // unchanged.
        if (jsonArray == null) {
            allShui.setText("0");
            allFei.setText("0");
            return;
        } else {
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                BigDecimal quantity = jsonObject1.getBigDecimal("quantity");
                BigDecimal waterfee = jsonObject1.getBigDecimal("waterfee");
                // A missing value keeps the running total as it is, so one incomplete row does not
                // stop the sum.
                f1 = quantity == null ? f1 : f1.add(quantity);
                f2 = waterfee == null ? f2 : f2.add(waterfee);
            }
        }
        // Sums print in plain decimal form with the scale of the summed values.
        allShui.setText(f1.toPlainString());
        allFei.setText(f2.toPlainString());
        // The time text comes from the top-level dataExt field, not from inside data.
        nowTime.setText(jsonObject.getString("dataExt"));
    }

    @OnClick({R.id.back, R.id.menu})
    @Nullable
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                // Closes the popup if it is open, otherwise shows it below the header.
                if (popIndexZongMenu.isShowing()) {
                    popIndexZongMenu.close();
                } else {
                    popIndexZongMenu.showAsDropDown(top);
                }
                break;
        }
    }

    public void getData() {
        // The progress dialog is opened before the request; the reply comes back through result.
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("companyCode", DtUtil.getCompanyCode(this));
        myhttpUtil.post(this, jsonObject, this, UrlUtil.GetCompanyRealWaterFee, false);
    }

    @Override
    public void result(String str, String url) {
        super.result(str, url);
        try {
            JSONObject jsonObject = JSONObject.parseObject(str);
            // getIntValue returns 0 when code is missing, so such a reply also reaches setView.
            int code = jsonObject.getIntValue("code");
            if (code == 0) {
                setView(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

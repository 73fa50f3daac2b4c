/*
 * Shows a company's real-time water quantity and fee list with totals. onCreate binds the views
 * and builds the list and adapter once. Every onResume posts a request with the stored token and
 * company code. result passes a reply with code 0 to setView, which replaces the adapter data,
 * sums both columns and shows the time. The back and menu clicks either close the screen or toggle
 * a drop-down menu under the top bar.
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

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.ShuiFeiListAdpter;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.him.zong.PopIndexZongMenu;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class CunShuiFeiActivity extends BaseActivity {
    @BindView(R.id.top)
    View top;
    @BindView(R.id.nowtime)
    TextView nowTime;
    @BindView(R.id.list)
    RecyclerView listview;
    @BindView(R.id.allShui)
    TextView allShui;
    @BindView(R.id.allFei)
    TextView allFei;

    private PopIndexZongMenu popIndexZongMenu;
    /**
     * Starts empty so the adapter has a list before the first reply; setView replaces it with each
     * response's rows.
     */
    private List<JSONObject> list = new ArrayList<>();
    private ShuiFeiListAdpter shuiFeiListAdpter;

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
        // Requesting here rather than in onCreate refreshes the totals each time the screen comes
        // back into view.
        getData();
    }

    public void initView() {
        LinearLayoutManager linearLayoutManageManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(linearLayoutManageManager);
        listview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        shuiFeiListAdpter = new ShuiFeiListAdpter(R.layout.shuifei_list_term, list);
        listview.setAdapter(shuiFeiListAdpter);
    }

    /**
     * Expects data.rows in the reply; when rows is absent both totals read 0 and the time label
     * keeps its previous text.
     */
    public void setView(JSONObject json) {
        JSONObject data = json.getJSONObject("data");
        JSONArray rows = data.getJSONArray("rows");
        list = DtUtil.getList(rows);
        shuiFeiListAdpter.setNewData(list);
        if (rows == null) {
            allShui.setText("0");
            allFei.setText("0");
        } else {
            float qhSum = 0f;
            float sjfSum = 0f;

            // getFloatValue yields 0 for a missing or null field, so such rows add nothing.
            // Example: quantities 2 and 3 sum to 5.0f and display as "5.0", because concatenating
            // a float keeps the decimal.
            for (int i = 0; i < rows.size(); i++) {
                JSONObject item = rows.getJSONObject(i);
                qhSum += item.getFloatValue("quantity");
                sjfSum += item.getFloatValue("waterfee");
            }
            allShui.setText(qhSum + "");
            allFei.setText(sjfSum + "");
            nowTime.setText(json.getString("dataExt"));
        }
    }

    @OnClick({R.id.back, R.id.menu})
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                // Toggles the popup, so a second tap on the menu closes the menu that the first
                // tap opened.
                if (popIndexZongMenu.isShowing()) {
                    popIndexZongMenu.close();
                } else {
                    popIndexZongMenu.showAsDropDown(top);
                }
                break;
        }
    }

    public void getData() {
        showProgressDialog();
        JSONObject json = new JSONObject();
        json.put("token", DtUtil.getToken(this));
        json.put("companyCode", DtUtil.getCompanyCode(this));
        // The reply comes back through result, with this activity as the callback.
        myhttpUtil.post(this, json, this, UrlUtil.GetCompanyRealWaterFee, false);
    }

    @Override
    public void result(String json, String url) {
        super.result(json, url);
        try {
            JSONObject object = JSONObject.parseObject(json);
            // Any code other than 0 leaves the list and totals unchanged; parse failures are
            // caught and only printed.
            int code = object.getIntValue("code");
            if (code == 0)
                setView(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

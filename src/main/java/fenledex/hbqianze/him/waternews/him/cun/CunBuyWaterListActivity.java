/*
 * Shows a screen of payment records loaded page by page from the server and narrowed on the client
 * to the station picked in a single-choice dialog. onCreate binds the views, builds the adapter
 * and sends a first request. setLIst then fills the parallel names and codes arrays and selects
 * the first station, which resets to page 1 and asks again. Each reply goes through result, which
 * replaces the rows on page 1 and appends them on later pages. The fields page, list, code, names,
 * codes and index are shared by every one of these steps.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.CunWaterListAdpter;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

//历史缴纳记录
public class CunBuyWaterListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list)
    RecyclerView listview;
    private CunWaterListAdpter cunWaterListAdpter;
    private int page = 1;
    private List<JSONObject> list = new ArrayList<>();
    @BindView(R.id.top)
    RelativeLayout top;


    private PopIndexCunMenu zongMenu;
    @BindView(R.id.stationname)
    TextView stationname;
    @BindView(R.id.station)
    RelativeLayout station;
    /**
     * Parallel to codes: the same position holds a station's display name here and its code there,
     * and the dialog takes both arrays.
     */
    private String[] names;
    private String[] codes;
    /**
     * Position of the selected name in names, passed to the dialog as the preselected entry.
     */
    private int index;

    private String namei;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cun_water_history);
        ButterKnife.bind(this);
        MyThemeUtil.initTheme(this, top);
        ExitManager.getInstance().addActivity(this);
        zongMenu = new PopIndexCunMenu(this);
        initView();
        getList();
        setLIst();
    }

    /**
     * Both arrays are sized to the server list, so an empty list leaves them zero-length and the
     * label blank, and no station is selected; a station click then returns early.
     */
    public void setLIst() {
        JSONArray nbfCodeList = DtUtil.getNBFCodeList(this);
        stationname.setText("");
        names = new String[nbfCodeList.size()];
        codes = new String[nbfCodeList.size()];
        // The first entry becomes the default selection, and onSelect also resets paging and sends
        // a new request.
        if (nbfCodeList.size() > 0) {
            String countryName = (String) nbfCodeList.getJSONObject(0).getString("CountryName");
            String nbfCode = (String) nbfCodeList.getJSONObject(0).getString("NBF_Code");
            stationname.setText(countryName);
            onSelect(countryName, nbfCode);
        }
        for (int i = 0; i < nbfCodeList.size(); i++) {
            JSONObject jsonObject = nbfCodeList.getJSONObject(i);
            String countryName = (String) jsonObject.getString("CountryName");
            names[i] = countryName;
            String nbfCode = (String) jsonObject.getString("NBF_Code");
            codes[i] = nbfCode;
        }
    }

    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(manager);
        cunWaterListAdpter = new CunWaterListAdpter(R.layout.cun_water_list_term, list, this);
        listview.setAdapter(cunWaterListAdpter);
        // Puts a gap of 10 between list items.
        listview.addItemDecoration(new SpacesItemDecoration(10));
        refreshLayout.setOnRefreshListener(this);
        //关闭上拉加载
        refreshLayout.setEnableLoadMore(false);
    }


    @OnClick({R.id.back, R.id.station})
    @Optional
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu://展开菜单
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
            case R.id.station:
                // The dialog opens only when both arrays have a non-null first entry. This covers
                // the empty list and a setLIst that has not run yet.
                if (null == names || names.length == 0 || names[0] == null || null == codes || codes.length == 0 || codes[0] == null) {
                    return;
                }
                showSinleSelecDialog("single_dialog_1", names, codes, index);
                break;
        }
    }

    /**
     * Sends the token, the user name as nbfCode and the current page as a string. The reply comes
     * back through result with the same URL, which is how result tells it apart.
     */
    public void getList() {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(CunBuyWaterListActivity.this));
        //取实际的识别码
        jsonObject.put("nbfCode", DtUtil.getUserName(CunBuyWaterListActivity.this));
        jsonObject.put("pageIndex", page + "");
        myhttpUtil.post(CunBuyWaterListActivity.this, jsonObject, this, UrlUtil.QueryVillageManagerPaymentRecord, false);

    }

    @Override
    public void result(String result, String url) {
        super.result(result, url);
        // Both indicators are stopped on every reply, failed ones included, so the spinner never
        // stays stuck.
        refreshLayout.finishRefresh();//完成刷新
        refreshLayout.finishLoadMore();//完成加载
        try {
            JSONObject jsonObject = JSONObject.parseObject(result);

            Boolean success = jsonObject.getBoolean("success");

            String msg = jsonObject.getString("msg");
            // Only a successful reply for this URL changes the list, and any other URL is handled
            // by the base class alone.
            if (success && UrlUtil.QueryVillageManagerPaymentRecord.equals(url)) {
                JSONObject data = jsonObject.getJSONObject("data");
                //rows
                JSONArray rows = data.getJSONArray("rows");
                // Later pages add to the rows already shown. For example, on page 2 the filtered
                // rows of page 2 are appended after those of page 1.
                if (page > 1) {
                    // A code that is empty or "0" means no filter, so every row is kept; otherwise
                    // only rows whose nbf_code equals code are kept.
                    if (!TextUtils.isEmpty(code) && !code.equals("0")) {
                        list.addAll(DtUtil.getList(rows, "nbf_code", code));
                    } else {
                        list.addAll(DtUtil.getList(rows));
                    }

                } else {
                    // Page 1 replaces the list with a new object and hands it to the adapter, so a
                    // later list.clear() in onRefresh or onSelect empties the adapter's data too.
                    if (!TextUtils.isEmpty(code) && !code.equals("0")) {
                        list = DtUtil.getList(rows, "nbf_code", code);
                    } else {
                        list = DtUtil.getList(rows);
                    }
                }
                cunWaterListAdpter.setNewData(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 and clearing the rows first stops old rows from staying on screen
        // until the reply arrives.
        page = 1;
        list.clear();
        cunWaterListAdpter.notifyDataSetChanged();
        getList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeChoose(station, stationname, this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page, whose rows result appends. This is the only place page goes
        // above 1.
        page++;
        getList();
    }


    /**
     * Stores the chosen name and code, which result then uses as its filter. It moves index to
     * match and reloads from page 1 with an empty list. Any exception is only logged.
     */
    @Override
    public void onSelect(String namei, String code) {
        super.onSelect(namei, code);
        try {
            this.namei = namei;
            this.code = code;
            stationname.setText(this.namei);
            index = getSelectIndex(names, this.namei);
            page = 1;
            list.clear();
            cunWaterListAdpter.notifyDataSetChanged();
            getList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

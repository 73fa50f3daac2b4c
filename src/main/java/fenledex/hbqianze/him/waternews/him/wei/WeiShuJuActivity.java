/*
 * Shows real-time readings for one station: the company's station list is loaded, one station is
 * picked, and its pump and meter lists, pool and pressure gauge lists, chlorine, pH, turbidity,
 * conductivity and temperature values and summary texts are filled in. Requests go out through
 * myhttpUtil, and each reply comes back to result, which routes it by URL to setCompanyList or
 * setData. setCompanyList itself calls getData, so a station-list reply leads to a data request
 * for the selected station. The fields code and topselectIndex carry the current station between
 * these calls. Ten collapsible sections are driven by three maps keyed by header view id, rebuilt
 * on each onResume.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.SsshujuBengListAdpter;
import fenledex.hbqianze.him.waternews.adpter.SsshujuBiaoListAdpter;
import fenledex.hbqianze.him.waternews.adpter.SsshujuDianBiaoListAdpter;
import fenledex.hbqianze.him.waternews.adpter.SsshujuShuiCHiListAdpter;
import fenledex.hbqianze.him.waternews.adpter.SsshujuYaliJIListAdpter;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.utils.SystemUtil;
import fenledex.hbqianze.him.waternews.view.RecycleViewDivider;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnRefreshListener so that the SmartRefreshLayout's pull-down gesture lands in
 * onRefresh.
 */
public class WeiShuJuActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.top)
    RelativeLayout top;
    /**
     * Recreated on every onResume; the menu button toggles it below the top bar.
     */
    private PopIndexWeiMenu zongMenu;


    @BindView(R.id.jiayabeng)
    RecyclerView jiayabeng;
    @BindView(R.id.shuibiao)
    RecyclerView shuibiao;
    @BindView(R.id.shuibiao1)
    RecyclerView shuibiao1;
    @BindView(R.id.dianbiao)
    RecyclerView dianbiao;
    @BindView(R.id.dianbiao2)
    RecyclerView ercidianbiao;
    @BindView(R.id.shenghuo)
    RecyclerView shenghuo;
    @BindView(R.id.shuichi)
    RecyclerView shuichi;
    @BindView(R.id.yaliji)
    RecyclerView yaliji;


    @BindView(R.id.shenjingbeng)
    RecyclerView shenjingbeng;
    /**
     * One adapter per list; the three SsshujuDianBiaoListAdpter instances and the two
     * SsshujuBiaoListAdpter instances share item layouts but are filled from different JSON arrays
     * in setData.
     */
    private SsshujuDianBiaoListAdpter biaoListAdpter;
    private SsshujuBengListAdpter bengListAdpter1;
    private SsshujuBiaoListAdpter biaoListAdpter2;
    private SsshujuBiaoListAdpter biaoListAdpter3;
    private SsshujuDianBiaoListAdpter biaoListAdpter4;
    private SsshujuDianBiaoListAdpter ercibiaoListAdpter;
    private SsshujuYaliJIListAdpter yaliJIListAdpter;
    private SsshujuShuiCHiListAdpter ssshujuShuiCHiListAdpter;

    private SsshujuBengListAdpter bengListAdpter;

    /**
     * Only the two pump lists are kept as fields; setData replaces them with the parsed arrays and
     * hands those same lists to their adapters.
     */
    private List<JSONObject> shenjingbengL = new ArrayList<>();
    private List<JSONObject> jiaybengL = new ArrayList<>();

    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    /**
     * Station code sent by getData; this initial value is used until setCompanyList or onSelect
     * replaces it.
     */
    private String code = "13053501";
    private String name;
    /**
     * Row of the chosen station in names and codes; setCompanyList falls back to 0 when it lies
     * past the end of a newly received list.
     */
    private int topselectIndex;
    /**
     * Parallel arrays filled by setCompanyList, so names[i] and codes[i] describe the same
     * station.
     */
    private String[] names;
    private String[] codes;
    @BindView(R.id.stationname)
    TextView stationname;

    @BindView(R.id.tab_hz)
    View layHz;
    @BindView(R.id.tab_ss)
    View laySs;

    @BindView(R.id.huizong)
    TextView textHuizong;
    @BindView(R.id.yicihuizong)
    TextView textYicihuizong;
    @BindView(R.id.ercihuizong)
    TextView textErcihuizong;

    @BindView(R.id.rl_choose)
    RelativeLayout rlchoose;
    @BindView(R.id.tab_huizong)
    TextView tabHuizong;
    @BindView(R.id.tab_shishi)
    TextView tabShishi;


    @BindView(R.id.valueA)
    TextView valueA;
    @BindView(R.id.valueB)
    TextView valueB;
    @BindView(R.id.valueC)
    TextView valueC;
    @BindView(R.id.valueD)
    TextView valueD;
    @BindView(R.id.valueE)
    TextView valueE;

    @BindView(R.id.sb_ly)
    View shuibiaoly;
    @BindView(R.id.jyb_ly)
    View jiyabengly;
    @BindView(R.id.sjb_ly)
    View shenjingbly;
    @BindView(R.id.sb_ly1)
    View shuibiaoly1;
    @BindView(R.id.sc_ly)
    View shuichiyly;
    @BindView(R.id.yl_ly)
    View yalijily;
    @BindView(R.id.shuizhi)
    View shuizhi;
    @BindView(R.id.gonglv)
    TextView gonglv;
    @BindView(R.id.gonglv1)
    TextView gonglv1;
    @BindView(R.id.gonglv2)
    TextView gonglv2;
    /**
     * The three maps share the same ten header ids as keys: open state, the view to show or hide,
     * and the id of the arrow view to rotate. setViewState looks up all three for each key, so a
     * key added to viewState without entries in the other two would fail there.
     */
    private Map<Integer, Boolean> viewState = new HashMap<>();
    private Map<Integer, View> viewViews = new HashMap<>();
    private Map<Integer, Integer> viewJiantou = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssshu_ju);
        ExitManager.getInstance().addActivity(this);
        // Binding must come before initView, which configures the bound RecyclerViews.
        ButterKnife.bind(this);
        initView();
        // onResume runs right after onCreate and calls getData again along with the station-list
        // request, so the first display asks for data of the initial code more than once.
        getData();
        SystemUtil.updateDiy(this, UrlUtil.getHttpDownLoadFile, this, "1");
    }


    public void initView() {
        // Each RecyclerView gets its own LinearLayoutManager because one manager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shenjingbeng.setLayoutManager(layout);
        LinearLayoutManager layout2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        jiayabeng.setLayoutManager(layout2);
        LinearLayoutManager layout3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shuibiao.setLayoutManager(layout3);
        LinearLayoutManager layout4 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shuibiao1.setLayoutManager(layout4);

        LinearLayoutManager layout5 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dianbiao.setLayoutManager(layout5);
        LinearLayoutManager layout6 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ercidianbiao.setLayoutManager(layout6);
        LinearLayoutManager layout8 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager layout9 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager layout10 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shenghuo.setLayoutManager(layout8);
        shuichi.setLayoutManager(layout9);
        yaliji.setLayoutManager(layout10);


        // The two pump adapters start with the field lists; the others start with empty lists that
        // setData later replaces.
        bengListAdpter = new SsshujuBengListAdpter(R.layout.sssu_beng_list_iterm, shenjingbengL);
        shenjingbeng.setAdapter(bengListAdpter);
        shenjingbeng.addItemDecoration(new RecycleViewDivider(this, RecyclerView.VERTICAL, 1, getResources().getColor(R.color.line2)));

        bengListAdpter1 = new SsshujuBengListAdpter(R.layout.sssu_beng_list_iterm, jiaybengL);
        jiayabeng.setAdapter(bengListAdpter1);
        jiayabeng.addItemDecoration(new RecycleViewDivider(this, RecyclerView.VERTICAL, 1, getResources().getColor(R.color.line2)));

        biaoListAdpter = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, new ArrayList<JSONObject>());
        dianbiao.setAdapter(biaoListAdpter);
        // The three lists fed from watt-hour meter arrays use SpacesItemDecoration with 0 instead
        // of the line divider the other lists get.
        dianbiao.addItemDecoration(new SpacesItemDecoration(0));


        ercibiaoListAdpter = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, new ArrayList<JSONObject>());
        ercidianbiao.setAdapter(ercibiaoListAdpter);
        ercidianbiao.addItemDecoration(new SpacesItemDecoration(0));

        biaoListAdpter4 = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, new ArrayList<JSONObject>());
        shenghuo.setAdapter(biaoListAdpter4);
        shenghuo.addItemDecoration(new SpacesItemDecoration(0));

        biaoListAdpter2 = new SsshujuBiaoListAdpter(R.layout.sssj_shuibiao_term, new ArrayList<JSONObject>());
        shuibiao.setAdapter(biaoListAdpter2);
        shuibiao.addItemDecoration(new RecycleViewDivider(this, RecyclerView.VERTICAL, 1, getResources().getColor(R.color.line2)));

        biaoListAdpter3 = new SsshujuBiaoListAdpter(R.layout.sssj_shuibiao_term, new ArrayList<JSONObject>());
        shuibiao1.setAdapter(biaoListAdpter3);
        shuibiao1.addItemDecoration(new RecycleViewDivider(this, RecyclerView.VERTICAL, 1, getResources().getColor(R.color.line2)));

        ssshujuShuiCHiListAdpter = new SsshujuShuiCHiListAdpter(R.layout.sssu_shuichi_list_iterm, new ArrayList<JSONObject>());
        shuichi.setAdapter(ssshujuShuiCHiListAdpter);
        shuichi.addItemDecoration(new RecycleViewDivider(this, RecyclerView.VERTICAL, 1, getResources().getColor(R.color.line2)));

        yaliJIListAdpter = new SsshujuYaliJIListAdpter(R.layout.sssu_yaliji_list_iterm, new ArrayList<JSONObject>());
        yaliji.setAdapter(yaliJIListAdpter);
        yaliji.addItemDecoration(new RecycleViewDivider(this, RecyclerView.VERTICAL, 1, getResources().getColor(R.color.line2)));

        // Only pull-to-refresh is used; result calls finishRefresh before parsing, so the spinner
        // ends on every reply, successful or not.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu, this);
        MyThemeUtil.initThemeChoose(rlchoose, stationname, this);
        MyThemeUtil.initThemetab(tabHuizong, tabShishi, this);
        // A new popup is built on each resume, replacing the previous instance.
        zongMenu = new PopIndexWeiMenu(this);
        // Both replies are handled by URL in whatever order they arrive; the station-list reply
        // triggers another getData for the station at topselectIndex.
        getStationData();
        // Resetting the section state here collapses every section each time the activity returns
        // to the foreground.
        initviewstat();
        getData();
        // The first tab's panel is shown on each resume, matching initThemetab having been called
        // with tabHuizong first above.
        layHz.setVisibility(View.VISIBLE);
        laySs.setVisibility(View.GONE);
    }

    /**
     * Must run before any header tap, because onclick1 and setViewState unbox values from
     * viewState and read the other two maps.
     */
    public void initviewstat() {
        viewState.put(R.id.lbeng, false);
        viewState.put(R.id.ldianbiao, false);
        viewState.put(R.id.lshuibiao, false);
        viewState.put(R.id.ljiayabeng, false);
        viewState.put(R.id.ldianbiao1, false);
        viewState.put(R.id.lshuibiao1, false);
        viewState.put(R.id.lshenghuo, false);
        viewState.put(R.id.lshuizhi, false);
        viewState.put(R.id.lshuichi, false);
        viewState.put(R.id.lyali, false);
        viewViews.put(R.id.lbeng, shenjingbly);
        viewViews.put(R.id.ldianbiao, dianbiao);
        viewViews.put(R.id.lshuibiao, shuibiaoly);
        viewViews.put(R.id.ljiayabeng, jiyabengly);
        viewViews.put(R.id.ldianbiao1, ercidianbiao);
        viewViews.put(R.id.lshuibiao1, shuibiaoly1);
        viewViews.put(R.id.lshenghuo, shenghuo);
        viewViews.put(R.id.lshuizhi, shuizhi);
        viewViews.put(R.id.lshuichi, shuichiyly);
        viewViews.put(R.id.lyali, yalijily);
        viewJiantou.put(R.id.lbeng, R.id.view1);
        viewJiantou.put(R.id.ldianbiao, R.id.view2);
        viewJiantou.put(R.id.lshuibiao, R.id.view3);
        viewJiantou.put(R.id.ljiayabeng, R.id.view4);
        viewJiantou.put(R.id.ldianbiao1, R.id.view5);
        viewJiantou.put(R.id.lshuibiao1, R.id.view6);
        viewJiantou.put(R.id.lshenghuo, R.id.view7);
        viewJiantou.put(R.id.lshuizhi, R.id.view8);
        // The arrow ids do not follow key order here: lshuichi uses view10 and lyali uses view9.
        viewJiantou.put(R.id.lshuichi, R.id.view10);
        viewJiantou.put(R.id.lyali, R.id.view9);

        setViewState();
    }

    @Optional
    @OnClick({R.id.lbeng, R.id.ldianbiao, R.id.lshuibiao, R.id.ljiayabeng, R.id.ldianbiao1, R.id.lshuibiao1,
            R.id.lshenghuo, R.id.lshuizhi, R.id.lshuichi, R.id.lyali})
    public void onclick1(View view) {
        // get unboxes the stored Boolean; this relies on initviewstat having stored every
        // clickable header id, which onResume does before the user can tap.
        if (viewState.get(view.getId())) {
            viewState.put(view.getId(), false);
        } else {
            viewState.put(view.getId(), true);
        }
        setViewState();
    }

    // Expanded sections are shown with the arrow pointing down; collapsed ones are hidden with it rotated.
    public void setViewState() {
        for (Integer id : viewState.keySet()) {
            if (viewState.get(id)) {
                viewViews.get(id).setVisibility(View.VISIBLE);
                findViewById(viewJiantou.get(id)).setRotation(0);
            } else {
                viewViews.get(id).setVisibility(View.GONE);
                findViewById(viewJiantou.get(id)).setRotation(270);
            }
        }
    }


    private int type = 1;
    @Optional
    @OnClick({R.id.menu, R.id.rl_choose, R.id.tab_huizong, R.id.tab_shishi})
    public void onclick(View view) {

        switch (view.getId()) {

            case R.id.menu:
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
            case R.id.rl_choose:
                // names and codes come from the latest station-list reply; before one has arrived
                // they are still null.
                showSinleSelecDialog("single_dialog_1", names, codes, topselectIndex);
                break;
            case R.id.tab_huizong:
                // initThemetab is called with the tapped tab first in both cases, and the explicit
                // colors then mark the tapped tab white and the other black.
                MyThemeUtil.initThemetab(tabHuizong, tabShishi, this);
                tabHuizong.setTextColor(getResources().getColor(R.color.mywhite));
                tabShishi.setTextColor(getResources().getColor(R.color.myblack));
                layHz.setVisibility(View.VISIBLE);
                laySs.setVisibility(View.GONE);
                break;
            case R.id.tab_shishi:
                MyThemeUtil.initThemetab(tabShishi, tabHuizong, this);
                tabHuizong.setTextColor(getResources().getColor(R.color.myblack));
                tabShishi.setTextColor(getResources().getColor(R.color.mywhite));
                layHz.setVisibility(View.GONE);
                laySs.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Posts the token and the current code; the reply reaches result tagged with
     * GetStationRealTimeData. The two pump fields are swapped for fresh lists, while the adapters
     * keep whatever lists they were last given until setData runs.
     */
    public void getData() {
        showProgressDialog();
        shenjingbengL = new ArrayList<>();
        jiaybengL = new ArrayList<>();
        JSONObject object = new JSONObject();
        object.put("token", DtUtil.getToken(this));
        object.put("stationCode", code);
        myhttpUtil.post(this, object, this, UrlUtil.GetStationRealTimeData, false);
    }

    /**
     * Requests all stations for the stored company code; result passes the rows array of the reply
     * to setCompanyList.
     */
    public void getStationData() {
        showProgressDialog();
        JSONObject object = new JSONObject();
        object.put("token", DtUtil.getToken(this));
        object.put("companyCode", DtUtil.getCompanyCode(this));
        myhttpUtil.post(this, object, this, UrlUtil.LoadStationByCompanyCode, false);
    }


    /**
     * Each array under rows is converted with DtUtil.getList and pushed into its adapter with
     * setNewData. Text values are concatenated with their unit, so a missing key yields the string
     * null followed by the unit, for example nullNTU.
     */
    public void setData(JSONObject data) {
        shenjingbengL = DtUtil.getList(data.getJSONArray("DeepPumpDatas"));
        bengListAdpter.setNewData(shenjingbengL);
        jiaybengL = DtUtil.getList(data.getJSONArray("PressurePumpDatas"));
        bengListAdpter1.setNewData(jiaybengL);
        biaoListAdpter.setNewData(DtUtil.getList(data.getJSONArray("FirstWattHourMeterDatas")));
        ercibiaoListAdpter.setNewData(DtUtil.getList(data.getJSONArray("SecondWattHourMeterDatas")));
        biaoListAdpter4.setNewData(DtUtil.getList(data.getJSONArray("LifeWattHourMeterDatas")));

        biaoListAdpter2.setNewData(DtUtil.getList(data.getJSONArray("FirstFlowMeterDatas")));
        biaoListAdpter3.setNewData(DtUtil.getList(data.getJSONArray("SecondFlowMeterDatas")));

        ssshujuShuiCHiListAdpter.setNewData(DtUtil.getList(data.getJSONArray("PoolWaterLines")));
        yaliJIListAdpter.setNewData(DtUtil.getList(data.getJSONArray("PressureMeterDatas")));
        // A ResidualChlorineValue of 0.35 is shown as 0.35mg/L; PH is shown without a unit.
        valueA.setText(data.getString("ResidualChlorineValue") + "mg/L");
        valueB.setText(data.getString("PH"));
        valueC.setText(data.getString("Turbidity") + "NTU");
        valueD.setText(data.getString("Conductivity") + "μS/cm");
        valueE.setText(data.getString("Temperature") + "℃");

        // The summary texts are formatted from string resources with each field passed through
        // DtUtil.getString first; huizonginfo takes five arguments, and huizong takes two for each
        // of the two sections below.
        textHuizong.setText(getResources().getString(
                R.string.huizonginfo, DtUtil.getString(data.getString("CabinetState")),
                DtUtil.getString(data.getString("RunningState")),
                DtUtil.getString(data.getString("Pressure")),
                DtUtil.getString(data.getString("InstantFlow")),
                DtUtil.getString(data.getString("CollectionTime"))

        ));

        textYicihuizong.setText(getResources().getString(
                R.string.huizong,
                DtUtil.getString(data.getString("FirstInstantFlow")),
                DtUtil.getString(data.getString("FirstKWT"))));

        textErcihuizong.setText(getResources().getString(
                R.string.huizong,
                DtUtil.getString(data.getString("SecondInstantFlow")),
                DtUtil.getString(data.getString("SecondKWT"))));


        // Power totals go through DtUtil.appendText rather than setText, each with kW added.
        DtUtil.appendText(gonglv, data.getString("TotalPower") + "kW");
        DtUtil.appendText(gonglv1, data.getString("FirstTotalPower") + "kW");
        DtUtil.appendText(gonglv2, data.getString("SecondTotalPower") + "kW");
    }

    // The station at the preselected row becomes the current one and its data is loaded right away.
    public void setCompanyList(JSONArray data) {
        // With topselectIndex 3 and a reply of two stations, the index drops to 0, station 0
        // becomes current and its data is requested. An empty array leaves both arrays empty and
        // the index 0, and no data request is made.
        names = new String[data.size()];
        codes = new String[data.size()];
        if (topselectIndex >= data.size()) {
            topselectIndex = 0;
        }
        for (int i = 0; i < data.size(); i++) {
            JSONObject jsonObject = data.getJSONObject(i);
            // getData is called inside the loop only for the single matching row, so each
            // station-list reply sends at most one data request.
            if (i == topselectIndex) {
                name = jsonObject.getString("StationName");
                code = jsonObject.getString("StationCode");
                stationname.setText(name);
                getData();
            }

            names[i] = jsonObject.getString("StationName");
            codes[i] = jsonObject.getString("StationCode");
        }
    }

    @Override
    public void result(String result, String url) {
        super.result(result, url);
        refreshLayout.finishRefresh();
        try {
            JSONObject object = JSONObject.parseObject(result);

            // success is read as a Boolean; a missing key gives null, whose unboxing throws and
            // lands in the catch below, as does any parse failure.
            if (object.getBoolean("success") && UrlUtil.GetStationRealTimeData.equals(url)) {
                JSONObject data = object.getJSONObject("data");
                if (data != null) {
                    // For real-time data rows is an object, while for the station list below it is
                    // an array.
                    JSONObject data1 = data.getJSONObject("rows");
                    setData(data1);
                }
            }
            if (object.getBoolean("success") && UrlUtil.LoadStationByCompanyCode.equals(url)) {
                JSONObject data = object.getJSONObject("data");
                if (data != null) {
                    JSONArray data1 = data.getJSONArray("rows");
                    setCompanyList(data1);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored; only the two-argument overload changes the station.
     */
    @Override
    public void onSelect(String s) {

    }

    @Override
    public void onSelect(String name, String id) {
        stationname.setText(name);
        code = id;
        topselectIndex = getSelectIndex(names, name);
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }


}

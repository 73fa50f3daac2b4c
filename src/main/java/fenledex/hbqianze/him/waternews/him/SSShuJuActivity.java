/*
 * Shows live readings for one station and lets the user pick which station to view. On resume the
 * activity requests the company's station list. setCompanyList fills the parallel names/codes
 * arrays, selects the first entry and calls getData. result routes each response by its request
 * URL, either to setCompanyList or to setData, which fills nine RecyclerView adapters and several
 * text views. The current station code, the name/code arrays and topselectIndex are shared by the
 * dialog, the refresh gesture and both response paths. Three maps keyed by header view id drive
 * the collapsible sections.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.utils.SystemUtil;
import fenledex.hbqianze.him.waternews.view.RecycleViewDivider;
import fenledex.hbqianze.him.waternews.view.SpacesItemDecoration;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexZongMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing OnRefreshListener lets initView register the activity itself, so a pull gesture on
 * refreshLayout lands in onRefresh.
 */
public class SSShuJuActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.jiayabeng)
    RecyclerView jiayabeng;
    @BindView(R.id.shenjingbeng)
    RecyclerView shenjingbeng;
    @BindView(R.id.dianbiao)
    RecyclerView dianbiao;
    @BindView(R.id.shuibiao)
    RecyclerView shuibiao;
    @BindView(R.id.dianbiao2)
    RecyclerView ercidianbiao;
    @BindView(R.id.shuibiao1)
    RecyclerView shuibiao1;
    @BindView(R.id.shenghuo)
    RecyclerView shenghuo;
    @BindView(R.id.shuichi)
    RecyclerView shuichi;
    @BindView(R.id.yaliji)
    RecyclerView yaliji;
    /**
     * Adapters are built once in initView and stay bound to their RecyclerViews; later data only
     * reaches them through setNewData in setData.
     */
    private SsshujuBengListAdpter bengListAdpter, bengListAdpter1;
    private SsshujuBiaoListAdpter biaoListAdpter2, biaoListAdpter3;
    private SsshujuDianBiaoListAdpter biaoListAdpter4, ercibiaoListAdpter;
    private SsshujuShuiCHiListAdpter ssshujuShuiCHiListAdpter;
    private SsshujuYaliJIListAdpter yaliJIListAdpter;
    private SsshujuDianBiaoListAdpter biaoListAdpter;
    /**
     * topselectIndex is the position of the current station in names, passed to the station dialog
     * so it opens on the current choice.
     */
    private int type = 1, topselectIndex;
    private List<JSONObject> shenjingbengL = new ArrayList<>();
    private List<JSONObject> jiaybengL = new ArrayList<>();
    /**
     * names and codes are parallel: index i of each holds the StationName and StationCode of row i
     * of the station list response.
     */
    private String[] names, codes;
    /**
     * code is the station sent with every real-time request; this initial value is used only until
     * a station list or a dialog choice replaces it.
     */
    private String code = "13053501", name;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.stationname)
    TextView stationname;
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
    @BindView(R.id.huizong)
    TextView textHuizong;
    @BindView(R.id.yicihuizong)
    TextView textYicihuizong;
    @BindView(R.id.ercihuizong)
    TextView textErcihuizong;
    @BindView(R.id.tab_hz)
    View layHz;
    @BindView(R.id.tab_ss)
    View laySs;
    @BindView(R.id.sjb_ly)
    View shenjingbly;
    @BindView(R.id.jyb_ly)
    View jiyabengly;
    @BindView(R.id.sc_ly)
    View shuichiyly;
    @BindView(R.id.shuizhi)
    View shuizhi;
    @BindView(R.id.yl_ly)
    View yalijily;
    @BindView(R.id.sb_ly)
    View shuibiaoly;
    @BindView(R.id.sb_ly1)
    View shuibiaoly1;
    @BindView(R.id.gonglv)
    TextView gonglv;

    @BindView(R.id.gonglv1)
    TextView gonglv1;

    @BindView(R.id.gonglv2)
    TextView gonglv2;

    @BindView(R.id.tab_huizong)
    TextView tabHuizong;
    @BindView(R.id.tab_shishi)
    TextView tabShishi;

    private PopIndexZongMenu zongMenu;
    @BindView(R.id.top)
    RelativeLayout top;

    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_choose)
    RelativeLayout rl_choose;
    /**
     * The three maps share the same ten header ids as keys: the expanded flag, the section body to
     * show or hide, and the id of the arrow view to rotate.
     */
    private Map<Integer, Boolean> viewState = new HashMap<>();
    private Map<Integer, View> viewViews = new HashMap<>();
    private Map<Integer, Integer> viewJiantou = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssshu_ju);
        ExitManager.getInstance().addActivity(this);
        // ButterKnife.bind must run before initView, because initView dereferences the bound
        // RecyclerViews and refreshLayout.
        ButterKnife.bind(this);
        initView();
        // This first request uses the initial code; onResume then loads the station list, which
        // requests data again for the first listed station.
        getData();
        SystemUtil.updateDiy(this, UrlUtil.getHttpDownLoadFile,this,"1");
    }

    public void initView() {
        // Each RecyclerView needs its own LinearLayoutManager instance, since a layout manager can
        // be attached to only one RecyclerView.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, OrientationHelper.VERTICAL , false);
        shenjingbeng.setLayoutManager(layoutManager1);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, OrientationHelper.VERTICAL , false);
        jiayabeng.setLayoutManager(layoutManager2);
        LinearLayoutManager layoutManager21 = new LinearLayoutManager(this, OrientationHelper.VERTICAL , false);
        shuibiao.setLayoutManager(layoutManager21);
        LinearLayoutManager layoutManager21_ = new LinearLayoutManager(this, OrientationHelper.VERTICAL , false);
        shuibiao1.setLayoutManager(layoutManager21_);
        LinearLayoutManager layoutManager22 = new LinearLayoutManager(this, OrientationHelper.VERTICAL , false);
        dianbiao.setLayoutManager(layoutManager22);
        LinearLayoutManager layoutManager23 = new LinearLayoutManager(this, OrientationHelper.VERTICAL , false);
        ercidianbiao.setLayoutManager(layoutManager23);
        LinearLayoutManager layoutManager24 = new LinearLayoutManager(this, OrientationHelper.VERTICAL , false);
        LinearLayoutManager layoutManager25 = new LinearLayoutManager(this, OrientationHelper.VERTICAL , false);
        LinearLayoutManager layoutManager26 = new LinearLayoutManager(this, OrientationHelper.VERTICAL , false);
        shenghuo.setLayoutManager(layoutManager24);
        shuichi.setLayoutManager(layoutManager25);
        yaliji.setLayoutManager(layoutManager26);

        // The two pump adapters start on the shenjingbengL and jiaybengL field lists; the other
        // adapters start on fresh empty lists.
        bengListAdpter = new SsshujuBengListAdpter(R.layout.sssu_beng_list_iterm, shenjingbengL);
        shenjingbeng.setAdapter(bengListAdpter);
        shenjingbeng.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        bengListAdpter1 = new SsshujuBengListAdpter(R.layout.sssu_beng_list_iterm, jiaybengL);
        jiayabeng.setAdapter(bengListAdpter1);
        jiayabeng.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

        biaoListAdpter = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, new ArrayList<>());
        dianbiao.setAdapter(biaoListAdpter);
        dianbiao.addItemDecoration(new SpacesItemDecoration((int) (0)));
        ercibiaoListAdpter = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, new ArrayList<>());
        ercidianbiao.setAdapter(ercibiaoListAdpter);
        ercidianbiao.addItemDecoration(new SpacesItemDecoration((int) (0)));
        biaoListAdpter4 = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, new ArrayList<>());
        shenghuo.setAdapter(biaoListAdpter4);
        shenghuo.addItemDecoration(new SpacesItemDecoration((int) (0)));
        biaoListAdpter2 = new SsshujuBiaoListAdpter(R.layout.sssj_shuibiao_term, new ArrayList<>());
        shuibiao.setAdapter(biaoListAdpter2);
        shuibiao.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        biaoListAdpter3 = new SsshujuBiaoListAdpter(R.layout.sssj_shuibiao_term, new ArrayList<>());
        shuibiao1.setAdapter(biaoListAdpter3);
        shuibiao1.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        ssshujuShuiCHiListAdpter = new SsshujuShuiCHiListAdpter(R.layout.sssu_shuichi_list_iterm, new ArrayList<>());
        shuichi.setAdapter(ssshujuShuiCHiListAdpter);
        shuichi.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        yaliJIListAdpter = new SsshujuYaliJIListAdpter(R.layout.sssu_yaliji_list_iterm, new ArrayList<>());
        yaliji.setAdapter(yaliJIListAdpter);
        yaliji.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

        // Load-more is turned off, so the only gesture this layout delivers is pull-to-refresh.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu, this);
        MyThemeUtil.initThemeChoose(rl_choose, stationname, this);
        MyThemeUtil.initThemetab(tabHuizong, tabShishi, this);
        // A new menu popup is created on every resume, replacing any earlier instance held in
        // zongMenu.
        zongMenu = new PopIndexZongMenu(this);
        // Reloading the station list on each resume ends in setCompanyList selecting the first
        // station again, so a station picked in the dialog does not survive leaving and returning.
        getStationData();
        // Rebuilding the maps here collapses every section on each resume, and the summary tab is
        // then shown instead of the live tab.
        initviewstat();
        layHz.setVisibility(View.VISIBLE);
        laySs.setVisibility(View.GONE);
    }
    /**
     * All ten sections start collapsed (false); the same ids must appear in all three maps,
     * because setViewState looks each key up in viewViews and viewJiantou.
     */
    public void initviewstat(){
        viewState.put(R.id.lbeng,false);
        viewState.put(R.id.ldianbiao,false);
        viewState.put(R.id.lshuibiao,false);
        viewState.put(R.id.ljiayabeng,false);
        viewState.put(R.id.ldianbiao1,false);
        viewState.put(R.id.lshuibiao1,false);
        viewState.put(R.id.lshenghuo,false);
        viewState.put(R.id.lshuizhi,false);
        viewState.put(R.id.lshuichi,false);
        viewState.put(R.id.lyali,false);
        viewViews.put(R.id.lbeng,shenjingbly);
        viewViews.put(R.id.ldianbiao,dianbiao);
        viewViews.put(R.id.lshuibiao,shuibiaoly);
        viewViews.put(R.id.ljiayabeng,jiyabengly);
        viewViews.put(R.id.ldianbiao1,ercidianbiao);
        viewViews.put(R.id.lshuibiao1,shuibiaoly1);
        viewViews.put(R.id.lshenghuo,shenghuo);
        viewViews.put(R.id.lshuizhi,shuizhi);
        viewViews.put(R.id.lshuichi,shuichiyly);
        viewViews.put(R.id.lyali,yalijily);

        viewJiantou.put(R.id.lbeng,R.id.view1);
        viewJiantou.put(R.id.ldianbiao,R.id.view2);
        viewJiantou.put(R.id.lshuibiao,R.id.view3);
        viewJiantou.put(R.id.ljiayabeng,R.id.view4);
        viewJiantou.put(R.id.ldianbiao1,R.id.view5);
        viewJiantou.put(R.id.lshuibiao1,R.id.view6);
        viewJiantou.put(R.id.lshenghuo,R.id.view7);
        viewJiantou.put(R.id.lshuizhi,R.id.view8);
        viewJiantou.put(R.id.lshuichi,R.id.view10);
        viewJiantou.put(R.id.lyali,R.id.view9);
        // Applies the fresh all-collapsed state at once, hiding every body and turning every arrow
        // to 270 degrees.
        setViewState();
    }

    @Nullable
    @OnClick({R.id.lbeng, R.id.ldianbiao, R.id.lshuibiao, R.id.ljiayabeng, R.id.ldianbiao1,
            R.id.lshuibiao1,R.id.lshenghuo,R.id.lshuizhi,R.id.lshuichi,R.id.lyali})
    @Optional
    public void onclick1(View view) {
        // Toggles the flag of the tapped header. For example, tapping lbeng while collapsed stores
        // true, and setViewState then shows shenjingbly and turns view1 back to 0 degrees.
        if(viewState.get(view.getId())){
            viewState.put(view.getId(),false);
        }else{
            viewState.put(view.getId(),true);
        }
        setViewState();
    }
    /**
     * Redraws every section from viewState rather than only the tapped one, so the views always
     * match the map after any change.
     */
    public void setViewState(){
        for (Integer viewId:viewState.keySet()){
            if(viewState.get(viewId)){
                viewViews.get(viewId).setVisibility(View.VISIBLE);
                // Rotation 0 marks an expanded section, and 270 a collapsed one.
                findViewById(viewJiantou.get(viewId)).setRotation(0);
            }else{
                viewViews.get(viewId).setVisibility(View.GONE);
                findViewById(viewJiantou.get(viewId)).setRotation(270);
            }

        }
    }
    @Nullable
    @OnClick({R.id.menu, R.id.stationname,R.id.tab_huizong,R.id.tab_shishi})
    @Optional
    public void onclick(View view) {
        // The menu case toggles the popup below the top bar; the station name opens the
        // single-choice dialog; the two tab cases mirror each other.
        switch (view.getId()) {
            case R.id.menu:
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
            case R.id.stationname:
                // The dialog receives names, codes and topselectIndex, so it shows whatever
                // station list setCompanyList last stored.
                showSinleSelecDialog("single_dialog_1", names, codes, topselectIndex);
                break;
            // The summary tab shows layHz and hides laySs; the live tab below does the reverse,
            // with the argument order to initThemetab and the text colours swapped.
            case R.id.tab_huizong:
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
     * Sends the real-time request for the station in code; the response comes back through result
     * with httpType equal to GetStationRealTimeData.
     */
    public void getData() {
        showProgressDialog();
        // These assignments give the fields new empty lists; setData later replaces them again
        // with the parsed response arrays.
        shenjingbengL = new ArrayList<>();
        jiaybengL = new ArrayList<>();
        JSONObject object = new JSONObject();
        object.put("token", DtUtil.getToken(this));
        object.put("stationCode", code);
        myhttpUtil.post(this, object, this, UrlUtil.GetStationRealTimeData, false);
    }

    /**
     * Asks for every station of the logged-in company; result hands the rows array to
     * setCompanyList.
     */
    public void getStationData() {
        showProgressDialog();

        JSONObject object = new JSONObject();
        object.put("token", DtUtil.getToken(this));
        object.put("companyCode", DtUtil.getCompanyCode(this));
        myhttpUtil.post(this, object, this, UrlUtil.LoadStationByCompanyCode, false);
    }

    /**
     * Each response array is converted with DtUtil.getList and handed to its adapter, the two pump
     * lists also being kept in fields. Water quality values get their unit appended, and the three
     * summary texts are filled from string resources with formatting arguments.
     */
    public void setData(JSONObject object) {
        shenjingbengL = DtUtil.getList(object.getJSONArray("DeepPumpDatas"));
        bengListAdpter.setNewData(shenjingbengL);
        jiaybengL = DtUtil.getList(object.getJSONArray("PressurePumpDatas"));
        bengListAdpter1.setNewData(jiaybengL);
        biaoListAdpter.setNewData(DtUtil.getList(object.getJSONArray("FirstWattHourMeterDatas")));
        ercibiaoListAdpter.setNewData(DtUtil.getList(object.getJSONArray("SecondWattHourMeterDatas")));
        biaoListAdpter4.setNewData(DtUtil.getList(object.getJSONArray("LifeWattHourMeterDatas")));
        biaoListAdpter2.setNewData(DtUtil.getList(object.getJSONArray("FirstFlowMeterDatas")));
        biaoListAdpter3.setNewData(DtUtil.getList(object.getJSONArray("SecondFlowMeterDatas")));
        ssshujuShuiCHiListAdpter.setNewData(DtUtil.getList(object.getJSONArray("PoolWaterLines")));
        yaliJIListAdpter.setNewData(DtUtil.getList(object.getJSONArray("PressureMeterDatas")));
        // String concatenation turns a missing value into the text "null" followed by the unit,
        // since getString returns null for an absent key.
        valueA.setText(object.getString("ResidualChlorineValue") + "mg/L");
        valueB.setText(object.getString("PH"));
        valueC.setText(object.getString("Turbidity") + "NTU");
        valueD.setText(object.getString("Conductivity") + "μS/cm");
        valueE.setText(object.getString("Temperature") + "℃");
        // The five values are passed through DtUtil.getString before formatting into huizonginfo.
        // The first-stage and second-stage summaries below reuse one huizong template with their
        // own flow and energy fields.
        textHuizong.setText(getResources().getString(R.string.huizonginfo,
                DtUtil.getString(object.getString("CabinetState")),
                DtUtil.getString(object.getString("RunningState")),
                DtUtil.getString(object.getString("Pressure")),
                DtUtil.getString(object.getString("InstantFlow"))
                , DtUtil.getString(object.getString("CollectionTime"))
        ));
        textYicihuizong.setText(getResources().getString(R.string.huizong,
                DtUtil.getString(object.getString("FirstInstantFlow")),
                DtUtil.getString(object.getString("FirstKWT"))));
        textErcihuizong.setText(getResources().getString(R.string.huizong,
                DtUtil.getString(object.getString("SecondInstantFlow")),
                DtUtil.getString(object.getString("SecondKWT"))));

        // Power values are passed to DtUtil.appendText with a kW suffix rather than set directly
        // with setText.
        DtUtil.appendText(gonglv,object.getString("TotalPower") + "kW");
        DtUtil.appendText(gonglv1,object.getString("FirstTotalPower") + "kW");
        DtUtil.appendText(gonglv2,object.getString("SecondTotalPower") + "kW");
    }

    @Override
    public void onSelect(String name) {

    }

    @Override
    public void onSelect(String name, String code) {
        stationname.setText(name);
        this.code = code;
        // The index is looked up by name in names so the next dialog opens on this station;
        // getData then reloads using the new code.
        this.topselectIndex = getSelectIndex(names,name);
        getData();
    }

    @Override
    public void result(String string, String httpType) {
        super.result(string, httpType);
        // The refresh animation is finished on every response, whichever request it answers.
        refreshLayout.finishRefresh();
        try {
            JSONObject object = JSONObject.parseObject(string);
            // Both checks read the same success flag and dispatch on the request URL. A missing
            // flag or missing data object throws, which the catch below absorbs, leaving the
            // screen unchanged.
            if (object.getBoolean("success") && UrlUtil.GetStationRealTimeData.equals(httpType)) {
                JSONObject object1 = object.getJSONObject("data").getJSONObject("rows");
                setData(object1);
            }
            // The station list reply carries an array under data.rows, while the real-time reply
            // carries an object under the same key.
            if (object.getBoolean("success") && UrlUtil.LoadStationByCompanyCode.equals(httpType)) {
                JSONArray array = object.getJSONObject("data").getJSONArray("rows");
                setCompanyList(array);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The arrays are sized to the response. For three stations, names and codes get length 3, the
     * first station's name is shown and its data is requested once. An empty array leaves both
     * arrays empty and requests nothing.
     */
    public void setCompanyList(JSONArray array) {
        names = new String[array.size()];
        codes = new String[array.size()];
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            // Only row 0 changes the current station; getData is called here, before the remaining
            // rows are copied into the arrays.
            if (i == 0) {
                name = object.getString("StationName");
                code = object.getString("StationCode");
                topselectIndex = 0;
                stationname.setText(name);
                getData();
            }
            names[i] = object.getString("StationName");
            codes[i] = object.getString("StationCode");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();

    }
}

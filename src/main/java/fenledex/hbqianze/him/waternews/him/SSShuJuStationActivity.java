/*
 * Shows live readings for one station chosen from a stored station list, split into a summary tab
 * and a real-time tab whose sections collapse and expand. onResume fills the parallel names/codes
 * arrays, makes the first station current and calls getData, which posts the token and station
 * code. The reply comes back through result, which routes it by URL to setData to fill the
 * adapters, text fields and power labels. Choosing another station in the dialog or pulling to
 * refresh repeats getData for the current code. Three maps keyed by section header id hold each
 * section's expanded flag, body view and arrow view, and setViewState redraws every section from
 * those flags.
 */
package fenledex.hbqianze.him.waternews.him;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.detong.apputils.utils.SharedPreferencesUtils;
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
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexShuiMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SSShuJuStationActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.shenjingbeng)
    RecyclerView shenjingbeng;
    /**
     * Both pump lists use the same adapter type and row layout; this one serves the DeepPumpDatas
     * rows and bengListAdpter1 serves PressurePumpDatas.
     */
    private SsshujuBengListAdpter bengListAdpter;
    @BindView(R.id.jiayabeng)
    RecyclerView jiayabeng;
    private SsshujuBengListAdpter bengListAdpter1;
    @BindView(R.id.shuibiao)
    RecyclerView shuibiao;
    private SsshujuDianBiaoListAdpter biaoListAdpter;
    @BindView(R.id.shuibiao1)
    RecyclerView shuibiao1;
    private SsshujuDianBiaoListAdpter biaoListAdpter1;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.stationname)
    TextView stationname;
    @BindView(R.id.rlchoose)
    RelativeLayout rlchoose;
    @BindView(R.id.shuichi)
    RecyclerView shuichi;
    @BindView(R.id.yaliji)
    RecyclerView yaliji;
    @BindView(R.id.tab_huizong)
    TextView tabHuizong;
    @BindView(R.id.tab_shishi)
    TextView tabShishi;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.tab_hz)
    View layHz;
    @BindView(R.id.tab_ss)
    View laySs;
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
    @BindView(R.id.gonglv)
    TextView gonglv;
    @BindView(R.id.gonglv1)
    TextView gonglv1;
    @BindView(R.id.gonglv2)
    TextView gonglv2;
    /**
     * Parallel arrays: names[i] and codes[i] describe the same station, so a station picked by
     * name in the dialog maps to its code at the same index.
     */
    private String[] names;
    private String[] codes;
    private PopIndexShuiMenu zongMenu;
    /**
     * Index of the current station in names, passed to the selection dialog so it opens with that
     * entry preselected.
     */
    private int topselectIndex;
    private String name;
    /**
     * Station code sent with every real-time request; it is replaced by setList, setCompanyList
     * and onSelect.
     */
    private String code;
    @BindView(R.id.shenghuo)
    RecyclerView shenghuo;
    @BindView(R.id.dianbiao)
    RecyclerView dianbiao;
    @BindView(R.id.dianbiao2)
    RecyclerView dianbiao1;
    @BindView(R.id.shuizhi)
    View shuizhi;
    /**
     * Three meter-list adapters (dianbiao, dianbiao1, shenghuo) share SsshujuDianBiaoListAdpter,
     * and the two flow lists share SsshujuBiaoListAdpter; setData feeds each one its own array.
     */
    private SsshujuDianBiaoListAdpter biaoListAdpter4;
    private SsshujuBiaoListAdpter biaoListAdpter2;
    private SsshujuBiaoListAdpter biaoListAdpter3;
    private SsshujuShuiCHiListAdpter ssshujuShuiCHiListAdpter;
    private SsshujuYaliJIListAdpter yaliJIListAdpter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssshu_ju_station);
        ExitManager.getInstance().addActivity(this);
        // Binding must happen before initView, which reads the bound RecyclerViews and
        // refreshLayout.
        ButterKnife.bind(this);
        initView();
        //版本更新
        SystemUtil.updateDiy(SSShuJuStationActivity.this, UrlUtil.getHttpDownLoadFile, SSShuJuStationActivity.this, "1");
        // This request is sent with whatever code holds at this point; the station chosen in
        // onResume triggers its own getData.
        getData();
    }

    /**
     * Gives every RecyclerView its own vertical LinearLayoutManager (a layout manager can serve
     * only one RecyclerView) and attaches an adapter plus a divider or spacing decoration.
     */
    public void initView() {

        LinearLayoutManager linearManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shenjingbeng.setLayoutManager(linearManager);
        LinearLayoutManager linearManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        jiayabeng.setLayoutManager(linearManager1);
        LinearLayoutManager linearManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shuibiao.setLayoutManager(linearManager2);
        LinearLayoutManager linearManager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shuibiao1.setLayoutManager(linearManager3);
        LinearLayoutManager linearManager4 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dianbiao.setLayoutManager(linearManager4);
        LinearLayoutManager linearManager5 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dianbiao1.setLayoutManager(linearManager5);
        LinearLayoutManager linearManager6 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearManager7 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearManager8 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shenghuo.setLayoutManager(linearManager6);
        shuichi.setLayoutManager(linearManager7);
        yaliji.setLayoutManager(linearManager8);
        bengListAdpter = new SsshujuBengListAdpter(R.layout.sssu_beng_list_iterm, shenjingbengL);
        shenjingbeng.setAdapter(bengListAdpter);
        shenjingbeng.addItemDecoration(new RecycleViewDivider(SSShuJuStationActivity.this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        bengListAdpter1 = new SsshujuBengListAdpter(R.layout.sssu_beng_list_iterm, jiaybengL);
        jiayabeng.setAdapter(bengListAdpter1);
        jiayabeng.addItemDecoration(new RecycleViewDivider(SSShuJuStationActivity.this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        // The three meter adapters start on the same dianbiaoL list; after the first setData each
        // holds a separate list built from its own JSON key.
        biaoListAdpter = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, dianbiaoL);
        dianbiao.setAdapter(biaoListAdpter);
        dianbiao.addItemDecoration(new SpacesItemDecoration(0));
        biaoListAdpter1 = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, dianbiaoL);
        dianbiao1.setAdapter(biaoListAdpter1);
        dianbiao1.addItemDecoration(new SpacesItemDecoration(0));
        biaoListAdpter4 = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, dianbiaoL);
        shenghuo.setAdapter(biaoListAdpter4);
        shenghuo.addItemDecoration(new SpacesItemDecoration(0));
        biaoListAdpter2 = new SsshujuBiaoListAdpter(R.layout.sssj_shuibiao_term, shuibiaoL);
        shuibiao.setAdapter(biaoListAdpter2);
        shuibiao.addItemDecoration(new RecycleViewDivider(SSShuJuStationActivity.this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        biaoListAdpter3 = new SsshujuBiaoListAdpter(R.layout.sssj_shuibiao_term, shuibiaoL);
        shuibiao1.setAdapter(biaoListAdpter3);
        shuibiao1.addItemDecoration(new RecycleViewDivider(SSShuJuStationActivity.this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        // These two adapters start with private empty lists because no field keeps their data;
        // setData replaces it directly.
        ssshujuShuiCHiListAdpter = new SsshujuShuiCHiListAdpter(R.layout.sssu_shuichi_list_iterm, new ArrayList<JSONObject>());
        shuichi.setAdapter(ssshujuShuiCHiListAdpter);
        shuichi.addItemDecoration(new RecycleViewDivider(SSShuJuStationActivity.this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        yaliJIListAdpter = new SsshujuYaliJIListAdpter(R.layout.sssu_yaliji_list_iterm, new ArrayList<JSONObject>());
        yaliji.setAdapter(yaliJIListAdpter);
        yaliji.addItemDecoration(new RecycleViewDivider(SSShuJuStationActivity.this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        // Pull-to-refresh reloads the current station; loading more is turned off because the
        // whole station is fetched in one request.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu, this);
        MyThemeUtil.initThemeChoose(rlchoose, stationname, this);
        MyThemeUtil.initThemetab(tabHuizong, tabShishi, this);
        // A new popup menu is built on each resume, so the one toggled in onclick is always the
        // latest instance.
        zongMenu = new PopIndexShuiMenu(this);
        // Rebuilds the station list and loads the first station each time the screen returns to
        // the foreground.
        setList();
        // Each resume shows the summary tab and hides the real-time tab.
        layHz.setVisibility(View.VISIBLE);
        laySs.setVisibility(View.GONE);
        // Resets every collapsible section to collapsed on each resume.
        initviewstat();
    }

    /**
     * Registers the ten collapsible sections. Each header id must be put in all three maps,
     * because setViewState looks up the body view and arrow view for every key in viewState and
     * would fail on a missing one.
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
        viewViews.put(R.id.ldianbiao1, dianbiao1);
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
        // The last two sections pair with arrows view10 and view9 respectively, as the layout ids
        // stand.
        viewJiantou.put(R.id.lshuichi, R.id.view10);
        viewJiantou.put(R.id.lyali, R.id.view9);
        // Applies the freshly reset flags so every body is hidden and every arrow turned.
        setViewState();
    }

    @BindView(R.id.sjb_ly)
    View shenjingbly;
    @BindView(R.id.jyb_ly)
    View jiyabengly;

    @BindView(R.id.sb_ly)
    View shuibiaoly;
    @BindView(R.id.sb_ly1)
    View shuibiaoly1;
    @BindView(R.id.sc_ly)
    View shuichiyly;

    @BindView(R.id.yl_ly)
    View yalijily;
    /**
     * Keyed by section header id: true means the section body is shown.
     */
    private Map<Integer, Boolean> viewState = new HashMap<Integer, Boolean>();
    /**
     * Header id to the body view that is shown or hidden.
     */
    private Map<Integer, View> viewViews = new HashMap<Integer, View>();
    /**
     * Header id to the id of the arrow view rotated to show the section's state.
     */
    private Map<Integer, Integer> viewJiantou = new HashMap<Integer, Integer>();


    @OnClick({R.id.lbeng, R.id.ldianbiao, R.id.lshuibiao, R.id.ljiayabeng, R.id.ldianbiao1, R.id.lshuibiao1, R.id.lshenghuo, R.id.lshuizhi, R.id.lshuichi, R.id.lyali})
    @Nullable
    @Optional
    public void onclick1(View view) {
        // Flips the clicked section's flag; the clicked ids are exactly the keys put in
        // initviewstat, which runs in onResume before any click, so the lookup returns a value.
        if (viewState.get(view.getId())) {
            viewState.put(view.getId(), false);
        } else {
            viewState.put(view.getId(), true);
        }
        // Redraws all sections, not only the clicked one; unchanged sections just get the same
        // visibility and rotation again.
        setViewState();
    }

    public void setViewState() {
        // Map order does not matter since each key updates only its own body and arrow.
        for (Integer key : viewState.keySet()) {
            if (viewState.get(key)) {
                viewViews.get(key).setVisibility(View.VISIBLE);
                findViewById(viewJiantou.get(key)).setRotation(0);
            } else {
                viewViews.get(key).setVisibility(View.GONE);
                // Collapsed sections turn their arrow 270 degrees; expanded ones reset it to 0.
                findViewById(viewJiantou.get(key)).setRotation(270);
            }
        }
    }

    @OnClick({R.id.menu, R.id.stationname, R.id.tab_huizong, R.id.tab_shishi})
    @Nullable
    @Optional
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.menu:
                // The menu button toggles: a second press closes the popup opened under the top
                // bar.
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
            case R.id.stationname:
                // The chosen station comes back through onSelect(name, code).
                showSinleSelecDialog("single_dialog_1", names, codes, topselectIndex);
                break;
            case R.id.tab_huizong:
                // The two tab cases pass the chosen tab first to initThemetab and mirror each
                // other's text colours and visibility.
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

    public void setList() {
        // Fills names and codes from the stored station list. Example: three stored stations give
        // arrays of length three and the first one becomes current. An empty list leaves both
        // arrays empty and code unchanged, so no request is sent from here.
        JSONArray jsonArray = DtUtil.getStationyList(this);
        names = new String[jsonArray.size()];
        codes = new String[jsonArray.size()];
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            if (i == 0) {
                name = jsonObject.getString("StationName");
                code = jsonObject.getString("StationCode");
                stationname.setText(name);
                // getData runs before the arrays are filled, which is fine because it reads only
                // code.
                getData();
            }
            names[i] = jsonObject.getString("StationName");
            codes[i] = jsonObject.getString("StationCode");
        }
    }

    private int type = 1;

    public void getData() {
        showProgressDialog();
        // Fresh lists each load, so the addAll calls in setData start from empty instead of piling
        // up rows from earlier loads.
        shenjingbengL = new ArrayList<>();
        jiaybengL = new ArrayList<>();
        dianbiaoL = new ArrayList<>();
        shuibiaoL = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("stationCode", code);
        // The reply is delivered to result with this URL as the method, which selects the setData
        // branch.
        myhttpUtil.post(SSShuJuStationActivity.this, jsonObject, this, UrlUtil.GetStationRealTimeData, false);
    }

    /**
     * Requests the stations of the stored company code; the reply goes through result to
     * setCompanyList, which fills the arrays the same way setList does.
     */
    public void getStationData() {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("companyCode", DtUtil.getCompanyCode(this));
        myhttpUtil.post(SSShuJuStationActivity.this, jsonObject, this, UrlUtil.LoadStationByCompanyCode, false);
    }

    private List<JSONObject> shenjingbengL = new ArrayList<>();
    private List<JSONObject> jiaybengL = new ArrayList<>();
    private List<JSONObject> dianbiaoL = new ArrayList<>();
    private List<JSONObject> shuibiaoL = new ArrayList<>();

    public void setData(JSONObject rows) {
        // Each adapter gets a list built from its own JSON array, so the pump lists here replace
        // the field lists outright.
        shenjingbengL = DtUtil.getList(rows.getJSONArray("DeepPumpDatas"));
        bengListAdpter.setNewData(shenjingbengL);
        jiaybengL = DtUtil.getList(rows.getJSONArray("PressurePumpDatas"));
        bengListAdpter1.setNewData(jiaybengL);

        // DtUtil.getList is called twice per meter key: one copy is appended to the combined
        // dianbiaoL/shuibiaoL field, the other is handed to the adapter, so the two never share a
        // list.
        dianbiaoL.addAll(DtUtil.getList(rows.getJSONArray("FirstWattHourMeterDatas")));
        biaoListAdpter.setNewData(DtUtil.getList(rows.getJSONArray("FirstWattHourMeterDatas")));
        dianbiaoL.addAll(DtUtil.getList(rows.getJSONArray("SecondWattHourMeterDatas")));
        biaoListAdpter1.setNewData(DtUtil.getList(rows.getJSONArray("SecondWattHourMeterDatas")));
        dianbiaoL.addAll(DtUtil.getList(rows.getJSONArray("LifeWattHourMeterDatas")));
        biaoListAdpter4.setNewData(DtUtil.getList(rows.getJSONArray("LifeWattHourMeterDatas")));

        shuibiaoL.addAll(DtUtil.getList(rows.getJSONArray("FirstFlowMeterDatas")));
        biaoListAdpter2.setNewData(DtUtil.getList(rows.getJSONArray("FirstFlowMeterDatas")));
        shuibiaoL.addAll(DtUtil.getList(rows.getJSONArray("SecondFlowMeterDatas")));
        biaoListAdpter3.setNewData(DtUtil.getList(rows.getJSONArray("SecondFlowMeterDatas")));
        ssshujuShuiCHiListAdpter.setNewData(DtUtil.getList(rows.getJSONArray("PoolWaterLines")));
        yaliJIListAdpter.setNewData(DtUtil.getList(rows.getJSONArray("PressureMeterDatas")));
        // Water-quality values are shown with their unit appended; string concatenation turns a
        // missing field into the text null followed by the unit.
        valueA.setText(rows.getString("ResidualChlorineValue") + "mg/L");
        valueB.setText(rows.getString("PH"));
        valueC.setText(rows.getString("Turbidity") + "NTU");
        valueD.setText(rows.getString("Conductivity") + "%");
        valueE.setText(rows.getString("Temperature") + "℃");
        // Fills the summary line from the huizonginfo format resource with five fields in order:
        // cabinet state, running state, pressure, instant flow and collection time; the two lines
        // after it reuse the huizong format for first and second flow and energy.
        textHuizong.setText(getResources().getString(R.string.huizonginfo, DtUtil.getString(rows.getString("CabinetState"))
                , DtUtil.getString(rows.getString("RunningState")), DtUtil.getString(rows.getString("Pressure"))
                , DtUtil.getString(rows.getString("InstantFlow")), DtUtil.getString(rows.getString("CollectionTime"))));
        textYicihuizong.setText(getResources().getString(R.string.huizong, DtUtil.getString(rows.getString("FirstInstantFlow"))
                , DtUtil.getString(rows.getString("FirstKWT"))));
        textErcihuizong.setText(getResources().getString(R.string.huizong, DtUtil.getString(rows.getString("SecondInstantFlow"))
                , DtUtil.getString(rows.getString("SecondKWT"))));
        // Power values are appended to each label's text through DtUtil.appendText, each carrying
        // a kW suffix.
        DtUtil.appendText(gonglv,rows.getString("TotalPower")+"kW");
        DtUtil.appendText(gonglv1,rows.getString("FirstTotalPower")+"kW");
        DtUtil.appendText(gonglv2,rows.getString("SecondTotalPower")+"kW");
        JSONArray array = rows.getJSONArray("FrequencyConverterDatas");
        // Stores the device code of the first frequency converter under the nfcode preference;
        // nothing is stored when the array is absent or empty.
        if (array != null && array.size() > 0) {
            SharedPreferencesUtils.setParam(this, "nfcode", array.getJSONObject(0).getString("DeviceCode"));
        }
    }

    public void setCompanyList(JSONArray jsonArray) {
        names = new String[jsonArray.size()];
        codes = new String[jsonArray.size()];
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            if (i == 0) {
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
    public void result(String s, String method) {
        super.result(s, method);
        // The refresh spinner is stopped for every reply, whatever the URL or outcome.
        refreshLayout.finishRefresh();
        try {
            JSONObject jsonObject = JSONObject.parseObject(s);
            // A success flag that is missing, or any parse or shape error, throws inside the try
            // and is only printed, leaving the screen as it was.
            if (jsonObject.getBoolean("success") && UrlUtil.GetStationRealTimeData.equals(method)) {
                JSONObject rows = jsonObject.getJSONObject("data").getJSONObject("rows");
                setData(rows);
            }
            // The station list reply carries its rows array under data, while the real-time reply
            // carries a single rows object under data.
            if (jsonObject.getBoolean("success") && UrlUtil.LoadStationByCompanyCode.equals(method)) {
                JSONObject rows = jsonObject.getJSONObject("data");
                JSONArray jsonArray = rows.getJSONArray("rows");
                setCompanyList(jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelect(String name, String code) {
        stationname.setText(name);
        this.code = code;
        // Keeps the dialog's preselection in step with the chosen station name.
        topselectIndex = getSelectIndex(names, name);
        // Loads the newly chosen station's readings; the name is shown before the reply arrives.
        getData();
    }

    @Override
    public void onSelect(String name) {

    }

    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reply's result call stops this refresh via finishRefresh.
        getData();
    }
}

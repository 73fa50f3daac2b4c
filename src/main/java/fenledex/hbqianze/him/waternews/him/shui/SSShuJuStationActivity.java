/*
 * Shows live readings for one water station. These are lists of pumps, electricity meters, flow
 * meters, pool levels and pressure meters, plus water-quality values and summary text. On every
 * resume the stored station list is read, its first station becomes current and that station's
 * data is requested. The station dialog and pull-to-refresh request data again through getData,
 * and result routes each server reply by URL to setData or setCompanyList. Ten collapsible
 * sections are driven by three maps keyed by header id, which initviewstat fills and setViewState
 * applies. Two tabs switch between a summary layout and a real-time layout.
 */
package fenledex.hbqianze.him.waternews.him.shui;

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
 * Implements OnRefreshListener so the pull gesture on refreshLayout calls onRefresh; onResume must
 * have run before clicks, because it fills the section maps and the station arrays.
 */
public class SSShuJuStationActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.shuibiao)
    RecyclerView shuibiao;
    @BindView(R.id.dianbiao)
    RecyclerView dianbiao;
    @BindView(R.id.shenjingbeng)
    RecyclerView shenjingbeng;
    @BindView(R.id.jiayabeng)
    RecyclerView jiayabeng;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.rlchoose)
    RelativeLayout rlchoose;
    /**
     * Popup menu toggled by the menu button; onResume replaces it with a new instance each time.
     */
    private PopIndexShuiMenu zongMenu;
    private SsshujuBengListAdpter bengListAdpter;
    private SsshujuBiaoListAdpter biaoListAdpter2;
    private SsshujuBengListAdpter bengListAdpter1;
    /**
     * biaoListAdpter, biaoListAdpter1 and biaoListAdpter4 back the first, second and living
     * electricity-meter sections respectively.
     */
    private SsshujuDianBiaoListAdpter biaoListAdpter;
    private SsshujuBiaoListAdpter biaoListAdpter3;
    private SsshujuDianBiaoListAdpter biaoListAdpter1;
    private SsshujuDianBiaoListAdpter biaoListAdpter4;
    private SsshujuShuiCHiListAdpter ssshujuShuiCHiListAdpter;
    private SsshujuYaliJIListAdpter yaliJIListAdpter;
    @BindView(R.id.yl_ly)
    View yalijily;
    @BindView(R.id.shenghuo)
    RecyclerView shenghuo;
    @BindView(R.id.shuichi)
    RecyclerView shuichi;
    @BindView(R.id.yaliji)
    RecyclerView yaliji;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    private int type = 1;
    @BindView(R.id.stationname)
    TextView stationname;
    /**
     * Working lists; getData swaps in empty lists before each request and setData refills them,
     * with dianbiaoL and shuibiaoL each collecting several response arrays.
     */
    private List<JSONObject> shenjingbengL = new ArrayList<>();
    private List<JSONObject> jiaybengL = new ArrayList<>();
    private List<JSONObject> dianbiaoL = new ArrayList<>();
    private List<JSONObject> shuibiaoL = new ArrayList<>();
    @BindView(R.id.gonglv)
    TextView gonglv;
    @BindView(R.id.gonglv1)
    TextView gonglv1;
    @BindView(R.id.gonglv2)
    TextView gonglv2;
    @BindView(R.id.shuibiao1)
    RecyclerView shuibiao1;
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
    @BindView(R.id.dianbiao2)
    RecyclerView dianbiao1;
    @BindView(R.id.tab_huizong)
    TextView tabHuizong;
    @BindView(R.id.tab_shishi)
    TextView tabShishi;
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
    @BindView(R.id.sb_ly)
    View shuibiaoly;
    @BindView(R.id.jyb_ly)
    View jiyabengly;
    @BindView(R.id.sb_ly1)
    View shuibiaoly1;
    @BindView(R.id.shuizhi)
    View shuizhi;
    @BindView(R.id.sc_ly)
    View shuichiyly;
    /**
     * Parallel arrays: index i of names and codes describe the same station, and both are sized to
     * the station list they were built from.
     */
    private String[] names;
    private String[] codes;
    /**
     * Position in names of the current station, passed to the dialog as its preselected item.
     */
    private int topselectIndex;
    private String name;
    /**
     * Station code that getData sends; it stays null until setList, setCompanyList or onSelect
     * assigns one.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssshu_ju_station);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initView();
        SystemUtil.updateDiy(this, UrlUtil.getHttpDownLoadFile, this, "1");
        // The station code is not yet set by setList here, so this first request is sent only
        // when a code is already present.
        if (code != null) {
            getData();
        }
    }


    /**
     * Gives every RecyclerView a vertical LinearLayoutManager and attaches its adapter and
     * divider; it must run after ButterKnife.bind because it uses the bound views.
     */
    public void initView() {
        LinearLayoutManager shenjingbengManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shenjingbeng.setLayoutManager(shenjingbengManager);
        LinearLayoutManager jiayabengManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        jiayabeng.setLayoutManager(jiayabengManager);
        LinearLayoutManager shuibiaoManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shuibiao.setLayoutManager(shuibiaoManager);
        LinearLayoutManager shuibiao1Manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shuibiao1.setLayoutManager(shuibiao1Manager);
        LinearLayoutManager dianbiaoManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dianbiao.setLayoutManager(dianbiaoManager);
        LinearLayoutManager dianbiao1Manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dianbiao1.setLayoutManager(dianbiao1Manager);
        LinearLayoutManager shenghuoManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager shuichiManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager yaliJiManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shenghuo.setLayoutManager(shenghuoManager);
        shuichi.setLayoutManager(shuichiManager);
        yaliji.setLayoutManager(yaliJiManager);
        // The adapter is built around the field's current list object, which getData later
        // replaces, so new rows reach the screen only through setNewData in setData.
        bengListAdpter = new SsshujuBengListAdpter(R.layout.sssu_beng_list_iterm, shenjingbengL);
        shenjingbeng.setAdapter(bengListAdpter);
        shenjingbeng.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

        bengListAdpter1 = new SsshujuBengListAdpter(R.layout.sssu_beng_list_iterm, jiaybengL);
        jiayabeng.setAdapter(bengListAdpter1);
        jiayabeng.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

        biaoListAdpter = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, dianbiaoL);
        dianbiao.setAdapter(biaoListAdpter);
        dianbiao.addItemDecoration(new SpacesItemDecoration(0));

        // dianbiao, dianbiao1 and shenghuo adapters all start on the same dianbiaoL object, and
        // both flow-meter adapters share shuibiaoL; setData later hands each adapter its own
        // freshly parsed array so the sections show different rows.
        biaoListAdpter1 = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, dianbiaoL);
        dianbiao1.setAdapter(biaoListAdpter1);
        dianbiao1.addItemDecoration(new SpacesItemDecoration(0));

        biaoListAdpter4 = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, dianbiaoL);
        shenghuo.setAdapter(biaoListAdpter4);
        shenghuo.addItemDecoration(new SpacesItemDecoration(0));

        biaoListAdpter2 = new SsshujuBiaoListAdpter(R.layout.sssj_shuibiao_term, shuibiaoL);
        shuibiao.setAdapter(biaoListAdpter2);
        shuibiao.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

        biaoListAdpter3 = new SsshujuBiaoListAdpter(R.layout.sssj_shuibiao_term, shuibiaoL);
        shuibiao1.setAdapter(biaoListAdpter3);
        shuibiao1.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

        // Pool and pressure-meter adapters start on their own empty lists and are filled only by
        // setData.
        ssshujuShuiCHiListAdpter = new SsshujuShuiCHiListAdpter(R.layout.sssu_shuichi_list_iterm, new ArrayList<>());
        shuichi.setAdapter(ssshujuShuiCHiListAdpter);
        shuichi.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

        yaliJIListAdpter = new SsshujuYaliJIListAdpter(R.layout.sssu_yaliji_list_iterm, new ArrayList<>());
        yaliji.setAdapter(yaliJIListAdpter);
        yaliji.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

        // Pull-down refresh stays enabled; the spinner is stopped in result once any reply
        // arrives.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Theme colours are reapplied on every resume, so a theme change made elsewhere shows when
        // the user returns.
        MyThemeUtil.initTheme(this, top);
        MyThemeUtil.initThemeMenu(menu, this);
        MyThemeUtil.initThemeChoose(rlchoose, stationname, this);
        MyThemeUtil.initThemetab(tabHuizong, tabShishi, this);
        zongMenu = new PopIndexShuiMenu(this);
        // Resets the current station to the first stored one and requests its data, so a station
        // chosen earlier through the dialog is replaced whenever the activity resumes.
        setList();
        // Resume always returns to the summary tab, matching the tab colours just set by
        // initThemetab.
        layHz.setVisibility(View.VISIBLE);
        laySs.setVisibility(View.GONE);
        // Collapses all ten sections on every resume and fills the maps that onclick1 and
        // setViewState read.
        initviewstat();
    }

    // Keyed by section header id: expanded state, content view and arrow view id
    private Map<Integer, Boolean> viewState = new HashMap<>();
    /**
     * viewViews holds the content view each header shows or hides.
     */
    private Map<Integer, View> viewViews = new HashMap<>();
    /**
     * viewJiantou stores arrow view ids rather than views; setViewState looks each one up with
     * findViewById on every redraw.
     */
    private Map<Integer, Integer> viewJiantou = new HashMap<>();

    /**
     * Toggles the expanded flag of the clicked section header and then redraws all sections.
     */
    @OnClick({R.id.lbeng, R.id.ldianbiao, R.id.lshuibiao, R.id.ljiayabeng, R.id.ldianbiao1,
            R.id.lshuibiao1, R.id.lshenghuo, R.id.lshuizhi, R.id.lshuichi, R.id.lyali})
    @Optional
    public void onclick1(View view) {
        // The flag is unboxed directly, so the clicked id must already be in viewState;
        // initviewstat puts all ten annotated ids there, and onResume runs it before clicks can
        // arrive.
        if (viewState.get(view.getId())) {
            viewState.put(view.getId(), false);
        } else {
            viewState.put(view.getId(), true);
        }
        // Redraws every section from the maps, not only the clicked one; this is harmless because
        // each entry is applied on its own.
        setViewState();
    }

    /**
     * Pairs each of the ten header ids with a collapsed flag, its content view and its arrow id,
     * then applies that state at once.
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
        viewJiantou.put(R.id.lshuichi, R.id.view10);
        viewJiantou.put(R.id.lyali, R.id.view9);
        // Applies the all-collapsed state at once, so content hidden in the layout XML or left
        // open before a pause is closed.
        setViewState();
    }

    /**
     * For each header, an expanded flag shows the content with its arrow at 0 degrees, and a
     * collapsed flag hides the content with the arrow at 270 degrees; HashMap order does not
     * matter because entries are independent.
     */
    public void setViewState() {
        for (Integer in : viewState.keySet()) {
            if (viewState.get(in)) {
                viewViews.get(in).setVisibility(View.VISIBLE);
                findViewById(viewJiantou.get(in)).setRotation(0);
            } else {
                viewViews.get(in).setVisibility(View.GONE);
                findViewById(viewJiantou.get(in)).setRotation(270);
            }
        }
    }

    @OnClick({R.id.rlchoose, R.id.menu, R.id.tab_shishi, R.id.tab_huizong})
    @Optional
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.menu:
                // Same button opens and closes the popup, anchored below the top bar.
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
            case R.id.rlchoose:
                // Offers the names built by setList or setCompanyList; the chosen name and code
                // come back through onSelect(String, String).
                showSinleSelecDialog("single_dialog_1", this.names, this.codes, topselectIndex);
                break;
            // The two tab cases mirror each other: the selected tab gets the theme background and
            // white text, the other black text, and only its layout is visible.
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
     * Rebuilds names and codes from the stored station list and makes entry 0 current. For
     * example, three stored stations give arrays of length three, and the first station's code is
     * requested.
     */
    public void setList() {
        JSONArray array = DtUtil.getStationyList(this);
        names = new String[array.size()];
        codes = new String[array.size()];
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            // getData is called before later entries are copied into the arrays, which does not
            // matter because it reads only code. An empty list sends no request and leaves code
            // and the label unchanged.
            if (i == 0) {
                topselectIndex = 0;
                name = object.getString("StationName");
                code = object.getString("StationCode");
                stationname.setText(name);
                getData();
            }
            names[i] = object.getString("StationName");
            codes[i] = object.getString("StationCode");
        }
    }

    /**
     * Starts a real-time data request for the station in code; the reply is handled in result
     * under the same URL.
     */
    public void getData() {
        showProgressDialog();
        // Fresh lists make setData's addAll start from empty. Without this, two first meters plus
        // one second meter would give 3 rows after the first load and 6 after a refresh.
        shenjingbengL = new ArrayList<>();
        jiaybengL = new ArrayList<>();
        dianbiaoL = new ArrayList<>();
        shuibiaoL = new ArrayList<>();
        JSONObject object = new JSONObject();
        object.put("token", DtUtil.getToken(SSShuJuStationActivity.this));
        object.put("stationCode", code);
        myhttpUtil.post(this, object, SSShuJuStationActivity.this, UrlUtil.GetStationRealTimeData, false);
    }


    /**
     * Asks for the company's station list using the stored company code; result passes the reply
     * to setCompanyList.
     */
    public void getStationData() {
        showProgressDialog();
        JSONObject object = new JSONObject();
        object.put("token", DtUtil.getToken(SSShuJuStationActivity.this));
        object.put("companyCode", DtUtil.getCompanyCode(this));
        myhttpUtil.post(this, object, SSShuJuStationActivity.this, UrlUtil.LoadStationByCompanyCode, false);
    }

    /**
     * Fills every section from one data row: pump lists replace the fields, while each adapter
     * receives a separately parsed copy of its meter array.
     */
    public void setData(JSONObject jsonObject) {
        List<JSONObject> shenjingbengL, jiaybengL, dianbiaoL, shuibiaoL;
        shenjingbengL = DtUtil.getList(jsonObject.getJSONArray("DeepPumpDatas"));
        this.shenjingbengL = shenjingbengL;
        bengListAdpter.setNewData(shenjingbengL);
        jiaybengL = DtUtil.getList(jsonObject.getJSONArray("PressurePumpDatas"));
        this.jiaybengL = jiaybengL;
        bengListAdpter1.setNewData(jiaybengL);
        dianbiaoL = DtUtil.getList(jsonObject.getJSONArray("FirstWattHourMeterDatas"));
        // The field gathers first, second and living electricity meters into one list; for
        // example, counts of 2, 1 and 1 leave four entries, while each adapter shows only its own
        // group.
        this.dianbiaoL.addAll(dianbiaoL);
        biaoListAdpter.setNewData(DtUtil.getList(jsonObject.getJSONArray("FirstWattHourMeterDatas")));
        dianbiaoL = DtUtil.getList(jsonObject.getJSONArray("SecondWattHourMeterDatas"));
        this.dianbiaoL.addAll(dianbiaoL);
        biaoListAdpter1.setNewData(DtUtil.getList(jsonObject.getJSONArray("SecondWattHourMeterDatas")));
        dianbiaoL = DtUtil.getList(jsonObject.getJSONArray("LifeWattHourMeterDatas"));
        this.dianbiaoL.addAll(dianbiaoL);
        biaoListAdpter4.setNewData(DtUtil.getList(jsonObject.getJSONArray("LifeWattHourMeterDatas")));
        shuibiaoL = DtUtil.getList(jsonObject.getJSONArray("FirstFlowMeterDatas"));
        // Flow meters gather the same way from the first and second arrays, while biaoListAdpter2
        // and biaoListAdpter3 each show only their own group.
        this.shuibiaoL.addAll(shuibiaoL);
        biaoListAdpter2.setNewData(DtUtil.getList(jsonObject.getJSONArray("FirstFlowMeterDatas")));
        shuibiaoL = DtUtil.getList(jsonObject.getJSONArray("SecondFlowMeterDatas"));
        this.shuibiaoL.addAll(shuibiaoL);
        biaoListAdpter3.setNewData(DtUtil.getList(jsonObject.getJSONArray("SecondFlowMeterDatas")));
        // Pool levels and pressure meters go straight to their adapters and are not kept in any
        // field.
        ssshujuShuiCHiListAdpter.setNewData(DtUtil.getList(jsonObject.getJSONArray("PoolWaterLines")));
        yaliJIListAdpter.setNewData(DtUtil.getList(jsonObject.getJSONArray("PressureMeterDatas")));
        // Raw server strings are shown with a unit suffix and no further formatting.
        valueA.setText(jsonObject.getString("ResidualChlorineValue") + "mg/L");
        valueB.setText(jsonObject.getString("PH"));
        valueC.setText(jsonObject.getString("Turbidity") + "NTU");
        valueD.setText(jsonObject.getString("Conductivity") + "μS/cm");
        valueE.setText(jsonObject.getString("Temperature") + "℃");
        // The summary strings take five and two arguments, each passed through DtUtil.getString
        // before formatting.
        textHuizong.setText(getResources().getString(R.string.huizonginfo
                , DtUtil.getString(jsonObject.getString("CabinetState"))
                , DtUtil.getString(jsonObject.getString("RunningState"))
                , DtUtil.getString(jsonObject.getString("Pressure"))
                , DtUtil.getString(jsonObject.getString("InstantFlow"))
                , DtUtil.getString(jsonObject.getString("CollectionTime"))));
        textYicihuizong.setText(getResources().getString(R.string.huizong
                , DtUtil.getString(jsonObject.getString("FirstInstantFlow"))
                , DtUtil.getString(jsonObject.getString("FirstKWT"))));
        textErcihuizong.setText(getResources().getString(R.string.huizong
                , DtUtil.getString(jsonObject.getString("SecondInstantFlow"))
                , DtUtil.getString(jsonObject.getString("SecondKWT"))));
        // Totals go through DtUtil.appendText instead of setText, so the result depends on that
        // helper and on the text the view already holds.
        DtUtil.appendText(gonglv, jsonObject.getString("TotalPower") + "kW");
        DtUtil.appendText(gonglv1, jsonObject.getString("FirstTotalPower") + "kW");
        DtUtil.appendText(gonglv2, jsonObject.getString("SecondTotalPower") + "kW");
        // The first frequency-converter device code is saved under "nfcode"; a missing or empty
        // array leaves any earlier saved value untouched.
        JSONArray array = jsonObject.getJSONArray("FrequencyConverterDatas");
        if (array != null && array.size() > 0) {
            SharedPreferencesUtils.setParam(this, "nfcode", array.getJSONObject(0).getString("DeviceCode"));
        }
    }

    /**
     * Same as setList but for a server reply: entry 0 becomes current and is requested, while
     * topselectIndex is left unchanged.
     */
    public void setCompanyList(JSONArray array) {
        names = new String[array.size()];
        codes = new String[array.size()];
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            if (i == 0) {
                name = object.getString("StationName");
                code = object.getString("StationCode");
                stationname.setText(name);
                getData();
            }
            names[i] = object.getString("StationName");
            codes[i] = object.getString("StationCode");
        }
    }

    /**
     * Single callback for both requests; the url argument tells which one replied.
     */
    @Override
    public void result(String result, String url) {
        super.result(result, url);
        // Any reply, successful or not, stops the refresh spinner and closes the progress dialog.
        refreshLayout.finishRefresh();
        closeProgressDialog();
        try {
            JSONObject object = JSONObject.parseObject(result);
            // Each branch checks the success flag and the request URL, so data is applied only to
            // the matching screen part.
            if (object.getBoolean("success") && UrlUtil.GetStationRealTimeData.equals(url)) {
                setData(object.getJSONObject("data").getJSONObject("rows"));
            }
            if (object.getBoolean("success") && UrlUtil.LoadStationByCompanyCode.equals(url)) {
                setCompanyList(object.getJSONObject("data").getJSONArray("rows"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSelect(String fieldname) {

    }

    /**
     * Dialog callback: s is the station name and s1 its code; the index is found again by name so
     * the dialog reopens on the same entry.
     */
    @Override
    public void onSelect(String s, String s1) {
        stationname.setText(s);
        this.code = s1;
        topselectIndex = getSelectIndex(names, s);
        getData();
    }

    /**
     * Reloads the current station.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }
}

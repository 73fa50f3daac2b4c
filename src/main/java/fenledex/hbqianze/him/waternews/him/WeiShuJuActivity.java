/*
 * Shows one station's real-time readings on a pull-to-refresh screen. Pump, meter, pool and
 * pressure lists fill RecyclerView adapters, and water-quality values and summary lines fill text
 * views. Every request goes through myhttpUtil.post with this activity as callback, and result
 * routes each response by its URL. The station list goes to setCompanyList, which picks the
 * current code and calls getData, and the real-time response goes to setData. Ten collapsible
 * sections are toggled through three maps keyed by header id, and initviewstat must fill those
 * maps before any header click is handled.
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
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexWeiMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeiShuJuActivity extends BaseActivity implements OnRefreshListener {

  private SsshujuBengListAdpter bengListAdpter;

  //屏幕的id和对应图标的状态
  private Map<Integer, Boolean> viewState = new HashMap();
  /**
   * Header id to the section view it shows or hides. Filled by initviewstat.
   */
  private Map<Integer, View> viewViews = new HashMap();
  //控制图标的id和图标的id的转换
  private Map<Integer, Integer> viewJiantou = new HashMap();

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

  @BindView(R.id.shenghuo)
  RecyclerView shenghuo;

  @BindView(R.id.gonglv)
  TextView gonglv;
  @BindView(R.id.gonglv1)
  TextView gonglv1;
  @BindView(R.id.gonglv2)
  TextView gonglv2;

  @BindView(R.id.sjb_ly)
  View shenjingbly;
  @BindView(R.id.dianbiao)
  RecyclerView dianbiao;
  @BindView(R.id.dianbiao2)
  RecyclerView ercidianbiao;

  private SsshujuDianBiaoListAdpter biaoListAdpter, ercibiaoListAdpter, biaoListAdpter4;
  private SsshujuBiaoListAdpter biaoListAdpter2, biaoListAdpter3;

  @BindView(R.id.shuibiao)
  RecyclerView shuibiao;

  @BindView(R.id.shuibiao1)
  RecyclerView shuibiao1;

  private SsshujuYaliJIListAdpter yaliJIListAdpter;

  @BindView(R.id.yaliji)
  RecyclerView yaliji;

  private SsshujuShuiCHiListAdpter ssshujuShuiCHiListAdpter;

  @BindView(R.id.shuichi)
  RecyclerView shuichi;
  private int type = 1;

  @BindView(R.id.m_refresh_product_case)
  SmartRefreshLayout refreshLayout;

  @BindView(R.id.jyb_ly)
  View jiyabengly;
  @BindView(R.id.sb_ly)
  View shuibiaoly;
  @BindView(R.id.sb_ly1)
  View shuibiaoly1;
  @BindView(R.id.sc_ly)
  View shuichiyly;
  @BindView(R.id.shuizhi)
  View shuizhi;
  @BindView(R.id.yl_ly)
  View yalijily;
  @BindView(R.id.top)
  RelativeLayout top;

  @BindView(R.id.tab_hz)
  View layHz;
  @BindView(R.id.tab_ss)
  View laySs;

  @BindView(R.id.menu)
  TextView menu;

  @BindView(R.id.rl_choose)
  RelativeLayout rlchoose;

  @BindView(R.id.stationname)
  TextView stationname;

  @BindView(R.id.tab_huizong)
  TextView tabHuizong;

  @BindView(R.id.tab_shishi)
  TextView tabShishi;

  /**
   * Position of the current station in names. It is passed as the preselected item when the
   * station dialog opens.
   */
  private int topselectIndex;
  /**
   * Parallel arrays from the last station list: names[i] labels the station whose code is
   * codes[i]. Both are null until the first list arrives.
   */
  private String[] names, codes;
  private String name;
  private PopIndexWeiMenu zongMenu;

  /**
   * The getData call here posts with the initial code. onResume then sends its own requests after
   * this.
   */
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ssshu_ju);
    ExitManager.getInstance().addActivity(this);

    ButterKnife.bind(this);
    initView();
    getData();
    SystemUtil.updateDiy(this, UrlUtil.getHttpDownLoadFile,this,"1");
  }

  public void initView() {
    // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
    // attached to two RecyclerViews.
    LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    shenjingbeng.setLayoutManager(manager);
    LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    jiayabeng.setLayoutManager(manager1);

    LinearLayoutManager manager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    shuibiao.setLayoutManager(manager2);
    LinearLayoutManager manager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    shuibiao1.setLayoutManager(manager3);
    LinearLayoutManager manager4 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    dianbiao.setLayoutManager(manager4);

    LinearLayoutManager manager5 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    ercidianbiao.setLayoutManager(manager5);

    LinearLayoutManager manager6 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    LinearLayoutManager manager7 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    LinearLayoutManager manager8 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    shenghuo.setLayoutManager(manager6);
    shuichi.setLayoutManager(manager7);
    yaliji.setLayoutManager(manager8);

    // The two pump adapters start with the current list fields. setData later hands them fresh
    // lists.
    bengListAdpter = new SsshujuBengListAdpter(R.layout.sssu_beng_list_iterm, shenjingbengL);
    shenjingbeng.setAdapter(bengListAdpter);
    shenjingbeng.addItemDecoration(new RecycleViewDivider(
        this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

    bengListAdpter1 = new SsshujuBengListAdpter(R.layout.sssu_beng_list_iterm, jiaybengL);
    jiayabeng.setAdapter(bengListAdpter1);
    jiayabeng.addItemDecoration(new RecycleViewDivider(
        this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

    // The meter, pool and pressure adapters start empty and are filled only by setData.
    biaoListAdpter = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, new ArrayList<>());
    dianbiao.setAdapter(biaoListAdpter);
    dianbiao.addItemDecoration(new SpacesItemDecoration(0));

    ercibiaoListAdpter = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, new ArrayList<>());
    ercidianbiao.setAdapter(ercibiaoListAdpter);
    ercidianbiao.addItemDecoration(new SpacesItemDecoration(0));

    biaoListAdpter4 = new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term, new ArrayList<>());
    shenghuo.setAdapter(biaoListAdpter4);
    shenghuo.addItemDecoration(new SpacesItemDecoration(0));

    biaoListAdpter2 = new SsshujuBiaoListAdpter(R.layout.sssj_shuibiao_term, new ArrayList<>());
    shuibiao.setAdapter(biaoListAdpter2);
    shuibiao.addItemDecoration(new RecycleViewDivider(
        this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

    biaoListAdpter3 = new SsshujuBiaoListAdpter(R.layout.sssj_shuibiao_term, new ArrayList<>());
    shuibiao1.setAdapter(biaoListAdpter3);
    shuibiao1.addItemDecoration(new RecycleViewDivider(
        this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

    ssshujuShuiCHiListAdpter = new SsshujuShuiCHiListAdpter(R.layout.sssu_shuichi_list_iterm, new ArrayList<>());
    shuichi.setAdapter(ssshujuShuiCHiListAdpter);
    shuichi.addItemDecoration(new RecycleViewDivider(
        this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

    yaliJIListAdpter = new SsshujuYaliJIListAdpter(R.layout.sssu_yaliji_list_iterm, new ArrayList<>());
    yaliji.setAdapter(yaliJIListAdpter);
    yaliji.addItemDecoration(new RecycleViewDivider(
        this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

    // Only pull-to-refresh is enabled. onRefresh calls getData, and result ends the refresh
    // animation.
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
    // A new popup menu is built on every resume, replacing the one the menu button toggles.
    zongMenu = new PopIndexWeiMenu(this);
    // Every resume reloads the station list and the current data. initviewstat then resets all
    // flags to false, so a section expanded earlier is collapsed again.
    getStationData();
    initviewstat();
    getData();
    // Every resume shows the summary layout and hides the real-time one, whichever tab was active
    // before.
    layHz.setVisibility(View.VISIBLE);
    laySs.setVisibility(View.GONE);
  }



  @Nullable
  @OnClick({R.id.lbeng, R.id.ljiayabeng, R.id.ldianbiao, R.id.ldianbiao1, R.id.lshuibiao,
      R.id.lshuichi, R.id.lshuibiao1, R.id.lshuizhi, R.id.lshenghuo, R.id.lyali
  })
  @Optional
  public void onclick1(View view) {
    // The clicked id must be a key of viewState. initviewstat puts all ten ids listed in @OnClick
    // there. The flag is flipped, for example false becomes true, and then every section is
    // redrawn.
    if (viewState.get(view.getId())){
      viewState.put(view.getId(),false);
    }else {
      viewState.put(view.getId(),true);
    }
    setViewState();
  }

  /**
   * For each flag, true shows the section and turns its arrow to 0 degrees, and false hides it and
   * turns the arrow to 270. Every key of viewState must also be a key of viewViews and
   * viewJiantou, or the lookups return null.
   */
  public void setViewState() {
    for (Integer it : viewState.keySet()) {
      if (viewState.get(it)) {
        viewViews.get(it).setVisibility(View.VISIBLE);
        findViewById(viewJiantou.get(it)).setRotation(0);
      } else {
        viewViews.get(it).setVisibility(View.GONE);
        findViewById(viewJiantou.get(it)).setRotation(270);
      }
    }
  }

  public void initviewstat() {
    // All flags start false, so every section stays collapsed until its header is clicked.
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
    viewJiantou.put(R.id.lshuichi, R.id.view10);
    viewJiantou.put(R.id.lyali, R.id.view9);

    setViewState();
  }

  private List<JSONObject> shenjingbengL = new ArrayList<>();
  private List<JSONObject> jiaybengL = new ArrayList<>();
  @BindView(R.id.shenjingbeng)
  RecyclerView shenjingbeng;
  @BindView(R.id.jiayabeng)
  RecyclerView jiayabeng;
  private SsshujuBengListAdpter bengListAdpter1;
  /**
   * Station code sent by getData until setCompanyList or onSelect replaces it.
   */
  private String code = "13053501";

  @Nullable
  @OnClick({R.id.tab_huizong, R.id.tab_shishi, R.id.stationname, R.id.menu})
  @Optional
  public void onclick(View view) {
    switch (view.getId()) {
      case R.id.tab_huizong:
        // initThemetab receives the chosen tab first. The colours that follow mark it as the
        // active tab, and its layout is shown while the other is hidden.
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
      case R.id.stationname:
        // names and codes are still null if the station list has not loaded yet.
        showSinleSelecDialog("single_dialog_1", this.names, this.codes, this.topselectIndex);
        break;
      case R.id.menu:
        // The menu button toggles the popup: a second press closes it, and otherwise it opens
        // below the top bar.
        if (zongMenu.isShowing()) {
          zongMenu.close();
        } else {
          zongMenu.showAsDropDown(top);
        }
        break;

    }
  }

  public void getData() {
    showProgressDialog();
    // The list fields are replaced with empty lists, but the adapters keep showing the old items
    // until setData gives them new lists.
    shenjingbengL = new ArrayList<>();
    jiaybengL = new ArrayList<>();
    JSONObject object = new JSONObject();
    object.put("token", DtUtil.getToken(this));
    object.put("stationCode", code);
    // The response returns through result with this URL, which routes it to setData.
    myhttpUtil.post(this, object, this, UrlUtil.GetStationRealTimeData, false);
  }

  public void getStationData() {
    showProgressDialog();
    JSONObject object = new JSONObject();
    object.put("token", DtUtil.getToken(this));
    object.put("companyCode", DtUtil.getCompanyCode(this));
    // The response returns through result with this URL, which routes it to setCompanyList.
    myhttpUtil.post(this, object, this, UrlUtil.LoadStationByCompanyCode, false);
  }

  public void setData(JSONObject rows) {
    // Each list is built from its JSON array inside rows and handed to its adapter with
    // setNewData, which replaces the adapter's previous items.
    shenjingbengL = DtUtil.getList(rows.getJSONArray("DeepPumpDatas"));
    bengListAdpter.setNewData(shenjingbengL);

    jiaybengL = DtUtil.getList(rows.getJSONArray("PressurePumpDatas"));
    bengListAdpter1.setNewData(jiaybengL);

    biaoListAdpter.setNewData(DtUtil.getList(rows.getJSONArray("FirstWattHourMeterDatas")));
    ercibiaoListAdpter.setNewData(DtUtil.getList(rows.getJSONArray("SecondWattHourMeterDatas")));
    biaoListAdpter4.setNewData(DtUtil.getList(rows.getJSONArray("LifeWattHourMeterDatas")));

    biaoListAdpter2.setNewData(DtUtil.getList(rows.getJSONArray("FirstFlowMeterDatas")));
    biaoListAdpter3.setNewData(DtUtil.getList(rows.getJSONArray("SecondFlowMeterDatas")));

    ssshujuShuiCHiListAdpter.setNewData(DtUtil.getList(rows.getJSONArray("PoolWaterLines")));
    yaliJIListAdpter.setNewData(DtUtil.getList(rows.getJSONArray("PressureMeterDatas")));

    // The raw strings get their unit appended, so a Turbidity of "1.2" shows as "1.2NTU". A
    // missing key gives null, which string concatenation turns into "null" plus the unit.
    valueA.setText(rows.getString("ResidualChlorineValue") + "mg/L");
    valueB.setText(rows.getString("PH"));
    valueC.setText(rows.getString("Turbidity") + "NTU");
    valueD.setText(rows.getString("Conductivity") + "μS/cm");
    valueE.setText(rows.getString("Temperature") + "℃");

    // Each value passes through DtUtil.getString before it is formatted into a string resource:
    // huizonginfo takes five arguments and huizong takes two.
    textHuizong.setText(getResources().getString(R.string.huizonginfo, DtUtil.getString(rows.getString("CabinetState")),
        DtUtil.getString(rows.getString("RunningState")), DtUtil.getString(rows.getString("Pressure")),
        DtUtil.getString(rows.getString("InstantFlow")), DtUtil.getString(rows.getString("CollectionTime"))));

    textYicihuizong.setText(getResources().getString(R.string.huizong, DtUtil.getString(rows.getString("FirstInstantFlow")),
        DtUtil.getString(rows.getString("FirstKWT"))));

    textErcihuizong.setText(getResources().getString(R.string.huizong, DtUtil.getString(rows.getString("SecondInstantFlow")),
        DtUtil.getString(rows.getString("SecondKWT"))));

    DtUtil.appendText(gonglv, rows.getString("TotalPower") + "kW");
    DtUtil.appendText(gonglv1, rows.getString("FirstTotalPower") + "kW");
    DtUtil.appendText(gonglv2, rows.getString("SecondTotalPower") + "kW");
  }

  /**
   * The first station becomes the current one and its data is loaded; on a reload the station
   * already chosen stays current if it is still listed. An empty array leaves names and codes at
   * length zero and keeps the previous code.
   */
  public void setCompanyList(JSONArray array) {
    int selected = 0;
    // The search runs only when a list has loaded before. With codes A, B, C and a current code of
    // B, it ends with selected = 1, and if a code appears twice the later index wins.
    for (int i = 0; names != null && i < array.size(); i++) {
      if (code != null && code.equals(array.getJSONObject(i).getString("StationCode"))) {
        selected = i;
      }
    }
    names = new String[array.size()];
    codes = new String[array.size()];
    for (int i = 0; i < array.size(); i++) {
      JSONObject jsonObject = array.getJSONObject(i);
      // Only the selected row sets the title and code and calls getData, so a non-empty list
      // triggers one data request.
      if (i == selected) {
        topselectIndex = i;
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
    // The refresh animation is finished for every response, whichever request it answers.
    refreshLayout.finishRefresh();
    try {
      JSONObject object = JSONObject.parseObject(result);
      // A response is handled only when success is true, and its URL decides the handler. Any
      // parse error or missing field is caught and printed, and processing stops at that point.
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
  public void onSelect(String s) {
  }

  @Override
  public void onSelect(String name, String code) {
    stationname.setText(name);
    this.code = code;
    topselectIndex = getSelectIndex(names, name);
    getData();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    getData();
  }
}

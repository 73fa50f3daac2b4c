/*
 * Shows live readings for one water station: deep-well and booster pump lists, primary, secondary
 * and household electricity meters, primary and secondary flow meters, pools, pressure meters,
 * water-quality values and summary lines. onCreate builds one RecyclerView adapter per category
 * and requests data for the starting station code. Every onResume then reloads the company's
 * station list, and setCompanyList switches to the first station and requests its data again. Both
 * kinds of reply come back through result, which picks setData or setCompanyList by URL. Picking a
 * station in the dialog or pulling to refresh re-requests data for the current code, while ten
 * collapsible sections share three maps keyed by header id.
 */
package fenledex.hbqianze.him.waternews.him.zong;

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
 * Implements OnRefreshListener so the pull-down gesture of refreshLayout lands in onRefresh;
 * network replies arrive through result, overridden from BaseActivity.
 */
public class SSShuJuActivity extends BaseActivity implements OnRefreshListener{
    @BindView(R.id.huizong)
    TextView textHuizong;// 泵站汇总
    @BindView(R.id.yicihuizong)
    TextView textYicihuizong;// 一次汇总
    @BindView(R.id.ercihuizong)
    TextView textErcihuizong;// 二次汇总
    @BindView(R.id.gonglv)
    TextView gonglv;// 泵站功率
    @BindView(R.id.gonglv1)
    TextView gonglv1;// 一次功率
    @BindView(R.id.gonglv2)
    TextView gonglv2;// 二次功率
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
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.shenjingbeng)
    RecyclerView shenjingbeng;
    @BindView(R.id.jiayabeng)
    RecyclerView jiayabeng;
    @BindView(R.id.dianbiao)
    RecyclerView dianbiao;
    @BindView(R.id.dianbiao2)
    RecyclerView ercidianbiao;
    @BindView(R.id.shuibiao)
    RecyclerView shuibiao;
    @BindView(R.id.shuibiao1)
    RecyclerView shuibiao1;
    @BindView(R.id.shenghuo)
    RecyclerView shenghuo;
    @BindView(R.id.shuichi)
    RecyclerView shuichi;
    @BindView(R.id.yaliji)
    RecyclerView yaliji;

    private SsshujuBengListAdpter bengListAdpter;
    private SsshujuBengListAdpter bengListAdpter1;
    private SsshujuDianBiaoListAdpter biaoListAdpter;
    private SsshujuDianBiaoListAdpter ercibiaoListAdpter;
    private SsshujuDianBiaoListAdpter biaoListAdpter4;
    private SsshujuBiaoListAdpter biaoListAdpter2;
    private SsshujuBiaoListAdpter biaoListAdpter3;
    private SsshujuShuiCHiListAdpter ssshujuShuiCHiListAdpter;
    private SsshujuYaliJIListAdpter yaliJIListAdpter;

    private String name;
    /**
     * Station used by getData; this starting value is what the request from onCreate uses, before
     * setCompanyList or onSelect replace it.
     */
    private String code = "13053501";
    /**
     * Station names and codes from the last station list, parallel by index: names[i] is shown in
     * the picker and codes[i] is the code stored when it is picked. Both stay null until the first
     * list arrives.
     */
    private String[] names;
    private String[] codes;
    /**
     * Picker position, found by station name in onSelect. Reloading the station list resets the
     * shown station to the first entry and this index to 0.
     */
    private int topselectIndex;
    private PopIndexZongMenu zongMenu;
    /**
     * Pump rows; the two pump adapters are built on these lists, and setData replaces both the
     * field and the adapter's data with each response.
     */
    private List<JSONObject> shenjingbengL=new ArrayList<>();
    private List<JSONObject> jiaybengL=new ArrayList<>();
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.stationname)
    TextView stationname;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.rl_choose)
    RelativeLayout rl_choose;
    @BindView(R.id.tab_hz)
    View layHz;
    @BindView(R.id.tab_ss)
    View laySs;
    @BindView(R.id.tab_huizong)
    TextView tabHuizong;
    @BindView(R.id.tab_shishi)
    TextView tabShishi;

    // 是否展开
    private Map<Integer ,Boolean > viewState=new HashMap<>();
    /**
     * Header id to the view shown or hidden when that header is clicked; some entries are
     * RecyclerViews, others are wrapping layouts.
     */
    private Map<Integer , View> viewViews=new HashMap<>();
    /**
     * Header id to the id of the arrow view rotated in setViewState; the arrow is looked up with
     * findViewById on every update.
     */
    private Map<Integer , Integer> viewJiantou=new HashMap<>();
    @BindView(R.id.sjb_ly)
    View shenjingbly;
    @BindView(R.id.jyb_ly)
    View jiyabengly;
    @BindView(R.id.sb_ly)
    View shuibiaoly;
    @BindView(R.id.sb_ly1)
    View shuibiaoly1;
    @BindView(R.id.shuizhi)
    View shuizhi;
    @BindView(R.id.sc_ly)
    View shuichiyly;
    @BindView(R.id.yl_ly)
    View yalijily;
    private int type =1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssshu_ju);
        ExitManager.getInstance().addActivity(this);
        // Binding must run before initView, which reads the bound RecyclerViews and refreshLayout.
        ButterKnife.bind(this);
        initView();
       // This first request uses the starting code; once the station list requested in onResume
       // arrives, setCompanyList requests again for the first station.
       getData();
        SystemUtil.updateDiy(this, UrlUtil.getHttpDownLoadFile,this,"1");
    }

    /**
     * Gives each RecyclerView its own LinearLayoutManager, since a RecyclerView rejects a layout
     * manager already attached to another one, and creates the adapters that setData later fills
     * through setNewData.
     */
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shenjingbeng.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        jiayabeng.setLayoutManager(layoutManager1);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shuibiao.setLayoutManager(layoutManager2);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shuibiao1.setLayoutManager(layoutManager3);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dianbiao.setLayoutManager(layoutManager4);
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ercidianbiao.setLayoutManager(layoutManager5);
        LinearLayoutManager layoutManager6 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager layoutManager7 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager layoutManager8 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shenghuo.setLayoutManager(layoutManager6);
        shuichi.setLayoutManager(layoutManager7);
        yaliji.setLayoutManager(layoutManager8);
        // 深井泵
        bengListAdpter = new SsshujuBengListAdpter(R.layout.sssu_beng_list_iterm,shenjingbengL);
        shenjingbeng.setAdapter(bengListAdpter);
        shenjingbeng.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        // 加压泵
        bengListAdpter1=  new SsshujuBengListAdpter(R.layout.sssu_beng_list_iterm,jiaybengL);
        jiayabeng.setAdapter(bengListAdpter1);
        jiayabeng.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        // 一次电表
        biaoListAdpter =new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term,new ArrayList<>());
        dianbiao.setAdapter(biaoListAdpter);
        // Electricity meter lists use a zero-spacing decoration instead of the 1-pixel line2
        // divider the other lists get.
        dianbiao.addItemDecoration(new SpacesItemDecoration(0));
        // 二次电表
        ercibiaoListAdpter =new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term,new ArrayList<>());
        ercidianbiao.setAdapter(ercibiaoListAdpter);
        ercidianbiao.addItemDecoration(new SpacesItemDecoration(0));
        // 生活电表
        biaoListAdpter4 =new SsshujuDianBiaoListAdpter(R.layout.sssj_dianbiao_term,new ArrayList<>());
        shenghuo.setAdapter(biaoListAdpter4);
        shenghuo.addItemDecoration(new SpacesItemDecoration(0));
        // 一次水表
        biaoListAdpter2 =new SsshujuBiaoListAdpter(R.layout.sssj_shuibiao_term,new ArrayList<>());
        shuibiao.setAdapter(biaoListAdpter2);
        shuibiao.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        // 二次水表
        biaoListAdpter3 =new SsshujuBiaoListAdpter(R.layout.sssj_shuibiao_term,new ArrayList<>());
        shuibiao1.setAdapter(biaoListAdpter3);
        shuibiao1.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        // 水池
        ssshujuShuiCHiListAdpter = new SsshujuShuiCHiListAdpter(R.layout.sssu_shuichi_list_iterm,new ArrayList<>());
        shuichi.setAdapter(ssshujuShuiCHiListAdpter);
        shuichi.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));
        // 压力计
        yaliJIListAdpter = new SsshujuYaliJIListAdpter(R.layout.sssu_yaliji_list_iterm,new ArrayList<>());
        yaliji.setAdapter(yaliJIListAdpter);
        yaliji.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line2)));

        // Only pull-to-refresh is enabled; it reaches onRefresh, which reloads the current
        // station.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this,top);
        MyThemeUtil.initThemeMenu(menu,this);
        MyThemeUtil.initThemeChoose(rl_choose,stationname,this);
        MyThemeUtil.initThemetab(tabHuizong,tabShishi,this);
        zongMenu = new PopIndexZongMenu(this);
        getStationData();
        initviewstat();
        layHz.setVisibility(View.VISIBLE);
        laySs.setVisibility(View.GONE);
    }

    /**
     * Fills the three maps for the ten section headers with every section collapsed, then applies
     * that state. Each header id must appear in all three maps, because setViewState looks up each
     * key of viewState in the other two. Example: R.id.lshuichi maps to shuichiyly and to arrow
     * R.id.view10.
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


        setViewState();
    }

    /**
     * Flips the expanded flag of the clicked header and redraws all sections. Every id listed here
     * is a key put by initviewstat, so the lookup finds a flag once onResume has run.
     */
    @OnClick({R.id.lbeng,R.id.ldianbiao,R.id.ljiayabeng,R.id.ldianbiao1,R.id.lshuibiao,R.id.lshuibiao1,R.id.lshenghuo,R.id.lshuichi,R.id.lshuizhi,R.id.lyali})
    @Optional
    public void onclick1(View v){

        if (viewState.get(v.getId())) {
            viewState.put(v.getId(),false);
        }else{
            viewState.put(v.getId(),true);
        }
        setViewState();
    }

    /**
     * Walks every section rather than only the changed one: expanded means content VISIBLE and
     * arrow rotation 0, collapsed means GONE and rotation 270 degrees.
     */
    public void setViewState(){
        for (Integer s : viewState.keySet()) {
            if (viewState.get(s)) {
                viewViews.get(s).setVisibility(View.VISIBLE);
                findViewById(viewJiantou.get(s)).setRotation(0);
            }else{
                viewViews.get(s).setVisibility(View.GONE);
                findViewById(viewJiantou.get(s)).setRotation(270);
            }
        }
    }

    @OnClick({R.id.menu, R.id.rl_choose,R.id.tab_huizong,R.id.tab_shishi})
    @Optional
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.menu:
                // The same popup instance toggles: a second tap on menu closes what the first
                // opened below the top bar.
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
                case R.id.tab_huizong:
                    // initThemetab takes the active tab first, so the argument order is swapped
                    // between the two tabs; the text colors then mark the active tab white and the
                    // other black.
                    MyThemeUtil.initThemetab(tabHuizong,tabShishi,this);
                    tabHuizong.setTextColor(getResources().getColor(R.color.mywhite));
                    tabShishi.setTextColor(getResources().getColor(R.color.myblack));
                    layHz.setVisibility(View.VISIBLE);
                    laySs.setVisibility(View.GONE);
                    break;
            case R.id.tab_shishi:
                MyThemeUtil.initThemetab(tabShishi,tabHuizong,this);
                tabHuizong.setTextColor(getResources().getColor(R.color.myblack));
                tabShishi.setTextColor(getResources().getColor(R.color.mywhite));
                layHz.setVisibility(View.GONE);
                laySs.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_choose:
                // Opens the single-choice station picker on the parallel names and codes arrays
                // with the current index preselected; the choice comes back through
                // onSelect(String, String).
                showSinleSelecDialog("single_dialog_1",names,codes,topselectIndex);
                break;
        }
    }

    /**
     * Sends the real-time request for the current code with the stored token; the reply reaches
     * result with GetStationRealTimeData as its url.
     */
    public void getData() {
        showProgressDialog();
        // New empty pump lists replace the fields here; the adapters keep showing the previous
        // rows until setData hands them the new ones.
        shenjingbengL=new ArrayList<>();
        jiaybengL=new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("stationCode", this.code);
        myhttpUtil.post(this, jsonObject, this, UrlUtil.GetStationRealTimeData,false);
    }

    /**
     * Requests the company's station list; result passes its rows to setCompanyList, which in turn
     * calls getData.
     */
    public void getStationData() {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("companyCode", DtUtil.getCompanyCode(this));
        myhttpUtil.post(this, jsonObject, this, UrlUtil.LoadStationByCompanyCode,false);
    }
// 深井泵DeepPumpDatas
// 加压泵PressurePumpDatas
public  void setData(JSONObject rowsobject){
    shenjingbengL=DtUtil.getList(rowsobject.getJSONArray("DeepPumpDatas"));
    bengListAdpter.setNewData(shenjingbengL);
    jiaybengL=DtUtil.getList(rowsobject.getJSONArray("PressurePumpDatas"));
    bengListAdpter1.setNewData(jiaybengL);
    // 电
    biaoListAdpter.setNewData(DtUtil.getList(rowsobject.getJSONArray("FirstWattHourMeterDatas")));
    ercibiaoListAdpter.setNewData(DtUtil.getList(rowsobject.getJSONArray("SecondWattHourMeterDatas")));
    biaoListAdpter4.setNewData(DtUtil.getList(rowsobject.getJSONArray("LifeWattHourMeterDatas")));
    // 水
    biaoListAdpter2.setNewData(DtUtil.getList(rowsobject.getJSONArray("FirstFlowMeterDatas")));
    biaoListAdpter3.setNewData(DtUtil.getList(rowsobject.getJSONArray("SecondFlowMeterDatas")));
    // 水池
    ssshujuShuiCHiListAdpter.setNewData(DtUtil.getList(rowsobject.getJSONArray("PoolWaterLines")));
    // 压力计
    yaliJIListAdpter.setNewData(DtUtil.getList(rowsobject.getJSONArray("PressureMeterDatas")));
    // 水质
    valueA.setText(rowsobject.getString("ResidualChlorineValue")+"mg/L");
    valueB.setText(rowsobject.getString("PH"));
    valueC.setText(rowsobject.getString("Turbidity")+"NTU");// 浊度
    valueD.setText(rowsobject.getString("Conductivity")+"μS/cm");
    valueE.setText(rowsobject.getString("Temperature")+"℃");

    // huizonginfo takes five arguments in this order: cabinet state, running state, pressure,
    // instant flow and collection time; each raw value passes through DtUtil.getString first.
    textHuizong.setText(getResources().getString(R.string.huizonginfo,
            DtUtil.getString(rowsobject.getString("CabinetState")),
            DtUtil.getString(rowsobject.getString("RunningState")),
            DtUtil.getString(rowsobject.getString("Pressure")),
            DtUtil.getString(rowsobject.getString("InstantFlow")),
            DtUtil.getString(rowsobject.getString("CollectionTime"))));
    // The primary and secondary summaries share the huizong template, each with its own flow and
    // energy fields.
    textYicihuizong.setText(getResources().getString(R.string.huizong,
            DtUtil.getString(rowsobject.getString("FirstInstantFlow")),
            DtUtil.getString(rowsobject.getString("FirstKWT"))));
    textErcihuizong.setText(getResources().getString(R.string.huizong,
            DtUtil.getString(rowsobject.getString("SecondInstantFlow")),
            DtUtil.getString(rowsobject.getString("SecondKWT"))));
    // Power values go through DtUtil.appendText on the bound view rather than setText, each with a
    // kW suffix.
    DtUtil.appendText(gonglv,rowsobject.getString("TotalPower")+"kW");
    DtUtil.appendText(gonglv1,rowsobject.getString("FirstTotalPower")+"kW");
    DtUtil.appendText(gonglv2,rowsobject.getString("SecondTotalPower")+"kW");
}



    /**
     * Rebuilds names and codes from the station rows, keeping index i of both arrays for row i.
     * The first row also becomes the current station: its name is shown, its code stored, the
     * index reset and its data requested. Example: rows A/1 and B/2 give names [A, B], codes [1,
     * 2] and a request for code 1. An empty array leaves both arrays empty and the current station
     * unchanged.
     */
    public void setCompanyList(JSONArray jsonArray) {
        names = new String[jsonArray.size()];
        codes = new String[jsonArray.size()];
        for (int i = 0; i < jsonArray.size(); i++) {
            // This local shadows the code field, which is why the field is written as this.code.
            JSONObject code=jsonArray.getJSONObject(i);
            if (i==0) {
                this.name = code.getString("StationName");
                this.code = code.getString("StationCode");
                topselectIndex = 0;
                stationname.setText(name);
                getData();
            }
            names[i] = code.getString("StationName");
            codes[i] = code.getString("StationCode");
        }
    }

    /**
     * Handles every reply posted by this screen after BaseActivity's own handling. finishRefresh
     * runs for any reply, so a pull-to-refresh spinner stops even on failure. The url decides
     * which handler runs, and only when success is true; a reply that is not JSON, lacks success
     * or lacks data throws inside the try and is only printed, leaving the screen as it was.
     */
    @Override
    public void result(String s, String url) {
        super.result(s, url);
        refreshLayout.finishRefresh();
        try {
            JSONObject jsonObject = JSONObject.parseObject(s);
            if (jsonObject.getBoolean("success") && UrlUtil.GetStationRealTimeData.equals(url)) {
                setData(jsonObject.getJSONObject("data").getJSONObject("rows"));
            }
            if (jsonObject.getBoolean("success") && UrlUtil.LoadStationByCompanyCode.equals(url)) {
                setCompanyList(jsonObject.getJSONObject("data").getJSONArray("rows"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This one-argument selection callback does nothing here; station picks arrive through the
     * two-argument form.
     */
    @Override
    public void onSelect(String s) {

    }

    /**
     * Receives the picked station name and code, shows the name, stores the code and the name's
     * position in names, then reloads data for that code.
     */
    @Override
    public void onSelect(String s, String s2) {

        stationname.setText(s);
        this.code = s2;
        topselectIndex=getSelectIndex(names,s);
        getData();
    }

    /**
     * Pull-down reloads the current station only; the station list is not requested again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }


}

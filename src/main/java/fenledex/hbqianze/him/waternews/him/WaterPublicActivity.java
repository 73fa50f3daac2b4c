/*
 * Shows per-capita water consumption for one water station and month. On create it requests the
 * stations the token may view. The result callback fills the station list and picks the entry
 * marked Selected, which also locks the chooser, or else the first entry. It then sets the current
 * year-month and requests the consumption list. Choosing a station in the popup, picking a month
 * or pulling to refresh all re-request with the month text in leftyear and the station at
 * intPostion. Both replies land in result, which tells them apart by the action URL.
 */
package fenledex.hbqianze.him.waternews.him;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.adpter.Drop_downAdapter;
import fenledex.hbqianze.him.waternews.adpter.WaterPublicListAdpter;
import fenledex.hbqianze.him.waternews.bean.WaterPublicBean;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.utils.SystemUtil;
import fenledex.hbqianze.him.waternews.view.popuwindow.PopIndexCunMenu;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WaterPublicActivity extends BaseActivity implements OnRefreshListener,OnLoadMoreListener{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.ed_input_waterstation)
    TextView edInputWaterstation;
    @BindView(R.id.iamge_under)
    ImageView iamgeUnder;
    @BindView(R.id.choose_waterstation)
    RelativeLayout chooseWaterstation;
    @BindView(R.id.leftyear)
    TextView leftyear;
    @BindView(R.id.station_water_consumption)
    TextView station_water_consumption;
    @BindView(R.id.choose_leftyear)
    RelativeLayout chooseLeftyear;
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Stations for the drop-down; index intPostion is the station currently shown.
     */
    private List<WaterPublicBean> list = new ArrayList<>();//下拉列表数据集合
    private WaterPublicListAdpter waterPublicListAdpter;
    private List<JSONObject> listWater = new ArrayList<>();//水卡集合
    /**
     * Set only when the server marks an entry Selected; while null, result falls back to the first
     * station.
     */
    String stationCode = null;  //水源地编码
    String text = null;     //水源地名称
    @BindView(R.id.rolesname)
    TextView rolesname;
    @BindView(R.id.type)
    TextView type;
    private PopIndexCunMenu zongMenu;
    @BindView(R.id.m_refresh_product_case)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.menu)
    TextView menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_public);
        ButterKnife.bind(this);
        initTheme(top);
        MyThemeUtil.initThemeMenu(menu,this);
        initView();
    }

    //界面的一些初始化
    public void initView() {
        zongMenu = new PopIndexCunMenu(WaterPublicActivity.this);
        // Only the value "1" changes the header, replacing the back icon with a user icon and
        // showing name, type and menu; any other value keeps the default header.
        switch (getIntent().getStringExtra("name")) {
            case "1":   //村账号登录的
                back.setBackgroundResource(R.drawable.user);
                rolesname.setVisibility(View.VISIBLE);
                type.setVisibility(View.VISIBLE);
                rolesname.setText(DtUtil.getName(this));
                type.setText(DtUtil.getType(this));
                menu.setVisibility(View.VISIBLE);
                break;
        }
        waterPublicListAdpter = new WaterPublicListAdpter(R.layout.waterpublic_item,listWater);
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(waterPublicListAdpter);
        // Starts clickable; result turns this off when the server preselects a station, so the
        // user cannot switch.
        chooseWaterstation.setClickable(true);

        // Requested once here, not in onResume, so returning to the screen does not reload the
        // station list.
        getWaterStation();
//刷新触发的监听
        refreshLayout.setOnRefreshListener(this);
        // Load-more is disabled, which is why onLoadMore is left empty.
        refreshLayout.setEnableLoadMore(false);

    }

    @OnClick({R.id.back, R.id.choose_waterstation, R.id.choose_leftyear, R.id.menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:               //返回
                finish();
                break;
            case R.id.menu:
                if (zongMenu.isShowing()) {
                    zongMenu.close();
                } else {
                    zongMenu.showAsDropDown(top);
                }
                break;
            case R.id.choose_waterstation:      //水源地
                Drop_downAdapter dropDownAdapter = new Drop_downAdapter(list);
                // Up to four stations get a popup that wraps its content; more get a fixed-height,
                // scrollable popup.
                if (list.size() <= 4) {
                    showPopupWindow(chooseWaterstation, dropDownAdapter, 1);
                } else {
                    showPopupWindow(chooseWaterstation, dropDownAdapter, 2);
                }
                break;
            case R.id.choose_leftyear:                 //年月份
                // Type "1" makes the picker write the chosen month into leftyear before
                // requesting.
                onYearMonthDayPicker("1");

                break;
        }
    }

    /**
     * 获得可查看的水源地
     */
    public void getWaterStation() {
        showProgressDialog();
        JSONObject para = new JSONObject();
        para.put("token", DtUtil.getToken(this));
        myhttpUtil.post(this, para, this, UrlUtil.getWaterStation, false);
    }

    /**
     * 获得村可查看的的数据
     *
     * @param endMonth 日期
     */
    public void getVillageInformation(String endMonth, String stationCode) {
        showProgressDialog();
        JSONObject para = new JSONObject();
        para.put("token", DtUtil.getToken(this));
        para.put("stationCode", stationCode);
        para.put("endMonth", endMonth);
        // v carries the app's version code as a string.
        para.put("v", String.valueOf(SystemUtil.getVersionCode(this)));
        myhttpUtil.post(this, para, this, UrlUtil.getPerCapitaWaterConsumptionList, false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initThemeMenu(menu,this);
        initTheme(top);
    }

    @Override
    public void result(String result, String action) {
        super.result(result, action);
        // Finishes the refresh spinner before parsing, since either request may have come from
        // pull-to-refresh.
        refreshLayout.finishRefresh();
        JSONObject jsonObject = JSONObject.parseObject(result);
        Boolean success = jsonObject.getBoolean("success");
        /**
         * 获得水源地
         */
        if (success && UrlUtil.getWaterStation.equals(action)) {
            JSONArray jsonArray = jsonObject.getJSONArray("dataExt");
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // String.valueOf accepts both a boolean true and the string "true"; a missing
                // field becomes "null" and goes to the else branch.
                if (String.valueOf(object.get("Selected")).equals("true")) {
                    // Clearing drops entries added before the Selected one; later ones are still
                    // appended. For entries A, B(selected), C the list becomes B, C, so index 0 is
                    // B.
                    list.clear();
                    WaterPublicBean bean = new WaterPublicBean();
                    text = object.getString("Text");
                    stationCode = object.getString("Value");
                    bean.setName(text);
                    bean.setStationCode(stationCode);
                    list.add(bean);
                    edInputWaterstation.setText(object.getString("Text"));
                    chooseWaterstation.setClickable(false);
                } else {
                    WaterPublicBean bean = new WaterPublicBean();
                    // These locals shadow the fields, so unselected entries never set stationCode
                    // or text.
                    String text = object.getString("Text");
                    String stationCode = object.getString("Value");
                    bean.setName(text);
                    bean.setStationCode(stationCode);
                    list.add(bean);
                }
            }
            // No Selected entry: use the first station; with an empty list no month is set and
            // nothing is requested.
            if (stationCode == null) {
                if (list.size() > 0) {
                    String stationCode = list.get(0).getStationCode();
                    String name = list.get(0).getName();
                    edInputWaterstation.setText(name);
                    if (stationCode != null) {
                        Calendar cal = Calendar.getInstance();
                        int year = cal.get(Calendar.YEAR);
                        // Calendar months count from 0; the month is not zero-padded, so month 3
                        // gives the text year-3.
                        int month = cal.get(Calendar.MONTH) + 1;   //获取到的月份是从0开始计数
                        leftyear.setText(year + "-" + month);
                        getVillageInformation(year + "-" + month, stationCode);
                    }
                }
            } else {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;   //获取到的月份是从0开始计数
                leftyear.setText(year + "-" + month);
                getVillageInformation(year + "-" + month, stationCode);
            }

        }else if (success && UrlUtil.getPerCapitaWaterConsumptionList.equals(action)) {
            JSONObject dataExt = jsonObject.getJSONObject("dataExt");
            String StationPerCapitaWaterConsumption = dataExt.getString("StationPerCapitaWaterConsumption");
            station_water_consumption.setText(StationPerCapitaWaterConsumption);
            JSONArray jsonArray=dataExt.getJSONArray("List");
            List<JSONObject> jsonArray1 = DtUtil.getList(jsonArray);
            // setNewData hands the adapter the new list object, so the field and the adapter stay
            // in step.
            listWater=jsonArray1;
                waterPublicListAdpter.setNewData(listWater);
        }
    }

    /**
     * Starts at 0, which matches result's choice: the Selected station sits at index 0 after the
     * clear, or the first entry is used.
     */
    int intPostion = 0;   //村的下标

    /**
     * 选择年月
     */
    public void onYearMonthDayPicker(final String type) {

        Calendar cal = Calendar.getInstance();
        int myear = cal.get(Calendar.YEAR);
        int mmonth = cal.get(Calendar.MONTH) + 1;   //获取到的月份是从0开始计数

        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        // Picker allows 2000-01 through 2030-12 and opens on the current year and month.
        picker.setRangeStart(2000, 01);//开始范围
        picker.setRangeEnd(2030, 12);//结束范围
        picker.setSelectedItem(myear, mmonth);//当前日期
        picker.setCanLinkage(true);
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String Year, String Month) {
                // For types other than "1" the existing leftyear text is reused unchanged.
                if (type.equals("1")) {
                    leftyear.setText(Year + "-" + Month);
                }
                String leftmonth = leftyear.getText().toString();
                // Skips the request when no month is shown or the station list is still empty.
                if (!TextUtils.isEmpty(leftmonth) && intPostion < list.size()) {
                    WaterPublicBean bean = list.get(intPostion);
                    getVillageInformation(leftmonth, bean.getStationCode());
                }
            }
        });
        picker.show();

    }
    private PopupWindow popupWindow;

    protected void showPopupWindow(RelativeLayout layout, Drop_downAdapter dropDownAdapter, int dropdown) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.item_iamge_drop_down, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.drop_down_recy);
        Drop_downAdapter dropDownAdapter1 = new Drop_downAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(dropDownAdapter1);
        // Reacts only when the tapped child has id drop_down; other child taps do nothing.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int postion) {
                super.onItemChildClick(adapter, view, postion);
                switch (view.getId()){
                    case R.id.drop_down:
                        // Remembered so later month picks and refreshes use this station.
                        intPostion = postion;
                        String name = list.get(postion).getName();
                        edInputWaterstation.setText(name);
                        String s = leftyear.getText().toString();
                        // Reuses the month currently shown, so changing the station keeps the
                        // month.
                        getVillageInformation(s, list.get(intPostion).getStationCode());
                        dismissPouWindow();
                        break;
                }

            }
        });
        // Makes the popup as wide as the chooser row; the row has been laid out by the time it can
        // be tapped.
        int width = layout.getWidth();
        // 创建PopupWindow对象，指定宽度和高度
        if (dropdown == 1) {
            // Focusable popup, so taps outside it dismiss it.
            popupWindow = new PopupWindow(contentView, width, WindowManager.LayoutParams.WRAP_CONTENT, true);

        } else {
            // PopupWindow sizes are in pixels, so this caps the list at 300 px whatever the screen
            // density.
            popupWindow = new PopupWindow(contentView, width, 300, true);

        }
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                Log.i("PopupTouch", "onTouch : ");

                // Returning false lets the popup process the touch itself, keeping outside-tap
                // dismissal working.
                return false;   // 这里如果返回true的话，touch事件将被拦截, PopupWindow的onTouchEvent不会被调用，无法dismiss
                // 如果PopupWindow中有可以点击的子控件，如果setFocusable(false)  即不会获取焦点，则OK
                // 如果想要靠拦截touch事件来分发事件(因为希望点击弹窗之外 不会dismiss)同时又希望子控件able，
                // 1. 则 需要自己在改子控件的touch时间里面加入 如果处于popupwindow展示状态，让自己的touch事件返回false，来分发事件
                // 2. 或者自己处理了popup消失，return true自己消费了该事件
            }
        });

        // A background drawable is needed for outside-touch dismissal on older Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Shown 10 px below the chooser row.
        popupWindow.showAsDropDown(layout, 0, 10);
    }

    public void dismissPouWindow() {
        // Must only be called after showPopupWindow has created popupWindow.
        popupWindow.dismiss();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        String leftmonth = leftyear.getText().toString();
        // With no month there is no request and so no result callback, so the spinner is stopped
        // here directly.
        if (!TextUtils.isEmpty(leftmonth)) {
            WaterPublicBean bean = list.get(intPostion);
            getVillageInformation(leftmonth, bean.getStationCode());
        } else {
            refreshlayout.finishRefresh();
        }
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }
}

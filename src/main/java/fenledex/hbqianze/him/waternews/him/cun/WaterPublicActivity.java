/*
 * Shows per-capita water consumption for one station and one year-month. On creation it asks for
 * the stations available to the current token. result fills list from that reply, picks the
 * station marked Selected or else the first one, writes the current year-month into leftyear and
 * asks for the consumption list. The second reply updates the station total and the RecyclerView.
 * Both requests share the result callback and are told apart by URL. The station drop-down, the
 * month picker and pull to refresh all re-query with leftyear's text and the station at
 * intPostion; loading more is switched off.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WaterPublicActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.menu)
  TextView menu;
  @BindView(R.id.top)
  RelativeLayout top;
  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.station_water_consumption)
  TextView station_water_consumption;
  @BindView(R.id.iamge_under)
  ImageView iamgeUnder;
  @BindView(R.id.choose_leftyear)
  RelativeLayout chooseLeftyear;
  @BindView(R.id.choose_waterstation)
  RelativeLayout chooseWaterstation;
  @BindView(R.id.rolesname)
  TextView rolesname;
  @BindView(R.id.type)
  TextView type;
  @BindView(R.id.leftyear)
  TextView leftyear;
  @BindView(R.id.ed_input_waterstation)
  TextView edInputWaterstation;
  @BindView(R.id.recy)
  RecyclerView recy;
  @BindView(R.id.m_refresh_product_case)
  SmartRefreshLayout refreshLayout;
  private PopIndexCunMenu zongMenu;
  /**
   * Stations from the first reply. intPostion indexes into this list, so it must be non-empty
   * before the month picker or a refresh queries.
   */
  private List<WaterPublicBean> list = new ArrayList<>();
  private WaterPublicListAdpter waterPublicListAdpter;
  private PopupWindow popupWindow;

  /**
   * Rows for the adapter; each consumption reply replaces it and pushes it with setNewData.
   */
  private List<JSONObject> listWater = new ArrayList<>();

  /**
   * stationCode and text stay null until a station comes back marked Selected. result uses that
   * null check to choose between the selected station and the first in list.
   */
  String stationCode = null;
  String text = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_water_public);
    ButterKnife.bind(this);
    // The theme is applied again in onResume so that a theme chosen on another screen shows on
    // return.
    MyThemeUtil.initTheme(this, top);
    MyThemeUtil.initThemeMenu(menu, this);
    initView();
  }

  public void initView() {
    zongMenu = new PopIndexCunMenu(this);
    // Callers must pass the "name" extra, because equals is called on it directly; the value "1"
    // switches the header to the user view.
    String herads = getIntent().getStringExtra("name");
    if (herads.equals("1")) {
      back.setBackgroundResource(R.drawable.user);
      rolesname.setVisibility(View.VISIBLE);
      type.setVisibility(View.VISIBLE);
      rolesname.setText(DtUtil.getName(this));
      type.setText(DtUtil.getType(this));
      menu.setVisibility(View.VISIBLE);
    }

    waterPublicListAdpter = new WaterPublicListAdpter(R.layout.waterpublic_item, listWater);
    recy.setLayoutManager(new LinearLayoutManager(this));
    recy.setAdapter(waterPublicListAdpter);
    // Starts clickable; result locks the drop-down when the server marks a station as Selected.
    chooseWaterstation.setClickable(true);
    getWaterStation();
    refreshLayout.setOnRefreshListener(this);
    // Only pull to refresh is active, which is why onLoadMore does nothing.
    refreshLayout.setEnableLoadMore(false);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MyThemeUtil.initThemeMenu(menu, this);
    MyThemeUtil.initTheme(this, top);
  }

  @OnClick({R.id.back, R.id.choose_leftyear, R.id.choose_waterstation, R.id.menu})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.choose_leftyear:
        onYearMonthDayPicker("1");
        break;
      case R.id.choose_waterstation:
        Drop_downAdapter moreAdapter = new Drop_downAdapter(list);
        // up to 4 stations: wrap content, otherwise a fixed height
        if (list.size() <= 4) {
          showPopupWindow(chooseWaterstation, moreAdapter, 1);
        } else {
          showPopupWindow(chooseWaterstation, moreAdapter, 2);
        }
        break;
      case R.id.menu:
        // The menu button toggles: it closes the popup if it is showing, otherwise it opens it
        // below the top bar.
        if (zongMenu.isShowing()) {
          zongMenu.close();
        } else {
          zongMenu.showAsDropDown(top);
        }
        break;
    }
  }

  //村长获取所在村的水站信息
  public void getWaterStation() {
    showProgressDialog();
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("token", DtUtil.getToken(WaterPublicActivity.this));
    myhttpUtil.post(this, jsonObject, this, UrlUtil.getWaterStation, false);
  }

  //获取所在水站用户用水信息
  public void getVillageInformation(String year, String stationCode) {
    showProgressDialog();
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("token", DtUtil.getToken(WaterPublicActivity.this));
    // endMonth is the year-month text from leftyear, with the month not zero-padded, for example a
    // month index of 6 sent as "-7".
    jsonObject.put("stationCode", stationCode);
    jsonObject.put("endMonth", year);
    jsonObject.put("v", "3");
    myhttpUtil.post(this, jsonObject, this, UrlUtil.getPerCapitaWaterConsumptionList, false);
  }

  @Override
  public void result(String result, String url) {
    super.result(result, url);
    // finishRefresh runs for every reply, so the refresh spinner stops whichever request answered.
    refreshLayout.finishRefresh();
    JSONObject json = JSONObject.parseObject(result);
    // success is unboxed in the conditions below, so every reply must carry it.
    Boolean success = json.getBoolean("success");
    if (success && UrlUtil.getWaterStation.equals(url)) {
      JSONArray dataExt = json.getJSONArray("dataExt");
      for (int i = 0; i < dataExt.size(); i++) {
        JSONObject js = dataExt.getJSONObject(i);
        // Selected is compared as text, so a boolean true and the string "true" both count. A
        // selected station wipes what earlier entries added, so it ends up first in list with any
        // later stations after it. Its name and code go into text and stationCode, and the
        // drop-down is locked.
        if (String.valueOf(js.get("Selected")).equals("true")) {
          list.clear();
          WaterPublicBean bean = new WaterPublicBean();
          text = js.getString("Text");
          stationCode = js.getString("Value");
          bean.setName(text);
          bean.setStationCode(stationCode);
          list.add(bean);
          edInputWaterstation.setText(js.getString("Text"));
          chooseWaterstation.setClickable(false);
        } else {
          WaterPublicBean bean = new WaterPublicBean();
          // This local text shadows the field, so entries that are not selected never overwrite
          // the selected name.
          String text = js.getString("Text");
          String value = js.getString("Value");
          bean.setName(text);
          bean.setStationCode(value);
          list.add(bean);
        }
      }
      // With no selected station, the first entry is shown and queried. With an empty list nothing
      // is requested and leftyear stays blank, so a later refresh stops at once.
      if (stationCode == null) {
        if (list.size() > 0) {
          // This local shadows the field, so the stationCode field stays null.
          String stationCode = list.get(0).getStationCode();
          String name = list.get(0).getName();
          edInputWaterstation.setText(name);
          if (stationCode != null) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so adding 1 gives the calendar month, for example
            // index 0 becomes 1.
            int month = (calendar.get(Calendar.MONTH)) + 1;
            leftyear.setText(year + "-" + month);
            getVillageInformation(year + "-" + month, stationCode);
          }
        }
      } else {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = (calendar.get(Calendar.MONTH)) + 1;
        leftyear.setText(year + "-" + month);
        getVillageInformation(year + "-" + month, stationCode);
      }
    } else if (success && UrlUtil.getPerCapitaWaterConsumptionList.equals(url)) {
      // dataExt holds the station total StationPerCapitaWaterConsumption and the per-user List,
      // which DtUtil.getList converts for the adapter.
      JSONObject dataExt = json.getJSONObject("dataExt");
      station_water_consumption.setText(dataExt.getString("StationPerCapitaWaterConsumption"));
      listWater = DtUtil.getList(dataExt.getJSONArray("List"));
      waterPublicListAdpter.setNewData(listWater);
    }

  }

  //选择时间
  public void onYearMonthDayPicker(String type) {
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = (calendar.get(Calendar.MONTH)) + 1;
    DatePicker picker = new DatePicker(this, 1);
    picker.setRangeStart(2000, 1);
    picker.setRangeEnd(2030, 12);
    // The wheels are bounded by the range set above and open on the current year and month.
    picker.setSelectedItem(year, month);
    picker.setCanLinkage(true);
    picker.setWeightEnable(true);
    picker.setWheelModeEnable(true);
    picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
      @Override
      public void onDatePicked(String year, String month) {
        // Only type "1" writes the pick into leftyear. The query then reads leftyear back, so any
        // other type re-queries the month already shown.
        if (type.equals("1")) {
          leftyear.setText(year + "-" + month);
        }

        String ledtfifen = leftyear.getText().toString();
        if (!TextUtils.isEmpty(ledtfifen)) {
          // The station comes from intPostion, the last drop-down choice. It defaults to 0, which
          // is the selected station or else the first one.
          WaterPublicBean waterPublicBean = list.get(intPostion);
          getVillageInformation(ledtfifen, waterPublicBean.getStationCode());
        }


      }
    });
    picker.show();
  }

  /**
   * Index into list of the station last chosen in the drop-down; the month picker and onRefresh
   * read it too.
   */
  int intPostion = 0;


  //popWindow加载视图数据
  protected void showPopupWindow(RelativeLayout view, Drop_downAdapter selectAdapter, int height) {
    View layout = LayoutInflater.from(this).inflate(R.layout.item_iamge_drop_down, null);
    RecyclerView drop_down_recy = layout.findViewById(R.id.drop_down_recy);
    Drop_downAdapter moreAdapter = new Drop_downAdapter(list);
    drop_down_recy.setLayoutManager(new LinearLayoutManager(this));
    drop_down_recy.setAdapter(moreAdapter);
    // Only a click on a row's drop_down child reacts. It stores the position, shows that station's
    // name, queries with the current leftyear and closes the popup.
    drop_down_recy.addOnItemTouchListener(new OnItemChildClickListener() {
      @Override
      public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      }

      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if (view.getId() == R.id.drop_down) {

          intPostion = position;
          String name = list.get(intPostion).getName();
          edInputWaterstation.setText(name);
          String s = leftyear.getText().toString();
          String StationCode = list.get(intPostion).getStationCode();
          getVillageInformation(s, StationCode);
          dismissPouWindow();
        }
      }
    });
    // The popup is as wide as the anchor. A height argument of 1 lets it wrap its rows; any other
    // value fixes the height at 300 pixels, so a longer list scrolls.
    if (height == 1) {
      popupWindow = new PopupWindow(layout, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
    } else {
      popupWindow = new PopupWindow(layout, view.getWidth(), 300, true);
    }
    // 设置PopupWindow的View点击空白处弹出栈中PopupWindow的处理
    popupWindow.setTouchable(true);
    popupWindow.setTouchInterceptor(new View.OnTouchListener() {

      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        Log.i("mengdd", "onTouch : ");
        // Returning false lets every touch go on to the popup's normal handling; the interceptor
        // only logs.
        return false;
      }
    });
    // Pre-Marshmallow PopupWindow needs a background drawable before a touch outside it will
    // dismiss it.
    popupWindow.setBackgroundDrawable(new ColorDrawable());
    // 显示PopupWindow的位置，这里是显示在当前View的下方
    popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    // The popup opens with its left edge on the station selector and 10 pixels below it.
    popupWindow.showAsDropDown(view, 0, 10);
  }

  //PopWindow取消方法
  public void dismissPouWindow() {
    // popupWindow is only assigned in showPopupWindow, so this must follow a call to it.
    popupWindow.dismiss();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    String s = leftyear.getText().toString();
    // Refreshing re-queries the station at intPostion for the month in leftyear. If leftyear is
    // still blank, the spinner is stopped at once.
    if (!TextUtils.isEmpty(s)) {
      WaterPublicBean waterPublicBean = list.get(intPostion);
      getVillageInformation(s, waterPublicBean.getStationCode());
    } else {
      refreshLayout.finishRefresh();
    }
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {

  }
}

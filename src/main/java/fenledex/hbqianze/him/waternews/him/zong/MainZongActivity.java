/*
 * Hosts four tabs, each showing another activity through an Intent, and drives them from a custom
 * bottom bar whose views ButterKnife binds and whose clicks select a tab and recolour its icon and
 * label. currentTag remembers the chosen tab, and setTab re-applies it on create and on every
 * resume. Each resume also calls getList, which posts a station warning request; the reply comes
 * back through result and shows or hides the msg view. The back key must be pressed twice within
 * two seconds to leave.
 */
package fenledex.hbqianze.him.waternews.him.zong;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONObject;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.common.WarningInfoActivity;
import fenledex.hbqianze.him.waternews.http.MyhttpUtil;
import fenledex.hbqianze.him.waternews.http.MyhttpUtilIndex;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

@SuppressWarnings("deprecation")
public class MainZongActivity extends TabActivity implements MyhttpUtilIndex.HttpCallBack {
    /**
     * Static so that other screens can switch tabs through getTab() without a reference to this
     * activity. It stays null until onCreate runs.
     */
    private static TabHost tabHost;
    /**
     * Holds one of the four tags given to newTabSpec: "index", "second", "three" or "found".
     * setTab only acts on these values; any other value makes it do nothing.
     */
    public String currentTag = "index";
    public MyhttpUtil http;
    @BindView(R.id.index_icon)
    ImageView indexIcon;
    @BindView(R.id.second_icon)
    ImageView foundIcon;
    @BindView(R.id.index_desc)
    TextView indexDesc;
    @BindView(R.id.shop_desc)
    TextView shopDesc;
    @BindView(R.id.shop_icon)
    ImageView shopIcon;
    @BindView(R.id.msg_icon)
    ImageView msgIcon;
    @BindView(R.id.second_desc)
    TextView foundDesc;
    @BindView(R.id.msg_desc)
    TextView msgDesc;
    @BindView(R.id.msg)
    View msg;
    private Handler handler = new Handler();
    /**
     * Once posted, it calls getList and then posts itself again 5000 ms later, so it repeats until
     * onDestroy removes it from handler.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            getList();
            handler.postDelayed(run, 5000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_zong);
        ButterKnife.bind(this);
        tabHost = getTabHost();
        tabHost.setup();
        TabHost.TabSpec spec;
        Intent intent;
        intent = new Intent(this, SSShuJuActivity.class);
        // Each tag must match the string that the matching onClick handler stores in currentTag,
        // because setCurrentTabByTag looks the tab up by that string.
        spec = tabHost.newTabSpec("index").setIndicator("index").setContent(intent);
        tabHost.addTab(spec);
        intent = new Intent(this, WarningInfoActivity.class);
        spec = tabHost.newTabSpec("second").setIndicator("second").setContent(intent);
        tabHost.addTab(spec);
        intent = new Intent(this, KaoHeZongActivity.class);
        spec = tabHost.newTabSpec("three").setIndicator("three").setContent(intent);
        tabHost.addTab(spec);
        intent = new Intent(this, ShuiFeiSearchActivity.class);
        spec = tabHost.newTabSpec("found").setIndicator("found").setContent(intent);
        tabHost.addTab(spec);
        //默认选中index
        setTab();
    }

    //获取预警信息
    public void getList() {
        // The request body carries the stored token and station code. The reply is handled in
        // result, which tells requests apart by the URL passed back.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", DtUtil.getToken(this));
        jsonObject.put("stationCode", DtUtil.getStationyCode(this));
        // this is passed twice: once as the context and once as the HttpCallBack that receives
        // result.
        new MyhttpUtilIndex().post(this, jsonObject, this, UrlUtil.GetStationWarningData, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(this);
        // Refreshes the warning indicator each time the screen returns. setTab then re-runs the
        // current tab's handler, which restores the highlight and the shown tab after the theme is
        // initialised.
        getList();
        setTab();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(run);
        // Clears the static host only if it still belongs to this instance, so a newer instance
        // that already stored its own host is not nulled.
        if (tabHost == getTabHost()) {
            tabHost = null;
        }
    }

    /**
     * Passes null as the view, which is allowed because the handlers never read their argument.
     */
    public void setTab() {
        if ("index".equals(currentTag))
            onClick1(null);
        else if ("second".equals(currentTag))
            onClick2(null);
        else if ("three".equals(currentTag))
            onClick3(null);
        else if ("found".equals(currentTag))
            onClick4(null);
    }


    @Optional
    @OnClick(R.id.tab_index)
    void onClick1(View view) {
        // Every handler follows the same order. It first stores the tag, then styles the chosen
        // icon and label pair through MyThemeUtil, sets the other three pairs to R.color.font, and
        // only then switches the tab.
        currentTag = "index";
        MyThemeUtil.initThemeLayout(indexIcon, indexDesc, this);
        foundIcon.setColorFilter(getResources().getColor(R.color.font));
        foundDesc.setTextColor(getResources().getColor(R.color.font));
        msgIcon.setColorFilter(getResources().getColor(R.color.font));
        msgDesc.setTextColor(getResources().getColor(R.color.font));
        shopIcon.setColorFilter(getResources().getColor(R.color.font));
        shopDesc.setTextColor(getResources().getColor(R.color.font));
        tabHost.setCurrentTabByTag(currentTag);
    }

    @Optional
    @OnClick(R.id.tab_second)
    void onClick2(View view) {
        currentTag = "second";
        MyThemeUtil.initThemeLayout(indexIcon, indexDesc, this);
        indexIcon.setColorFilter(getResources().getColor(R.color.font));
        indexDesc.setTextColor(getResources().getColor(R.color.font));

        MyThemeUtil.initThemeLayout(foundIcon, foundDesc, this);
        msgIcon.setColorFilter(getResources().getColor(R.color.font));
        msgDesc.setTextColor(getResources().getColor(R.color.font));
        shopIcon.setColorFilter(getResources().getColor(R.color.font));
        shopDesc.setTextColor(getResources().getColor(R.color.font));
        tabHost.setCurrentTabByTag(currentTag);
    }


    @Optional
    @OnClick(R.id.tab_three)
    void onClick3(View view) {
        currentTag = "three";
        indexIcon.setColorFilter(getResources().getColor(R.color.font));
        indexDesc.setTextColor(getResources().getColor(R.color.font));

        foundIcon.setColorFilter(getResources().getColor(R.color.font));
        foundDesc.setTextColor(getResources().getColor(R.color.font));

        MyThemeUtil.initThemeLayout(msgIcon, msgDesc, this);
        shopIcon.setColorFilter(getResources().getColor(R.color.font));
        shopDesc.setTextColor(getResources().getColor(R.color.font));
        tabHost.setCurrentTabByTag(currentTag);
    }


    @Optional
    @OnClick(R.id.tab_active)
    void onClick4(View view) {
        currentTag = "found";
        indexIcon.setColorFilter(getResources().getColor(R.color.font));
        indexDesc.setTextColor(getResources().getColor(R.color.font));

        foundIcon.setColorFilter(getResources().getColor(R.color.font));
        foundDesc.setTextColor(getResources().getColor(R.color.font));

        msgIcon.setColorFilter(getResources().getColor(R.color.font));
        msgDesc.setTextColor(getResources().getColor(R.color.font));
        MyThemeUtil.initThemeLayout(shopIcon, shopDesc, this);
        tabHost.setCurrentTabByTag(currentTag);
    }


    public void setBtn(TextView obj, int shouye, int jibenjingliang) {
        obj.setTextColor(getResources().getColor(shouye));
    }

    /**
     * Returns null before any instance has run onCreate, and after the owning instance is
     * destroyed.
     */
    public static TabHost getTab() {
        return tabHost;
    }

    @Override
    public void result(String result, String url) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(result);
            boolean success = jsonObject.getBoolean("success");
            jsonObject.getString("msg");
            if (success && UrlUtil.GetStationWarningData.equals(url)) {
                this.msg.setVisibility(View.VISIBLE);
            } else if (!success && UrlUtil.GetStationWarningData.equals(url)) {
                this.msg.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows the toast.
     */
    private long exitTime;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // For example, a press at t shows the toast and sets exitTime to t. A second press
                // at t+1500 gives 1500, which is not over 2000, so the press goes to the default
                // back handling. A press at t+2500 shows the toast again and restarts the window.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Toast.makeText(this, "再次点击返回键退出应用", Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    //必须调用父类的方法
                    return super.dispatchKeyEvent(event);
                }
                // Consuming the down event keeps the first press from closing the activity.
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

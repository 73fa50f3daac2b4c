/*
 * Hosts four tabs in a TabHost, each running its own child activity, under a custom bar of
 * icon-and-label pairs where the chosen pair gets the theme colours and the rest the plain font
 * colour. A Handler polls the station warning endpoint 3 s after creation and every 5 s after
 * that, plus once per onResume, and each JSON reply shows or hides the msg badge view. A broadcast
 * with action "bababa" names a tab tag, which setTab turns into the matching click handler;
 * onResume uses the same route to restore currentTag. Leaving with the back key takes two presses
 * within 2 s.
 */
package fenledex.hbqianze.him.waternews.him.shui;

import android.app.Activity;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.MyhttpUtil;
import fenledex.hbqianze.him.waternews.http.MyhttpUtilIndex;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.BadgeHelper;

import java.util.ArrayList;
import java.util.List;

public class MainShuiActivity extends TabActivity implements MyhttpUtilIndex.HttpCallBack  {
    @BindView(R.id.index_desc)
    TextView indexDesc;
    @BindView(R.id.second_desc)
    TextView foundDesc;
    @BindView(R.id.msg_desc)
    TextView msgDesc;
    @BindView(R.id.shop_desc)
    TextView shopDesc;
    @BindView(R.id.index_icon)
    ImageView indexIcon;
    @BindView(R.id.second_icon)
    ImageView foundIcon;
    @BindView(R.id.msg_icon)
    ImageView msgIcon;
    @BindView(R.id.shop_icon)
    ImageView shopIcon;
    /**
     * Static so other screens can reach the host through getTab; onDestroy clears it only while it
     * still belongs to this instance.
     */
    private static TabHost tabHost;
    /**
     * Must be one of the four tab tags "index", "second", "three" or "found"; any other value,
     * including null, makes setTab do nothing.
     */
    public String currentTag="index";

    @BindView(R.id.msg)
    View msg;


    public List<Activity> subs=new ArrayList<>(); //用于保存子Activity
    /**
     * Starts at 0, so the first back press always finds more than 2000 ms elapsed and only shows
     * the toast.
     */
    private long exitTime;
    private mRecever recever;
    public MyhttpUtil http;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_shui);
        ButterKnife.bind(this);
        ExitManager.getInstance().addActivity(this);
        tabHost = this.getTabHost();
        tabHost.setup();
        // These tags are the ones setTab and the click handlers pass to setCurrentTabByTag;
        // renaming one here means renaming it there too.
        tabHost.addTab(tabHost.newTabSpec("index").setIndicator("index").setContent(new Intent(this, SSShuJuStationActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("second").setIndicator("second").setContent(new Intent(this, ShuiWaterReportActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("three").setIndicator("three").setContent(new Intent(this, ShuiWarningInfoActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("found").setIndicator("found").setContent(new Intent(this, ShuiKaoHeActivity.class)));
        BadgeHelper badgeViewHelper = new BadgeHelper(this);
        badgeViewHelper.setBadgeType(0)
                      .setBadgeOverlap(true)
                      .bindToTargetView(msgIcon);
        // The first poll waits 3000 ms; after that the Runnable reposts itself every 5000 ms until
        // onDestroy removes it.
        handler.postDelayed(run,3000);
    }
    public class mRecever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if(intent.getAction().equals("bababa")){
                // The extra overwrites currentTag even when it is absent or unknown, and then
                // later onResume calls also leave the tab unchanged until a tab is clicked.
                currentTag=intent.getStringExtra("page");
                setTab();
            }
        }


    }
    /**
     * Goes through the click handlers so the bar colours and the visible tab change together; the
     * handlers ignore their View argument, so null is passed.
     */
    public void setTab(){
        if ("index".equals(currentTag)) onClick1(null);
        else if ("second".equals(currentTag)) onClick2(null);
        else if ("three".equals(currentTag)) onClick3(null);
        else if ("found".equals(currentTag)) onClick4(null);
    }
    private  BroadcastReceiver broadcastReceiver;
    private void RegistBrodCast() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //收到广播
                if(intent.getAction().equals("badge")){
                    Log.d("MainZongActivity","收到广播");
                    String badge=intent.getExtras().getString("badge");
                }
            }
        };

    }
    /**
     * Sends the stored token and station code to the warning-data URL; the reply is delivered to
     * result, which matches it by that same URL.
     */
    public void getList() {
        JSONObject data = new JSONObject();
        data.put("token", DtUtil.getToken(MainShuiActivity.this));
        data.put("stationCode", DtUtil.getStationyCode(MainShuiActivity.this));
        new MyhttpUtilIndex().post(MainShuiActivity.this,data,this,UrlUtil.GetStationWarningData,false);
    }
    /**
     * 轮询工具
     */
    private Handler handler = new Handler();
    private Runnable run = new Runnable() {
        public void run() {
            getList();
            handler.postDelayed(this, 5000);
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        MyThemeUtil.initTheme(MainShuiActivity.this);
        getList();
        // Reapplies currentTag, restoring the last chosen tab and its highlight each time this
        // screen comes back.
        setTab();
        // onResume runs many times; the null check registers the receiver only once per instance.
        if (recever == null) {
            recever = new mRecever();
            IntentFilter filter = new IntentFilter();
            filter.addAction("bababa"); //只有持有相同的action的接受者才能接收此广播
            registerReceiver(recever, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(recever);
        // Stops the polling loop so getList is no longer called after the activity is gone.
        handler.removeCallbacks(run);
        // A newer instance may already have stored its own host in the static field; only this
        // instance's host is cleared.
        if (tabHost == getTabHost()) {
            tabHost = null;
        }
    }

    /**
     * All four handlers follow one pattern: theme the chosen icon and label, reset the other three
     * pairs to R.color.font, then switch the tab by tag.
     */
    @OnClick(R.id.tab_index)
    @Optional
    void onClick1(View view) {
        currentTag="index";
        MyThemeUtil.initThemeLayout(indexIcon,indexDesc,MainShuiActivity.this);
        foundIcon.setColorFilter(getResources().getColor(R.color.font));
        foundDesc.setTextColor( getResources().getColor(R.color.font));
        msgIcon.setColorFilter(getResources().getColor(R.color.font));
        msgDesc.setTextColor( getResources().getColor(R.color.font));
        shopIcon.setColorFilter(getResources().getColor(R.color.font));
        shopDesc.setTextColor( getResources().getColor(R.color.font));
        tabHost.setCurrentTabByTag(currentTag);
    }

    /**
     * The tab_second button drives the pair bound to second_icon and second_desc, held in the
     * foundIcon and foundDesc fields.
     */
    @OnClick(R.id.tab_second)
    @Optional
    void onClick2(View view) {
        currentTag="second";
        indexIcon.setColorFilter(getResources().getColor(R.color.font));
        indexDesc.setTextColor(getResources().getColor(R.color.font));
        MyThemeUtil.initThemeLayout(foundIcon,foundDesc,MainShuiActivity.this);
        msgIcon.setColorFilter(getResources().getColor(R.color.font));
        msgDesc.setTextColor(getResources().getColor(R.color.font));
        shopIcon.setColorFilter(getResources().getColor(R.color.font));
        shopDesc.setTextColor( getResources().getColor(R.color.font));
        tabHost.setCurrentTabByTag(currentTag);
    }
    /**
     * tab_three selects the msgIcon pair, the same icon the badge is attached to in onCreate.
     */
    @OnClick(R.id.tab_three)
    @Optional
    void onClick3(View view) {
        currentTag="three";
        indexIcon.setColorFilter(getResources().getColor(R.color.font));
        indexDesc.setTextColor( getResources().getColor(R.color.font));
        foundIcon.setColorFilter(getResources().getColor(R.color.font));
        foundDesc.setTextColor( getResources().getColor(R.color.font));
        MyThemeUtil.initThemeLayout(msgIcon,msgDesc,MainShuiActivity.this);
        shopIcon.setColorFilter(getResources().getColor(R.color.font));
        shopDesc.setTextColor( getResources().getColor(R.color.font));
        tabHost.setCurrentTabByTag(currentTag);
    }
    /**
     * tab_active maps to tag "found", the fourth tab, and highlights the shop pair.
     */
    @OnClick(R.id.tab_active)
    @Optional
    void onClick4(View view) {
        currentTag="found";
        indexIcon.setColorFilter(getResources().getColor(R.color.font));
        indexDesc.setTextColor(getResources().getColor(R.color.font));
        foundIcon.setColorFilter(getResources().getColor(R.color.font));
        foundDesc.setTextColor( getResources().getColor(R.color.font));
        msgIcon.setColorFilter(getResources().getColor(R.color.font));
        msgDesc.setTextColor(getResources().getColor(R.color.font));
        MyThemeUtil.initThemeLayout(shopIcon,shopDesc,MainShuiActivity.this);
        tabHost.setCurrentTabByTag(currentTag);
    }


    public void setBtn(TextView btn,int text,int isPress){

        btn.setTextColor( getResources().getColor(text));
    }

    public static TabHost getTab(){
        return tabHost;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void result(String s, String http) {
        try{
            JSONObject json = JSONObject.parseObject(s);
            // If the "success" key is missing, getBoolean yields null and unboxing it throws; the
            // catch below then leaves the view's visibility as it was, as it does for unparsable
            // text.
            boolean success = json.getBoolean("success");
            String msgs = json.getString("msg");
            if(success){
                if(UrlUtil.GetStationWarningData.equals(http)){
                    msg.setVisibility(View.VISIBLE);
                }
            } else if(!success){
                if(UrlUtil.GetStationWarningData.equals(http)){
                    msg.setVisibility(View.GONE);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public   boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN of the back key is handled. With exitTime 0, a press at 10000 ms shows
        // the toast and stores 10000; a press at 11500 ms is 1500 ms later and gets the default
        // handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) //System.currentTimeMillis()无论何时调用，肯定大于2000
            {
                Toast.makeText(this, "再次点击返回键退出应用", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }

        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}

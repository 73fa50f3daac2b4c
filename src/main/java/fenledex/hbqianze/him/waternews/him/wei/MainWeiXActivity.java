/*
 * Hosts four tab pages (WeiShuJuActivity, WeiWarningInfoActivity, WeiControlComendActivity,
 * WeiZhenDuanActivity) in a TabHost and keeps a custom bottom bar in step with the selected tab.
 * The static currentTag holds the selection: each onClickN handler writes it, gives its own icon
 * and label the theme colours through MyThemeUtil, paints the other three with R.color.font, and
 * then switches the TabHost. setTab replays currentTag on every resume and whenever a "bababa"
 * broadcast arrives carrying a "page" extra. Each resume also posts the stored token and station
 * code to the warning-data endpoint, and result shows or hides the msg view based on the
 * response's success flag. A back press asks for confirmation before clearing stored user info and
 * ending the process.
 */
package fenledex.hbqianze.him.waternews.him.wei;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONObject;
import com.detong.apputils.utils.SharedPreferencesUtils;
import com.detong.apputils.utils.StatusBarCompat;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.MyhttpUtil;
import fenledex.hbqianze.him.waternews.http.MyhttpUtilIndex;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own MyhttpUtilIndex.HttpCallBack, so the response to the request sent by getList
 * comes back into result.
 */
public class MainWeiXActivity extends TabActivity implements MyhttpUtilIndex.HttpCallBack {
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
     * Static, so it outlives this instance and can be set from outside, as the broadcast receiver
     * does. It must equal one of the four tags added in onCreate, or setTab leaves the bar and the
     * tab unchanged.
     */
    public static String currentTag = "index";
    public List<Activity> subs = new ArrayList<>();
public MyhttpUtil http;
@BindView(R. id. msg) View msg;
    /**
     * Static so that getTab can hand it to other classes. onDestroy clears it only while it is
     * still this instance's host, so a newer instance's host is not wiped when an older one is
     * destroyed.
     */
    private static TabHost tabHost;
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_weix);

        // Registers with ExitManager so that the exit() call in the back-press dialog can reach
        // this activity along with the others registered there.
        ExitManager.getInstance().addActivity(this);
        initTheme();
        // Binding has to follow setContentView so the views exist. The click handlers use these
        // fields without null checks.
        ButterKnife.bind(this);
        tabHost = getTabHost();
        tabHost.setup();
        // These tag strings are the values that currentTag, setTab and the onClickN handlers use.
        tabHost.addTab(tabHost.newTabSpec("index").setIndicator("index")
                .setContent(new Intent(this, WeiShuJuActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("second").setIndicator("second")
                .setContent(new Intent(this, WeiWarningInfoActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("three").setIndicator("three")
                .setContent(new Intent(this, WeiControlComendActivity.class)));
        // The fourth tab's tag is "found", but onClick4 highlights shopIcon/shopDesc for it. The
        // fields named found* belong to the "second" tab.
        tabHost.addTab(tabHost.newTabSpec("found").setIndicator("found")
                .setContent(new Intent(this, WeiZhenDuanActivity.class)));

    }

    private void RegistBrodCast() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("badge")) {
                    Log.d("MainZongActivity", "收到广播");
                    intent.getExtras().getString("badge");
                }
            }
        };
    }

    /**
     * Builds the request body from the token and station code that DtUtil stores, then posts it to
     * GetStationWarningData with this activity as the callback. result receives the reply with
     * that URL constant as its id.
     */
    public void getList() {
        JSONObject o = new JSONObject();
        o.put("token", DtUtil.getToken(this));
        o.put("stationCode", DtUtil.getStationyCode(this));
        MyhttpUtilIndex h = new MyhttpUtilIndex();
        h.post(this, o, this, UrlUtil.GetStationWarningData, false);
    }

    private Handler handler = new Handler();
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            getList();
            handler.postDelayed(run, 5000);
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        initTheme();
        // Runs on every resume, so the msg indicator is refreshed each time the user returns to
        // this screen.
        getList();
        // Runs after initTheme, so the highlighted tab picks up the current theme colours.
        setTab();
        // drop the receiver of an earlier resume so only one stays registered
        if (recever != null) {
            unregisterReceiver(recever);
        }
        recever = new mRecever();
        IntentFilter filter = new IntentFilter();
        filter.addAction("bababa");
        registerReceiver(recever, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(recever);
        if (tabHost == getTabHost()) {
            tabHost = null;
        }
    }

    private mRecever recever;

    /**
     * Each handler is called with a null view, which they never read. An unknown or null tag
     * matches no branch and changes nothing.
     */
    public void setTab() {
        if ("index".equals(currentTag)) {
            onClick1(null);
        } else if ("second".equals(currentTag)) {
            onClick2(null);
        } else if ("three".equals(currentTag)) {
            onClick3(null);
        } else if ("found".equals(currentTag)) {
            onClick4(null);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Nullable
    @Optional
    @OnClick(R.id.tab_index)
    void onClick1(View view) {
        // Clicking tab_index sets "index", gives indexIcon and indexDesc the theme colours, paints
        // the other three pairs with R.color.font, and then shows WeiShuJuActivity.
        currentTag = "index";
        MyThemeUtil.initThemeLayout(indexIcon,indexDesc,this);
        foundIcon.setColorFilter(getResources().getColor(R.color.font));
        foundDesc.setTextColor(getResources().getColor(R.color.font));

        msgIcon.setColorFilter(getResources().getColor(R.color.font));
        msgDesc.setTextColor(getResources().getColor(R.color.font));
        shopIcon.setColorFilter(getResources().getColor(R.color.font));
        shopDesc.setTextColor(getResources().getColor(R.color.font));
        // The tab switches only after currentTag is set, so setTab on a later resume reopens this
        // same tab.
        tabHost.setCurrentTabByTag(currentTag);
    }

    @SuppressLint("ResourceAsColor")
    @Nullable
    @Optional
    @OnClick(R.id.tab_second)
    void onClick2(View view) {
        currentTag = "second";
        indexIcon.setColorFilter(getResources().getColor(R.color.font));
        indexDesc.setTextColor(getResources().getColor(R.color.font));
        MyThemeUtil.initThemeLayout(foundIcon, foundDesc, this);
        msgIcon.setColorFilter(getResources().getColor(R.color.font));
        msgDesc.setTextColor(getResources().getColor(R.color.font));
        shopIcon.setColorFilter(getResources().getColor(R.color.font));
        shopDesc.setTextColor(getResources().getColor(R.color.font));
        tabHost.setCurrentTabByTag(currentTag);
    }

    @Nullable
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

    @Nullable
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

    public void setBtn(TextView b, int h, int r) {
        b.setTextColor(getResources().getColor(h));
    }

    /**
     * Returns null before any instance has run onCreate, and after the owning instance has been
     * destroyed.
     */
    public static TabHost getTab() {
        return tabHost;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {  //监听返回键在这里
        int keyCode = event.getKeyCode();

        // Only the first ACTION_DOWN of a back press opens the dialog. Key repeats from holding
        // the button do not stack extra dialogs. Back key events are consumed here and never reach super.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.friendship_tips));
            builder.setMessage(getResources().getString(R.string.confirm_loginout));
            builder.setPositiveButton(getResources().getString(R.string.confirm_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Clears the stored "userinfo" preference, calls ExitManager's exit, finishes
                    // this activity, and then ends the process with System.exit(0).
                    SharedPreferencesUtils.setParam(MainWeiXActivity.this, "userinfo", "");
                    ExitManager.getInstance().exit();
                    finish();
                    System.exit(0);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.confirm_cancle), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void result(String str, String id) {
        try {
            JSONObject o = JSONObject.parseObject(str);
           boolean su = o.getBoolean("success");
                o.getString("msg");
           // Only replies tagged with the GetStationWarningData id matter. For example,
           // {"success":true} makes msg VISIBLE and {"success":false} makes it GONE, while a reply
           // carrying any other id changes nothing.
           if(su&&UrlUtil.GetStationWarningData.equals(id)){
              msg.setVisibility(View.VISIBLE);
           }else if(!su&&UrlUtil.GetStationWarningData.equals(id)){
               msg.setVisibility(View.GONE);
           }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Listens for the "bababa" action that onResume registers, which lets other code pick the
     * visible tab by sending a "page" extra that holds one of the four tags.
     */
    public class mRecever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("bababa")) {
                // Writes the static tag directly, so the choice also holds for later resumes. A
                // missing extra stores null, and setTab then matches no branch.
                MainWeiXActivity.currentTag = intent.getStringExtra("page");
                setTab();
            }
        }
    }
        /**
         * Maps theme numbers 1 through 10 to status-bar colours, and any other value falls back to
         * biliPinkColor. It runs in both onCreate and onResume, so a theme changed on another
         * screen shows on return.
         */
        private void initTheme() {
                switch (MyThemeUtil.getTheme(this)) {
                    case 1:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.zhihuBlueColor));
        break;
        case 2:
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.kuanGreenColor));
        break;
        case 3:
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cloudRedColor));
        break;
        case 4:
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.tengluoPurpleColor));
        break;
        case 5:
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.seaBlueColor));
        break;
        case 6:
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.grassGreenColor));
        break;
        case 7:
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.coffeeBrownColor));
        break;
        case 8:
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.lemonOrangeColor));
        break;
        case 9:
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.startSkyGrayColor));
        break;

        case 10:
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.nightActionbarColor));
        break;

default:
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.biliPinkColor));
        break;
        }
        }
        }

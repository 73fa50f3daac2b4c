/*
 * Hosts four child screens in a TabHost and keeps a custom bottom tab bar in step with the
 * selected one. Each tab handler stores its tag in the static currentTag, tints its own icon and
 * label with the theme through MyThemeUtil, resets the other three to R.color.font and then
 * switches the TabHost to that tag. setTab replays the handler that matches currentTag, so
 * onResume and the "bababa" broadcast can restore or change the tab from the tag alone. A Handler
 * loop polls the station warning endpoint, and result shows or hides the msg view from the reply's
 * success flag. Pressing back asks for confirmation before clearing the stored user info and
 * exiting.
 */
package fenledex.hbqianze.him.waternews.him;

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
import fenledex.hbqianze.him.waternews.http.MyhttpUtil;
import fenledex.hbqianze.him.waternews.http.MyhttpUtilIndex;
import fenledex.hbqianze.him.waternews.http.UrlUtil;
import fenledex.hbqianze.him.waternews.utils.DtUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.view.BadgeHelper;

import java.util.ArrayList;
import java.util.List;

public class MainShuiActivity extends TabActivity implements MyhttpUtilIndex.HttpCallBack {
    /**
     * Tag of the selected tab. It is static, so it outlives a recreated activity and can be set
     * from a broadcast. Only the four tags added in onCreate have any effect; any other value,
     * null included, makes setTab do nothing.
     */
    public static String currentTag = "index";
    /**
     * Static so getTab can hand it out; it holds the host from the most recent onCreate and is
     * null before the first one and once that activity is destroyed.
     */
    private static TabHost tabHost;


    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before it runs, so no
     * tab handler may run earlier.
     */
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
     * Shown or hidden by result, depending on the success flag of the warning poll.
     */
    @BindView(R.id.msg)
    View msg;

    public MyhttpUtil http;
    public List<Activity> subs = new ArrayList<>();

    /**
     * Kept so that the next onResume can unregister this instance before it registers a fresh one.
     */
    private mRecever recever;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Selects the "index" tab. setTab also calls it directly with a null view, so v must stay
     * unused. Only this tab gets the theme tint, and every other icon and label is reset to
     * R.color.font, so exactly one tab looks active.
     */
    @SuppressLint("ResourceAsColor")
    @OnClick(value = {R.id.tab_index})
    @Nullable
    @Optional
    void onClick1(View v) {
        currentTag = "index";
        MyThemeUtil.initThemeLayout(indexIcon, indexDesc,this);
        foundIcon.setColorFilter(getResources().getColor(R.color.font));
        foundDesc.setTextColor(getResources().getColor(R.color.font));
        msgIcon.setColorFilter(getResources().getColor(R.color.font));
        msgDesc.setTextColor(getResources().getColor(R.color.font));
        shopIcon.setColorFilter(getResources().getColor(R.color.font));
        shopDesc.setTextColor(getResources().getColor(R.color.font));
        // The content switch comes after the restyling and uses the static host, so it depends on
        // onCreate having run.
        tabHost.setCurrentTabByTag(currentTag);

    }
    /**
     * Selects the "second" tab, using the same pattern as onClick1 but with foundIcon and
     * foundDesc themed.
     */
    @SuppressLint("ResourceAsColor")
    @OnClick(value = {R.id.tab_second})
    @Nullable
    @Optional
    void onClick2(View v) {
        currentTag = "second";
        indexIcon.setColorFilter(getResources().getColor(R.color.font));
        indexDesc.setTextColor(getResources().getColor(R.color.font));
        MyThemeUtil.initThemeLayout(foundIcon, foundDesc,this);
        msgIcon.setColorFilter(getResources().getColor(R.color.font));
        msgDesc.setTextColor(getResources().getColor(R.color.font));
        shopIcon.setColorFilter(getResources().getColor(R.color.font));
        shopDesc.setTextColor(getResources().getColor(R.color.font));
        tabHost.setCurrentTabByTag(currentTag);
    }

    /**
     * Selects the "three" tab, with msgIcon and msgDesc themed; msgIcon also carries the badge
     * bound in onCreate.
     */
    @OnClick(value = R.id.tab_three)
    @Nullable
    @Optional
    void onClick3(View v) {
        currentTag = "three";
        indexIcon.setColorFilter(getResources().getColor(R.color.font));
        indexDesc.setTextColor(getResources().getColor(R.color.font));
        foundIcon.setColorFilter(getResources().getColor(R.color.font));
        foundDesc.setTextColor(getResources().getColor(R.color.font));
       MyThemeUtil.initThemeLayout(msgIcon, msgDesc,this);
        shopIcon.setColorFilter(getResources().getColor(R.color.font));
        shopDesc.setTextColor(getResources().getColor(R.color.font));
        tabHost.setCurrentTabByTag(currentTag);
    }

    /**
     * The tag set here is "found", even though the button is tab_active and the themed views are
     * the shop ones. The tag must match the TabSpec in onCreate that hosts ShuiKaoHeActivity.
     */
    @OnClick(value = {R.id.tab_active})
    @Nullable
    @Optional
    void onClick4(View v) {
        currentTag = "found";

        indexIcon.setColorFilter(getResources().getColor(R.color.font));
        indexDesc.setTextColor(getResources().getColor(R.color.font));
        foundIcon.setColorFilter(getResources().getColor(R.color.font));
        foundDesc.setTextColor(getResources().getColor(R.color.font));
        msgIcon.setColorFilter(getResources().getColor(R.color.font));
        msgDesc.setTextColor(getResources().getColor(R.color.font));

       MyThemeUtil.initThemeLayout(shopIcon, shopDesc,this);
        tabHost.setCurrentTabByTag(currentTag);
    }

    /**
     * Re-applies the tab named by currentTag by calling its click handler with a null view. For
     * example, currentTag "three" runs onClick3, which selects the tab hosting
     * ShuiWarningInfoActivity. An unknown or null tag matches no branch, and both the bar and the
     * host stay unchanged.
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

    /**
     * Order matters here: the layout must be set before ButterKnife.bind looks up the views, and
     * setup must run before addTab. Each tab's content is a separate activity started from an
     * Intent, keyed by the same tag strings the click handlers use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_shui);
        initTheme();
        ButterKnife.bind(this);
        ExitManager.getInstance().addActivity(this);
        tabHost = getTabHost();
        tabHost.setup();
        tabHost.addTab(tabHost.newTabSpec("index").setIndicator("index").setContent(new Intent(this, SSShuJuStationActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("second").setIndicator("second").setContent(new Intent(this, ShuiWaterReportActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("three").setIndicator("three").setContent(new Intent(this, ShuiWarningInfoActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("found").setIndicator("found").setContent(new Intent(this,ShuiKaoHeActivity.class)));

        // The badge is attached to msgIcon, the icon of the "three" tab.
        new BadgeHelper(this).setBadgeType(0).setBadgeOverlap(true).bindToTargetView(msgIcon);
        // first warning poll after 3 seconds, then every 5 seconds
        handler.postDelayed(run, 3000);

    }

    private void RegistBrodCast() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("badge")) {
                    Log.d("MainZongActivity", "收到广播");
                    Bundle bundle = intent.getExtras();
                    String bCity = bundle.getString("badge");
                }
            }
        };
    }

    /**
     * Created during construction on the main thread, so run, and therefore getList, execute on
     * the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Polls and then re-posts itself. The cycle is not stopped in onPause, so it keeps running in
     * the background until onDestroy removes the callback.
     */
    private Runnable run = new Runnable() {

        @Override
        public void run() {
            getList();
            handler.postDelayed(this, 1000 * 5);
        }
    };
    /**
     * Posts the token and station code from DtUtil as a JSON body to GetStationWarningData. The
     * reply arrives in result together with that URL, which is how result recognises it.
     */
    public void getList() {
        JSONObject jo = new JSONObject();
        jo.put("token", DtUtil.getToken(MainShuiActivity.this));
        jo.put("stationCode", DtUtil.getStationyCode(MainShuiActivity.this));
        new MyhttpUtilIndex().post(MainShuiActivity.this, jo, MainShuiActivity.this, UrlUtil.GetStationWarningData, false);

    }
    /**
     * Runs on every return to the foreground. It re-applies the status bar color so a theme change
     * shows up, polls once immediately instead of waiting for the timer, and restyles the bar from
     * currentTag, which a broadcast may have changed in the meantime.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initTheme();
        getList();
        setTab();
        // The old receiver is unregistered first; otherwise registering a new instance would leave
        // two receivers active.
        if (recever != null) {
            unregisterReceiver(recever);
        }
        recever = new mRecever();
        IntentFilter filter = new IntentFilter();
        filter.addAction("bababa");
        this.registerReceiver(recever, filter);
    }

    /**
     * Lets other components switch tabs. An intent with action "bababa" and a "page" extra of
     * index, second, three or found sets currentTag and then replays setTab. If the extra is
     * missing, currentTag becomes null and setTab changes nothing.
     */
    public class mRecever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("bababa")) {
                MainShuiActivity.currentTag = intent.getStringExtra("page");
                setTab();
            }
        }
    }

    /**
     * Stops the polling loop so the Handler no longer posts work for this activity. The static
     * tabHost is cleared only while it is still this activity's own host, so destroying an older
     * instance after a newer onCreate leaves the newer host in place.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(run);
        if (tabHost == getTabHost()) {
            tabHost = null;
        }
        unregisterReceiver(recever);
    }

    /**
     * Sets only the text color, from a color resource id.
     */
    public void setBtn(TextView btn, int color, int tabId) {
        btn.setTextColor(getResources().getColor(color));

    }
    public static TabHost getTab() {

        return tabHost;

    }

    @Override
    protected void onPause() {

        super.onPause();
    }
    /**
     * Sees the back key for the whole window before any child screen does.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first ACTION_DOWN opens the dialog, so holding back doesn't stack
                // dialogs; the back key is consumed below, so only the dialog decides whether to exit.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getRepeatCount() == 0) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(
                            MainShuiActivity.this);
                    dialog.setTitle(getResources().getString(
                            R.string.friendship_tips));
                    dialog.setMessage(getResources().getString(
                            R.string.confirm_loginout));
                    dialog.setPositiveButton(
                            getResources().getString(R.string.confirm_ok),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    // Empties the "userinfo" preference first. It then calls
                                    // ExitManager's exit, finishes this activity and ends the
                                    // process with System.exit(0).
                                    SharedPreferencesUtils.setParam(
                                            MainShuiActivity.this, "userinfo",
                                            "");
                                    ExitManager.getInstance().exit();
                                    MainShuiActivity.this.finish();
                                    System.exit(0);

                                }
                            });
                    dialog.setNegativeButton(
                            getResources().getString(R.string.confirm_cancle),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                }
                            });
                    dialog.show();
                }
                return true;
        }

        // Every key other than back goes through normal dispatch.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Receives every MyhttpUtilIndex reply that was sent with this activity as the callback, but
     * only GetStationWarningData replies change anything. For example, {"success":false} hides
     * msg. A missing success key makes getBoolean return null, and the unboxing then throws; the
     * catch absorbs that, as it does unparsable JSON, and the view is left as it was.
     */
    @Override
    public void result(String result, String url) {
        try {
            JSONObject jo = JSONObject.parseObject(result);
            boolean success = jo.getBoolean("success");
            String msg = jo.getString("msg");
            if (success&&UrlUtil.GetStationWarningData.equals(url)) {
                this.msg.setVisibility(View.VISIBLE);
            } else if (!success&&UrlUtil.GetStationWarningData.equals(url)){
               this.msg.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the theme index from MyThemeUtil to a status bar color. Indexes 0 to 10 each have their
     * own color, and any other value falls back to biliPinkColor, the same color as 0.
     */
    private void initTheme() {
        switch (MyThemeUtil.getTheme(this)) {
            case 0:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.biliPinkColor));//通知栏所需颜色
                break;
            case 1:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.zhihuBlueColor));//通知栏所需颜色
                break;
            case 2:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.kuanGreenColor));//通知栏所需颜色
                break;
            case 3:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cloudRedColor));//通知栏所需颜色
                break;
            case 4:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.tengluoPurpleColor));//通知栏所需颜色
                break;
            case 5:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.seaBlueColor));//通知栏所需颜色
                break;
            case 6:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.grassGreenColor));//通知栏所需颜色
                break;
            case 7:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.coffeeBrownColor));//通知栏所需颜色
                break;
            case 8:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.lemonOrangeColor));//通知栏所需颜色
                break;
            case 9:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.startSkyGrayColor));//通知栏所需颜色
                break;
            case 10:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.nightActionbarColor));//通知栏所需颜色
                break;
            default:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.biliPinkColor));//通知栏所需颜色
                break;
        }

    }
}

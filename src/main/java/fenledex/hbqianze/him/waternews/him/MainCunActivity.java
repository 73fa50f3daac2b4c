/*
 * Runs a four-tab main screen whose TabHost hosts one child activity per tab, tagged "index",
 * "second", "three" and "found". The static currentTag records the selected tab. setTab maps that
 * tag to one of four click handlers; each handler highlights one icon/label pair, resets the other
 * three and switches the TabHost. Each resume reapplies the status-bar theme, reselects the tab
 * and registers a receiver whose "page" extra can change the tab later. The back key opens a
 * confirmation dialog that empties the stored "userinfo" entry and ends the process.
 */
package fenledex.hbqianze.him.waternews.him;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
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
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class MainCunActivity extends TabActivity implements MyhttpUtil.HttpCallBack {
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

    public MyhttpUtil http;
    private mRecever recever;

    public List<AppCompatActivity> subs = new ArrayList<>();
    /**
     * Static so that the static goWaterPublicActivity and getTab can reach it; it is assigned in
     * onCreate and stays null until then.
     */
    private static TabHost tabHost;
    /**
     * Static, so the selection outlives this activity instance. The default "index" makes the
     * first resume highlight the first tab. Any value other than the four tab tags, including
     * null, makes setTab change nothing.
     */
    public static String currentTag = "index";
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_cun);
        // Registers this activity with ExitManager, whose exit() the back-key dialog calls.
        ExitManager.getInstance().addActivity(this);
        initTheme();
        // Must follow setContentView, because the bound views are looked up in that layout; the
        // icon and label fields are null before this call.
        ButterKnife.bind(this);
        tabHost = getTabHost();
        tabHost.setup();
        //添加首页
        tabHost.addTab(tabHost.newTabSpec("index").setIndicator("index").setContent(new Intent(this, CunIndexActivity.class)));
        // These tags are the strings that currentTag, setTab and every setCurrentTabByTag call
        // rely on, so renaming one here means renaming it everywhere.
        tabHost.addTab(tabHost.newTabSpec("second").setIndicator("second").setContent(new Intent(this, CunBuyWaterActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("three").setIndicator("three").setContent(new Intent(this, CunWaterReportActivity.class)));
        // Kept in a static field so goWaterPublicActivity can reuse the same intent with its
        // "name" extra.
        waterPublicIntent = new Intent(MainCunActivity.this, WaterPublicActivity.class);
        waterPublicIntent.putExtra("name", "1");
        tabHost.addTab(tabHost.newTabSpec("found").setIndicator("found").setContent(waterPublicIntent));
    }

    private static Intent waterPublicIntent;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this activity always jumps to the "found" tab; the intent
        // itself is not read. The steps that follow repeat onClick4's highlighting.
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
     * Needs onCreate to have run first; before that, both waterPublicIntent and tabHost are null
     * and this throws NullPointerException. It sets "name" to "1" again and adds another tab spec
     * tagged "found" that uses the same intent.
     */
    public static void goWaterPublicActivity() {
        waterPublicIntent.putExtra("name", "1");
        tabHost.addTab(tabHost.newTabSpec("found").setIndicator("found").setContent(waterPublicIntent));
    }

    /**
     * 注册广播
     */
    private void RegistBrodCast() {
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("badge")) {
                    Log.d("MainZongActivity", "收到广播");
                    //获得推送内容
                    String extras = intent.getExtras().getString("badge");
                }

            }
        };
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reads the stored theme again on each resume, so a theme change made while this screen
        // was paused shows on return.
        initTheme();
        // Re-highlights from currentTag, which the receiver or other code may have changed while
        // this screen was paused.
        setTab();
        // drop the receiver from an earlier resume before registering a new one
        if (recever != null) unregisterReceiver(recever);
        recever = new mRecever();
        IntentFilter filter = new IntentFilter();
        // This action must match the string checked in mRecever.onReceive.
        filter.addAction("bababa");
        registerReceiver(recever, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(recever);

    }

    /**
     * Sends the stored tag to its handler with a null view; the handlers never read the view. For
     * example, "three" calls onClick3, which highlights msgIcon/msgDesc and shows the
     * CunWaterReportActivity tab.
     */
    public void setTab() {
        //设置选中状态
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
    @OnClick(R.id.tab_index)
    @Nullable
    @Optional
    void onClick1(View view) {
        // Each handler follows the same order: store the tag, pass the chosen icon/label pair to
        // MyThemeUtil.initThemeLayout, set the other three pairs to R.color.font, then switch the
        // host to the stored tag.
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

    @SuppressLint("ResourceAsColor")
    @OnClick(R.id.tab_second)
    @Nullable
    @Optional
    void onClick2(View view) {
        // The "second" tab highlights foundIcon/foundDesc, which are bound to the second_icon and
        // second_desc views.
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

    @OnClick(R.id.tab_three)
    @Nullable
    @Optional
    void onClick3(View view) {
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
     * The tab_active view selects the tag "found", and that tag highlights the shop pair.
     */
    @OnClick(R.id.tab_active)
    @Nullable
    @Optional
    void onClick4(View view) {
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

    public void setBtn(TextView btn, int id, int isactive) {
        btn.setTextColor(getResources().getColor(id));
    }

    /**
     * Returns null if no MainCunActivity has run onCreate yet.
     */
    public static TabHost getTab() {
        return tabHost;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int action = event.getAction();
        int keyCode = event.getKeyCode();
        if (action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // A repeat count of 0 means only the first press opens a dialog; holding the key down
            // does not stack several dialogs.
            if (event.getRepeatCount() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.friendship_tips));
                builder.setMessage(getResources().getString(R.string.confirm_loginout));
                builder.setPositiveButton(getResources().getString(R.string.confirm_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Empties the saved userinfo entry before the activities are
                                // closed.
                                SharedPreferencesUtils.setParam(MainCunActivity.this, "userinfo", "");
                                ExitManager.getInstance().exit();
                                finish();
                                // Ends the whole process after finishing this activity.
                                System.exit(0);
                            }

                        });
                builder.setNegativeButton(getResources().getString(R.string.confirm_cancle),
                        new DialogInterface.OnClickListener() {
                            // Cancel does nothing beyond the dialog's own dismissal.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });
                builder.show();
            }
        }

        // The back key is consumed here, so only the dialog decides whether to exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        // Only non-back keys get here, so they keep their normal handling.
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * An inner, non-static class, so it can call the activity's setTab.
     */
    public class mRecever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("bababa")) {

                // A broadcast with no "page" extra sets currentTag to null. setTab then matches no
                // tag, and the highlight and tab stay as they are, while later resumes also select
                // nothing.
                currentTag = intent.getStringExtra("page");
                setTab();
            }
        }
    }

    @Override
    public void result(String msg, String methcode) {
        // Expects msg to be a JSON object; getIntValue yields 0 when "Code" is absent.
        JSONObject object = JSONObject.parseObject(msg);
        int code = object.getIntValue("Code");
        String data = object.getString("msg");

    }

    /**
     * 更改主题色
     */

    private void initTheme() {
        int theme = MyThemeUtil.getTheme(MainCunActivity.this);
        // Values 1 to 10 each pick a fixed color, for example 3 gives cloudRedColor; any other
        // value, including 0, falls to biliPinkColor.
        switch (theme) {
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

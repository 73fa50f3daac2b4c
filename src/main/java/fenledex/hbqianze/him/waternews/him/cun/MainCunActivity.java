/*
 * Hosts four activity tabs, tagged index, second, three and found, under a custom bottom bar. Each
 * bar button stores its tag in currentTag, tints its own icon and label with the theme, greys the
 * rest and switches the TabHost. currentTag is the shared state: onResume replays it through
 * setTab, a "bababa" broadcast can change it, and onNewIntent forces "found". tabHost and intent2
 * are static so that goWaterPublicActivity and getTab can reach them. The back key exits only when
 * pressed twice within TIME_EXIT.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONObject;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.http.MyhttpUtil;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class MainCunActivity extends TabActivity implements MyhttpUtil.HttpCallBack {
    /**
     * Holds one of the four tags. setTab ignores any other value, including a null from a
     * broadcast that lacks "page".
     */
    public String currentTag = "index";
    public List<AppCompatActivity> subs = new ArrayList<>();


    @BindView(R.id.index_icon)
    ImageView indexIcon;
    @BindView(R.id.index_desc)
    TextView indexDesc;
    /**
     * foundIcon and foundDesc belong to the "second" tab, and shopIcon and shopDesc belong to the
     * "found" tab, as the click handlers show.
     */
    @BindView(R.id.second_icon)
    ImageView foundIcon;
    @BindView(R.id.second_desc)
    TextView foundDesc;

    @BindView(R.id.msg_icon)
    ImageView msgIcon;
    @BindView(R.id.msg_desc)
    TextView msgDesc;

    @BindView(R.id.shop_icon)
    ImageView shopIcon;
    @BindView(R.id.shop_desc)
    TextView shopDesc;

    /**
     * The intent for the "found" tab, opening WaterPublicActivity with name "1". It is static so
     * goWaterPublicActivity can reuse it.
     */
    private static Intent intent2;





    public MyhttpUtil http;

    /**
     * Static so other code can reach the host through getTab. It is null before the first onCreate
     * and after this activity is destroyed.
     */
    private static TabHost tabHost;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_cun);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);


        tabHost = getTabHost();
        tabHost.setup();
        // Tabs are added in the order index, second, three, found, and the tags must match the
        // strings used by setTab and the click handlers.
        tabHost.addTab(tabHost.newTabSpec("index").setIndicator("index").setContent(new Intent(this, CunIndexActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("second").setIndicator("second").setContent(new Intent(this, CunBuyWaterActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("three").setIndicator("three").setContent(new Intent(this, CunWaterReportActivity.class)));


        intent2 = new Intent(this, WaterPublicActivity.class);
        intent2.putExtra("name", "1");
        tabHost.addTab(tabHost.newTabSpec("found").setIndicator("found").setContent(intent2));

    }

    /**
     * Any new intent, whatever it contains, selects the found tab with the same colouring as
     * onClick4.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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

    /**
     * Adds another "found" tab from the static intent. onCreate must have run first, because both
     * intent2 and tabHost are set only there.
     */
    public static void goWaterPublicActivity() {
        intent2.putExtra("name", "1");
        tabHost.addTab(tabHost.newTabSpec("found").setIndicator("found").setContent(intent2));


    }


    private mRecever recever;

    private void RegistBrodCast() {

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals("badge")) {
                    Log.d("MainZongActivity", "收到广播");
                    String dataString = intent.getExtras().getString("badge");

                }
            }
        };

    }

    private BroadcastReceiver
            broadcastReceiver;


    @Override
    protected void onResume() {
        super.onResume();
        // The theme is applied before setTab so that the selected tab is tinted with the current
        // theme colours.
        MyThemeUtil.initTheme(this);
        setTab();
        // drop the receiver from an earlier resume before registering a new one
        if (recever != null) unregisterReceiver(recever);
        recever = new mRecever();
        IntentFilter intentFilter = new IntentFilter();
        // Only "bababa" is listened for, and its "page" extra names the tab to show.
        intentFilter.addAction("bababa");
        registerReceiver(recever, intentFilter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (recever != null) unregisterReceiver(recever);
        // The static reference is cleared only if it is still this activity's host, so a newer
        // instance keeps its own.
        if (tabHost == getTabHost()) {
            tabHost = null;
        }
    }

    public void setTab() {

        // The handlers are called with a null view, which is allowed because none of them reads
        // it.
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


    public class mRecever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast changes currentTag and redraws the bar and tab straight away.
            if (intent.getAction().equals("bababa")) {
                currentTag = intent.getStringExtra("page");
                setTab();

            }

        }

    }


    @Optional
    @OnClick({R.id.tab_index})
    void onClick1(View v) {
        currentTag = "index";

        // The selected pair gets the theme colour; each of the other three pairs is set to
        // R.color.font.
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
    @OnClick({R.id.tab_second})
    void onClick2(View v) {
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


    @Optional
    @OnClick({R.id.tab_three})
    void onClick3(View v) {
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
    @OnClick({R.id.tab_active})
    void onClick4(View v) {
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

    public void setBtn(TextView tv, int icor, int src) {
        tv.setTextColor(getResources().getColor(icor));
    }

    /**
     * Returns null before the first onCreate or after onDestroy.
     */
    public static TabHost getTab() {
        return tabHost;
    }


    @Override
    protected void onPause() {
        super.onPause();

    }


    /**
     * Time of the last back press that only showed the exit toast.
     */
    private long mBackPressed;

    @Override
    public void onBackPressed() {
        // Exits only when called within 2000 ms of the previous call or of a back key press
        // swallowed by dispatchKeyEvent. For example, a call at t and
        // another at t+1500 exits, while one at t+2500 only shows the toast again.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "再次返回退出应用", Toast.LENGTH_SHORT).show();
            mBackPressed = System.currentTimeMillis();
        }
    }

    @Override
    public void result(String josn, String url) {
        JSONObject object = JSONObject.parseObject(josn);
        // getIntValue yields 0 when "Code" is absent.
        int code = object.getIntValue("Code");
        String msg = object.getString("msg");

    }

    private long exitTime;

    /**
     * The same 2000 ms window serves both dispatchKeyEvent and onBackPressed.
     */
    private static final int TIME_EXIT = 2000;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back key-down more than 2000 ms after the last consumed one is swallowed, and both
        // timestamps are recorded. A key-down within 2000 ms reaches super and then onBackPressed,
        // which exits. For example, a press at t is consumed and a press at t+800 exits.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && (System.currentTimeMillis() - exitTime) > TIME_EXIT) {
            Toast.makeText(this, "再次点击返回键退出应用", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
            mBackPressed = exitTime;
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}

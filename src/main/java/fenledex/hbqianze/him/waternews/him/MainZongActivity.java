/*
 * Hosts a four-tab screen in one TabHost, where each tab runs a separate activity, and keeps a
 * custom bottom bar of icon/label pairs in step with the selected tab. The static currentTag stays
 * set for the life of the process. onCreate and onResume replay it through setTab, which calls the
 * matching click handler to recolour the bar and switch the TabHost. On each resume the screen
 * also posts the token and station code to a warning endpoint, and result shows or hides the msg
 * view from the reply's success flag. The back key is intercepted to ask for confirmation before
 * clearing the saved user info and ending the process.
 */
package fenledex.hbqianze.him.waternews.him;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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

@SuppressWarnings("deprecation")
public class MainZongActivity extends TabActivity implements MyhttpUtilIndex.HttpCallBack{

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
     * Shown when the last warning request returned success true and hidden when it returned false;
     * see result.
     */
    @BindView(R.id.msg)
    View msg;

    /**
     * Static, so the last chosen tab is kept across instances for the whole process; it must be
     * one of the four tags added in onCreate, or setTab selects nothing.
     */
    public static String currentTag = "index";

    /**
     * Static so that getTab can hand the host to other classes; it holds the host of the most
     * recently created instance.
     */
    private static TabHost tabHost;
    public MyhttpUtil http;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding searches this window's
        // view tree for the ids.
        setContentView(R.layout.activity_main_zong);

        // Colours the status bar before the views are bound; onResume repeats this so that a theme
        // changed elsewhere is applied on return.
        initTheme();
        ButterKnife.bind(this);
        tabHost = getTabHost();
        tabHost.setup();

        // Each tag string below is what currentTag and setTab compare against, so renaming one
        // means changing the matching click handler too.
        tabHost.addTab(
                tabHost.newTabSpec("index")
                        .setIndicator("index")
                        .setContent(new Intent(this, SSShuJuActivity.class)));
        tabHost.addTab(
                tabHost.newTabSpec("second")
                        .setIndicator("second")
                        .setContent(new Intent(this, WarningInfoActivity.class)));
        tabHost.addTab(
                tabHost.newTabSpec("three")
                        .setIndicator("three")
                        .setContent(new Intent(this, KaoHeZongActivity.class)));
        tabHost.addTab(
                tabHost.newTabSpec("found")
                        .setIndicator("found")
                        .setContent(new Intent(this, ShuiFeiSearchActivity.class)));


        // Restores the highlighted tab from currentTag, which starts as "index" on the first
        // launch.
        setTab();
    }



    private Handler handler = new Handler();
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            getList();
            handler.postDelayed(run,5000);
        }
    };

    /**
     * Sends the stored token and station code to the warning endpoint; the reply comes back
     * through result together with this URL, which is how result recognises it.
     */
    public void getList(){
        JSONObject json = new JSONObject();
        json.put("token", DtUtil.getToken(this));
        json.put("stationCode", DtUtil.getStationyCode(this));

        new MyhttpUtilIndex().post(this,json,this, UrlUtil.GetStationWarningData,false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initTheme();

        // Refreshes the warning indicator each time the screen returns to the foreground.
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
    }

    /**
     * Dispatches on currentTag by calling a click handler with a null view, which none of the
     * handlers reads; an unknown tag leaves both the bar and the current tab unchanged.
     */
    public void setTab(){
        if("index".equals(currentTag)){
            onClick1(null);

        }else if("second".equals(currentTag)){
            onClick2(null);
        }else if("three".equals(currentTag)){
            onClick3(null);
        }else if("found".equals(currentTag)){
            onClick4(null);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Optional
    @OnClick(R.id.tab_index)
    @Nullable
    void onClick1(View view){
        currentTag = "index";
        MyThemeUtil.initThemeLayout(indexIcon,indexDesc,MainZongActivity.this);
        foundIcon.setColorFilter(getResources().getColor(R.color.font));
        foundDesc.setTextColor(getResources().getColor(R.color.font));
        msgIcon.setColorFilter(getResources().getColor(R.color.font));
        msgDesc.setTextColor(getResources().getColor(R.color.font));
        shopIcon.setColorFilter(getResources().getColor(R.color.font));
        shopDesc.setTextColor(getResources().getColor(R.color.font));

        tabHost.setCurrentTabByTag(currentTag);
    }
    /**
     * Selects the "second" tab, whose highlight is the foundIcon/foundDesc pair bound to the
     * second_* ids.
     */
    @SuppressLint("ResourceAsColor")
    @Optional
    @OnClick(R.id.tab_second)
    @Nullable
    void onClick2(View view){
        currentTag = "second";

        // The next two lines then set the index pair to the font colour, so it ends up with the
        // plain icon filter and text colour.
        MyThemeUtil.initThemeLayout(indexIcon,indexDesc,MainZongActivity.this);
        indexIcon.setColorFilter(getResources().getColor(R.color.font));
        indexDesc.setTextColor(getResources().getColor(R.color.font));
        MyThemeUtil.initThemeLayout(foundIcon,foundDesc,MainZongActivity.this);
        msgIcon.setColorFilter(getResources().getColor(R.color.font));
        msgDesc.setTextColor(getResources().getColor(R.color.font));
        shopIcon.setColorFilter(getResources().getColor(R.color.font));
        shopDesc.setTextColor(getResources().getColor(R.color.font));

        tabHost.setCurrentTabByTag(currentTag);

    }

    /**
     * Selects the "three" tab and highlights the msgIcon/msgDesc pair.
     */
    @Optional
    @OnClick(R.id.tab_three)
    @Nullable
    void onClick3(View view){
        currentTag = "three";

        indexIcon.setColorFilter(getResources().getColor(R.color.font));
        indexDesc.setTextColor(getResources().getColor(R.color.font));
        foundIcon.setColorFilter(getResources().getColor(R.color.font));
        foundDesc.setTextColor(getResources().getColor(R.color.font));
        MyThemeUtil.initThemeLayout(msgIcon,msgDesc,MainZongActivity.this);
        shopIcon.setColorFilter(getResources().getColor(R.color.font));
        shopDesc.setTextColor(getResources().getColor(R.color.font));

        tabHost.setCurrentTabByTag(currentTag);
    }

    /**
     * Selects the "found" tab, which runs ShuiFeiSearchActivity, and highlights the
     * shopIcon/shopDesc pair.
     */
    @Optional
    @OnClick(R.id.tab_active)
    @Nullable
    void onClick4(View view){
        currentTag = "found";
        indexIcon.setColorFilter(getResources().getColor(R.color.font));
        indexDesc.setTextColor(getResources().getColor(R.color.font));
        foundIcon.setColorFilter(getResources().getColor(R.color.font));
        foundDesc.setTextColor(getResources().getColor(R.color.font));
        msgIcon.setColorFilter(getResources().getColor(R.color.font));
        msgDesc.setTextColor(getResources().getColor(R.color.font));
        MyThemeUtil.initThemeLayout(shopIcon,shopDesc,MainZongActivity.this);

        tabHost.setCurrentTabByTag(currentTag);
    }


    public void setBtn(TextView textView,int color,int res){
        textView.setTextColor(getResources().getColor(color));
    }

    /**
     * Returns the static host, which stays null until some instance has run onCreate.
     */
    public static TabHost getTab(){
        return tabHost;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Only the key-down with a repeat count of zero opens the dialog, so holding back does not
        // stack several dialogs.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    //点击返回键时的逻辑
                    if(0 == event.getRepeatCount()){
                        AlertDialog.Builder ab = new AlertDialog.Builder(MainZongActivity.this);
                        ab.setTitle(getResources().getString(R.string.friendship_tips));
                        ab.setMessage(getResources().getString(R.string.confirm_loginout));
                        ab.setPositiveButton(getResources().getString(R.string.confirm_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clears the stored user info before exiting, so the next launch
                                // finds an empty "userinfo" value.
                                SharedPreferencesUtils.setParam(MainZongActivity.this,"userinfo","");

                                ExitManager.getInstance().exit();
                                MainZongActivity.this.finish();
                                // Ends the process after finishing, so the static currentTag and
                                // tabHost do not outlive the exit.
                                System.exit(0);
                            }
                        });
                        // Cancel does nothing beyond the dialog's default dismissal.
                        ab.setNegativeButton(getResources().getString(R.string.confirm_cancle), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        ab.show();

                    }
                    break;
            }
        }

        // The back key is consumed here, so only the dialog decides whether to exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void result(String s, String url) {
        try {
            // If the reply is not JSON or has no "success" key, the exception (a null Boolean
            // unboxed to boolean) is caught below and msg keeps its previous visibility.
            JSONObject json = JSONObject.parseObject(s);
            boolean flag = json.getBoolean("success");

            json.getString("msg");
            // Replies for any other URL are ignored.
            if(flag && UrlUtil.GetStationWarningData.equals(url)){
                msg.setVisibility(View.VISIBLE);
            }else if(!flag && UrlUtil.GetStationWarningData.equals(url)){
                msg.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Maps the stored theme numbers 1 to 10 to status bar colours; any other number falls through
     * to biliPinkColor.
     */
    private void initTheme() {
        switch(MyThemeUtil.getTheme(MainZongActivity.this)){
            case 1:
                StatusBarCompat.setStatusBarColor(MainZongActivity.this ,  getResources().getColor(R.color.zhihuBlueColor));
                break;
            case 2:
                StatusBarCompat.setStatusBarColor(MainZongActivity.this ,  getResources().getColor(R.color.kuanGreenColor));
                break;
            case 3:
                StatusBarCompat.setStatusBarColor(MainZongActivity.this ,  getResources().getColor(R.color.cloudRedColor));
                break;
            case 4:
                StatusBarCompat.setStatusBarColor(MainZongActivity.this ,  getResources().getColor(R.color.tengluoPurpleColor));
                break;
            case 5:
                StatusBarCompat.setStatusBarColor(MainZongActivity.this ,  getResources().getColor(R.color.seaBlueColor));
                break;
            case 6:
                StatusBarCompat.setStatusBarColor(MainZongActivity.this ,  getResources().getColor(R.color.grassGreenColor));
                break;
            case 7:
                StatusBarCompat.setStatusBarColor(MainZongActivity.this ,  getResources().getColor(R.color.coffeeBrownColor));
                break;
            case 8:
                StatusBarCompat.setStatusBarColor(MainZongActivity.this ,  getResources().getColor(R.color.lemonOrangeColor));
                break;
            case 9:
                StatusBarCompat.setStatusBarColor(MainZongActivity.this ,  getResources().getColor(R.color.startSkyGrayColor));
                break;
            case 10:
                StatusBarCompat.setStatusBarColor(MainZongActivity.this ,  getResources().getColor(R.color.nightActionbarColor));
                break;
            default:
                StatusBarCompat.setStatusBarColor(MainZongActivity.this ,  getResources().getColor(R.color.biliPinkColor));

        }
    }
}

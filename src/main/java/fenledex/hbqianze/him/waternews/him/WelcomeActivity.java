/*
 * Launch screen that applies a saved base URL and then routes the user. On first run it shows the
 * consent popup; otherwise it schedules start after one second. start goes to LoginActivity when
 * no token is stored, or else calls chooseMain with the stored user type. It then finishes itself.
 */
package fenledex.hbqianze.him.waternews.him;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.detong.apputils.utils.Common;
import com.detong.apputils.utils.SharedPreferencesUtils;
import com.lxj.xpopup.XPopup;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.http.UrlUtil;

public class WelcomeActivity extends BaseActivity {

    private final Handler mHandler = new Handler();
    /**
     * Kept as a field so onDestroy can remove exactly this pending callback.
     */
    private final Runnable mStartRunnable = this::start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before any content is set, so it precedes setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ExitManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        String URL = SharedPreferencesUtils.getStringValue(this, "URL", "");
        // An empty value means none was saved, and the default base URL stays in use.
        if (!URL.equals("")) {
            UrlUtil.setBaseUrl(URL);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Defaults to false, so a fresh install shows the popup until the user agrees.
        Boolean is_first = (Boolean) SharedPreferencesUtils.getParam(this, "is_first", false);
        if (!is_first){//第一次打开显示协议弹窗
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(new TipsBottomPopView(this))
                    .show();
        }else {
            mHandler.postDelayed(mStartRunnable, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Prevents a delayed start from opening another screen after this one is destroyed.
        mHandler.removeCallbacks(mStartRunnable);
        super.onDestroy();
    }

    public void start() {
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        if (token == null || Common.isNull(String.valueOf(token))) {
            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
        } else {
            try {
                // A stored value that is not an Integer makes this cast throw and falls back to
                // login; a missing value passes -1 to chooseMain.
                int usertypes = (Integer) SharedPreferencesUtils.getParam(WelcomeActivity.this, "usertype", -1);
                chooseMain(usertypes);
            } catch (Exception e) {
                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
            }
        }
        // Finishing on every path keeps Back from returning to the welcome screen.
        this.finish();
    }
}

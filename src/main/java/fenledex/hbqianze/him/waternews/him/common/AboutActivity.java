/*
 * Shows the about/contact screen: it inflates the layout, themes the top bar, registers itself
 * with ExitManager, fills the version text from SystemUtil.getVersionName and closes itself when
 * the back image is tapped.
 */
package fenledex.hbqianze.him.waternews.him.common;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;
import fenledex.hbqianze.him.waternews.utils.SystemUtil;

/**
 * 关于我们/联系我们
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_him_call_me);
        TextView version = findViewById(R.id.version);
        RelativeLayout top = findViewById(R.id.top);
        ImageView back = findViewById(R.id.back);
        MyThemeUtil.initTheme(this, top);
        // Registering here lets the shared ExitManager reach this screen along with the app's
        // other registered activities.
        ExitManager.getInstance().addActivity(this);
        version.setText(SystemUtil.getVersionName(this));
        back.setOnClickListener(v -> finish());
    }
}

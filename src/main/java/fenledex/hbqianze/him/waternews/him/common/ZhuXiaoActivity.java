/*
 * Opens a simple activity: ButterKnife binds its layout, its header gets the app theme and it is
 * added to ExitManager's shared instance.
 */
package fenledex.hbqianze.him.waternews.him.common;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenledex.hbqianze.him.waternews.R;
import fenledex.hbqianze.him.waternews.him.BaseActivity;
import fenledex.hbqianze.him.waternews.him.ExitManager;
import fenledex.hbqianze.him.waternews.utils.MyThemeUtil;

public class ZhuXiaoActivity extends BaseActivity {
    @BindView(R.id.top)        RelativeLayout top;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhu_xiao);
        // Binding must come before initTheme, because top stays null until ButterKnife fills it.
        ButterKnife.bind(this);
        MyThemeUtil.initTheme(this,top);
        ExitManager.getInstance().addActivity(this);
        initView();
    }

    /**
     * Has no body, so the last call in onCreate does nothing.
     */
    private void initView() {

    }
}

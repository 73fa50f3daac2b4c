/*
 * Base for the full-screen menu popups. A subclass inflates its layout through getLayoutId and
 * then calls initialization, which runs the subclass's initView to bind its views. getLayoutId
 * sizes and styles the window. showAsDropDown trims the height on newer platforms so the window
 * ends at the screen bottom. The empty result callback lets subclasses ignore HTTP replies unless
 * they override it.
 */
package fenledex.hbqianze.him.waternews.view.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import fenledex.hbqianze.him.waternews.http.MyhttpUtil;

public abstract class BasePopupWindow extends PopupWindow implements MyhttpUtil.HttpCallBack {
    /**
     * 初始化
     */
    public void initialization() {
        // initView reads the layout, so subclasses call this only after getLayoutId has set their
        // content view.
        initView();
    }

    /**
     * 公共配置方法
     */
    public View getLayoutId(Context mContext,Activity mActivity, int Idlayout){
        // Inflated with a null parent, so the root's own layout params are dropped and the window
        // size set below decides the size.
        View conentView = ((LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE )).inflate(Idlayout, null);

        int H = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        int W = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(conentView);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions unless
        // showAsDropDown later changes the height.
        this.setWidth(-1);
        this.setHeight(-1);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        Drawable mBackground = conentView.getBackground();
        this.update();
        // mutate gives this view its own drawable state, so setAlpha does not alter other views
        // sharing the background resource; the layout root must declare a background.
        mBackground.mutate();

        // Alpha runs from 0 to 255, so 100 leaves the background about 39 percent opaque.
        mBackground.setAlpha(100);
        this.update();
        return conentView;
    }

    /**
     * 初始化视图
     */
    public abstract void initView();

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {//7.0以上
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height is the space from the anchor's visible bottom to the screen bottom: with
            // a 1920-pixel display and an anchor ending at 200, the height is 1720. Below level 24
            // the height stays -1.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;

            this.setHeight(h);
        }

        super.showAsDropDown(anchor);
    }

    @Override
    public void result(String message, String url) {

    }
}

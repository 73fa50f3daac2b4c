/*
 * Base for popups that also receive HTTP replies: a subclass calls initialization, which runs its
 * initView, and can build its content with getLayoutId, which inflates a layout and makes the
 * popup full size, focusable, closable by an outside touch and translucent. showAsDropDown is
 * overridden so that on newer platforms the popup's height stops at the screen bottom below its
 * anchor.
 */
package fenledex.hbqianze.him.waternews.him.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import fenledex.hbqianze.him.waternews.http.MyhttpUtil;

public abstract class BasePopupWindow extends PopupWindow implements MyhttpUtil.HttpCallBack {


    /**
     * 初始化界面
     */
    public void initialization() {

        initView();
    }

    /**
     * Subclasses look up their views and set listeners here; it runs each time initialization is
     * called.
     */
    public abstract void initView();


    /**
     * Empty default, so a subclass that sends no requests need not implement the callback.
     */
    @Override
    public void result(String x, String url) {

    }

    /**
     * 返回一个加载好的view
     *
     * @param mContext
     * @param mActivity
     * @param res
     * @return View
     */
    @SuppressLint("InflateParams")
    public View getLayoutId(Context mContext, Activity mActivity, int res) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = inflater.inflate(res, null);
        int h = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        int w = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        // 设置布局
        this.setContentView(mMenuView);
        // 设置弹窗的宽度和高度
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // 设置弹窗可获取焦点
        this.setFocusable(true);
        // 设置弹窗外部可点击
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // The layout's root must have a background, or getBackground returns null and this throws;
        // mutate keeps the alpha of 100 (of 255) off other views sharing that drawable.
        mMenuView.getBackground().mutate().setAlpha(100);
        this.update();

        return mMenuView;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect anchorRect = new Rect();
            anchor.getGlobalVisibleRect(anchorRect);
            // With a 1920-pixel display and an anchor whose visible bottom is at 300, the popup
            // becomes 1620 pixels tall.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - anchorRect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

}

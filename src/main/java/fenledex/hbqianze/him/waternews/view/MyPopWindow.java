package fenledex.hbqianze.him.waternews.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a view, which may dim the screen behind it while it shows.
 */
public class MyPopWindow {
    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private boolean backgroundDark;
    private float bgDarkAlpha = 0.7f;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    private boolean outsideTouchableDismiss = true;

    private MyPopWindow(Context context) {
        this.context = context;
    }

    /** A dimmed popup in the middle of the screen, as the login screen's server popup shows. */
    public static MyPopWindow show(Context context, View contentView, View parent) {
        return new PopupWindowBuilder(context).setView(contentView).enableBackgroundDark(true).setBgDarkAlpha(0.7f)
                .setFocusable(true).setOutsideTouchable(true).enableOutsideTouchableDissmiss(true).create()
                .showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public MyPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    private MyPopWindow build() {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(focusable);
        popupWindow.setOutsideTouchable(outsideTouchable && outsideTouchableDismiss);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (backgroundDark) {
            setWindowAlpha(bgDarkAlpha);
            popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        }
        return this;
    }

    public static class PopupWindowBuilder {
        private final MyPopWindow window;

        public PopupWindowBuilder(Context context) {
            window = new MyPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            window.contentView = view;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            window.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            window.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            window.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            window.outsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            window.outsideTouchableDismiss = dismiss;
            return this;
        }

        public MyPopWindow create() {
            return window.build();
        }
    }
}

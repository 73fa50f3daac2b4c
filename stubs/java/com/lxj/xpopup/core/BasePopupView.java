// A small stand-in for XPopup (com.lxj.xpopup), written from this app's calls:
// the base of every popup: a full-window view shown as the content of a translucent Dialog,
// holding the popup's own layout (getImplLayoutId) in a content frame that subclasses place.
// A tap outside the content or Back closes it; it closes too when its host lifecycle ends.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = Color.argb(0x7F, 0, 0, 0);

    public PopupInfo popupInfo;
    protected final FrameLayout popupContentView;
    private final LifecycleRegistry lifecycleRegistry;
    private View implView;
    private boolean created;
    private Dialog dialog;
    private Lifecycle observedHost;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) destroy();
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupInfo = new PopupInfo();
        popupInfo.borderRadius = XPopupUtils.dp2px(context, 15);
        lifecycleRegistry = new LifecycleRegistry(this);
        popupContentView = new ContentFrame(context);
        popupContentView.setClickable(true);
        addView(popupContentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setWillNotDraw(false);
    }

    /** The layout of the popup's own content; 0 = none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Inflates getImplLayoutId() into the content frame (once). */
    protected void addInnerContent() {
        if (implView != null) return;
        int layout = getImplLayoutId();
        if (layout == 0) return;
        implView = LayoutInflater.from(getContext()).inflate(layout, popupContentView, false);
        popupContentView.addView(implView);
    }

    /** The view inflated from getImplLayoutId(). */
    public View getPopupImplView() {
        return implView;
    }

    /** Called once, before the popup is shown the first time; the content is inflated by then. */
    protected void onCreate() {
    }

    /** Largest height of the content in px; 0 = no limit. */
    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** Largest width of the content in px; 0 = no limit. */
    protected int getMaxWidth() {
        // This stub always returns 0, so width is never limited; the library returns the maxWidth
        // set on the builder.
        return 0;
    }

    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    /** Where the content frame sits in the window; subclasses change gravity and size. */
    protected void placeContent(LayoutParams lp) {
        lp.width = LayoutParams.WRAP_CONTENT;
        lp.height = LayoutParams.WRAP_CONTENT;
        lp.gravity = android.view.Gravity.CENTER;
    }

    /** Dims the window behind the content. */
    protected void drawShadow(Canvas canvas) {
        if (popupInfo.hasShadowBg) canvas.drawColor(SHADOW_COLOR);
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return this;
        if (dialog != null && dialog.isShowing()) return this;
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) return this;
        if (!created) {
            created = true;
            addInnerContent();
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
            observeHost(activity);
        }
        LayoutParams lp = (LayoutParams) popupContentView.getLayoutParams();
        placeContent(lp);
        popupContentView.setLayoutParams(lp);

        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        Dialog shown = dialog;
        dialog.setOnDismissListener(d -> onDialogGone(shown));
        // The popup appears at once with no animation, and dismiss removes it at once; the library
        // animates the content and the shadow in and out.
        dialog.show();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private void onDialogGone(Dialog gone) {
        if (gone != dialog) return;
        dialog = null;
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    private void destroy() {
        dismiss();
        if (observedHost != null) observedHost.removeObserver(hostObserver);
        observedHost = null;
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    private void observeHost(Activity activity) {
        Lifecycle host = popupInfo.hostLifecycle;
        if (host == null && activity instanceof LifecycleOwner) host = ((LifecycleOwner) activity).getLifecycle();
        if (host != null) {
            observedHost = host;
            host.addObserver(hostObserver);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        drawShadow(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect r = new Rect();
            popupContentView.getHitRect(r);
            if (popupInfo.isDismissOnTouchOutside && !r.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    protected static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The content frame: keeps the content within getMaxWidth() / getMaxHeight(). */
    private final class ContentFrame extends FrameLayout {
        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
        }

        private int limit(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }
}

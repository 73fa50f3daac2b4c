// A small stand-in for StateLayout (com.drake.statelayout), written from this app's calls:
// a FrameLayout that switches between its own children (content) and the loading, empty and
// error layouts set in StateConfig.
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Switches this FrameLayout between its own inflated children (content) and loading, empty and
 * error views, each built on first use and then cached. Unlike the library's StateLayout, which
 * can also take these layouts per view from its own attributes or properties, this stub reads them
 * only from StateConfig. When StateConfig has no layout for a state, it shows a plain ProgressBar
 * or TextView instead.
 */
public class StateLayout extends FrameLayout {
    private final Map<Status, View> stateViews = new EnumMap<>(Status.class);
    private final List<View> contentViews = new ArrayList<>();
    private Status status = Status.CONTENT;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collectContent();
    }

    private void collectContent() {
        if (!contentViews.isEmpty()) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!stateViews.containsValue(child)) contentViews.add(child);
        }
    }

    public void showLoading() { show(Status.LOADING, null); }

    public void showLoading(Object tag) { show(Status.LOADING, tag); }

    public void showEmpty() { show(Status.EMPTY, null); }

    public void showEmpty(Object tag) { show(Status.EMPTY, tag); }

    public void showError() { show(Status.ERROR, null); }

    public void showError(Object tag) { show(Status.ERROR, tag); }

    public void showContent() { show(Status.CONTENT, null); }

    public void showContent(Object tag) { show(Status.CONTENT, tag); }

    private void show(Status target, Object tag) {
        collectContent();
        StateChangedHandler handler = StateConfig.INSTANCE.stateChangedHandler;
        if (target != status) {
            for (View v : viewsOf(status)) handler.onRemove(this, v, status, tag);
        }
        status = target;
        for (View v : viewsOf(target)) handler.onAdd(this, v, target, tag);
        if (target == Status.ERROR && StateConfig.INSTANCE.onError != null) {
            StateConfig.INSTANCE.onError.invoke(stateView(Status.ERROR), tag);
        }
    }

    private List<View> viewsOf(Status s) {
        if (s == Status.CONTENT) return new ArrayList<>(contentViews);
        List<View> one = new ArrayList<>(1);
        one.add(stateView(s));
        return one;
    }

    private View stateView(Status s) {
        View v = stateViews.get(s);
        if (v != null) return v;
        int layout = layoutOf(s);
        if (layout != NO_ID && layout != 0) {
            v = LayoutInflater.from(getContext()).inflate(layout, this, false);
        } else {
            v = fallbackView(s);
        }
        stateViews.put(s, v);
        return v;
    }

    private int layoutOf(Status s) {
        StateConfig c = StateConfig.INSTANCE;
        switch (s) {
            case LOADING: return c.loadingLayout;
            case EMPTY: return c.emptyLayout;
            case ERROR: return c.errorLayout;
            default: return NO_ID;
        }
    }

    /** Used only when no layout is configured for the state. */
    private View fallbackView(Status s) {
        View v;
        if (s == Status.LOADING) {
            v = new ProgressBar(getContext());
        } else {
            TextView tv = new TextView(getContext());
            tv.setText(s == Status.EMPTY ? "暂无数据" : "加载失败");
            v = tv;
        }
        v.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return v;
    }
}

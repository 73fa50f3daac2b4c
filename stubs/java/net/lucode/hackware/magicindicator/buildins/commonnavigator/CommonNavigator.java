// A small stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from this app's calls:
// a row of title views from a CommonNavigatorAdapter (scrollable, or sharing the width in adjust
// mode) with the adapter's indicator drawn over it; follows the pager's events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private boolean built;

    private int totalCount;
    private int currentIndex;
    private int scrollState = ViewPager2.SCROLL_STATE_IDLE;
    private float lastOffsetSum;
    private float[] enterPercents = new float[0];
    private boolean[] selected = new boolean[0];

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * This stub builds the titles as soon as an adapter is set, whereas the library's
     * CommonNavigator leaves the first build to onAttachToMagicIndicator.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            build();
        } else {
            removeAllViews();
            built = false;
        }
    }

    /** In adjust mode the titles share the navigator's width instead of scrolling. */
    public boolean isAdjustMode() {
        return adjustMode;
    }

    /**
     * This stub rebuilds an already built navigator when the mode changes; the library's setter
     * only stores the flag, so there it has to be set before the navigator is attached.
     */
    public void setAdjustMode(boolean adjustMode) {
        if (this.adjustMode == adjustMode) return;
        this.adjustMode = adjustMode;
        if (built) build();
    }

    // ------------------------------------------------------------------ building

    private void build() {
        removeAllViews();
        built = true;
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout indicatorContainer = new FrameLayout(context);
        content.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        totalCount = adapter != null ? adapter.getCount() : 0;
        if (currentIndex >= totalCount) currentIndex = Math.max(0, totalCount - 1);
        enterPercents = new float[totalCount];
        selected = new boolean[totalCount];
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (!(title instanceof View)) continue;
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
        }
        indicator = adapter != null ? adapter.getIndicator(context) : null;
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Start from a settled state on the current page.
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == currentIndex) {
                title.onEnter(i, totalCount, 1f, false);
                title.onSelected(i, totalCount);
                enterPercents[i] = 1f;
                selected[i] = true;
            } else {
                title.onLeave(i, totalCount, 1f, false);
                title.onDeselected(i, totalCount);
            }
        }
        if (indicator != null) indicator.onPageSelected(currentIndex);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) return;
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData d = new PositionData();
            d.mLeft = v.getLeft();
            d.mTop = v.getTop();
            d.mRight = v.getRight();
            d.mBottom = v.getBottom();
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                Paint paint = tv.getPaint();
                int textWidth = (int) Math.min(paint.measureText(String.valueOf(tv.getText())), v.getWidth());
                d.mContentLeft = d.mLeft + (v.getWidth() - textWidth) / 2;
                d.mContentRight = d.mContentLeft + textWidth;
            } else {
                d.mContentLeft = d.mLeft;
                d.mContentRight = d.mRight;
            }
            positions.add(d);
        }
        if (indicator != null) indicator.onPositionDataProvide(new ArrayList<>(positions));
        if (changed && scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            onPageScrolled(currentIndex, 0f, 0);
        }
    }

    // ------------------------------------------------------------------ pager events

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) return;
        float sum = position + positionOffset;
        boolean leftToRight = sum >= lastOffsetSum;
        lastOffsetSum = sum;
        for (int i = 0; i < totalCount && i < titleContainer.getChildCount(); i++) {
            float target = i == position ? 1f - positionOffset : (i == position + 1 ? positionOffset : 0f);
            float last = enterPercents[i];
            if (target == last) continue;
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (target > last) title.onEnter(i, totalCount, target, leftToRight);
            else title.onLeave(i, totalCount, 1f - target, leftToRight);
            enterPercents[i] = target;
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        followScroll(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        if (titleContainer == null || position < 0 || position >= totalCount) return;
        currentIndex = position;
        for (int i = 0; i < totalCount && i < titleContainer.getChildCount(); i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position && !selected[i]) {
                title.onSelected(i, totalCount);
                selected[i] = true;
            } else if (i != position && selected[i]) {
                title.onDeselected(i, totalCount);
                selected[i] = false;
            }
        }
        if (indicator != null) indicator.onPageSelected(position);
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    /** Keeps the current title in the middle of a scrolling navigator. */
    private void followScroll(int position, float offset) {
        // This stub always jumps with scrollTo so the title is centred; it has no setters for
        // follow-touch, smooth scrolling or a scroll pivot, which the library's CommonNavigator
        // offers.
        if (scrollView == null || positions.isEmpty() || position < 0 || position >= positions.size()) return;
        PositionData cur = positions.get(position);
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float center = cur.horizontalCenter() + (next.horizontalCenter() - cur.horizontalCenter()) * offset;
        scrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }

    @Override
    public void onAttachToMagicIndicator() {
        // This stub builds only if it has not built yet, whereas the library's CommonNavigator
        // rebuilds on every attach.
        if (!built && adapter != null) build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}

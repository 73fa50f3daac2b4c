// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// the base of the chart views: data, description, legend, offsets, highlights and the
// y animation; subclasses draw the data in drawChart.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Holds a chart view's data, description, legend, extra offsets, selection and the y-animation
 * phase. In onDraw it either writes a no-data message or hands the canvas to the subclass's
 * drawChart and then draws the description. The legend is split into rows that subclasses measure
 * with legendHeight and paint with drawLegend. Unlike MPAndroidChart, this stub has no touch, drag
 * or zoom handling, so the friction coefficient is only stored and read back.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected Highlight[] mHighlights;
    protected float mPhaseY = 1f;
    private float dragDecelerationFrictionCoef = 0.9f;
    private ValueAnimator animator;
    protected OnChartValueSelectedListener mSelectionListener;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        mHighlights = null;
        notifyDataSetChanged();
    }

    /** Drops the data and the selection. */
    public void clear() {
        mData = null;
        mHighlights = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes the data ranges and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description != null ? description : new Description();
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Extra room (dp) around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
        invalidate();
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** Marks these values as selected; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        mHighlights = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    /** Told when a tap selects a value or clears the selection. */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        // Only stored here: nothing in this stub reports taps to it, whereas in MPAndroidChart a
        // tap that selects or clears a value calls this listener.
        mSelectionListener = listener;
    }

    /** Grows the values from 0 to their size over durationMillis. */
    public void animateY(int durationMillis) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        mPhaseY = 0f;
        animator.start();
    }

    protected boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data that is present but has zero entries also gets the no-data message here.
        // MPAndroidChart's Chart shows that message only when the data is null.
        if (isEmpty()) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        drawDescription(canvas);
    }

    protected abstract void drawChart(Canvas canvas);

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) return;
        mTextPaint.setTypeface(mDescription.getTypeface());
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - dp(mExtraRight) - dp(5),
                getHeight() - dp(mExtraBottom) - dp(mDescription.getYOffset()), mTextPaint);
    }

    // ------------------------------------------------------------------ legend

    /** One legend row item. */
    protected static final class LegendItem {
        final String label;
        final int color;

        LegendItem(String label, int color) {
            this.label = label;
            this.color = color;
        }
    }

    private void legendPaint() {
        mTextPaint.setTypeface(mLegend.getTypeface());
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    private float itemWidth(LegendItem item) {
        float form = mLegend.getForm() == Legend.LegendForm.NONE ? 0 : dp(8) + dp(5);
        return form + (item.label == null ? 0 : mTextPaint.measureText(item.label));
    }

    /** Splits the items into rows that fit width. */
    private java.util.List<java.util.List<LegendItem>> legendRows(List<LegendItem> items, float width) {
        legendPaint();
        java.util.List<java.util.List<LegendItem>> rows = new java.util.ArrayList<>();
        java.util.List<LegendItem> row = new java.util.ArrayList<>();
        float used = 0;
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        for (LegendItem item : items) {
            float w = itemWidth(item) + dp(mLegend.getXEntrySpace());
            if (!row.isEmpty() && (vertical || (mLegend.isWordWrapEnabled() && used + w > width))) {
                rows.add(row);
                row = new java.util.ArrayList<>();
                used = 0;
            }
            row.add(item);
            used += w;
        }
        if (!row.isEmpty()) rows.add(row);
        return rows;
    }

    private float rowHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return fm.descent - fm.ascent + dp(mLegend.getYEntrySpace());
    }

    /** Height the legend takes outside the chart area (0 when drawn inside or disabled). */
    protected float legendHeight(List<LegendItem> items, float width) {
        if (!mLegend.isEnabled() || items.isEmpty() || mLegend.isDrawInsideEnabled()
                || mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER) return 0;
        return legendRows(items, width).size() * rowHeight() + dp(mLegend.getYOffset());
    }

    /** Draws the legend into the bounds (left/right edges, and top or bottom per its alignment). */
    protected void drawLegend(Canvas canvas, List<LegendItem> items, RectF bounds) {
        if (!mLegend.isEnabled() || items.isEmpty()) return;
        java.util.List<java.util.List<LegendItem>> rows = legendRows(items, bounds.width());
        float rh = rowHeight();
        float total = rows.size() * rh;
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP: top = bounds.top + dp(mLegend.getYOffset()); break;
            case CENTER: top = bounds.centerY() - total / 2f; break;
            default: top = bounds.bottom - dp(mLegend.getYOffset()) - total;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float form = dp(8);
        for (java.util.List<LegendItem> row : rows) {
            float rowWidth = 0;
            for (LegendItem item : row) rowWidth += itemWidth(item) + dp(mLegend.getXEntrySpace());
            rowWidth -= dp(mLegend.getXEntrySpace());
            float x;
            switch (mLegend.getHorizontalAlignment()) {
                case CENTER: x = bounds.centerX() - rowWidth / 2f; break;
                case RIGHT: x = bounds.right - rowWidth; break;
                default: x = bounds.left;
            }
            float baseline = top - fm.ascent;
            float cy = top + (fm.descent - fm.ascent) / 2f;
            for (LegendItem item : row) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(item.color);
                switch (mLegend.getForm()) {
                    case NONE:
                    case EMPTY:
                        break;
                    case CIRCLE:
                        canvas.drawCircle(x + form / 2f, cy, form / 2f, mPaint);
                        break;
                    case LINE:
                        mPaint.setStrokeWidth(dp(3));
                        canvas.drawLine(x, cy, x + form, cy, mPaint);
                        break;
                    default:
                        canvas.drawRect(x, cy - form / 2f, x + form, cy + form / 2f, mPaint);
                }
                if (mLegend.getForm() != Legend.LegendForm.NONE) x += form + dp(5);
                if (item.label != null) {
                    canvas.drawText(item.label, x, baseline, mTextPaint);
                    x += mTextPaint.measureText(item.label);
                }
                x += dp(mLegend.getXEntrySpace());
            }
            top += rh;
        }
    }
}

// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// a pie chart: slices (with gaps, a hole and centre text) and their values inside the slices or
// outside on leader lines, drawn on a Canvas; a tap selects a slice, which moves out.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private float entryLabelTextSize = 13f;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;

    private final RectF circle = new RectF();
    private final Path path = new Path();
    private float centerX, centerY, radius;
    private float[] startAngles = new float[0], sweepAngles = new float[0];

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Draw each value as its percentage of the total. */
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; invalidate(); }

    /** Draw the entries' labels on the slices. */
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; invalidate(); }

    /** dp */
    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; invalidate(); }

    public CharSequence getCenterText() { return centerText; }

    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; invalidate(); }

    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; invalidate(); }

    public boolean isDrawHoleEnabled() { return drawHole; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; invalidate(); }

    public void setHoleColor(int color) { holeColor = color; invalidate(); }

    public void setTransparentCircleColor(int color) { transparentCircleColor = color; invalidate(); }

    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; invalidate(); }

    /** Percent of the radius. */
    public float getHoleRadius() { return holeRadius; }

    public void setHoleRadius(float percent) { holeRadius = percent; invalidate(); }

    /** Percent of the radius. */
    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; invalidate(); }

    /** Degrees (clockwise from 3 o'clock) where the first slice starts. */
    public float getRotationAngle() { return rotationAngle; }

    public void setRotationAngle(float angle) { rotationAngle = ((angle % 360f) + 360f) % 360f; invalidate(); }

    public boolean isRotationEnabled() { return rotationEnabled; }

    /**
     * The flag is only stored: a drag never spins the pie in this stub, unlike MPAndroidChart,
     * where an enabled rotation lets the user turn the chart by dragging it.
     */
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }

    // ------------------------------------------------------------------ drawing

    private boolean isHighlighted(int index) {
        if (mHighlights == null) return false;
        for (Highlight h : mHighlights) if ((int) h.getX() == index) return true;
        return false;
    }

    private String valueText(PieDataSet set, PieEntry e, float total) {
        float value = usePercentValues && total != 0 ? e.getValue() / total * 100f : e.getValue();
        ValueFormatter f = set.getValueFormatter();
        return f != null ? f.getPieLabel(value, e) : new DecimalFormat("###,###,##0.0").format(value);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        int n = set.getEntryCount();
        float total = 0;
        for (int i = 0; i < n; i++) total += Math.abs(set.getEntryForIndex(i).getValue());

        List<LegendItem> legend = new ArrayList<>();
        for (int i = 0; i < n; i++) legend.add(new LegendItem(set.getEntryForIndex(i).getLabel(), set.getColor(i)));
        float legendH = legendHeight(legend, getWidth() - dp(mExtraLeft + mExtraRight));
        boolean legendTop = mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP;

        float left = dp(mExtraLeft), right = getWidth() - dp(mExtraRight);
        float top = dp(mExtraTop) + (legendTop ? legendH : 0), bottom = getHeight() - dp(mExtraBottom) - (legendTop ? 0 : legendH);
        if (right <= left || bottom <= top) return;
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE && set.isDrawValuesEnabled();
        float shift = dp(set.getSelectionShift());
        float halfW = (right - left) / 2f - shift, halfH = (bottom - top) / 2f - shift;
        if (outside) {
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            float textW = 0;
            for (int i = 0; i < n; i++) textW = Math.max(textW, mTextPaint.measureText(valueText(set, set.getEntryForIndex(i), total)));
            float reach = 1f + 0.3f * set.getValueLinePart1Length() + 0.3f * set.getValueLinePart2Length();
            radius = Math.min((halfW - textW - dp(4)) / reach, halfH / (1f + 0.3f * set.getValueLinePart1Length()) - dp(6));
        } else {
            radius = Math.min(halfW, halfH);
        }
        if (radius <= 0) return;

        // slices
        startAngles = new float[n];
        sweepAngles = new float[n];
        float angle = rotationAngle;
        float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        mPaint.setPathEffect(null);
        for (int i = 0; i < n; i++) {
            float sweep = total == 0 ? 0 : Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * mPhaseY;
            startAngles[i] = angle;
            sweepAngles[i] = sweep;
            float g = n > 1 && sweep > gap ? gap : 0;
            float cx = centerX, cy = centerY, r = radius;
            if (isHighlighted(i) && set.isHighlightEnabled()) {
                double mid = Math.toRadians(angle + sweep / 2f);
                cx += (float) Math.cos(mid) * shift;
                cy += (float) Math.sin(mid) * shift;
            }
            circle.set(cx - r, cy - r, cx + r, cy + r);
            path.reset();
            if (sweep >= 360f) {
                path.addOval(circle, Path.Direction.CW);    // arcTo takes a sweep of 360 as none
            } else {
                path.moveTo(cx, cy);
                path.arcTo(circle, angle + g / 2f, Math.max(0f, sweep - g));
                path.close();
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawPath(path, mPaint);
            angle += sweep;
        }

        // hole and centre text
        if (drawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            if (transparentCircleRadius > holeRadius) {
                mPaint.setColor(transparentCircleColor);
                mPaint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100f, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100f, mPaint);
        }
        if (drawCenterText && !TextUtils.isEmpty(centerText)) {
            // The centre text is always drawn at 12 dp in black with the default typeface here,
            // while MPAndroidChart lets these be changed with setCenterTextSize,
            // setCenterTextColor and setCenterTextTypeface.
            mTextPaint.setTypeface(null);
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            String[] lines = centerText.toString().split("\n");
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float lh = fm.descent - fm.ascent;
            float y = centerY - lines.length * lh / 2f - fm.ascent;
            for (String line : lines) {
                canvas.drawText(line, centerX, y, mTextPaint);
                y += lh;
            }
        }

        // values and entry labels
        Paint.FontMetrics fm;
        for (int i = 0; i < n; i++) {
            PieEntry e = set.getEntryForIndex(i);
            if (sweepAngles[i] <= 0) continue;
            double mid = Math.toRadians(startAngles[i] + sweepAngles[i] / 2f);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            if (set.isDrawValuesEnabled()) {
                String text = valueText(set, e, total);
                mTextPaint.setTypeface(null);
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                fm = mTextPaint.getFontMetrics();
                if (outside) {
                    float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                    float r1 = radius * (1f + 0.3f * set.getValueLinePart1Length());
                    float x0 = centerX + cos * r0, y0 = centerY + sin * r0;
                    float x1 = centerX + cos * r1, y1 = centerY + sin * r1;
                    float dir = cos >= 0 ? 1f : -1f;
                    float x2 = x1 + dir * radius * 0.3f * set.getValueLinePart2Length();
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp(1));
                    mPaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                    path.reset();
                    path.moveTo(x0, y0);
                    path.lineTo(x1, y1);
                    path.lineTo(x2, y1);
                    canvas.drawPath(path, mPaint);
                    mTextPaint.setTextAlign(dir > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(text, x2 + dir * dp(2), y1 - (fm.ascent + fm.descent) / 2f, mTextPaint);
                } else {
                    float r = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.65f;
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, centerX + cos * r, centerY + sin * r - (fm.ascent + fm.descent) / 2f, mTextPaint);
                }
            }
            if (drawEntryLabels && !TextUtils.isEmpty(e.getLabel())) {
                float r = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.65f;
                mTextPaint.setTypeface(null);
                mTextPaint.setTextSize(dp(entryLabelTextSize));
                // Entry labels are always white in this stub; MPAndroidChart uses white only as
                // the default and allows another colour through setEntryLabelColor.
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                fm = mTextPaint.getFontMetrics();
                float dy = set.isDrawValuesEnabled() && !outside ? (fm.descent - fm.ascent) : 0;
                canvas.drawText(e.getLabel(), centerX + cos * r, centerY + sin * r + dy - (fm.ascent + fm.descent) / 2f, mTextPaint);
            }
        }

        drawLegend(canvas, legend, new RectF(dp(mExtraLeft), dp(mExtraTop), getWidth() - dp(mExtraRight), getHeight() - dp(mExtraBottom)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTapEnabled || isEmpty()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        float dx = event.getX() - centerX, dy = event.getY() - centerY;
        float dist = (float) Math.sqrt(dx * dx + dy * dy);
        int index = -1;
        if (dist <= radius && (!drawHole || dist >= radius * holeRadius / 100f)) {
            float a = (float) Math.toDegrees(Math.atan2(dy, dx));
            for (int i = 0; i < sweepAngles.length; i++) {
                float rel = ((a - startAngles[i]) % 360f + 360f) % 360f;
                if (rel < sweepAngles[i]) { index = i; break; }
            }
        }
        if (index < 0 || isHighlighted(index)) {
            highlightValues(null);
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            PieEntry entry = mData.getDataSet().getEntryForIndex(index);
            Highlight h = new Highlight(index, entry.getValue(), 0);
            highlightValues(new Highlight[]{h});
            if (mSelectionListener != null) mSelectionListener.onValueSelected(entry, h);
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// a line chart: y axes (left/right) with labels, grid and limit lines, an x axis, and each
// data set drawn as a line (straight, stepped or curved) with its points, on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws every visible data set as a line inside a content rectangle. The rectangle is shrunk by
 * the extra offsets, the legend, and the y and x label sizes, then the grid, axis lines, labels,
 * limit lines, lines, optional borders and legend are drawn in that order. Unlike MPAndroidChart's
 * LineChart, the view is static: it has no dragging, scaling or highlight drawing, and the
 * mHighlights set through highlightValues are never painted.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    private boolean drawBorders;
    private final RectF content = new RectF();
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    /** Fill the area behind the lines in light grey. */
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; invalidate(); }

    /** Draw a frame around the area of the lines. */
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; invalidate(); }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void drawChart(Canvas canvas) {
        List<ILineDataSet> sets = new ArrayList<>();
        for (ILineDataSet s : mData.getDataSets()) if (s.isVisible()) sets.add(s);
        float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE, xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        for (ILineDataSet s : sets) {
            if (s.getEntryCount() == 0) continue;
            yMin = Math.min(yMin, s.getYMin()); yMax = Math.max(yMax, s.getYMax());
            xMin = Math.min(xMin, s.getXMin()); xMax = Math.max(xMax, s.getXMax());
        }
        if (yMin > yMax) { yMin = 0; yMax = 1; xMin = 0; xMax = 1; }
        // Both y axes get the range of all visible sets together. In MPAndroidChart, each set is
        // placed on the left or right axis by its axis dependency, and each axis is scaled only
        // from its own sets.
        axisLeft.calculate(yMin, yMax, 0.1f);
        axisRight.calculate(yMin, yMax, 0.1f);
        xAxis.calculate(xMin, xMax, 0f);

        float[] leftLabels = labelValues(axisLeft, false);
        float[] rightLabels = labelValues(axisRight, false);
        float[] xLabels = labelValues(xAxis, true);

        List<LegendItem> legend = new ArrayList<>();
        for (ILineDataSet s : sets) legend.add(new LegendItem(s.getLabel(), s.getColor()));
        float legendH = legendHeight(legend, getWidth() - dp(mExtraLeft + mExtraRight));
        boolean legendTop = mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP;

        float pad = dp(10);
        float left = dp(mExtraLeft) + pad, right = getWidth() - dp(mExtraRight) - pad;
        float top = dp(mExtraTop) + pad, bottom = getHeight() - dp(mExtraBottom) - pad;
        if (legendTop) top += legendH; else bottom -= legendH;
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) left += maxLabelWidth(axisLeft, leftLabels) + dp(5);
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) right -= maxLabelWidth(axisRight, rightLabels) + dp(5);
        float xLabelH = 0;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint(xAxis);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            xLabelH = fm.descent - fm.ascent + dp(5);
        }
        XAxis.XAxisPosition pos = xAxis.getPosition();
        boolean xTop = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xBottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED;
        if (xTop) top += xLabelH;
        if (xBottom) bottom -= xLabelH;
        if (right <= left || bottom <= top) return;
        content.set(left, top, right, bottom);

        if (drawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        drawYAxis(canvas, axisLeft, leftLabels, true);
        drawYAxis(canvas, axisRight, rightLabels, false);
        drawXAxis(canvas, xLabels, xTop, xBottom, pos);
        drawLimitLines(canvas, axisLeft);
        drawLimitLines(canvas, axisRight);

        canvas.save();
        canvas.clipRect(content.left - dp(4), content.top - dp(4), content.right + dp(4), content.bottom + dp(4));
        for (ILineDataSet s : sets) drawDataSet(canvas, s);
        canvas.restore();

        if (drawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(Color.BLACK);
            mPaint.setPathEffect(null);
            canvas.drawRect(content, mPaint);
        }
        drawLegend(canvas, legend, new RectF(dp(mExtraLeft) + pad, dp(mExtraTop),
                getWidth() - dp(mExtraRight) - pad, getHeight() - dp(mExtraBottom)));
    }

    private float toX(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return content.left + (x - xAxis.getAxisMinimum()) / range * content.width();
    }

    private float toY(float y) {
        float range = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        return content.bottom - (y - axisLeft.getAxisMinimum()) / range * content.height();
    }

    private float toY(YAxis axis, float y) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return content.bottom - (y - axis.getAxisMinimum()) / range * content.height();
    }

    /** Label positions: exactly labelCount when forced, else a round step within the range. */
    private float[] labelValues(AxisBase axis, boolean isX) {
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        int count = axis.getLabelCount();
        // Forced label counts are honoured only for the y axes here. In MPAndroidChart the same
        // forced spacing also applies to the x axis.
        if (axis.isForceLabelsEnabled() && !isX) {
            float[] v = new float[count];
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) v[i] = min + step * i;
            return v;
        }
        double step = niceStep((max - min) / Math.max(1, count - 1));
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) step = axis.getGranularity();
        if (step <= 0) return new float[]{min};
        double first = Math.ceil(min / step - 1e-6) * step;
        List<Float> values = new ArrayList<>();
        for (double v = first; v <= max + step * 1e-6 && values.size() < 100; v += step) values.add((float) v);
        float[] out = new float[values.size()];
        for (int i = 0; i < out.length; i++) out[i] = values.get(i);
        return out;
    }

    private static double niceStep(double raw) {
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) return 1;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / mag;
        double nice = n <= 1 ? 1 : n <= 2 ? 2 : n <= 2.5 ? 2.5 : n <= 5 ? 5 : 10;
        return nice * mag;
    }

    private String label(AxisBase axis, float value, float[] all) {
        ValueFormatter f = axis.getValueFormatter();
        if (f != null) return f.getAxisLabel(value, axis);
        float step = all.length > 1 ? Math.abs(all[1] - all[0]) : 1f;
        int digits = step >= 1 || step == 0 ? 0 : (int) Math.ceil(-Math.log10(step));
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) pattern.append('0');
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }

    private void textPaint(AxisBase axis) {
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
    }

    private float maxLabelWidth(YAxis axis, float[] values) {
        textPaint(axis);
        float w = 0;
        for (float v : values) w = Math.max(w, mTextPaint.measureText(label(axis, v, values)));
        return w;
    }

    private void gridPaint(AxisBase axis) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getGridColor());
        mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
        mPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void axisLinePaint(AxisBase axis) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getAxisLineColor());
        mPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
        mPaint.setPathEffect(null);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] values, boolean isLeft) {
        if (!axis.isEnabled()) return;
        if (axis.isDrawGridLinesEnabled()) {
            gridPaint(axis);
            for (float v : values) {
                float y = toY(axis, v);
                path.reset();
                path.moveTo(content.left, y);
                path.lineTo(content.right, y);
                canvas.drawPath(path, mPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            axisLinePaint(axis);
            float x = isLeft ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, mPaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            textPaint(axis);
            mTextPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float x = isLeft ? content.left - dp(5) : content.right + dp(5);
            for (float v : values) {
                float y = toY(axis, v) - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(label(axis, v, values), x, y, mTextPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, float[] values, boolean top, boolean bottom, XAxis.XAxisPosition pos) {
        if (!xAxis.isEnabled()) return;
        if (xAxis.isDrawGridLinesEnabled()) {
            gridPaint(xAxis);
            for (float v : values) {
                float x = toX(v);
                path.reset();
                path.moveTo(x, content.top);
                path.lineTo(x, content.bottom);
                canvas.drawPath(path, mPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            axisLinePaint(xAxis);
            if (top || pos == XAxis.XAxisPosition.TOP_INSIDE) canvas.drawLine(content.left, content.top, content.right, content.top, mPaint);
            if (bottom || pos == XAxis.XAxisPosition.BOTTOM_INSIDE) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, mPaint);
        }
        if (xAxis.isDrawLabelsEnabled()) {
            textPaint(xAxis);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            for (float v : values) {
                String text = label(xAxis, v, values);
                float x = toX(v);
                if (top) canvas.drawText(text, x, content.top - dp(5) - fm.descent, mTextPaint);
                if (bottom) canvas.drawText(text, x, content.bottom + dp(5) - fm.ascent, mTextPaint);
                if (pos == XAxis.XAxisPosition.TOP_INSIDE) canvas.drawText(text, x, content.top + dp(3) - fm.ascent, mTextPaint);
                if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) canvas.drawText(text, x, content.bottom - dp(3) - fm.descent, mTextPaint);
            }
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) return;
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float y = toY(axis, line.getLimit());
            if (y < content.top || y > content.bottom) continue;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(line.getLineColor());
            mPaint.setStrokeWidth(dp(line.getLineWidth()));
            mPaint.setPathEffect(null);
            canvas.drawLine(content.left, y, content.right, y, mPaint);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                mTextPaint.setTypeface(line.getTypeface());
                mTextPaint.setTextSize(dp(line.getTextSize()));
                mTextPaint.setColor(line.getTextColor());
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), content.right - dp(4), y - dp(line.getLineWidth()) / 2f - dp(3), mTextPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) return;
        float[] xs = new float[n], ys = new float[n];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = toX(e.getX());
            // Points are always mapped with the left axis, whatever axis the set is tied to. The
            // library maps each set through the transformer of its own axis.
            ys[i] = toY(e.getY() * mPhaseY);
        }
        path.reset();
        path.moveTo(xs[0], ys[0]);
        LineDataSet.Mode mode = set.getMode();
        for (int i = 1; i < n; i++) {
            switch (mode) {
                case STEPPED:
                    path.lineTo(xs[i], ys[i - 1]);
                    path.lineTo(xs[i], ys[i]);
                    break;
                case HORIZONTAL_BEZIER: {
                    float mid = (xs[i - 1] + xs[i]) / 2f;
                    path.cubicTo(mid, ys[i - 1], mid, ys[i], xs[i], ys[i]);
                    break;
                }
                case CUBIC_BEZIER: {
                    // The control points use a fixed factor of 0.1 and never read the set's cubic
                    // intensity. MPAndroidChart uses that intensity, which defaults to 0.2.
                    float prevDx = (xs[i] - xs[Math.max(0, i - 2)]) * 0.1f, prevDy = (ys[i] - ys[Math.max(0, i - 2)]) * 0.1f;
                    int nx = Math.min(n - 1, i + 1);
                    float curDx = (xs[nx] - xs[i - 1]) * 0.1f, curDy = (ys[nx] - ys[i - 1]) * 0.1f;
                    path.cubicTo(xs[i - 1] + prevDx, ys[i - 1] + prevDy, xs[i] - curDx, ys[i] - curDy, xs[i], ys[i]);
                    break;
                }
                default:
                    path.lineTo(xs[i], ys[i]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(xs[n - 1], content.bottom);
            fill.lineTo(xs[0], content.bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setPathEffect(null);
            // The fill takes the line colour with a fixed alpha and reaches down to the bottom
            // edge of the content area. In MPAndroidChart the fill uses the set's own fill colour
            // and fill alpha, and a fill formatter chooses where the fill ends.
            mPaint.setColor(set.getColor());
            mPaint.setAlpha(85);
            canvas.drawPath(fill, mPaint);
            mPaint.setAlpha(255);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, mPaint);

        if (set.isDrawCirclesEnabled()) {
            // Points are drawn as solid discs. MPAndroidChart draws a hole in each circle by
            // default.
            mPaint.setStyle(Paint.Style.FILL);
            float r = dp(set.getCircleRadius());
            for (int i = 0; i < n; i++) {
                mPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(xs[i], ys[i], r, mPaint);
            }
        }
        if (set.isDrawValuesEnabled()) {
            ValueFormatter f = set.getValueFormatter();
            mTextPaint.setTypeface(null);
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float lift = (set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0) + dp(4);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                String text = f != null ? f.getPointLabel(e) : new DecimalFormat("###,###,##0.0").format(e.getY());
                canvas.drawText(text, xs[i], ys[i] - lift, mTextPaint);
            }
        }
    }
}

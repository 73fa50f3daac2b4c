// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// an axis: labels, axis line, grid lines, range, label count, granularity, formatter, limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private DashPathEffect gridDashPathEffect;
    private ValueFormatter valueFormatter;
    private final List<LimitLine> limitLines = new ArrayList<>();
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean customMinimum;
    private boolean customMaximum;
    private float axisMinimum;
    private float axisMaximum;
    private float spaceMin;

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { gridColor = color; }

    /** dp */
    public float getGridLineWidth() { return gridLineWidth; }

    public void setGridLineWidth(float width) { gridLineWidth = width; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineColor(int color) { axisLineColor = color; }

    /** dp */
    public float getAxisLineWidth() { return axisLineWidth; }

    public void setAxisLineWidth(float width) { axisLineWidth = width; }

    /** Grid lines drawn dashed: lineLength and spaceLength in px, phase in px. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() { return gridDashPathEffect; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public void addLimitLine(LimitLine line) { limitLines.add(line); }

    public List<LimitLine> getLimitLines() { return limitLines; }

    /** force = true puts exactly count labels from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    /** The smallest step between two labels. */
    public float getGranularity() { return granularity; }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() { return granularityEnabled; }

    public float getAxisMinimum() { return axisMinimum; }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    /** Extra room below the smallest value when the minimum is not set. */
    public float getSpaceMin() { return spaceMin; }

    public void setSpaceMin(float space) { spaceMin = space; }

    /** Works out the range from the data, keeping a minimum / maximum that was set. */
    public void calculate(float dataMin, float dataMax, float spacePercent) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) range = Math.max(1f, Math.abs(dataMax));
        // Only spaceMin pads the automatic range. There is no space above the largest value here,
        // unlike MPAndroidChart, whose axis also has setSpaceMax.
        float min = customMinimum ? axisMinimum : dataMin - spaceMin - range * spacePercent;
        float max = customMaximum ? axisMaximum : dataMax + range * spacePercent;
        // An empty or inverted range is widened by 1 on one side only, and a set minimum is kept.
        // MPAndroidChart instead widens a zero range by 1 on both sides.
        if (max <= min) {
            if (customMinimum && !customMaximum) max = min + 1f;
            else if (!customMinimum) min = max - 1f;
            else max = min + 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
    }
}

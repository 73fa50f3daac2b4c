// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// the entries of one line and how the line is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /** Straight segments, steps, or smooth curves. */
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f;
    private float circleRadius = 4f;
    private List<Integer> circleColors = new ArrayList<>();
    private boolean drawCircles = true;
    private boolean drawFilled;
    private int highLightColor = Color.rgb(255, 187, 115);

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        circleColors.add(Color.rgb(140, 234, 255));
    }

    @Override public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode != null ? mode : Mode.LINEAR; }

    /** dp */
    @Override public float getLineWidth() { return lineWidth; }

    /**
     * The width stays in dp in this stub, as does the circle radius; the library converts both to
     * pixels when they are set, so its getters return px.
     */
    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }

    /** dp */
    @Override public float getCircleRadius() { return circleRadius; }

    public void setCircleRadius(float radius) { if (radius >= 1f) circleRadius = radius; }

    public void setCircleColor(int color) {
        circleColors = new ArrayList<>();
        circleColors.add(color);
    }

    @Override public int getCircleColor(int index) { return circleColors.get(Math.abs(index) % circleColors.size()); }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    @Override public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    @Override public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setHighLightColor(int color) { highLightColor = color; }
}

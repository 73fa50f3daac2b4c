// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// a horizontal line at a value of the y axis, with a label.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {
    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private int lineColor = Color.rgb(237, 91, 91);

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() { return limit; }

    public String getLabel() { return label; }

    /** Line width in dp (0.2 .. 12). */
    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(12f, width)); }

    public int getLineColor() { return lineColor; }

    public void setLineColor(int color) { lineColor = color; }
}

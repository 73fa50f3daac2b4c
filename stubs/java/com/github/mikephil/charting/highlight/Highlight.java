// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// a selected value: its x (for a pie: the slice index) and its data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() { return x; }

}

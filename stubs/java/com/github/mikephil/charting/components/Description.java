// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// a text drawn in the bottom-right corner of the chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}

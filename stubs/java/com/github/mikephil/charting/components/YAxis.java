// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}

// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// told when a tap selects a value of a chart, or clears the selection.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}

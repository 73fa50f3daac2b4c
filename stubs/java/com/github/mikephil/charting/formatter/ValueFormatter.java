// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// turns a value into the text drawn for it; override getFormattedValue or a more specific method.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Label of an axis. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** Value of a point of a line. */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    /** Value of a pie slice (a percentage when the chart uses percent values). */
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}

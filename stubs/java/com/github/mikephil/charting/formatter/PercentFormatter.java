// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// one decimal and a percent sign, e.g. 25.0 %.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}

// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// entries with a label, colours and value-text settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> mEntries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;
    private boolean drawValues = true;
    private boolean visible = true;
    private boolean highlightEnabled = true;
    private boolean drawIcons = true;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);
    private float yMin, yMax, xMin, xMax;

    protected DataSet(List<T> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    @Override public String getLabel() { return label; }

    @Override public int getEntryCount() { return mEntries.size(); }

    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }

    @Override
    public boolean addEntry(T entry) {
        if (entry == null) return false;
        mEntries.add(entry);
        calcMinMax();
        return true;
    }

    @Override
    public void clear() {
        mEntries.clear();
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        yMin = Float.MAX_VALUE; yMax = -Float.MAX_VALUE; xMin = Float.MAX_VALUE; xMax = -Float.MAX_VALUE;
        for (T e : mEntries) {
            yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX());
        }
    }

    @Override public float getYMin() { return yMin; }

    @Override public float getYMax() { return yMax; }

    @Override public float getXMin() { return xMin; }

    @Override public float getXMax() { return xMax; }

    /** One colour for the whole set. */
    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        // A null or empty list is ignored and a given list is copied, while MPAndroidChart stores
        // the list it is given as it is.
        if (colors != null && !colors.isEmpty()) this.colors = new ArrayList<>(colors);
    }

    @Override public int getColor() { return colors.get(0); }

    /**
     * With Math.abs a negative index still picks a colour, for example -1 with three colours gives
     * the colour at index 1, whereas MPAndroidChart uses the plain remainder, which fails for a
     * negative index.
     */
    @Override public int getColor(int index) { return colors.get(Math.abs(index) % colors.size()); }

    @Override public List<Integer> getColors() { return colors; }

    @Override public boolean isVisible() { return visible; }

    @Override public boolean isDrawValuesEnabled() { return drawValues; }

    @Override public void setDrawValues(boolean enabled) { drawValues = enabled; }

    @Override public ValueFormatter getValueFormatter() { return valueFormatter; }

    @Override public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    /** dp */
    @Override public float getValueTextSize() { return valueTextSize; }

    @Override public void setValueTextSize(float size) { valueTextSize = size; }

    @Override public int getValueTextColor() { return valueTextColor; }

    @Override public void setValueTextColor(int color) { valueTextColor = color; }

    @Override public boolean isHighlightEnabled() { return highlightEnabled; }

    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }

    public MPPointF getIconsOffset() { return iconsOffset; }

    public void setIconsOffset(MPPointF offset) { iconsOffset = offset != null ? offset : new MPPointF(0f, 0f); }
}

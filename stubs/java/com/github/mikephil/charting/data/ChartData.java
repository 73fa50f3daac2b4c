// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// the data sets of a chart, with settings applied to all of them.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    protected ChartData() {
        mDataSets = new ArrayList<>();
    }

    protected ChartData(List<T> dataSets) {
        mDataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public List<T> getDataSets() { return mDataSets; }

    public int getDataSetCount() { return mDataSets.size(); }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public int getEntryCount() {
        int n = 0;
        for (T set : mDataSets) n += set.getEntryCount();
        return n;
    }

    /** Appends the entry to the data set at dataSetIndex. */
    @SuppressWarnings("unchecked")
    public void addEntry(Entry entry, int dataSetIndex) {
        T set = getDataSetByIndex(dataSetIndex);
        if (set != null && entry != null) ((IDataSet<Entry>) set).addEntry(entry);
    }

    /** Removes all data sets. */
    public void clearValues() {
        mDataSets.clear();
    }

    /** Recomputes the ranges after the entries changed. */
    public void notifyDataChanged() {
        for (T set : mDataSets) set.calcMinMax();
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : mDataSets) set.setValueFormatter(formatter);
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) set.setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) set.setValueTextColor(color);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }
}

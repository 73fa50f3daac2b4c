// A small stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls:
// what every chart component has: on/off, text size (dp), colour and typeface, y offset (dp).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mYOffset = 5f;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;
    protected Typeface mTypeface;

    public boolean isEnabled() { return mEnabled; }

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public float getYOffset() { return mYOffset; }

    public void setYOffset(float yOffset) { mYOffset = yOffset; }

    /** Text size in dp. */
    public float getTextSize() { return mTextSize; }

    public void setTextSize(float size) { mTextSize = Math.max(6f, Math.min(24f, size)); }

    public int getTextColor() { return mTextColor; }

    public void setTextColor(int color) { mTextColor = color; }

    public Typeface getTypeface() { return mTypeface; }

    public void setTypeface(Typeface typeface) { mTypeface = typeface; }
}

// A small stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from this app's calls:
// where one title sits in the navigator (whole view and its text), for the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentRight;

    public int width() { return mRight - mLeft; }

    public int horizontalCenter() { return mLeft + width() / 2; }
}

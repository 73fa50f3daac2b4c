// A small stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from this app's calls:
// a SimplePagerTitleView whose colour blends between normal and selected while the pages scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) ARGB.evaluate(clamp(leavePercent), mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) ARGB.evaluate(clamp(enterPercent), mNormalColor, mSelectedColor));
    }

    private static float clamp(float f) {
        return Math.max(0f, Math.min(1f, f));
    }
}

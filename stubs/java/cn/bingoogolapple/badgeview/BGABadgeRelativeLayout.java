// Stand-in for BGABadgeView (cn.bingoogolapple.badgeview, not served), written from this app's calls: a
// RelativeLayout that draws a bitmap badge at its top right corner.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BGABadgeRelativeLayout extends RelativeLayout {
    private Bitmap badge;

    public BGABadgeRelativeLayout(Context context) {
        this(context, null);
    }

    public BGABadgeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void showDrawableBadge(Bitmap bitmap) {
        badge = bitmap;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (badge != null) canvas.drawBitmap(badge, getWidth() - badge.getWidth(), 0, null);
    }
}

package fenledex.hbqianze.him.waternews.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A red dot on a target view: bindToTargetView wraps the target in a frame with the dot over its
 * top right corner (type 0 is the dot; overlap puts it inside the target's bounds).
 */
public class BadgeHelper extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeType;
    private boolean overlap;

    public BadgeHelper(Context context) {
        super(context);
        paint.setColor(Color.RED);
    }

    public BadgeHelper setBadgeType(int type) {
        badgeType = type;
        return this;
    }

    public BadgeHelper setBadgeOverlap(boolean overlap) {
        this.overlap = overlap;
        return this;
    }

    public void bindToTargetView(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        frame.setClipChildren(overlap);
        frame.addView(target, new FrameLayout.LayoutParams(params.width, params.height));
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams dot = new FrameLayout.LayoutParams(size, size, android.view.Gravity.TOP | android.view.Gravity.END);
        frame.addView(this, dot);
        parent.addView(frame, index, params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeType == 0) canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}

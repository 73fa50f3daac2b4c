// A small stand-in for XPopup (com.lxj.xpopup), written from this app's calls:
// a popup in a speech bubble whose arrow points at popupInfo.atView (below it, or above it
// when there is no room); without an anchor it sits in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Unlike XPopup's own bubble popup, this one takes no touch point and no x or y offsets. It
 * centres the bubble only on popupInfo.atView and clamps it inside the window.
 */
public class BubbleAttachPopupView extends BasePopupView {
    private final Bubble bubble = new Bubble();

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubble.radius = XPopupUtils.dp2px(context, 6);
        bubble.arrowWidth = XPopupUtils.dp2px(context, 12);
        bubble.arrowHeight = XPopupUtils.dp2px(context, 8);
        popupContentView.setBackground(bubble);
        popupContentView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        updatePadding();
    }

    public void setBubbleBgColor(int color) { bubble.paint.setColor(color); bubble.invalidateSelf(); }

    public void setBubbleShadowSize(int size) { bubble.shadowSize = size; updatePadding(); }

    public void setBubbleShadowColor(int color) { bubble.shadowColor = color; bubble.invalidateSelf(); }

    public void setArrowWidth(int width) { bubble.arrowWidth = width; bubble.invalidateSelf(); }

    public void setArrowHeight(int height) { bubble.arrowHeight = height; updatePadding(); }

    public void setArrowRadius(int radius) { bubble.arrowRadius = radius; bubble.invalidateSelf(); }

    private void updatePadding() {
        int s = bubble.shadowSize;
        int a = popupInfo != null && popupInfo.atView != null ? bubble.arrowHeight : 0;
        popupContentView.setPadding(s, s + (bubble.arrowUp ? a : 0), s, s + (bubble.arrowUp ? 0 : a));
        bubble.invalidateSelf();
    }

    @Override
    protected void placeContent(LayoutParams lp) {
        lp.width = LayoutParams.WRAP_CONTENT;
        lp.height = LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP | Gravity.START;
        if (popupInfo.atView == null) lp.gravity = Gravity.CENTER;
        updatePadding();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (anchor == null) return;
        int[] me = new int[2], at = new int[2];
        getLocationOnScreen(me);
        anchor.getLocationOnScreen(at);
        int ax = at[0] - me[0], ay = at[1] - me[1];
        int w = popupContentView.getMeasuredWidth(), h = popupContentView.getMeasuredHeight();
        boolean below = ay + anchor.getHeight() + h <= getHeight() || ay < h;
        if (below != bubble.arrowUp) {
            bubble.arrowUp = below;
            updatePadding();
            post(this::requestLayout);
        }
        int x = ax + anchor.getWidth() / 2 - w / 2;
        x = Math.max(0, Math.min(x, getWidth() - w));
        int y = below ? ay + anchor.getHeight() : ay - h;
        popupContentView.layout(x, y, x + w, y + h);
        bubble.arrowX = ax + anchor.getWidth() / 2f - x;
        bubble.invalidateSelf();
    }

    /** Rounded rectangle with an arrow on the top or the bottom edge, with an optional shadow. */
    private static final class Bubble extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path arrow = new Path();
        final RectF rect = new RectF();
        int radius, arrowWidth, arrowHeight, arrowRadius, shadowSize, shadowColor;
        boolean arrowUp = true;
        float arrowX = -1;

        Bubble() {
            paint.setColor(0xFFFFFFFF);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            android.graphics.Rect b = getBounds();
            boolean hasArrow = arrowX >= 0;
            float top = b.top + shadowSize + (hasArrow && arrowUp ? arrowHeight : 0);
            float bottom = b.bottom - shadowSize - (hasArrow && !arrowUp ? arrowHeight : 0);
            rect.set(b.left + shadowSize, top, b.right - shadowSize, bottom);
            if (shadowSize > 0) paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
            else paint.clearShadowLayer();
            paint.setPathEffect(null);
            canvas.drawRoundRect(rect, radius, radius, paint);
            if (!hasArrow) return;
            float cx = Math.max(rect.left + radius + arrowWidth / 2f, Math.min(b.left + arrowX, rect.right - radius - arrowWidth / 2f));
            arrow.reset();
            if (arrowUp) {
                arrow.moveTo(cx - arrowWidth / 2f, rect.top + 1);
                arrow.lineTo(cx, rect.top - arrowHeight);
                arrow.lineTo(cx + arrowWidth / 2f, rect.top + 1);
            } else {
                arrow.moveTo(cx - arrowWidth / 2f, rect.bottom - 1);
                arrow.lineTo(cx, rect.bottom + arrowHeight);
                arrow.lineTo(cx + arrowWidth / 2f, rect.bottom - 1);
            }
            arrow.close();
            paint.clearShadowLayer();
            if (arrowRadius > 0) paint.setPathEffect(new CornerPathEffect(arrowRadius));
            canvas.drawPath(arrow, paint);
            paint.setPathEffect(null);
        }

        @Override
        public void setAlpha(int alpha) { paint.setAlpha(alpha); }

        @Override
        public void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter); }

        @Override
        public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }
}

// A small stand-in for XPopup (com.lxj.xpopup), written from this app's calls:
// a full-width popup that drops down from under popupInfo.atView (or from the top of the window),
// dimming only the part of the window below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    private final Paint shadow = new Paint();
    private int anchorBottom;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        shadow.setColor(Color.argb(0x7F, 0, 0, 0));
    }

    @Override
    protected void placeContent(LayoutParams lp) {
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        anchorBottom = 0;
        if (anchor != null) {
            int[] me = new int[2], at = new int[2];
            getLocationOnScreen(me);
            anchor.getLocationOnScreen(at);
            anchorBottom = Math.max(0, at[1] - me[1] + anchor.getHeight());
        }
        int h = popupContentView.getMeasuredHeight();
        popupContentView.layout(0, anchorBottom, getWidth(), anchorBottom + h);
    }

    @Override
    protected void drawShadow(Canvas canvas) {
        if (popupInfo.hasShadowBg) canvas.drawRect(0, anchorBottom, getWidth(), getHeight(), shadow);
    }
}

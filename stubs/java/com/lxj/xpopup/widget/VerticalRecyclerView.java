// A small stand-in for XPopup (com.lxj.xpopup), written from this app's calls:
// a vertical RecyclerView with a thin divider between rows.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.R;

public class VerticalRecyclerView extends RecyclerView {
    private Divider divider;

    public VerticalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /** Draws the row dividers in the dark or the light divider colour. */
    public void setupDivider(boolean isDarkTheme) {
        // Each call removes the divider from the previous call before adding the new one, and
        // onDraw leaves out the line below the last row; XPopup's setupDivider adds a new
        // DividerItemDecoration on each call, and that decoration draws a line below every row.
        if (divider != null) removeItemDecoration(divider);
        int color = ContextCompat.getColor(getContext(),
                isDarkTheme ? R.color._xpopup_list_dark_divider : R.color._xpopup_list_divider);
        divider = new Divider(color, Math.max(1, Math.round(0.5f * getResources().getDisplayMetrics().density)));
        addItemDecoration(divider);
    }

    private static final class Divider extends ItemDecoration {
        private final Paint paint = new Paint();
        private final int height;

        Divider(int color, int height) {
            paint.setColor(color);
            this.height = height;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) continue;
                float top = child.getBottom() + child.getTranslationY();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
            }
        }
    }
}

// Stand-in for BaseRecyclerViewAdapterHelper 2.x: a RecyclerView touch listener that finds the item child
// (registered with BaseViewHolder.addOnClickListener) under a tap.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Any ACTION_UP over a child counts as a tap, even after a drag, unlike the library, which
        // reads taps through a GestureDetector.
        if (e.getActionMasked() != MotionEvent.ACTION_UP) return false;
        View item = rv.findChildViewUnder(e.getX(), e.getY());
        if (item == null || !(rv.getChildViewHolder(item) instanceof BaseViewHolder)) return false;
        BaseViewHolder holder = (BaseViewHolder) rv.getChildViewHolder(item);
        int[] rvOnScreen = new int[2];
        rv.getLocationOnScreen(rvOnScreen);
        for (int id : holder.getChildClickViewIds()) {
            View child = holder.getView(id);
            if (child == null) continue;
            int[] at = new int[2];
            child.getLocationOnScreen(at);
            Rect rect = new Rect(at[0], at[1], at[0] + child.getWidth(), at[1] + child.getHeight());
            if (rect.contains((int) e.getX() + rvOnScreen[0], (int) e.getY() + rvOnScreen[1])) {
                onItemChildClick((BaseQuickAdapter) rv.getAdapter(), child, holder.getLayoutPosition());
                break;
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

/*
 * Draws a filled bar of `height` pixels in the given colour above every list item except the
 * first. `getItemOffsets` reserves that gap above each item whose adapter position is above 0.
 * `onDraw` paints the gap above each laid-out child from child index 1, across the list's width
 * inside its horizontal padding.
 */
package com.lw.common.customview.item_decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项之间画一条分隔线
 */
class DividerItemDecoration(context: Context, @ColorRes color: Int, private val height: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = ContextCompat.getColor(context, color) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed has adapter position −1 (NO_POSITION), so it gets no gap either.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(parent.paddingLeft.toFloat(), (child.top - height).toFloat(),
                (parent.width - parent.paddingRight).toFloat(), child.top.toFloat(), paint)
        }
    }
}

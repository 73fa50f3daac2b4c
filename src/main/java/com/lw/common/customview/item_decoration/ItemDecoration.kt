/*
 * Adds a fixed gap below every list item, given in dp and converted to pixels once at
 * construction.
 */
package com.lw.common.customview.item_decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项之间的间隔（dp）
 */
class ItemDecoration(context: Context, spaceDp: Int) : RecyclerView.ItemDecoration() {
    /**
     * Adding 0.5 rounds to the nearest pixel: 8 dp at density 2.75 gives 22.5, which becomes 22.
     */
    private val space = (spaceDp * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}

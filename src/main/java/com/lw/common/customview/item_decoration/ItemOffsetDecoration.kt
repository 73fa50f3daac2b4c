/*
 * Spaces grid items so that outer edges get the full offset, while each gap between columns is
 * split in half between the two neighbours.
 */
package com.lw.common.customview.item_decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

//items之间间隔
class ItemOffsetDecoration : RecyclerView.ItemDecoration {
    //item之间的间隔
    private val mItemOffset: Int
    /**
     * Column count; it must be at least 1 because the adapter position is divided by it.
     */
    private val spanCount:Int
    /**
     * @param itemOffset items之间的间隔
     */
    constructor(itemOffset: Int,spanCount:Int) {
        mItemOffset = itemOffset
        this.spanCount=spanCount
    }

    /**
     * @param context 上下文
     * @param itemOffsetId items之间间隔的dimens配置的id
     */
    constructor(context: Context, itemOffsetId: Int,spanCount:Int) : this(
        context.resources.getDimensionPixelSize(
            itemOffsetId
        ),spanCount
    )

    /**
     * 为每个item的四边添加偏移量，即间距
     */
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        outRect.bottom = mItemOffset
        // With offset 20 and spanCount 3, column 0 gets left 20 and right 10, column 1 gets 10 and
        // 10, and column 2 gets 10 and 20. With an odd offset such as 15, each inner half is 7.
        when(position%spanCount){
            0->{
                outRect.left = mItemOffset
                // With one column, spanCount-1 is also 0, but this branch matches first, so it
                // must give both sides the full offset.
                outRect.right = if (spanCount == 1) mItemOffset else mItemOffset/2
            }
            spanCount-1->{
                outRect.left = mItemOffset/2
                outRect.right = mItemOffset
            }else->{
                outRect.left = mItemOffset/2
                outRect.right = mItemOffset/2
            }
        }
        // Only the first row gets a top margin; every row's bottom margin forms the gap between
        // rows.
        if (position/spanCount==0)outRect.top = mItemOffset
    }
}

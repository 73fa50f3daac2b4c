/*
 * A pager title that keeps the parent's colour transition and also scales. `onEnter` grows the
 * title from `minScale` to 1 as `enterPercent` goes from 0 to 1. `onLeave` shrinks it from 1 back
 * to `minScale`.
 */
package com.lw.common.ext.tablayout

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 标签标题：选中时放大，离开时缩小
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    var minScale = 0.9f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // With `minScale` 0.9, a title half way in is drawn at 0.95.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = scaleX
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = scaleX
    }
}

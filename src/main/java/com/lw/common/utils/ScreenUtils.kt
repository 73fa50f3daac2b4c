/*
 * Rounds dp to pixels: at density 2.75, 10 dp gives 27.5 + 0.5, which becomes 28 px.
 */
package com.lw.common.utils

import android.content.Context

object ScreenUtils {
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

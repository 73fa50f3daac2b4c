/*
 * Paints a bar's background: type 8 selects the tab gradient drawable, and any other type selects
 * the title gradient.
 */
package com.lw.common.utils

import android.app.Activity
import android.view.View
import com.lw.common.R

/**
 * 主题色：0 标题栏，8 标签栏
 */
object MyThemeUtil {
    fun setTheme(activity: Activity, type: Int, view: View) {
        view.setBackgroundResource(if (type == 8) R.drawable.shape_tab_gradation else R.drawable.shape_title_gradation)
    }
}

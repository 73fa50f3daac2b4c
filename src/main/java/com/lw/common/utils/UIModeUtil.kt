/*
 * Masks uiMode down to its night bits and compares the result with UI_MODE_NIGHT_YES, so an
 * undefined or "no" night setting gives false.
 */
package com.lw.common.utils

import android.content.Context
import android.content.res.Configuration

object UIModeUtil {
    /** 系统是否处于深色模式 */
    fun isNightMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

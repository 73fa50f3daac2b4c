/*
 * Thin wrappers over ContextCompat that resolve color and drawable resource ids.
 */
package com.lw.common.ext

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

inline fun Context.getColors(id:Int) =
    ContextCompat.getColor(this,id)

/**
 * Needs an attached fragment, because context is forced non-null.
 */
inline fun Fragment.getColors(id: Int) =

    ContextCompat.getColor(this.context!!,id)

inline fun Context.getDrawables(id: Int): Drawable? =
    ContextCompat.getDrawable(this,id)

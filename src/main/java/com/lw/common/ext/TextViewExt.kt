/*
 * Puts one compound drawable on a chosen side of a TextView, and turns a TextView into a scrolling
 * marquee. Each side has three overloads: explicit width and height, one square size, or no size.
 * The no-size overload loads the drawable from AppContext to read its minimum width and height,
 * then calls the explicit overload. The explicit overload sets bounds itself, since
 * setCompoundDrawables draws with the drawable's existing bounds, and it clears the other three
 * sides.
 */
package com.lw.common.ext

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lw.common.base.AppContext

inline fun TextView.drawableTop(id: Int, width: Int, height: Int) {
    // Bounds start at 0,0, so a size of 24 gives a 24 by 24 box.
    ContextCompat.getDrawable(AppContext,id)!!.let {
        it.setBounds(0, 0, width, height)
        setCompoundDrawables(null, it, null, null)
    }
}

inline fun TextView.drawableTop(id: Int, size: Int) {
    drawableTop(id, size, size)
}

inline fun TextView.drawableTop(id: Int) {
    ContextCompat.getDrawable(AppContext,id)!!.let {
        // The drawable is loaded here only to measure it; the explicit overload loads it again.
        drawableTop(id, it.minimumWidth, it.minimumHeight)
    }
}

inline fun TextView.drawableBottom(id: Int, width: Int, height: Int) {
    ContextCompat.getDrawable(AppContext,id)!!.let {
        it.setBounds(0, 0, width, height)
        setCompoundDrawables(null, null, null, it)
    }
}

inline fun TextView.drawableBottom(id: Int, size: Int) {
    drawableBottom(id, size, size)
}

inline fun TextView.drawableBottom(id: Int) {
    ContextCompat.getDrawable(AppContext,id)!!.let {
        drawableBottom(id, it.minimumWidth, it.minimumHeight)
    }
}

inline fun TextView.drawableLeft(id: Int, width: Int, height: Int) {
    ContextCompat.getDrawable(AppContext,id)!!.let {
        it.setBounds(0, 0, width, height)
        setCompoundDrawables(it, null, null, null)
    }
}

inline fun TextView.drawableLeft(id: Int, size: Int) {
    drawableLeft(id, size, size)
}

inline fun TextView.drawableLeft(id: Int) {
    ContextCompat.getDrawable(AppContext,id)!!.let {
        drawableLeft(id, it.minimumWidth, it.minimumHeight)
    }
}

inline fun TextView.drawableRight(id: Int, width: Int, height: Int) {
    ContextCompat.getDrawable(AppContext,id)!!.let {
        it.setBounds(0, 0, width, height)
        setCompoundDrawables(null, null, it, null)
    }
}

inline fun TextView.drawableRight(id: Int, size: Int) {
    drawableRight(id, size, size)
}

inline fun TextView.drawableRight(id: Int) {
    ContextCompat.getDrawable(AppContext,id)!!.let {
        drawableRight(id, it.minimumWidth, it.minimumHeight)
    }
}

/**
 * 实现textview的跑马灯效果
 */
fun TextView.textMarquee() {
    // A marquee scrolls only on one line and while the view is selected or focused.
    ellipsize = TextUtils.TruncateAt.MARQUEE
    setSingleLine(true)
    // Selection starts the scroll, so focus can be turned off on the following lines.
    isSelected = true
    isFocusable = false
    isFocusableInTouchMode = false
    setHorizontallyScrolling(true)
}

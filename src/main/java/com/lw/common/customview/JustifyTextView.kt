/*
 * A label that spreads its characters evenly so the text fills its whole width. `setTitleWidth`
 * measures another label's text with that label's paint and sets this view's width to that plus
 * its own padding. `onDraw` then splits the spare space into equal gaps between characters. Text
 * under 2 chars, or text at least as wide as the space, is drawn normally.
 */
package com.lw.common.customview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * 两端对齐的标签：文字均匀铺满宽度，宽度可与另一个标签对齐
 */
class JustifyTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** 宽度取参照标签文字的宽度 */
    fun setTitleWidth(title: TextView) {
        val width = title.paint.measureText(title.text.toString()).toInt() + paddingLeft + paddingRight
        layoutParams?.let {
            it.width = width
            layoutParams = it
        }
        // `TextView.setWidth` fixes both min and max width in pixels. This holds even when
        // `layoutParams` is still null and the block above did nothing.
        this.width = width
    }

    override fun onDraw(canvas: Canvas) {
        val chars = text.toString()
        val available = width - paddingLeft - paddingRight
        val textWidth = paint.measureText(chars)
        if (chars.length < 2 || available <= textWidth) {
            super.onDraw(canvas)
            return
        }
        paint.color = currentTextColor
        // With 120 px free, text 60 px wide and 4 chars, the 60 px left over splits into 3 gaps of
        // 20 px.
        val gap = (available - textWidth) / (chars.length - 1)
        // `top` is negative, so height 60, top −28 and bottom 8 place the baseline at 40, which
        // centres the glyph box.
        val y = (height - paint.fontMetrics.bottom - paint.fontMetrics.top) / 2
        var x = paddingLeft.toFloat()
        for (c in chars) {
            val s = c.toString()
            canvas.drawText(s, x, y, paint)
            x += paint.measureText(s) + gap
        }
    }
}

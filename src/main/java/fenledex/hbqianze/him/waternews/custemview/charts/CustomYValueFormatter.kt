/*
 * MPAndroidChart formatter that prints every value with exactly two decimals, so 3.5f shows "3.50"
 * and 0.456f shows "0.46".
 */
package fenledex.hbqianze.him.waternews.custemview.charts

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

/**
 * Y 轴和折线上的数值：保留两位小数
 */
class CustomYValueFormatter : ValueFormatter() {

    private val mFormat = DecimalFormat("0.00")

    override fun getFormattedValue(value: Float): String = mFormat.format(value.toDouble())
}

/*
 * Formats chart values as one-decimal numbers with digit grouping, a percent sign and an optional
 * appendix. The chart calls getFormattedValue, which runs makePretty and then appends mText.
 */
package fenledex.hbqianze.him.waternews.custemview.charts

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

class CustomYValue1Formatter : ValueFormatter {

    private var mFormat: DecimalFormat
    private var mText = ""
    private var mSuffix = arrayOf("", "k", "m", "b", "t")
    private var mMaxLength = 5

    constructor() {
        // Groups every three digits and keeps one decimal, so 1234.56 becomes 1,234.6 in a locale
        // that uses these separators.
        mFormat = DecimalFormat("###,###,##0.0")
    }

    constructor(appendix: String) {
        mFormat = DecimalFormat("###,###,##0.0")
        mText = appendix
    }

    override fun getFormattedValue(value: Float): String {
        // With the appendix " pts", a value of 12.34 gives "12.3% pts".
        return makePretty(value.toDouble()) + mText
    }


    fun setAppendix(appendix: String) {
        mText = appendix
    }


    fun setSuffix(suffix: Array<String>) {
        mSuffix = suffix
    }


    fun setMaxLength(maxLength: Int) {
        mMaxLength = maxLength
    }

    /**
     * Formats the number with one decimal place and appends a percent sign.
     */
    private fun makePretty(number: Double): String {

        var r = mFormat.format(number)

        return "$r%"
    }

    val decimalDigits: Int
        get() = 0
}

/*
 * Stateless display-formatting helpers. They cover null-or-empty checks with a "--" placeholder,
 * two-decimal number formatting, rewriting a TextView's "label：value" text and converting a date
 * string between two SimpleDateFormat patterns. getString builds on isNull; the other functions
 * stand alone.
 */
package com.lw.common.utils

import android.text.TextUtils
import android.widget.TextView
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat

object  DtUtil {
    /**
     * 判断begin是否为空
     * @param begin 原始String
     * @return boolean
     */
    fun isNull(begin: String?): Boolean {
        // Only null and the exact empty string count as empty; a string of spaces returns false.
        return "" == begin || null == begin
    }

    /**
     * 控制空字符串显示为 “--”
     */
    fun getString(str: String?): String? {
        return if (isNull(str)) "--" else str
    }

    fun setWaterNum(number: Float): String {
        // The float is widened to double and rounded HALF_UP to 2 places, but Double.toString
        // drops trailing zeros: 3.14159f gives "3.14", while 2.5f gives "2.5", not "2.50".
        val b = BigDecimal(number.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble() // 将float类型扩展为double类型
        return b.toString()
    }

    /**
     * 格式化数字（小数点后两位）
     * 保留两位小数，小数位不足则补零，若是零
     *
     * @param d 待处理数字
     * @return 处理后的数字
     */
    fun formatToNumber(d: BigDecimal): String {
        // With "#.00" the integer part is optional, so 0.5 formats as ".50". The branches below
        // add a leading "0" or "-0" to make up for it.
        val df = DecimalFormat("#.00")
        var str = ""
        str = if (d.compareTo(BigDecimal.ZERO) == 0) {
            "0.00"
        } else if (d.compareTo(BigDecimal.ZERO) > 0 && d.compareTo(BigDecimal(1)) < 0) { //大于0，小于1
            "0" + df.format(d)
        } else if (d.compareTo(BigDecimal.ZERO) < 0 && d.compareTo(BigDecimal(-1)) > 0) { //大于-1，小于0
            "-0" + df.format(d.negate())
        } else {
            // When the magnitude is at least 1 the integer digits print normally, e.g. 12.3
            // becomes "12.30".
            df.format(d)
        }
        return str
    }

    fun appendText(view: TextView, codeNames: String) {
        val charSequence: CharSequence = view.getText()
        // The text is split on the full-width colon "：" and only the part before it is kept, so
        // "Name：old" with codeNames "abc" becomes "Name：abc". Empty view text leaves the view
        // untouched, and empty codeNames replaces the whole text with "-".
        val str: String = charSequence.toString() + ""
        if (TextUtils.isEmpty(str)) {
            return
        }
        if (TextUtils.isEmpty(codeNames)) {
            view.setText("-")
            return
        }
        var list = str.split(Regex("："))
        val strings = list.take(list.indexOfLast { it.isNotEmpty() }+1)
        val array: Array<String> = strings.toTypedArray()
        view.setText(array[0] + "：" + codeNames)
    }

    fun formatDate1(date: String, old: SimpleDateFormat, news: SimpleDateFormat): String {
        var res = ""
        try {
            // The string is parsed with old and re-rendered with news; a ParseException is logged
            // and "" is returned.
            res = news.format(old.parse(date)!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return res
    }
}

/*
 * Formats and parses dates as strings in a few fixed patterns, and does small calendar sums on
 * such strings: minute and day offsets, hour and day differences, leap years, month ends, week
 * numbers and numbers with random digits appended. Most methods share the formatter fields of the
 * object. Others build a formatter per call, and all of them use the default locale and time zone.
 * On bad input, methods differ: some return null, some return "", and getDays throws, so each must
 * be checked on its own.
 */
package com.lw.common.utils

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Random

object DateUtil {
    /**
     * Patterns and formatters are separate vars. Reassigning a pattern string does not change the
     * formatter already built from it.
     */
    var YMD_HMS = "yyyy-MM-dd HH:mm:ss"
    var formatYMD_HMS = SimpleDateFormat(YMD_HMS)
    var YMD = "yyyy-MM-dd"
    var formatYMD = SimpleDateFormat(YMD)
    var YM = "yyyy-MM"
    var formatYM = SimpleDateFormat(YM)
    var Y = "yyyy"
    var formatY = SimpleDateFormat(Y)
    var HMS = "HH:mm:ss"
    var formatHMS = SimpleDateFormat(HMS)

    /**
     * 将date转换为string
     */
    fun dateToString(source: Date, pattern: String): String {
        // A new formatter on each call. An invalid pattern throws IllegalArgumentException.
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(source)
    }

    /**
     * 获得当前日期字符串，格式"yyyy-MM-dd HH:mm:ss"
     */
    fun getNowDateStr(): String {
        val dt = Date()
        return formatYMD_HMS.format(dt)
    }

    val nowDateShortStr: String
        /**
         * 获得当前短日期字符串，格式"yyyy-MM-dd"
         */
        get() {
            val dt = Date()
            return formatYMD.format(dt)
        }
    val nowDateYMStr: String
        /**
         * 获得当前短日期字符串，格式"yyyy-MM"
         */
        get() {
            val dt = Date()
            return formatYM.format(dt)
        }
    val nowDateYStr: String
        /**
         * 获得当前短年字符串，格式"yyyy"
         */
        get() {
            val dt = Date()
            return formatY.format(dt)
        }
    val nowTimeStr: String
        /**
         * 获得当前时间字符串，格式"HH:mm:ss"
         */
        get() {
            val dt = Date()
            return formatHMS.format(dt)
        }

    /**
     * 将长日期格式字符串转换为时间 yyyy-MM-dd HH:mm:ss
     */
    fun strToDate(strDate: String): Date? {
        val pos = ParsePosition(0)
        // Parsing with a ParsePosition returns null instead of throwing when the text does not
        // match. It stops after the pattern, so trailing text is ignored.
        return formatYMD_HMS.parse(strDate, pos)
    }

    /**
     * 将长日期格式时间转换为字符串 yyyy-MM-dd HH:mm:ss
     *
     * @return String
     */
    fun dateToStr(dateDate: Date): String {
        return formatYMD_HMS.format(dateDate)
    }

    /**
     * 将短日期格式时间转换为字符串 yyyy-MM-dd
     *
     * @return String
     */
    fun dateToStrShort(dateDate: Date): String {
        return formatYMD.format(dateDate)
    }

    /**
     * 将短日期格式字符串转换为时间 yyyy-MM-dd
     */
    fun strToDateShort(strDate: String): Date? {
        val pos = ParsePosition(0)
        // Same null-on-failure rule. Text after the date, such as a time, is ignored, giving the
        // start of that day.
        return formatYMD.parse(strDate, pos)
    }



    /**
     * Builds a new Date on each read, so it is never null.
     */
    val now: Date?
        get() {
            val currentTime = Date()
            return currentTime
        }

    /**
     * 获得当前时间字符串，格式"yyyyMMdd HHmmss"
     *
     * @return string
     */
    fun getStringToday(): String {
        val currentTime = Date()
        val formatter = SimpleDateFormat("yyyyMMdd HHmmss")
        val dateString = formatter.format(currentTime)
        return dateString
    }

    /**
     * 当前小时
     *
     * @return string
     */
    val hour: String
        get() {
            val currentTime = Date()
            val dateString = formatYMD_HMS.format(currentTime)
            // Characters 11 and 12 of "yyyy-MM-dd HH:mm:ss" hold the hour, so "…14:05:09" gives
            // "14". This relies on a four-digit year.
            val hour = dateString.substring(11, 13)
            return hour
        }

    /**
     * 得到分钟
     *
     * @return string
     */
    val minute: String
        get() {
            val currentTime = Date()
            val dateString = formatYMD_HMS.format(currentTime)
            // Characters 14 and 15 hold the minutes, so the same example gives "05".
            val min = dateString.substring(14, 16)
            return min
        }

    /**
     * 根据用户format返回日期
     *
     * @param format 日期格式
     * @return string
     */
    fun getUserDate(format: String?): String {
        val currentTime = Date()
        // A null format throws NullPointerException here.
        val formatter = SimpleDateFormat(format)
        val dateString = formatter.format(currentTime)
        return dateString
    }

    /**
     * 计算两个时间(HH:mm)相差的小时数，不大于0时返回"0"
     *
     * @param st1 大的时间
     * @param st2 小的时间
     * @return 小时数
     */
    fun getTwoHour(st1: String, st2: String): String {
        var kk = ""
        val stb1 =
            st1.split(":").dropLastWhile { it.isEmpty() }
                .toTypedArray()
        val stb2 =
            st2.split(":").dropLastWhile { it.isEmpty() }
                .toTypedArray()
        // Only the hours are compared here. Equal hours go on to the minute-based difference
        // below.
        if (Integer.parseInt(stb1[0]) >= Integer.parseInt(stb2[0])) {
            // Minutes become fractions of an hour: "10:30" and "08:15" give 10.5 − 8.25 = 2.25,
            // returned as "2.25". A time without ":" fails on index 1.
            val time1 = stb1[0].toDouble() + stb1[1].toDouble() / 60
            val time2 = stb2[0].toDouble() + stb2[1].toDouble() / 60
            val diff = time1 - time2
            if (diff > 0) {
                kk += diff.toString() + ""
            } else {
                // Equal hours where st1's minutes are not later, such as "08:10" and "08:40", give
                // "0".
                kk = "0"
            }
        } else {
            kk = "0"
        }
        return kk
    }

    /**
     * 计算两个日期的天数的方法
     *
     * @param sj1 时间
     * @param sj2 时间
     * @return 天数
     */
    fun getTwoDay(sj1: String, sj2: String): String {
        var day: Long = 0
        try {
            val date = formatYMD.parse(sj1)
            val mydate = formatYMD.parse(sj2)
            // Long division truncates toward zero, so a 36-hour gap gives 1 and −36 hours gives
            // −1. A parse failure throws ParseException, which is caught and returns "".
            day = (date!!.time - mydate!!.time) / (24 * 60 * 60 * 1000)
        } catch (e: Exception) {
            return ""
        }
        return day.toString() + ""
    }

    /**
     * 将日期+分钟
     *
     * @param sj1 时间
     * @param jj  分钟
     * @return string
     */
    fun getPreTime(sj1: String, jj: String): String {
        var mydate1 = ""
        try {
            val mydate = formatYMD_HMS.parse(sj1)!!
            var myTime = mydate.time / 1000
            // jj counts minutes, so "90" adds 5400 seconds and a negative value moves back in
            // time. A bad timestamp or a non-numeric jj leaves the result "".
            myTime += jj.toInt() * 60.toLong()
            mydate.time = myTime * 1000
            mydate1 = formatYMD_HMS.format(mydate)
        } catch (e: Exception) {
        }
        return mydate1
    }

    /**
     * @param nowDate 当前日期
     */
    fun getNextDay(nowDate: String): String {
        var mydate1 = ""
        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val now = strToDate(nowDate)
            // 把日期往前推7天
            var myTime = now!!.time / 1000
            // 7 × 24 × 60 × 60 = 604800 seconds, so the result is seven days earlier than nowDate.
            // An unparsable nowDate makes now null, the !! throws inside the try, and the method
            // returns "".
            myTime -= "7".toInt() * 24.toLong() * 60 * 60
            now.time = myTime * 1000
            mydate1 = format.format(now)
        } catch (e: Exception) {
        }
        return mydate1
    }

    /**
     * 判断是否润年
     */
    fun isLeapYear(date: String): Boolean {
        /** * 详细设计： * 1.被400整除是闰年，否则： * 2.不能被4整除则不是闰年 * 3.能被4整除同时不能被100整除则是闰年 * 3.能被4整除同时能被100整除则不是闰年 */
        val d = strToDate(date)
        val gc: GregorianCalendar =
            Calendar.getInstance() as GregorianCalendar
        // strToDate needs a full timestamp. Otherwise it returns null and the calendar keeps the
        // current time, so the current year is tested.
        if (d != null) gc.time = d
        var year = gc[Calendar.YEAR]
        // 2000 is divisible by 400 and gives true. 1900 is divisible by 100 but not by 400 and
        // gives false.
        return year % 400 == 0 || year % 4 == 0 && year % 100 != 0
    }

    /**
     * 根据日期返回英文简写 sample :14APR03
     */
    fun getEDate(str: String): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        var pos = ParsePosition(0)
        val strtodate = formatter.parse(str, pos)
        // Date.toString has the form "EEE MMM dd HH:mm:ss zzz yyyy" with English names. So k[2] is
        // the day, k[1] the month abbreviation and k[5] the year, of which the last two digits are
        // kept. An unparsable str makes strtodate null and the !! throws.
        var j = strtodate!!.toString()
        var k = j.split(" ").dropLastWhile { it.isEmpty() }
            .toTypedArray()
        return k[2] + k[1].uppercase(Locale.getDefault()) + k[5].substring(2, 4)
    }

    /**
     * 取得月末日期
     */
    fun getEndDateOfMonth(dat: String): String? {
        // Keeps the "yyyy-MM-" prefix, so dat must hold at least 8 characters; the leap check for
        // February runs isLeapYear on the first day of that month.
        var str = dat.substring(0, 8)
        var month = dat.substring(5, 7)
        var day = "31"
        // Any month number not listed, including out-of-range values, takes the February branch.
        when (month.toInt()) {
            1, 3, 5, 7, 8, 10, 12 -> day = "31"
            4, 6, 9, 11 -> day = "30"
            else -> day = if (isLeapYear(str + "01 00:00:00")) {
                "29"
            } else {
                "28"
            }
        }
        str += day
        return str
    }

    /**
     * 得到当前年份与周数，格式yyyyww
     *
     * @return string
     */
    val seqWeek: String
        get() {
            // Week numbering follows the calendar rules for Locale.CHINA, not the default locale.
            var c = Calendar.getInstance(Locale.CHINA)
            var s = (c[Calendar.WEEK_OF_YEAR]).toString() + ""
            // Pads one-digit weeks, so week 5 gives "05" and the result is the year followed by
            // two digits.
            if (s.length == 1) s = "0$s"
            return c[Calendar.YEAR].toString() + s
        }

    /**
     * 计算相隔天数
     */
    fun getDays(date1: String?, date2: String?): Long {
        // Null or empty input returns 0 without parsing.
        if (null == date1 || (date1 == "") || null == date2 || (date2 == "")) return 0
        var df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var parsed1: Date? = null
        var parsed2: Date? = null
        try {
            parsed1 = df.parse(date1)
            parsed2 = df.parse(date2)
        } catch (e: Exception) {
        }
        // Truncates like getTwoDay. If either parse failed, that exception was swallowed, and the
        // !! here throws NullPointerException.
        return (parsed1!!.time - parsed2!!.time) / (86400 * 1000)
    }

    // 获取系统当前时间,并处理为多位随机数 k-要返回的位数
    fun getNo(k: Int): String {
        // "HH" is the 24-hour clock, so this prefix is always 14 digits followed by k random
        // digits.
        val s = getUserDate("yyyyMMddHHmmss")
        // getNo(3) yields 17 characters.
        return s + getRandom(k)
    }

    // 获取k位随机数
    fun getRandom(i: Int): String {
        var jj = ""
        var k = 0
        val random = Random()
        if (i == 0) return jj
        for (j in 0 until i) {
            // nextInt(10) yields 0..9. i of zero or less returns "".
            k = random.nextInt(10)
            // Each digit is appended as text, so leading zeros are kept, as in "07".
            jj += k
        }
        return jj
    }
}

/*
 * Wraps XPopup's TimePickerPopup in four entry points that differ only in picker mode, default
 * date and output pattern. Each one builds the popup with a dark theme that follows
 * UIModeUtil.isNightMode and shows it at once. On confirm, it formats the picked Date into a
 * string and hands it to OnItemClickListener, while change and cancel events are ignored. show,
 * showYM and showY preselect the day after today, derived by round-tripping through DateUtil
 * strings. showYMD sets no default.
 */
package com.lw.common.customview

import android.content.Context
import android.view.View
import com.lw.common.utils.DateUtil
import com.lw.common.utils.UIModeUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimePickerPop {

    /**
     * 年月日时分秒
     */
    fun show(context: Context, mListener: OnItemClickListener) {
        // Chains today's date string to the next day's string and back to a Date. The !! below
        // throws if strToDate returns null for that string.
        val date = DateUtil.strToDate(DateUtil.getNextDay(DateUtil.getNowDateStr()))
        val calendar = Calendar.getInstance()
        calendar.time = date!!
        XPopup.Builder(context)
            .isDarkTheme(UIModeUtil.isNightMode(context))
            .asCustom(
                TimePickerPopup(context)
                    .setMode(TimePickerPopup.Mode.YMDHMS)//显示年月日时分秒
                    .setDefaultDate(calendar)//设置选中的时间
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeConfirm(date: Date, view: View) {//选择完毕回调
                            // Without an explicit locale, SimpleDateFormat uses the device's
                            // default locale and time zone. The pattern gives zero-padded fields
                            // with a 24-hour clock.
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            mListener.onItemClick(sdf.format(date))
                        }
                        override fun onTimeChanged(date: Date) {//选中的时间改变回调

                        }
                        override fun onCancel() {//点击取消按钮回调

                        }
                    })
            ).show()
    }
    /**
     * 年月日
     */
    fun showYMD(context: Context,mListener: OnItemClickListener){
        // No setDefaultDate call here, so the picker opens on whatever default TimePickerPopup
        // itself chooses.
        XPopup.Builder(context)
            .isDarkTheme(UIModeUtil.isNightMode(context))
            .asCustom(
                TimePickerPopup(context)
                    .setMode(TimePickerPopup.Mode.YMD)//显示年月日
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeConfirm(date: Date, view: View) {//选择完毕回调
                            mListener.onItemClick(SimpleDateFormat("yyyy-MM-dd").format(date))
                        }
                        override fun onTimeChanged(date: Date) {//选中的时间改变回调

                        }
                        override fun onCancel() {//点击取消按钮回调

                        }
                    })
            ).show()
    }
    /**
     * 年月
     */
    fun showYM(context: Context,mListener: OnItemClickListener){
        // Same next-day default as show. In YM mode only its year and month are visible.
        val date = DateUtil.strToDate(DateUtil.getNextDay(DateUtil.getNowDateStr()))
        val calendar = Calendar.getInstance()
        calendar.time = date!!
        XPopup.Builder(context)
            .isDarkTheme(UIModeUtil.isNightMode(context))
            .asCustom(
                TimePickerPopup(context)
                    .setMode(TimePickerPopup.Mode.YM)//显示年月
                    .setDefaultDate(calendar)//设置选中的时间
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeConfirm(date: Date, view: View) {//选择完毕回调
                            // Only year and month survive formatting, so the day and time of the
                            // picked Date are dropped.
                            mListener.onItemClick(SimpleDateFormat("yyyy-MM").format(date))
                        }
                        override fun onTimeChanged(date: Date) {//选中的时间改变回调

                        }
                        override fun onCancel() {//点击取消按钮回调

                        }
                    })
            ).show()
    }
    /**
     * 年
     */
    fun showY(context: Context,mListener: OnItemClickListener){
        // Same next-day default, which in Y mode only affects the preselected year.
        val date = DateUtil.strToDate(DateUtil.getNextDay(DateUtil.getNowDateStr()))
        val calendar = Calendar.getInstance()
        calendar.time = date!!
        XPopup.Builder(context)
            .isDarkTheme(UIModeUtil.isNightMode(context))
            .asCustom(
                TimePickerPopup(context)
                    .setMode(TimePickerPopup.Mode.Y)//显示年
                    .setDefaultDate(calendar)//设置选中的时间
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeConfirm(date: Date, view: View) {//选择完毕回调
                            // The output is the four-digit year alone.
                            mListener.onItemClick(SimpleDateFormat("yyyy").format(date))
                        }
                        override fun onTimeChanged(date: Date) {//选中的时间改变回调

                        }
                        override fun onCancel() {//点击取消按钮回调

                        }
                    })
            ).show()
    }

    /**
     * Every mode reports through this one callback as a plain string. The caller knows which
     * format arrived only by which show function it called.
     */
    interface OnItemClickListener {
        fun onItemClick(date: String)
    }
}

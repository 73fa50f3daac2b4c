/*
 * Opens XPopup time-picker dialogs at three granularities and reports the confirmed choice through
 * OnItemClickListener as a formatted string. Each show method seeds the picker with the day after
 * today. It gets that day by passing DateUtil's current-date string through getNextDay and parsing
 * it back. After confirmation, it formats the Date with a pattern that matches the picker's mode.
 * Only confirmation reaches the listener, and wheel scrolling is ignored. showY differs by
 * building its popup and dialog from MainCunActivity's tab view instead of the passed activity.
 */
package fenledex.hbqianze.him.waternews.utils;

import com.lw.common.utils.DateUtil;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import fenledex.hbqianze.him.waternews.him.cun.MainCunActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimePickerPop {




    /**
     * 年份选择，弹窗依附于 MainCunActivity 的标签栏
     *
     * @param context 未使用
     * @param mListener 回调函数
     */
    public static void showY(FragmentActivity context, final OnItemClickListener mListener){

        // The default travels as a string and back, so it keeps only the fields that string holds.
        // The Calendar then wraps it for setDefaultDate.
        Date date  = DateUtil.INSTANCE.strToDate(DateUtil.INSTANCE.getNextDay(DateUtil.INSTANCE.getNowDateStr()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);


        // MainCunActivity.getTab() must return a view when this runs, because its context, not the
        // argument, hosts both the popup and the XPopup dialog.
        TimePickerPopup popup = new TimePickerPopup(MainCunActivity.getTab().getContext())
                .setMode(TimePickerPopup.Mode.Y) //年
                .setDefaultDate(calendar)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // Produces a bare four-digit year, formatted in the device's default time
                        // zone and locale.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                        String dateStr = sdf.format(date);
                        mListener.onItemClick(dateStr);
                    }

                    // Wheel movements before confirmation report nothing.
                    @Override
                    public void onTimeChanged(Date date) { }
                });
        new XPopup.Builder(MainCunActivity.getTab().getContext())
                .asCustom(popup)
                .show();
    }

    /**
     * 年月选择
     *
     * @param context 当前页面
     * @param mListener 回调函数
     */
    public static void showYM(FragmentActivity context, final OnItemClickListener mListener){

        Date date  = DateUtil.INSTANCE.strToDate(DateUtil.INSTANCE.getNextDay(DateUtil.INSTANCE.getNowDateStr()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);


        // Here the caller's activity is the popup's context, so this works from any
        // FragmentActivity.
        TimePickerPopup popup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YM) //年月
                .setDefaultDate(calendar)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // The month is zero-padded after a hyphen, so every result is seven
                        // characters: four for the year, the hyphen, then two for the month.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                        String dateStr = sdf.format(date);
                        mListener.onItemClick(dateStr);
                    }

                    @Override
                    public void onTimeChanged(Date date) { }
                });


        new XPopup.Builder(context)
                .asCustom(popup)
                .show();
    }

    /**
     * 年月日时分秒选择
     *
     * @param context 当前页面
     * @param mListener 回调函数
     */
    public static void show(FragmentActivity context, final OnItemClickListener mListener){

        Date date  = DateUtil.INSTANCE.strToDate(DateUtil.INSTANCE.getNextDay(DateUtil.INSTANCE.getNowDateStr()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);


        // YMDHMS shows every field from year to second. The time wheels start from whatever time
        // of day the parsed default date carries.
        TimePickerPopup popup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setDefaultDate(calendar)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // HH uses the 24-hour clock, so afternoon picks format as 13 to 23.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String dateStr = sdf.format(date);
                        mListener.onItemClick(dateStr);
                    }

                    @Override
                    public void onTimeChanged(Date date) { }
                });


        new XPopup.Builder(context)
                .asCustom(popup)
                .show();
    }



    /**
     * Receives one formatted string per confirmation. Its shape (year, year-month or full
     * timestamp) depends on which show method opened the picker.
     */
    public interface OnItemClickListener {
        void onItemClick(String str);
    }
}

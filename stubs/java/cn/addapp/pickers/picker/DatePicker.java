// Stand-in for AndroidPicker (cn.addapp.pickers, not served), written from this app's calls: a year-month
// picker in a dialog with two number wheels.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

public class DatePicker {
    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }

    private final Activity activity;
    private int startYear = 2000, startMonth = 1, endYear = 2050, endMonth = 12;
    private int selectedYear, selectedMonth;
    private OnYearMonthPickListener listener;

    /** Only mode 1 (year and month) is used. */
    public DatePicker(Activity activity, int mode) {
        // The mode argument is ignored and the dialog always shows year and month wheels, unlike
        // AndroidPicker, where mode chooses the wheels.
        this.activity = activity;
    }

    public void setRangeStart(int year, int month) {
        startYear = year;
        startMonth = month;
    }

    public void setRangeEnd(int year, int month) {
        endYear = year;
        endMonth = month;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    /** Looks of the wheels: this picker has one look. */
    public void setCanLinkage(boolean canLinkage) {
    }

    public void setWeightEnable(boolean weightEnable) {
    }

    public void setWheelModeEnable(boolean wheelModeEnable) {
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        NumberPicker year = new NumberPicker(activity);
        year.setMinValue(startYear);
        year.setMaxValue(endYear);
        year.setValue(Math.max(startYear, Math.min(endYear, selectedYear)));
        NumberPicker month = new NumberPicker(activity);
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(Math.max(1, Math.min(12, selectedMonth)));
        LinearLayout wheels = new LinearLayout(activity);
        wheels.addView(year, new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(month, new LinearLayout.LayoutParams(0, -2, 1));
        new AlertDialog.Builder(activity).setView(wheels).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    int y = year.getValue(), m = month.getValue();
                    // Out-of-range months are only clamped when 确定 is pressed, whereas
                    // AndroidPicker narrows the month wheel as the year changes.
                    if (y == startYear && m < startMonth) m = startMonth;
                    if (y == endYear && m > endMonth) m = endMonth;
                    if (listener != null) listener.onDatePicked(String.valueOf(y), String.format(Locale.ROOT, "%02d", m));
                }).show();
    }
}

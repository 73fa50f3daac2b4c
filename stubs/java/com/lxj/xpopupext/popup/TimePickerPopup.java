// A small stand-in for XPopupExt (com.lxj.xpopupext), written from this app's calls:
// a bottom popup with one NumberPicker per field of the mode (year .. second), 取消 and 确定.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerPopup extends BottomPopupView {

    /** Which fields are picked: year-month-day hour:minute:second, year-month-day, year-month, year. */
    public enum Mode { YMDHMS, YMD, YM, Y }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private Mode mode = Mode.YMDHMS;
    private Calendar date = Calendar.getInstance();
    private TimePickerListener listener;
    private final List<NumberPicker> pickers = new ArrayList<>();

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode != null ? mode : Mode.YMDHMS;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar calendar) {
        if (calendar != null) date = (Calendar) calendar.clone();
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_time_picker;
    }

    private int fieldCount() {
        switch (mode) {
            case Y: return 1;
            case YM: return 2;
            case YMD: return 3;
            default: return 6;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout row = findViewById(R.id.ll_pickers);
        TextView cancel = findViewById(R.id.btnCancel);
        TextView confirm = findViewById(R.id.btnConfirm);
        confirm.setTextColor(XPopup.getPrimaryColor());
        int year = date.get(Calendar.YEAR);
        for (int i = 0; i < fieldCount(); i++) {
            final int field = FIELDS[i];
            final String unit = UNITS[i];
            NumberPicker picker = new NumberPicker(getContext());
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            switch (field) {
                case Calendar.YEAR:
                    // In this stub the year wheel always spans 1900 to 2100, widened only so that
                    // it includes the default year. XPopupExt's TimePickerPopup lets the caller
                    // choose the range with setYearRange or setDateRange.
                    picker.setMinValue(Math.min(1900, year));
                    picker.setMaxValue(Math.max(2100, year));
                    break;
                case Calendar.MONTH:
                    picker.setMinValue(1);
                    picker.setMaxValue(12);
                    break;
                case Calendar.DAY_OF_MONTH:
                    picker.setMinValue(1);
                    picker.setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
                    break;
                case Calendar.HOUR_OF_DAY:
                    picker.setMinValue(0);
                    picker.setMaxValue(23);
                    break;
                default:
                    picker.setMinValue(0);
                    picker.setMaxValue(59);
            }
            picker.setFormatter(v -> (field == Calendar.YEAR ? String.valueOf(v) : String.format("%02d", v)) + unit);
            picker.setValue(field == Calendar.MONTH ? date.get(field) + 1 : date.get(field));
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                readPickers();
                if (listener != null) listener.onTimeChanged(date.getTime());
            });
            pickers.add(picker);
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            readPickers();
            if (listener != null) listener.onTimeConfirm(date.getTime(), v);
            dismiss();
        });
        if (popupInfo.isDarkTheme) applyDarkTheme();
        else applyLightTheme();
    }

    /** Copies the wheels into the date; fields the mode does not pick start at their lowest value. */
    private void readPickers() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, pickers.get(0).getValue());
        if (pickers.size() > 1) c.set(Calendar.MONTH, pickers.get(1).getValue() - 1);
        if (pickers.size() > 2) {
            NumberPicker day = pickers.get(2);
            int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (day.getMaxValue() != max) {
                day.setMaxValue(max);
            }
            c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), max));
        }
        for (int i = 3; i < pickers.size(); i++) c.set(FIELDS[i], pickers.get(i).getValue());
        date = c;
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        applyColors(true);
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        applyColors(false);
    }

    private void applyColors(boolean dark) {
        int text = ContextCompat.getColor(getContext(), dark ? R.color._xpopup_white_color : R.color._xpopup_dark_color);
        ((TextView) findViewById(R.id.btnCancel)).setTextColor(ContextCompat.getColor(getContext(), R.color._xpopup_title_color));
        findViewById(R.id.xpopup_divider).setBackgroundColor(ContextCompat.getColor(getContext(),
                dark ? R.color._xpopup_list_dark_divider : R.color._xpopup_list_divider));
        if (Build.VERSION.SDK_INT >= 29) for (NumberPicker p : pickers) p.setTextColor(text);
        View impl = getPopupImplView();
        impl.setBackground(XPopupUtils.createDrawable(
                ContextCompat.getColor(getContext(), dark ? R.color._xpopup_dark_color : R.color._xpopup_light_color),
                popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
    }
}

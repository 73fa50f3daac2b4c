// A small stand-in for XPopupExt (com.lxj.xpopupext), written from this app's calls:
// what the time picker reports.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    /** A wheel moved; date is what is selected now. */
    void onTimeChanged(Date date);

    /** 确定 was tapped; view is the button. */
    void onTimeConfirm(Date date, View view);

    /** 取消 was tapped. */
    default void onCancel() {
    }
}

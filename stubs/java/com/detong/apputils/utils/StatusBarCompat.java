// Stand-in for the maker's own library com.detong.apputils (not served): colours the status bar.
package com.detong.apputils.utils;

import android.app.Activity;

public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int statusColor) {
        activity.getWindow().setStatusBarColor(statusColor);
    }
}

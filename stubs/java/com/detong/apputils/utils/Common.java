// Stand-in for the maker's own library com.detong.apputils (not served), written from this app's calls:
// plain checks and the hint dialog.
package com.detong.apputils.utils;

import android.app.AlertDialog;
import android.content.Context;

public class Common {

    public static boolean isNull(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNumeric(String s) {
        return s != null && s.matches("\\d+");
    }

    public static boolean isMobileNO(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    public static void showHintDialog(Context context, String msg) {
        new AlertDialog.Builder(context).setTitle("提示").setMessage(msg).setPositiveButton("确定", null).show();
    }
}

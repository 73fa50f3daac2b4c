// Stand-in for DialogUI (com.dou361.dialogui, not served), written from this app's one call.
package com.dou361.dialogui.utils;

import android.content.Context;

public class ToolUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

// A small stand-in for Toaster (com.hjq.toast), written from this app's calls:
// shows the text with android.widget.Toast, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

public final class Toaster {
    private static Application application;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    private Toaster() { }

    public static void init(Application app) {
        application = app;
    }

    public static void show(Object object) {
        show(object != null ? String.valueOf(object) : null);
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        // Without init this stub only logs the text and drops it, while the library throws an
        // IllegalStateException.
        if (application == null) {
            Log.w("Toaster", "Toaster.init was not called; not shown: " + text);
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        if (current != null) current.cancel();
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        current = Toast.makeText(application, text, duration);
        current.show();
    }
}

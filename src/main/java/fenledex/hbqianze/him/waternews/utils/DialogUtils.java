/*
 * Builds a modal loading dialog entirely in code, with no layout file. A vertical, centred
 * LinearLayout with 40 pixels of padding holds a ProgressBar above a TextView showing msg. Because
 * the dialog cannot be cancelled with the back key or by tapping outside, the caller must both
 * show it and dismiss it.
 */
package fenledex.hbqianze.him.waternews.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog the screens show while a request runs: a spinner over the given message.
 */
public class DialogUtils {

    public static Dialog createLoadingDialog(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        layout.addView(text);
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        return dialog;
    }
}

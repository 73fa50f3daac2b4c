/*
 * Connects FeedBackActivity to its views. The constructor looks up the required info and top views
 * and attaches click listeners to back and submit only when those views exist, sending both to the
 * activity's onclick. unbind nulls the fields and detaches the listeners, and it may run only
 * once.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View backView;
    private View submitView;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // Without an explicit root, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail at once if the id is missing or the view has the wrong type.
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", EditText.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        // back and submit are optional, matching @Optional on onclick. If a view is absent, it
        // gets no listener and its field stays null.
        view = source.findViewById(R.id.back);
        if (view != null) {
            backView = view;
            // The debouncing listener ignores rapid repeat taps, so one tap yields one onclick
            // call.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onclick(p0);
                }
            });
        }
        view = source.findViewById(R.id.submit);
        if (view != null) {
            submitView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onclick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.info = null;
        target.top = null;

        if (backView != null) {
            backView.setOnClickListener(null);
            backView = null;
        }
        if (submitView != null) {
            submitView.setOnClickListener(null);
            submitView = null;
        }
    }
}

/*
 * Connects FeedBackInfoActivity to its views. info, reapet, v and top are required lookups. back
 * is optional and, when present, gets a click listener that calls the activity's onclick. unbind
 * clears every field and the listener, and throws if called twice.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class FeedBackInfoActivity_ViewBinding implements Unbinder {
    private FeedBackInfoActivity target;

    private View backView;

    public FeedBackInfoActivity_ViewBinding(FeedBackInfoActivity target) {
        // The window's decor view serves as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackInfoActivity_ViewBinding(final FeedBackInfoActivity target, View source) {
        this.target = target;

        View view;
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.reapet = Utils.findRequiredViewAsType(source, R.id.reapet, "field 'reapet'", TextView.class);
        // v is looked up without a type check, because the field is a plain View.
        target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        // When no back view exists, no listener is attached and backView stays null, so unbind
        // skips it.
        view = source.findViewById(R.id.back);
        if (view != null) {
            backView = view;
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
        FeedBackInfoActivity target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.info = null;
        target.reapet = null;
        target.v = null;
        target.top = null;

        if (backView != null) {
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}

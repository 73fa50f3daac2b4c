/*
 * Binds the `info`, `reapet`, `v` and `top` views of `FeedBackInfoActivity` as required views. It
 * wires an optional `back` button to `onclick`. In `unbind` it clears those fields and detaches
 * the button's listener if one was set.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class FeedBackInfoActivity_ViewBinding implements Unbinder {
  private FeedBackInfoActivity target;

  private View view2131165227;

  @UiThread
  public FeedBackInfoActivity_ViewBinding(FeedBackInfoActivity target) {
    // Uses the activity's decor view as the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackInfoActivity_ViewBinding(final FeedBackInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its view is missing. `v` is taken as a plain `View` with no
    // type cast.
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.reapet = Utils.findRequiredViewAsType(source, R.id.reapet, "field 'reapet'", TextView.class);
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // The back button is optional. It is stored and wired only when `findViewById` finds it.
    view = source.findViewById(R.id.back);
    if (view != null) {
      view2131165227 = view;
      // The debouncing listener drops rapid repeat taps before calling `onclick`.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackInfoActivity target = this.target;
    // Guards against a second `unbind`. After the first call `target` is null, and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
    target.reapet = null;
    target.v = null;
    target.top = null;

    // `view2131165227` is null when no back button was found, so the listener is removed only if
    // it was set.
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
  }
}

/*
 * Binds the `info` field and the `top` field of `FeedBackActivity` as required views. It wires
 * `back` and `submit` to `onclick` only when they are found. It keeps each wired button in a field
 * so that `unbind` can remove its listener and clear the activity's fields.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view2131165227;

  private View view2131165579;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // These two lookups throw if either view is missing or has the wrong type.
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", EditText.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // `back` may be absent. It is stored and given a listener only when found, matching
    // `@Optional` on `onclick`.
    view = source.findViewById(R.id.back);
    if (view != null) {
      view2131165227 = view;
      // Rapid repeat taps are collapsed by the debouncing listener before reaching `onclick`.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.submit);
    if (view != null) {
      view2131165579 = view;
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
    FeedBackActivity target = this.target;
    // A second call to `unbind` fails with `IllegalStateException`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
    target.top = null;

    // The button fields are null if the views were never found, so each is checked before its
    // listener is removed.
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
    if (view2131165579 != null) {
      view2131165579.setOnClickListener(null);
      view2131165579 = null;
    }
  }
}

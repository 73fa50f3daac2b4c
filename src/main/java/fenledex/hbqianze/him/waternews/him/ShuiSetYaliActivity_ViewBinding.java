/*
 * Binds the editing activity's six pressure fields, station name label and top view to the layout,
 * and sends clicks on back, menu and submit to its onclick. The constructor that takes only the
 * activity uses its window's decor view as the root. unbind clears the fields and listeners and
 * throws if called again.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class ShuiSetYaliActivity_ViewBinding implements Unbinder {
  private ShuiSetYaliActivity target;

  /**
   * Back, menu and submit views, kept only when found so their listeners can be removed in unbind.
   */
  private View view2131165227;

  private View view2131165436;

  private View view2131165579;

  @UiThread
  public ShuiSetYaliActivity_ViewBinding(ShuiSetYaliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuiSetYaliActivity_ViewBinding(final ShuiSetYaliActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the field name when the id is absent or of another type; the
    // name label is found under the shuiname id.
    target.fengya = Utils.findRequiredViewAsType(source, R.id.fengya, "field 'fengya'", EditText.class);
    target.guya = Utils.findRequiredViewAsType(source, R.id.guya, "field 'guya'", EditText.class);
    target.pingya = Utils.findRequiredViewAsType(source, R.id.pingya, "field 'pingya'", EditText.class);
    target.bendifengya = Utils.findRequiredViewAsType(source, R.id.bendifengya, "field 'bendifengya'", EditText.class);
    target.bendipingya = Utils.findRequiredViewAsType(source, R.id.bendipingya, "field 'bendipingya'", EditText.class);
    target.bendiguya = Utils.findRequiredViewAsType(source, R.id.bendiguya, "field 'bendiguya'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.shuiname, "field 'name'", TextView.class);
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    // All three clickable views are optional: each is found without the required check and wired
    // only when present, matching @Optional on onclick.
    view = source.findViewById(R.id.back);
    if (view != null) {
      view2131165227 = view;
      // The debouncing listener drops clicks that arrive too soon after another and passes the
      // view to onclick, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.menu);
    if (view != null) {
      view2131165436 = view;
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
    ShuiSetYaliActivity target = this.target;
    // Calling unbind a second time throws instead of acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fengya = null;
    target.guya = null;
    target.pingya = null;
    target.bendifengya = null;
    target.bendipingya = null;
    target.bendiguya = null;
    target.name = null;
    target.top = null;

    // Each listener view is checked for null because its lookup in the constructor may have found
    // nothing.
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
    if (view2131165436 != null) {
      view2131165436.setOnClickListener(null);
      view2131165436 = null;
    }
    if (view2131165579 != null) {
      view2131165579.setOnClickListener(null);
      view2131165579 = null;
    }
  }
}

/*
 * Connects the views of the water fee screen to ShuiFeiSearchActivity and sends taps on menu and
 * back to its onclick method. top, nowtime, list and menu must exist in the layout. back is
 * optional and wired only when present. unbind nulls the fields and detaches both listeners, and a
 * second call throws.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class ShuiFeiSearchActivity_ViewBinding implements Unbinder {
  private ShuiFeiSearchActivity target;

  /**
   * Keeps the menu view so unbind can remove its listener after target.menu is nulled.
   */
  private View view2131165436;

  private View view2131165227;

  /**
   * Starts the search at the decor view, which requires the activity's content view to be set
   * already.
   */
  @UiThread
  public ShuiFeiSearchActivity_ViewBinding(ShuiFeiSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuiFeiSearchActivity_ViewBinding(final ShuiFeiSearchActivity target, View source) {
    this.target = target;

    View view;
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.nowTime = Utils.findRequiredViewAsType(source, R.id.nowtime, "field 'nowTime'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    // The uncast view gets the listener, and the cast copy fills target.menu. Both refer to the
    // same object.
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view2131165436 = view;
    // Taps that come too quickly are dropped, and the rest reach onclick, which toggles the menu
    // pop-up.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // back is looked up without a requirement. If it is absent, no listener is attached and unbind
    // skips it.
    view = source.findViewById(R.id.back);
    if (view != null) {
      view2131165227 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    ShuiFeiSearchActivity target = this.target;
    // Throws if unbind already ran, because target was cleared then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.nowTime = null;
    target.listview = null;
    target.menu = null;

    // menu was required during binding, so it is detached without a null check.
    view2131165436.setOnClickListener(null);
    view2131165436 = null;
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
  }
}

/*
 * Connects ShuiWarningInfoActivity to its layout by looking up the list, refresh layout, top bar
 * and menu views and storing them in the activity's fields. It also sends taps on menu and back to
 * onclick. unbind reverses this by clearing the fields and listeners, and it may run only once per
 * binding.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class ShuiWarningInfoActivity_ViewBinding implements Unbinder {
  private ShuiWarningInfoActivity target;

  /**
   * Keeps the menu view so unbind can detach its listener.
   */
  private View view2131165436;

  /**
   * Keeps the back view, or stays null when the layout has none.
   */
  private View view2131165227;

  @UiThread
  public ShuiWarningInfoActivity_ViewBinding(ShuiWarningInfoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuiWarningInfoActivity_ViewBinding(final ShuiWarningInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if a view is missing or has the wrong type, so the layout must
    // contain each of these ids.
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view2131165436 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap toggles the menu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // back is optional, matching the Optional annotation on onclick, so it is found with a plain
    // findViewById and a null check.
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

  @Override
  @CallSuper
  public void unbind() {
    ShuiWarningInfoActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.menu = null;

    view2131165436.setOnClickListener(null);
    view2131165436 = null;
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
  }
}

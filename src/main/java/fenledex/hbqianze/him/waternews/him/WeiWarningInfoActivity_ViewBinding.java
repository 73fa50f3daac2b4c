/*
 * Binds WeiWarningInfoActivity's list, refresh layout, top bar and menu to views under a root
 * view. Clicks on menu, and on back when that view exists, are forwarded to the activity's
 * onclick, and unbind later clears the fields and listeners.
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

public class WeiWarningInfoActivity_ViewBinding implements Unbinder {
  private WeiWarningInfoActivity target;

  /**
   * The menu is required and always set, but back is optional and stays null when the layout has
   * no such view.
   */
  private View menuView;

  private View backView;

  @UiThread
  public WeiWarningInfoActivity_ViewBinding(WeiWarningInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiWarningInfoActivity_ViewBinding(final WeiWarningInfoActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if its id is absent or has the wrong type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // A missing back view is tolerated here, unlike the required views above.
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
  @CallSuper
  public void unbind() {
    WeiWarningInfoActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.menu = null;

    // menuView needs no null check because the constructor always sets it, whereas backView may be
    // null.
    menuView.setOnClickListener(null);
    menuView = null;
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}

/*
 * Butter Knife binding for CunIndexActivity that fills its list, refresh layout, header and menu
 * fields. It routes clicks on the required menu and on the optional back button to onclick through
 * debounced listeners. unbind clears the fields and listeners and throws if called a second time.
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

public class CunIndexActivity_ViewBinding implements Unbinder {
  private CunIndexActivity target;

  /**
   * Menu view, always set by the constructor because the menu is a required view.
   */
  private View view2131165436;

  /**
   * Back view, null when the layout has none.
   */
  private View view2131165227;

  @UiThread
  public CunIndexActivity_ViewBinding(CunIndexActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CunIndexActivity_ViewBinding(final CunIndexActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // Menu is both a field and a click target, so it is found once and reused for the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view2131165436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Back is optional: when it is absent, no listener is set and the field stays null.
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
    CunIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.menu = null;

    // No null check here, since the required menu view is always set.
    view2131165436.setOnClickListener(null);
    view2131165436 = null;
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
  }
}

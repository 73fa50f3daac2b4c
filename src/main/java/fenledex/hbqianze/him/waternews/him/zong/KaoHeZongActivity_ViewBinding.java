/*
 * Attaches KaoHeZongActivity's list, refresh layout, header and menu fields to its layout, routes
 * menu and back clicks to its onclick, and undoes both on unbind. The four fields are required and
 * throw if a view is missing or of the wrong type. Back is wired only if the layout has it.
 */
package fenledex.hbqianze.him.waternews.him.zong;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class KaoHeZongActivity_ViewBinding implements Unbinder {
  private KaoHeZongActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View menuClickView;
  private View backClickView;

  public KaoHeZongActivity_ViewBinding(KaoHeZongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaoHeZongActivity_ViewBinding(final KaoHeZongActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    menuClickView = view;
    // Debounced, so quick repeated taps on menu do not toggle the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Optional view: if it is absent, backClickView stays null, which unbind checks.
    view = source.findViewById(R.id.back);
    if (view != null) {
      backClickView = view;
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
    KaoHeZongActivity target = this.target;
    // Calling unbind twice throws here rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.menu = null;

    menuClickView.setOnClickListener(null);
    menuClickView = null;
    if (backClickView != null) {
      backClickView.setOnClickListener(null);
      backClickView = null;
    }
  }
}

/*
 * Wires a WarningInfoActivity's views and click handlers to its layout, and removes that wiring on
 * unbind. The constructor finds the list, refresh layout, header and menu views by id and stores
 * them in the activity's fields. The menu view, and the back view when the layout has one, send
 * debounced clicks to the activity's onclick. Each clicked view is kept in a field so that unbind
 * can detach its listener. Unbind works once only.
 */
package fenledex.hbqianze.him.waternews.him.common;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class WarningInfoActivity_ViewBinding implements Unbinder {
  private WarningInfoActivity target;

  private View view7f0901b5;

  private View view7f090061;

  public WarningInfoActivity_ViewBinding(WarningInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WarningInfoActivity_ViewBinding(final WarningInfoActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // The menu view is found once and used for the typed field, the click listener and the saved
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Looked up without the required check, so a layout with no back view still binds and no
    // listener is set.
    view = source.findViewById(R.id.back);
    if (view != null) {
      view7f090061 = view;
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
    WarningInfoActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.menu = null;

    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    // Null when the back view was not found at bind time.
    if (view7f090061 != null) {
      view7f090061.setOnClickListener(null);
      view7f090061 = null;
    }
  }
}

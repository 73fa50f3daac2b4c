/*
 * Binds CunWorkListActivity's list, title, refresh layout and top bar to the layout, and sends
 * back clicks to the activity's onclick. Required views throw when missing, while back is
 * optional. unbind nulls the fields, detaches the back listener and throws if called twice.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class CunWorkListActivity_ViewBinding implements Unbinder {
  private CunWorkListActivity target;

  private View view2131165227;

  @UiThread
  public CunWorkListActivity_ViewBinding(CunWorkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CunWorkListActivity_ViewBinding(final CunWorkListActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    // top is taken as a plain View, so no type check applies to it.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    view = source.findViewById(R.id.back);
    // With no back view, no listener is set and unbind skips it.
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
    CunWorkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    target.listview = null;
    target.title = null;
    target.refreshLayout = null;
    target.top = null;

    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
  }
}

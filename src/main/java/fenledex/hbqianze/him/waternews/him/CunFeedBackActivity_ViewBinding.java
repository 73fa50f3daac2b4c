/*
 * Butter Knife binding for CunFeedBackActivity that finds the list, refresh layout, header and
 * user image as required views. It attaches debounced click listeners to back and menu only when
 * the layout contains them, and both listeners call onclick. unbind nulls the fields, detaches
 * those listeners and throws if called a second time.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class CunFeedBackActivity_ViewBinding implements Unbinder {
  private CunFeedBackActivity target;

  /**
   * Back view, null when the layout has none.
   */
  private View view2131165227;

  /**
   * Menu view, null when the layout has none.
   */
  private View view2131165436;

  @UiThread
  public CunFeedBackActivity_ViewBinding(CunFeedBackActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CunFeedBackActivity_ViewBinding(final CunFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    // top is bound as a plain View, so no type check is made for it.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.image = Utils.findRequiredViewAsType(source, R.id.user, "field 'image'", ImageView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CunFeedBackActivity target = this.target;
    // Clearing target on the first call makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.image = null;

    // Both click targets are optional, so each one is null-checked before its listener is removed.
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
    if (view2131165436 != null) {
      view2131165436.setOnClickListener(null);
      view2131165436 = null;
    }
  }
}

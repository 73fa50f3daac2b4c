/*
 * Connects a CunIndexActivity to views found under a root view. It assigns the list, refresh
 * layout, top bar and menu fields, and routes clicks on the menu, and on the back view if present,
 * to the activity's onclick. The constructor must run after the layout is set, because lookups go
 * through the window's decor view. unbind reverses both steps and may be called only once.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class CunIndexActivity_ViewBinding implements Unbinder {
  private CunIndexActivity target;

  private View menuView;

  private View backView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be inflated.
   */
  public CunIndexActivity_ViewBinding(CunIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CunIndexActivity_ViewBinding(CunIndexActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // Required lookups throw if the id is missing, so a layout without a menu view fails at bind
    // time rather than later.
    View view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Back is looked up without the required check; a layout lacking it is tolerated and simply
    // gets no back handling.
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
  public void unbind() {
    CunIndexActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.menu = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    menuView.setOnClickListener(null);
    menuView = null;
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}

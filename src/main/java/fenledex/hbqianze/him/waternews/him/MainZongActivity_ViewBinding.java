/*
 * Wires MainZongActivity's views and tab clicks. The constructor looks up each id in the source
 * view and stores it in the activity's package-private fields, then attaches click listeners to
 * whichever of the four tab containers exist. unbind reverses this by nulling the fields and
 * detaching the listeners, and it may run only once.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class MainZongActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private MainZongActivity target;

  /**
   * Kept only so that unbind can detach the listener; it stays null when the layout has no such
   * view.
   */
  private View tabIndexView;
  private View tabSecondView;
  private View tabThreeView;
  private View tabActiveView;

  @UiThread
  public MainZongActivity_ViewBinding(MainZongActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainZongActivity_ViewBinding(final MainZongActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail the binding if an id is missing or has the wrong type; the string
    // names the field in that error.
    target.indexDesc = Utils.findRequiredViewAsType(source, R.id.index_desc, "field 'indexDesc'", TextView.class);
    target.foundDesc = Utils.findRequiredViewAsType(source, R.id.second_desc, "field 'foundDesc'", TextView.class);
    target.msgDesc = Utils.findRequiredViewAsType(source, R.id.msg_desc, "field 'msgDesc'", TextView.class);
    target.shopDesc = Utils.findRequiredViewAsType(source, R.id.shop_desc, "field 'shopDesc'", TextView.class);
    target.indexIcon = Utils.findRequiredViewAsType(source, R.id.index_icon, "field 'indexIcon'", ImageView.class);
    target.foundIcon = Utils.findRequiredViewAsType(source, R.id.second_icon, "field 'foundIcon'", ImageView.class);
    target.msgIcon = Utils.findRequiredViewAsType(source, R.id.msg_icon, "field 'msgIcon'", ImageView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", ImageView.class);
    target.msg = Utils.findRequiredView(source, R.id.msg, "field 'msg'");
    // Tab containers use plain findViewById, so a missing one is skipped instead of failing the
    // binding, which matches @Optional on the handlers.
    view = source.findViewById(R.id.tab_index);
    if (view != null) {
      tabIndexView = view;
      // The debouncing listener drops rapid repeat clicks, so a double tap does not run the
      // handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_second);
    if (view != null) {
      tabSecondView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick2(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_three);
    if (view != null) {
      tabThreeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick3(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_active);
    if (view != null) {
      tabActiveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick4(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainZongActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexDesc = null;
    target.foundDesc = null;
    target.msgDesc = null;
    target.shopDesc = null;
    target.indexIcon = null;
    target.foundIcon = null;
    target.msgIcon = null;
    target.shopIcon = null;
    target.msg = null;

    // Listeners are removed so that the views no longer hold the activity through them.
    if (tabIndexView != null) {
      tabIndexView.setOnClickListener(null);
      tabIndexView = null;
    }
    if (tabSecondView != null) {
      tabSecondView.setOnClickListener(null);
      tabSecondView = null;
    }
    if (tabThreeView != null) {
      tabThreeView.setOnClickListener(null);
      tabThreeView = null;
    }
    if (tabActiveView != null) {
      tabActiveView.setOnClickListener(null);
      tabActiveView = null;
    }
  }
}

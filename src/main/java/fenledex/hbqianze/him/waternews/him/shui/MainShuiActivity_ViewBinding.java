/*
 * Binds MainShuiActivity's view fields and tab click handlers against a root view and reverses
 * that in unbind. Required views are looked up with Utils.findRequiredViewAsType or
 * Utils.findRequiredView, which throw when the id is missing. The four tab buttons are optional
 * and get a listener only when found. Found tab views are kept so unbind can detach their
 * listeners.
 */
package fenledex.hbqianze.him.waternews.him.shui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class MainShuiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then throws.
   */
  private MainShuiActivity target;

  private View tabIndexView;
  private View tabSecondView;
  private View tabThreeView;
  private View tabActiveView;

  public MainShuiActivity_ViewBinding(MainShuiActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainShuiActivity_ViewBinding(final MainShuiActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the view is absent or of the
    // wrong class.
    target.indexDesc = Utils.findRequiredViewAsType(source, R.id.index_desc, "field 'indexDesc'", TextView.class);
    target.foundDesc = Utils.findRequiredViewAsType(source, R.id.second_desc, "field 'foundDesc'", TextView.class);
    target.msgDesc = Utils.findRequiredViewAsType(source, R.id.msg_desc, "field 'msgDesc'", TextView.class);
    target.shopDesc = Utils.findRequiredViewAsType(source, R.id.shop_desc, "field 'shopDesc'", TextView.class);
    target.indexIcon = Utils.findRequiredViewAsType(source, R.id.index_icon, "field 'indexIcon'", ImageView.class);
    target.foundIcon = Utils.findRequiredViewAsType(source, R.id.second_icon, "field 'foundIcon'", ImageView.class);
    target.msgIcon = Utils.findRequiredViewAsType(source, R.id.msg_icon, "field 'msgIcon'", ImageView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", ImageView.class);
    target.msg = Utils.findRequiredView(source, R.id.msg, "field 'msg'");
    View view;
    // When a tab view is missing, no listener is set and its field stays null, which is what
    // @Optional on the handler allows.
    view = source.findViewById(R.id.tab_index);
    if (view != null) {
      tabIndexView = view;
      // The debouncing listener drops a click that arrives before the previous one has been
      // handled on the main thread, so a quick double tap calls onClick1 once.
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
  public void unbind() {
    MainShuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the guard above.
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

    // Only tab views that were found and given a listener are detached.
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

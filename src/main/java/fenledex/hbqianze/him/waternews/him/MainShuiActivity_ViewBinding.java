/*
 * Connects MainShuiActivity's view fields and tab handlers to its view tree, and undoes this in
 * unbind. The constructor looks up all nine required views and throws if any is missing. The four
 * tab containers are optional: each is found with findViewById, and only when it exists does it
 * get a debouncing listener that forwards to its onClick handler and get stored in a field. unbind
 * nulls the activity's view fields, detaches those listeners and may run only once.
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

public class MainShuiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private MainShuiActivity target;

  /**
   * These four fields hold the tab_index, tab_second, tab_three and tab_active containers, in that
   * order. They exist only so unbind can detach the listeners, and each stays null when the layout
   * has no such view.
   */
  private View view2131165588;

  private View view2131165589;

  private View view2131165592;

  private View view2131165582;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public MainShuiActivity_ViewBinding(MainShuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainShuiActivity_ViewBinding(final MainShuiActivity target, View source) {
    this.target = target;

    View view;
    target.indexDesc = Utils.findRequiredViewAsType(source, R.id.index_desc, "field 'indexDesc'", TextView.class);
    target.foundDesc = Utils.findRequiredViewAsType(source, R.id.second_desc, "field 'foundDesc'", TextView.class);
    target.msgDesc = Utils.findRequiredViewAsType(source, R.id.msg_desc, "field 'msgDesc'", TextView.class);
    target.shopDesc = Utils.findRequiredViewAsType(source, R.id.shop_desc, "field 'shopDesc'", TextView.class);
    target.indexIcon = Utils.findRequiredViewAsType(source, R.id.index_icon, "field 'indexIcon'", ImageView.class);
    target.foundIcon = Utils.findRequiredViewAsType(source, R.id.second_icon, "field 'foundIcon'", ImageView.class);
    target.msgIcon = Utils.findRequiredViewAsType(source, R.id.msg_icon, "field 'msgIcon'", ImageView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", ImageView.class);
    target.msg = Utils.findRequiredView(source, R.id.msg, "field 'msg'");
    // A plain lookup rather than a required one, in line with the handler's @Optional, so a layout
    // without this view still binds without error.
    view = source.findViewById(R.id.tab_index);
    if (view != null) {
      view2131165588 = view;
      // The debouncing listener ignores a click that comes right after another; a quick double tap
      // runs onClick1 only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_second);
    if (view != null) {
      view2131165589 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick2(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_three);
    if (view != null) {
      view2131165592 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick3(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_active);
    if (view != null) {
      view2131165582 = view;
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
    MainShuiActivity target = this.target;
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

    // Only views found by the constructor carry listeners, so only those are detached here.
    if (view2131165588 != null) {
      view2131165588.setOnClickListener(null);
      view2131165588 = null;
    }
    if (view2131165589 != null) {
      view2131165589.setOnClickListener(null);
      view2131165589 = null;
    }
    if (view2131165592 != null) {
      view2131165592.setOnClickListener(null);
      view2131165592 = null;
    }
    if (view2131165582 != null) {
      view2131165582.setOnClickListener(null);
      view2131165582 = null;
    }
  }
}

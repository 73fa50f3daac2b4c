/*
 * Connects MainCunActivity's eight icon and label fields to views found under a root view, and
 * routes clicks on the four tab containers to onClick1 through onClick4. The constructor does all
 * the lookups and wiring. unbind clears the fields and the listeners, and can run only once.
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

public class MainCunActivity_ViewBinding implements Unbinder {
  private MainCunActivity target;

  /**
   * Holds the tab views that were found, so unbind can detach their listeners.
   */
  private View view2131165588;

  private View view2131165589;

  private View view2131165592;

  private View view2131165582;

  @UiThread
  public MainCunActivity_ViewBinding(MainCunActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainCunActivity_ViewBinding(final MainCunActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong type; the quoted field name appears in that
    // error.
    target.indexDesc = Utils.findRequiredViewAsType(source, R.id.index_desc, "field 'indexDesc'", TextView.class);
    target.foundDesc = Utils.findRequiredViewAsType(source, R.id.second_desc, "field 'foundDesc'", TextView.class);
    target.msgDesc = Utils.findRequiredViewAsType(source, R.id.msg_desc, "field 'msgDesc'", TextView.class);
    target.shopDesc = Utils.findRequiredViewAsType(source, R.id.shop_desc, "field 'shopDesc'", TextView.class);
    target.indexIcon = Utils.findRequiredViewAsType(source, R.id.index_icon, "field 'indexIcon'", ImageView.class);
    target.foundIcon = Utils.findRequiredViewAsType(source, R.id.second_icon, "field 'foundIcon'", ImageView.class);
    target.msgIcon = Utils.findRequiredViewAsType(source, R.id.msg_icon, "field 'msgIcon'", ImageView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", ImageView.class);
    // Tab views use a plain lookup with a null check, so a layout without one of them just gets no
    // click listener for it.
    view = source.findViewById(R.id.tab_index);
    if (view != null) {
      view2131165588 = view;
      // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to the
      // handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick1(clicked);
        }
      });
    }
    view = source.findViewById(R.id.tab_second);
    if (view != null) {
      view2131165589 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick2(clicked);
        }
      });
    }
    view = source.findViewById(R.id.tab_three);
    if (view != null) {
      view2131165592 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick3(clicked);
        }
      });
    }
    view = source.findViewById(R.id.tab_active);
    if (view != null) {
      view2131165582 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick4(clicked);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCunActivity target = this.target;
    // A second call to unbind throws, because target was cleared by the first.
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

    // Only views found at bind time are non-null here, so only those have their listeners removed.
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

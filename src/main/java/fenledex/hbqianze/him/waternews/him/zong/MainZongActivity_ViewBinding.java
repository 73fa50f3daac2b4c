/*
 * Wires MainZongActivity to its layout. The constructor fills the activity's view fields from a
 * view tree and attaches click listeners to the four tab views. unbind reverses both steps. The
 * one-argument constructor uses the window's decor view as that tree, so it needs setContentView
 * to have run first.
 */
package fenledex.hbqianze.him.waternews.him.zong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class MainZongActivity_ViewBinding implements Unbinder {
  private MainZongActivity target;

  /**
   * Keeps the tab views that received a listener so that unbind can detach them. Each one stays
   * null when its view was not in the layout.
   */
  private View view7f0902af;

  private View view7f0902b0;

  private View view7f0902b3;

  private View view7f0902a9;

  public MainZongActivity_ViewBinding(MainZongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainZongActivity_ViewBinding(final MainZongActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so each of
    // these nine views must exist in the layout.
    target.indexDesc = Utils.findRequiredViewAsType(source, R.id.index_desc, "field 'indexDesc'", TextView.class);
    target.foundDesc = Utils.findRequiredViewAsType(source, R.id.second_desc, "field 'foundDesc'", TextView.class);
    target.msgDesc = Utils.findRequiredViewAsType(source, R.id.msg_desc, "field 'msgDesc'", TextView.class);
    target.shopDesc = Utils.findRequiredViewAsType(source, R.id.shop_desc, "field 'shopDesc'", TextView.class);
    target.indexIcon = Utils.findRequiredViewAsType(source, R.id.index_icon, "field 'indexIcon'", ImageView.class);
    target.foundIcon = Utils.findRequiredViewAsType(source, R.id.second_icon, "field 'foundIcon'", ImageView.class);
    target.msgIcon = Utils.findRequiredViewAsType(source, R.id.msg_icon, "field 'msgIcon'", ImageView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", ImageView.class);
    target.msg = Utils.findRequiredView(source, R.id.msg, "field 'msg'");
    // The tab views are optional, matching @Optional on the handlers. A missing id is skipped
    // instead of throwing.
    view = source.findViewById(R.id.tab_index);
    if (view != null) {
      view7f0902af = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
      // debounced, which stops rapid double taps from running a handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_second);
    if (view != null) {
      view7f0902b0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick2(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_three);
    if (view != null) {
      view7f0902b3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick3(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_active);
    if (view != null) {
      view7f0902a9 = view;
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
    MainZongActivity target = this.target;
    // A second call fails, because the first call already cleared target.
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

    // Removing the listeners drops their references to the activity. Nulling each field makes
    // later calls skip views that are already cleared.
    if (view7f0902af != null) {
      view7f0902af.setOnClickListener(null);
      view7f0902af = null;
    }
    if (view7f0902b0 != null) {
      view7f0902b0.setOnClickListener(null);
      view7f0902b0 = null;
    }
    if (view7f0902b3 != null) {
      view7f0902b3.setOnClickListener(null);
      view7f0902b3 = null;
    }
    if (view7f0902a9 != null) {
      view7f0902a9.setOnClickListener(null);
      view7f0902a9 = null;
    }
  }
}

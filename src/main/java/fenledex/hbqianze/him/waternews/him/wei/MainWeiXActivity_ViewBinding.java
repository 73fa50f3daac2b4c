/*
 * Connects MainWeiXActivity's annotated fields and click handlers to the views under a root view.
 * The constructor fills the eight icon and label fields and msg through Utils' required lookups,
 * which fail if an id is absent. It then searches for the four tab buttons with plain findViewById
 * and attaches listeners only to the ones it finds, keeping each one in view1262 through view1265.
 * unbind reverses both steps and may run once only.
 */
package fenledex.hbqianze.him.waternews.him.wei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class MainWeiXActivity_ViewBinding implements Unbinder {
  private MainWeiXActivity target;

  /**
   * Holds the tab_index button only when it was found, so that unbind can detach its listener. The
   * next three fields do the same for tab_second, tab_three and tab_active.
   */
  private View view1262;

  private View view1263;

  private View view1264;

  private View view1265;

  @UiThread
  public MainWeiXActivity_ViewBinding(MainWeiXActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainWeiXActivity_ViewBinding(final MainWeiXActivity target, View source) {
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
    // A missing tab button is skipped without error, which matches the @Optional marking on the
    // handlers. The handler it would call is then never wired.
    view = source.findViewById(R.id.tab_index);
    if (view != null) {
      view1262 = view;
      // DebouncingOnClickListener ignores further clicks until the current one has been handled on
      // the main thread, so a quick double tap switches the tab only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_second);
    if (view != null) {
      view1263 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick2(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_three);
    if (view != null) {
      view1264 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick3(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_active);
    if (view != null) {
      view1265 = view;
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
    MainWeiXActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity stops holding the views. Any handler that
    // runs after this would hit nulls.
    target.indexDesc = null;
    target.foundDesc = null;
    target.msgDesc = null;
    target.shopDesc = null;
    target.indexIcon = null;
    target.foundIcon = null;
    target.msgIcon = null;
    target.shopIcon = null;
    target.msg = null;

    if (view1262 != null) {
      view1262.setOnClickListener(null);
      view1262 = null;
    }
    if (view1263 != null) {
      view1263.setOnClickListener(null);
      view1263 = null;
    }
    if (view1264 != null) {
      view1264.setOnClickListener(null);
      view1264 = null;
    }
    if (view1265 != null) {
      view1265.setOnClickListener(null);
      view1265 = null;
    }
  }
}

/*
 * Wires a MainCunActivity to its layout. The constructor assigns four text labels and four icons
 * that must be present, then attaches click handlers to up to four tab views that may be absent,
 * routing them to onClick1 through onClick4. The tab views that were found are kept in fields so
 * unbind can later detach their listeners. unbind clears both the activity's fields and those
 * listeners, and it can run only once per binding.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class MainCunActivity_ViewBinding implements Unbinder {
  private MainCunActivity target;

  private View view7f0900ab;

  private View view7f090123;

  private View view7f090124;

  private View view7f090120;

  /**
   * Looks views up under the window's decor view, so the activity's content view has to be set
   * before this constructor runs.
   */
  public MainCunActivity_ViewBinding(MainCunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainCunActivity_ViewBinding(final MainCunActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type, so all eight of these views must be in the layout.
    target.indexDesc = Utils.findRequiredViewAsType(source, R.id.index_desc, "field 'indexDesc'", TextView.class);
    target.foundDesc = Utils.findRequiredViewAsType(source, R.id.second_desc, "field 'foundDesc'", TextView.class);
    target.msgDesc = Utils.findRequiredViewAsType(source, R.id.msg_desc, "field 'msgDesc'", TextView.class);
    target.shopDesc = Utils.findRequiredViewAsType(source, R.id.shop_desc, "field 'shopDesc'", TextView.class);
    target.indexIcon = Utils.findRequiredViewAsType(source, R.id.index_icon, "field 'indexIcon'", ImageView.class);
    target.foundIcon = Utils.findRequiredViewAsType(source, R.id.second_icon, "field 'foundIcon'", ImageView.class);
    target.msgIcon = Utils.findRequiredViewAsType(source, R.id.msg_icon, "field 'msgIcon'", ImageView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", ImageView.class);
    // The tabs use plain findViewById, so a layout without one of them leaves that tab with no
    // handler and its field null instead of failing.
    view = source.findViewById(R.id.tab_index);
    if (view != null) {
      view7f0900ab = view;
      // DebouncingOnClickListener drops clicks that arrive right after one it has just passed on,
      // so a rapid double tap reaches the activity once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick1(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_second);
    if (view != null) {
      view7f090124 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick2(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_three);
    if (view != null) {
      view7f090120 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick3(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_active);
    if (view != null) {
      view7f090123 = view;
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
    MainCunActivity target = this.target;
    // The target reference doubles as the bound flag: clearing it before anything else makes a
    // second unbind fail here.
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

    // Only tabs found at bind time have a listener to remove, and removing it drops the anonymous
    // listener that holds the activity.
    if (view7f0900ab != null) {
      view7f0900ab.setOnClickListener(null);
      view7f0900ab = null;
    }
    if (view7f090124 != null) {
      view7f090124.setOnClickListener(null);
      view7f090124 = null;
    }
    if (view7f090120 != null) {
      view7f090120.setOnClickListener(null);
      view7f090120 = null;
    }
    if (view7f090123 != null) {
      view7f090123.setOnClickListener(null);
      view7f090123 = null;
    }
  }
}

/*
 * Binds top, nowTime, listview and menu of ShuiFeiSearchActivity, and sends clicks on menu and,
 * when present, back to its onclick method. unbind clears those fields and both listeners, and
 * throws if bindings were already cleared.
 */
package fenledex.hbqianze.him.waternews.him.zong;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class ShuiFeiSearchActivity_ViewBinding implements Unbinder {
  private ShuiFeiSearchActivity target;

  private View view7f080263;

  private View view7f080100;

  /**
   * The decor view is the search root, so the activity's content must be set before binding.
   */
  public ShuiFeiSearchActivity_ViewBinding(ShuiFeiSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShuiFeiSearchActivity_ViewBinding(final ShuiFeiSearchActivity target, View source) {
    this.target = target;

    View view;
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.nowTime = Utils.findRequiredViewAsType(source, R.id.nowtime, "field 'nowTime'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view7f080263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // back is looked up with findViewById because its handler is optional, so a layout without
    // that id still binds.
    view = source.findViewById(R.id.back);
    if (view != null) {
      view7f080100 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
  }

  /**
   * Sets target to null first so a second call fails fast; the menu listener view is always set,
   * while back is cleared only if it was found.
   */
  @Override
  public void unbind() {
    ShuiFeiSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.nowTime = null;
    target.listview = null;
    target.menu = null;

    view7f080263.setOnClickListener(null);
    view7f080263 = null;
    if (view7f080100 != null) {
      view7f080100.setOnClickListener(null);
      view7f080100 = null;
    }
  }
}

/*
 * Connects the activity's fields and click handling to its layout views. The constructor looks up
 * each view under the given root and stores it in the matching activity field. It gives the
 * station name, menu and back views a listener that forwards to the activity's onclick. unbind
 * undoes both and may run only once, and the one-argument constructor uses the activity window's
 * decor view as the root.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class ShuiKaoHeActivity_ViewBinding implements Unbinder {
  private ShuiKaoHeActivity target;

  /**
   * Back view, kept only when the layout has one so its listener can be removed in unbind.
   */
  private View view2131165227;

  /**
   * Menu view, kept so unbind can remove its listener.
   */
  private View view2131165436;

  /**
   * Station name view, kept so unbind can remove its listener.
   */
  private View view2131165575;

  @UiThread
  public ShuiKaoHeActivity_ViewBinding(ShuiKaoHeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuiKaoHeActivity_ViewBinding(final ShuiKaoHeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the field name when the id is missing or the view has another
    // type.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.shuisun = Utils.findRequiredViewAsType(source, R.id.shuisun, "field 'shuisun'", TextView.class);
    target.shuisun1 = Utils.findRequiredViewAsType(source, R.id.shuisun1, "field 'shuisun1'", TextView.class);
    target.dunhao = Utils.findRequiredViewAsType(source, R.id.dunhao, "field 'dunhao'", TextView.class);
    target.baozhang = Utils.findRequiredViewAsType(source, R.id.baozhang, "field 'baozhang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stationname, "field 'stationname'");
    target.stationname = Utils.castView(view, R.id.stationname, "field 'stationname'", TextView.class);
    view2131165575 = view;
    // The debouncing listener drops a click that follows too soon after another; it passes the
    // clicked view, whose id onclick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view2131165436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rlchoose = Utils.findRequiredViewAsType(source, R.id.rlchoose, "field 'rlchoose'", RelativeLayout.class);
    // Back is optional: it is looked up without the required check and wired only when present,
    // matching @Optional on onclick.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ShuiKaoHeActivity target = this.target;
    // A second unbind throws instead of working on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing fields and listeners releases the views and stops clicks from reaching the activity
    // after unbind.
    target.top = null;
    target.time = null;
    target.shuisun = null;
    target.shuisun1 = null;
    target.dunhao = null;
    target.baozhang = null;
    target.stationname = null;
    target.menu = null;
    target.rlchoose = null;

    view2131165575.setOnClickListener(null);
    view2131165575 = null;
    view2131165436.setOnClickListener(null);
    view2131165436 = null;
    // Only the back view can be null here, since the other two were required in the constructor.
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
  }
}

/*
 * Binds a WeiControlComendActivity to its layout. The constructor finds views under a root view,
 * stores four of them in the activity's fields and sends clicks from six views to the activity's
 * onclick method. unbind undoes all of this. The stationname and menu views must exist, while
 * back, start, stop and reset are wired only when the layout has them. Each clickable view is also
 * kept in a field of this binding so that unbind can remove its listener, and unbind may run only
 * once.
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

public class WeiControlComendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WeiControlComendActivity target;

  /**
   * Kept only so unbind can remove the listener. The four optional ones stay null when their view
   * is absent.
   */
  private View stationnameView;
  private View menuView;
  private View backView;
  private View startView;
  private View stopView;
  private View resetView;

  @UiThread
  public WeiControlComendActivity_ViewBinding(WeiControlComendActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiControlComendActivity_ViewBinding(final WeiControlComendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type. A layout without check or top therefore cannot be bound.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", RelativeLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.stationname, "field 'stationname'");
    target.stationname = Utils.castView(view, R.id.stationname, "field 'stationname'", TextView.class);
    stationnameView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled. Every listener calls the same onclick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // findViewById returns null when the layout has no such view. In that case no listener is set
    // and backView stays null, which unbind checks for.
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
    view = source.findViewById(R.id.start);
    if (view != null) {
      startView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.stop);
    if (view != null) {
      stopView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.reset);
    if (view != null) {
      resetView = view;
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
    // target is cleared before any view is detached, so a second call reaches the null check and
    // throws.
    WeiControlComendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check = null;
    target.top = null;
    target.stationname = null;
    target.menu = null;

    // These two were required at bind time, so they are detached without a null check.
    stationnameView.setOnClickListener(null);
    stationnameView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
    if (startView != null) {
      startView.setOnClickListener(null);
      startView = null;
    }
    if (stopView != null) {
      stopView.setOnClickListener(null);
      stopView = null;
    }
    if (resetView != null) {
      resetView.setOnClickListener(null);
      resetView = null;
    }
  }
}

/*
 * Wires the activity's views and click handlers as its ButterKnife annotations declare. The
 * constructor stores the four required views in the activity's fields. It sends clicks on check
 * and menu, and on whichever of back, start, stop and reset exist in the layout, to
 * target.onclick. unbind detaches those listeners and nulls the fields, and it may be called only
 * once.
 */
package fenledex.hbqianze.him.waternews.him.wei;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class WeiControlComendActivity_ViewBinding implements Unbinder {
  private WeiControlComendActivity target;

  private View checkView;
  private View menuView;
  private View backView;
  private View startView;
  private View stopView;
  private View resetView;

  /**
   * Binds against the whole window, so the activity's content view must already be set.
   */
  public WeiControlComendActivity_ViewBinding(WeiControlComendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiControlComendActivity_ViewBinding(final WeiControlComendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so check and menu must exist in the layout this
    // activity inflates.
    view = Utils.findRequiredView(source, R.id.check, "field 'check'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", RelativeLayout.class);
    checkView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Optional views use plain findViewById and are wired only when present, which matches
    // @Optional on onclick.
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
  public void unbind() {
    WeiControlComendActivity target = this.target;
    // A second unbind fails fast instead of touching a target that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check = null;
    target.top = null;
    target.stationname = null;
    target.menu = null;

    checkView.setOnClickListener(null);
    checkView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    // Only optional views that were found at bind time have a listener to remove.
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

/*
 * Connects the views of `CunWorkStateActivity` to its fields and click handler, and undoes this in
 * `unbind`. The five panels and the chart are required lookups. `back` and `list` are looked up
 * without requirement and wired only if present. Each clickable view is kept in its own field so
 * that `unbind` can detach its listener.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;

import fenledex.hbqianze.him.waternews.R;

public class CunWorkStateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by `unbind`; a null value marks the bindings as already
   * released.
   */
  private CunWorkStateActivity target;

  /**
   * Panel `one`, held so `unbind` can remove its click listener. The fields below do the same for
   * `two`, `three`, `four`, `five`, `back` and `list`.
   */
  private View view2131165460;

  private View view2131165637;

  private View view2131165607;

  private View view2131165334;

  private View view2131165327;

  private View view2131165227;

  private View view2131165408;

  @UiThread
  public CunWorkStateActivity_ViewBinding(CunWorkStateActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CunWorkStateActivity_ViewBinding(final CunWorkStateActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the view is absent or of another type, with the quoted
    // field name in the message.
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // Looks up the view once and keeps it in `view`, so the same object is cast into the field,
    // stored for `unbind`, and given a listener.
    view = Utils.findRequiredView(source, R.id.one, "field 'one'");
    target.one = Utils.castView(view, R.id.one, "field 'one'", LinearLayout.class);
    view2131165460 = view;
    // Uses ButterKnife's `DebouncingOnClickListener`, which drops rapid repeat clicks. Every click
    // is routed to the single `onclick`, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "field 'two'");
    target.two = Utils.castView(view, R.id.two, "field 'two'", LinearLayout.class);
    view2131165637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "field 'three'");
    target.three = Utils.castView(view, R.id.three, "field 'three'", LinearLayout.class);
    view2131165607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four, "field 'four'");
    target.four = Utils.castView(view, R.id.four, "field 'four'", LinearLayout.class);
    view2131165334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.five, "field 'five'");
    target.five = Utils.castView(view, R.id.five, "field 'five'", LinearLayout.class);
    view2131165327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Plain `findViewById` can return null here. The null check matches `@Optional` on `onclick`,
    // so a layout without `back` still binds.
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
    view = source.findViewById(R.id.list);
    if (view != null) {
      view2131165408 = view;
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
    CunWorkStateActivity target = this.target;
    // Calling `unbind` a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPieChart = null;
    target.top = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.show = null;
    target.five = null;

    // The five panel views are always set by the constructor, so they are detached without a null
    // check. `back` and `list` below are checked first.
    view2131165460.setOnClickListener(null);
    view2131165460 = null;
    view2131165637.setOnClickListener(null);
    view2131165637 = null;
    view2131165607.setOnClickListener(null);
    view2131165607 = null;
    view2131165334.setOnClickListener(null);
    view2131165334 = null;
    view2131165327.setOnClickListener(null);
    view2131165327 = null;
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
    if (view2131165408 != null) {
      view2131165408.setOnClickListener(null);
      view2131165408 = null;
    }
  }
}

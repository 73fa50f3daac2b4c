/*
 * Connects CunWorkStateActivity's fields to views in its layout, routes their clicks to its
 * onclick method, and undoes both on unbind. The one-argument constructor looks views up in the
 * activity window's decor view. The chart, header, legend container and five legend rows are
 * required, so a missing or wrongly typed view throws during lookup. Back and list are looked up
 * with findViewById and wired only if present. Click views are kept so unbind can detach their
 * listeners.
 */
package fenledex.hbqianze.him.waternews.him.zong;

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
   * Set to null in unbind; a null value marks the binding as released.
   */
  private CunWorkStateActivity target;

  /**
   * Views holding click listeners, kept only so unbind can remove those listeners.
   */
  private View oneClickView;
  private View twoClickView;
  private View threeClickView;
  private View fourClickView;
  private View fiveClickView;
  private View backClickView;
  private View listClickView;

  public CunWorkStateActivity_ViewBinding(CunWorkStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CunWorkStateActivity_ViewBinding(final CunWorkStateActivity target, View source) {
    this.target = target;

    View view;
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // Looked up once and then cast, so a single lookup serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.one, "field 'one'");
    target.one = Utils.castView(view, R.id.one, "field 'one'", LinearLayout.class);
    oneClickView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive right after one is handled, so a
    // fast double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "field 'two'");
    target.two = Utils.castView(view, R.id.two, "field 'two'", LinearLayout.class);
    twoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "field 'three'");
    target.three = Utils.castView(view, R.id.three, "field 'three'", LinearLayout.class);
    threeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four, "field 'four'");
    target.four = Utils.castView(view, R.id.four, "field 'four'", LinearLayout.class);
    fourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.five, "field 'five'");
    target.five = Utils.castView(view, R.id.five, "field 'five'", LinearLayout.class);
    fiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Optional view: if the layout lacks it, no listener is set and backClickView stays null,
    // which unbind checks.
    view = source.findViewById(R.id.back);
    if (view != null) {
      backClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.list);
    if (view != null) {
      listClickView = view;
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
    CunWorkStateActivity target = this.target;
    // A second unbind call fails fast instead of touching cleared state.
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

    // Removing the listeners drops their references to the activity so it can be released.
    oneClickView.setOnClickListener(null);
    oneClickView = null;
    twoClickView.setOnClickListener(null);
    twoClickView = null;
    threeClickView.setOnClickListener(null);
    threeClickView = null;
    fourClickView.setOnClickListener(null);
    fourClickView = null;
    fiveClickView.setOnClickListener(null);
    fiveClickView = null;
    // Only the optional views need null checks; the constructor sets the required ones or throws.
    if (backClickView != null) {
      backClickView.setOnClickListener(null);
      backClickView = null;
    }
    if (listClickView != null) {
      listClickView.setOnClickListener(null);
      listClickView = null;
    }
  }
}

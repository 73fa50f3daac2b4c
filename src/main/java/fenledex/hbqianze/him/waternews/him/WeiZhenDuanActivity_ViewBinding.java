/*
 * Connects WeiZhenDuanActivity's annotated fields to views found under a root view, and routes
 * clicks on the three tabs, station name, menu and back button to its onclick. The constructor
 * must run after the layout is set, since each view is looked up by id. unbind later nulls those
 * fields and removes the listeners, using the kept view references.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import fenledex.hbqianze.him.waternews.R;

public class WeiZhenDuanActivity_ViewBinding implements Unbinder {
  private WeiZhenDuanActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can remove it.
   */
  private View view2131165583;

  private View view2131165584;

  private View view2131165585;

  private View view2131165575;

  private View view2131165436;

  private View view2131165227;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public WeiZhenDuanActivity_ViewBinding(WeiZhenDuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiZhenDuanActivity_ViewBinding(final WeiZhenDuanActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of the wrong type throws at once, with the field name in
    // the message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_beng, "field 'tab_beng'");
    target.tab_beng = Utils.castView(view, R.id.tab_beng, "field 'tab_beng'", TextView.class);
    view2131165583 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has handled,
    // so a fast double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_bian, "field 'tab_bian'");
    target.tab_bian = Utils.castView(view, R.id.tab_bian, "field 'tab_bian'", TextView.class);
    view2131165584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_gong, "field 'tab_gong'");
    target.tab_gong = Utils.castView(view, R.id.tab_gong, "field 'tab_gong'", TextView.class);
    view2131165585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stationname, "field 'stationname'");
    target.stationname = Utils.castView(view, R.id.stationname, "field 'stationname'", TextView.class);
    view2131165575 = view;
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
    // Looked up without the required check, matching @Optional on onclick. When the view is
    // absent, no listener is set and its field stays null.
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

  /**
   * Can run only once: a second call throws because target is already null. All other listeners
   * are removed unconditionally; only the back view is null-checked.
   */
  @Override
  @CallSuper
  public void unbind() {
    WeiZhenDuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.chart = null;
    target.top = null;
    target.tab_beng = null;
    target.tag = null;
    target.tab_bian = null;
    target.tab_gong = null;
    target.info = null;
    target.stationname = null;
    target.menu = null;
    target.rlchoose = null;

    view2131165583.setOnClickListener(null);
    view2131165583 = null;
    view2131165584.setOnClickListener(null);
    view2131165584 = null;
    view2131165585.setOnClickListener(null);
    view2131165585 = null;
    view2131165575.setOnClickListener(null);
    view2131165575 = null;
    view2131165436.setOnClickListener(null);
    view2131165436 = null;
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
  }
}

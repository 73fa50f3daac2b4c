/*
 * Binds the activity's views by id onto its fields and routes clicks on the three tabs, the menu,
 * the station chooser and back to its onclick method. Every view except back is required; back is
 * looked up with findViewById and wired only if present, in keeping with the @Optional on onclick.
 * Clickable views are kept in fields so unbind can remove their listeners. unbind may run only
 * once: it nulls the activity's view fields, detaches the listeners and throws on a second call.
 */
package fenledex.hbqianze.him.waternews.him.wei;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import fenledex.hbqianze.him.waternews.R;

public class WeiZhenDuanActivity_ViewBinding implements Unbinder {
  private WeiZhenDuanActivity target;

  private View tabBengClickView;
  private View tabBianClickView;
  private View tabGongClickView;
  private View menuClickView;
  private View rlchooseClickView;
  private View backClickView;

  /**
   * Uses the window's decor view as the root in which ids are searched.
   */
  public WeiZhenDuanActivity_ViewBinding(WeiZhenDuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiZhenDuanActivity_ViewBinding(final WeiZhenDuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has another type,
    // so a layout mismatch fails at bind time rather than later.
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // The view is looked up once, then cast into the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tab_beng, "field 'tab_beng'");
    target.tab_beng = Utils.castView(view, R.id.tab_beng, "field 'tab_beng'", TextView.class);
    tabBengClickView = view;
    // The debouncing listener ignores clicks that come in quick succession before forwarding to
    // onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_bian, "field 'tab_bian'");
    target.tab_bian = Utils.castView(view, R.id.tab_bian, "field 'tab_bian'", TextView.class);
    tabBianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_gong, "field 'tab_gong'");
    target.tab_gong = Utils.castView(view, R.id.tab_gong, "field 'tab_gong'", TextView.class);
    tabGongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    menuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlchoose, "field 'rlchoose'");
    target.rlchoose = Utils.castView(view, R.id.rlchoose, "field 'rlchoose'", RelativeLayout.class);
    rlchooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = source.findViewById(R.id.back);
    // No exception when back is missing; backClickView then stays null, which unbind checks.
    if (view != null) {
      backClickView = view;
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
    WeiZhenDuanActivity target = this.target;
    // Clearing target first makes any second call fail here instead of touching fields that are
    // already null.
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

    // Removing the listeners drops the references from the views back to the activity held by the
    // anonymous classes.
    tabBengClickView.setOnClickListener(null);
    tabBengClickView = null;
    tabBianClickView.setOnClickListener(null);
    tabBianClickView = null;
    tabGongClickView.setOnClickListener(null);
    tabGongClickView = null;
    menuClickView.setOnClickListener(null);
    menuClickView = null;
    rlchooseClickView.setOnClickListener(null);
    rlchooseClickView = null;
    if (backClickView != null) {
      backClickView.setOnClickListener(null);
      backClickView = null;
    }
  }
}

/*
 * Connects ShuiWaterReportActivity to its layout by filling its listview, refreshLayout, top, num,
 * stationname, menu and rlchoose fields. Taps on stationname, menu and back go to onclick. unbind
 * clears those fields and listeners, and it may run only once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class ShuiWaterReportActivity_ViewBinding implements Unbinder {
  private ShuiWaterReportActivity target;

  /**
   * Keeps the stationname view so unbind can remove its listener.
   */
  private View view2131165575;

  /**
   * Keeps the menu view so unbind can remove its listener.
   */
  private View view2131165436;

  /**
   * Keeps the back view; stays null when the layout lacks it.
   */
  private View view2131165227;

  @UiThread
  public ShuiWaterReportActivity_ViewBinding(ShuiWaterReportActivity target) {
    // All lookups are made under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuiWaterReportActivity_ViewBinding(final ShuiWaterReportActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is absent or has the wrong type, so each of these views
    // must exist in the layout.
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    // stationname is both a field and a tap target, so it is fetched as a plain View, kept for
    // unbind, and then cast.
    view = Utils.findRequiredView(source, R.id.stationname, "field 'stationname'");
    target.stationname = Utils.castView(view, R.id.stationname, "field 'stationname'", TextView.class);
    view2131165575 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens the station dialog
    // once.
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
    // rlchoose only receives theme styling in onResume, so it gets no listener.
    target.rlchoose = Utils.findRequiredViewAsType(source, R.id.rlchoose, "field 'rlchoose'", RelativeLayout.class);
    // back is optional and is looked up without the required check.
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
    ShuiWaterReportActivity target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.num = null;
    target.stationname = null;
    target.menu = null;
    target.rlchoose = null;

    view2131165575.setOnClickListener(null);
    view2131165575 = null;
    view2131165436.setOnClickListener(null);
    view2131165436 = null;
    // The back listener is removed only if that view was found at bind time.
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
  }
}

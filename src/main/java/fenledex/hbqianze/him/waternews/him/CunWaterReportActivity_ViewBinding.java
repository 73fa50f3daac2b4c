/*
 * Binds CunWaterReportActivity's list, refresh layout, top bar, station label, station selector
 * and menu to their layout views. Clicks on station, menu and, when present, back go to the
 * activity's onclick. Station and menu are required, so their views are always held and unbind
 * detaches them without checks; back is optional and checked. unbind nulls all fields and may run
 * only once.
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

public class CunWaterReportActivity_ViewBinding implements Unbinder {
  private CunWaterReportActivity target;

  private View view2131165227;

  /**
   * Held apart from the cast field so unbind can remove the listener from the same view object.
   */
  private View stationView;

  private View menuView;

  @UiThread
  public CunWaterReportActivity_ViewBinding(CunWaterReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CunWaterReportActivity_ViewBinding(final CunWaterReportActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
    // Fetched as a plain View first so the same object can be cast into the field and also get the
    // listener.
    view = Utils.findRequiredView(source, R.id.station, "field 'station'");
    target.station = Utils.castView(view, R.id.station, "field 'station'", RelativeLayout.class);
    stationView = view;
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
    // Only back may be absent; it then gets no listener and view2131165227 stays null.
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
    CunWaterReportActivity target = this.target;
    // Stops a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.stationname = null;
    target.station = null;
    target.menu = null;

    // No null check is needed here: the constructor either set both views or threw before
    // returning.
    stationView.setOnClickListener(null);
    stationView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
  }
}

/*
 * Connects a CunWaterReportActivity to its views. Nine fields are assigned; the station, year and
 * menu views are required and the back view is optional. All four forward clicks through
 * debouncing listeners to the activity's onclick. The activity must have its layout set before the
 * one-argument constructor runs, because lookups search the window's decor view. unbind clears the
 * fields, then the listeners, and can run only once.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class CunWaterReportActivity_ViewBinding implements Unbinder {
  private CunWaterReportActivity target;

  private View stationView;

  private View yearView;

  private View menuView;

  private View backView;

  /**
   * Searches the decor view, so the required lookups throw if setContentView has not yet run.
   */
  public CunWaterReportActivity_ViewBinding(CunWaterReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CunWaterReportActivity_ViewBinding(CunWaterReportActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
    // findRequiredView throws when the id is missing, and castView throws unless the view is a
    // RelativeLayout. Only then is the view stored, both in the field and in stationView for
    // unbinding.
    View view = Utils.findRequiredView(source, R.id.station, "field 'station'");
    target.station = Utils.castView(view, R.id.station, "field 'station'", RelativeLayout.class);
    stationView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not open the station dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.year, "field 'year'");
    target.year = Utils.castView(view, R.id.year, "field 'year'", RelativeLayout.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // ll_bg gets no click handler; the activity uses it as the anchor for the price popup.
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Back is optional, matching @Optional on onclick; when it is absent, no listener is set and
    // backView stays null.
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
  }

  @Override
  public void unbind() {
    CunWaterReportActivity target = this.target;
    // Throws if unbind already ran, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.stationname = null;
    target.station = null;
    target.tvYear = null;
    target.year = null;
    target.ll_bg = null;
    target.menu = null;

    // The three required views are always set once binding succeeds, so they are cleared without
    // null checks; only back needs one.
    stationView.setOnClickListener(null);
    stationView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}

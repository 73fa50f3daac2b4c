/*
 * Connects the activity's fields to the views in its layout by id and sends the station and back
 * clicks to its onclick method. unbind undoes both so the views and listeners are released. The
 * station, list, refresh, top and name views are required, and a missing one makes the lookup
 * fail. The back view is optional.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class CunBuyWaterListActivity_ViewBinding implements Unbinder {
  private CunBuyWaterListActivity target;

  /**
   * Holds the back view only so unbind can detach its listener; it stays null when the layout has
   * no back view.
   */
  private View view2131296353;

  private View view2131296925;

  /**
   * With no root given, lookups search the whole window's decor view.
   */
  public CunBuyWaterListActivity_ViewBinding(CunBuyWaterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CunBuyWaterListActivity_ViewBinding(final CunBuyWaterListActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.station, "field 'station'");
    target.station = Utils.castView(view, R.id.station, "field 'station'", RelativeLayout.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The back view is looked up without the required check, so a layout without it gets no
    // listener instead of an error.
    view = source.findViewById(R.id.back);
    if (view != null) {
      view2131296353 = view;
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
    CunBuyWaterListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.stationname = null;
    target.station = null;

    // Detached without a null check because the station view is required and is always set in the
    // constructor.
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    if (view2131296353 != null) {
      view2131296353.setOnClickListener(null);
      view2131296353 = null;
    }
  }
}

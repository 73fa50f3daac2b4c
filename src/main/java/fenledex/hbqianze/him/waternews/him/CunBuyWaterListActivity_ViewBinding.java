/*
 * Butter Knife binding that fills a CunBuyWaterListActivity's list, refresh layout, header and
 * station fields from a root view. Clicks on the station row and on the back button, when the
 * layout has one, both go to the activity's onclick. The constructor must run on the UI thread
 * after the content view is set. unbind reverses each assignment and can run only once.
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

public class CunBuyWaterListActivity_ViewBinding implements Unbinder {
  private CunBuyWaterListActivity target;

  /**
   * Keeps the station view so unbind can remove the click listener the constructor gave it.
   */
  private View view2131165572;

  /**
   * Back view, set only when the layout contains it and null otherwise, which unbind checks before
   * detaching.
   */
  private View view2131165227;

  @UiThread
  public CunBuyWaterListActivity_ViewBinding(CunBuyWaterListActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CunBuyWaterListActivity_ViewBinding(final CunBuyWaterListActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
    // Station is required: a missing view or a view of the wrong type throws here instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.station, "field 'station'");
    target.station = Utils.castView(view, R.id.station, "field 'station'", RelativeLayout.class);
    view2131165572 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Back is looked up with plain findViewById, so a layout without it is accepted and gets no
    // listener.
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
    CunBuyWaterListActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.stationname = null;
    target.station = null;

    // The station listener is removed without a null check because the constructor always sets
    // this field.
    view2131165572.setOnClickListener(null);
    view2131165572 = null;
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
  }
}

/*
 * Connects WaterPublicActivity's views to its layout and routes four click targets into
 * onViewClicked: back, the station chooser, the month chooser and the menu. unbind undoes all of
 * this. Every view here is required, so a layout missing any of them fails when binding rather
 * than later. For the same reason, unbind can clear all four listeners without null checks. Clicks
 * go through debouncing listeners, which drop rapid repeat taps.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class WaterPublicActivity_ViewBinding implements Unbinder {
  private WaterPublicActivity target;

  private View view2131165227;

  private View view2131165262;

  private View view2131165261;

  private View view2131165436;

  @UiThread
  public WaterPublicActivity_ViewBinding(WaterPublicActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterPublicActivity_ViewBinding(final WaterPublicActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the handler, so a missing view reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and throws with the field name if
    // not.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so unbind can detach this listener.
    view2131165227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.edInputWaterstation = Utils.findRequiredViewAsType(source, R.id.ed_input_waterstation, "field 'edInputWaterstation'", TextView.class);
    target.iamgeUnder = Utils.findRequiredViewAsType(source, R.id.iamge_under, "field 'iamgeUnder'", ImageView.class);
    // The station row is bound for clicks even though the activity may later make it unclickable.
    view = Utils.findRequiredView(source, R.id.choose_waterstation, "field 'chooseWaterstation' and method 'onViewClicked'");
    target.chooseWaterstation = Utils.castView(view, R.id.choose_waterstation, "field 'chooseWaterstation'", RelativeLayout.class);
    view2131165262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftyear = Utils.findRequiredViewAsType(source, R.id.leftyear, "field 'leftyear'", TextView.class);
    target.station_water_consumption = Utils.findRequiredViewAsType(source, R.id.station_water_consumption, "field 'station_water_consumption'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_leftyear, "field 'chooseLeftyear' and method 'onViewClicked'");
    target.chooseLeftyear = Utils.castView(view, R.id.choose_leftyear, "field 'chooseLeftyear'", RelativeLayout.class);
    view2131165261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.rolesname = Utils.findRequiredViewAsType(source, R.id.rolesname, "field 'rolesname'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view2131165436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout must be bound before initView runs, since initView sets its listener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterPublicActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views after unbind.
    target.back = null;
    target.top = null;
    target.edInputWaterstation = null;
    target.iamgeUnder = null;
    target.chooseWaterstation = null;
    target.leftyear = null;
    target.station_water_consumption = null;
    target.chooseLeftyear = null;
    target.recy = null;
    target.rolesname = null;
    target.type = null;
    target.menu = null;
    target.refreshLayout = null;

    // No null checks are needed: binding would have thrown if any of these four views were
    // missing.
    view2131165227.setOnClickListener(null);
    view2131165227 = null;
    view2131165262.setOnClickListener(null);
    view2131165262 = null;
    view2131165261.setOnClickListener(null);
    view2131165261 = null;
    view2131165436.setOnClickListener(null);
    view2131165436 = null;
  }
}

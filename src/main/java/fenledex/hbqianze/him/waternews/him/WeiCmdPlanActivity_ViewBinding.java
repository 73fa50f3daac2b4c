/*
 * Binds WeiCmdPlanActivity's fields to views found in a view tree, sends clicks on back,
 * stationname, menu and setyali to its onclick, and undoes all of it in unbind. The constructor
 * looks up each required view and fails, naming the field, if the view is absent or has the wrong
 * type. The menu and setyali views are looked up with plain findViewById and are wired only when
 * present. Each click source is kept in a field so that unbind can detach its listener. unbind may
 * run only once per binding.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class WeiCmdPlanActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings are already released.
   */
  private WeiCmdPlanActivity target;

  private View backClickView;

  private View stationnameClickView;

  /**
   * Null when the layout has no menu view, and likewise for setyaliClickView with setyali.
   */
  private View menuClickView;

  private View setyaliClickView;

  @UiThread
  public WeiCmdPlanActivity_ViewBinding(WeiCmdPlanActivity target) {
    // Uses the activity window's decor view as the source, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiCmdPlanActivity_ViewBinding(final WeiCmdPlanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup finds the view by id and checks it against the given class. The quoted
    // text names the field in the failure message.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.fg1 = Utils.findRequiredViewAsType(source, R.id.fg1, "field 'fg1'", TextView.class);
    target.fg2 = Utils.findRequiredViewAsType(source, R.id.fg2, "field 'fg2'", TextView.class);
    target.fg3 = Utils.findRequiredViewAsType(source, R.id.fg3, "field 'fg3'", TextView.class);
    target.fg4 = Utils.findRequiredViewAsType(source, R.id.fg4, "field 'fg4'", TextView.class);
    target.fengya = Utils.findRequiredViewAsType(source, R.id.fengya, "field 'fengya'", TextView.class);
    target.guya = Utils.findRequiredViewAsType(source, R.id.guya, "field 'guya'", TextView.class);
    target.pingya = Utils.findRequiredViewAsType(source, R.id.pingya, "field 'pingya'", TextView.class);
    target.bendifengya = Utils.findRequiredViewAsType(source, R.id.bendifengya, "field 'bendifengya'", TextView.class);
    target.bendipingya = Utils.findRequiredViewAsType(source, R.id.bendipingya, "field 'bendipingya'", TextView.class);
    target.bendiguya = Utils.findRequiredViewAsType(source, R.id.bendiguya, "field 'bendiguya'", TextView.class);
    target.dingshi1 = Utils.findRequiredViewAsType(source, R.id.dingshi1, "field 'dingshi1'", TextView.class);
    target.dingshi2 = Utils.findRequiredViewAsType(source, R.id.dingshi2, "field 'dingshi2'", TextView.class);
    target.dingshi3 = Utils.findRequiredViewAsType(source, R.id.dingshi3, "field 'dingshi3'", TextView.class);
    // allday and dingshi are bound as plain Views because they are only shown and hidden.
    target.allday = Utils.findRequiredView(source, R.id.allday, "field 'allday'");
    target.dingshi = Utils.findRequiredView(source, R.id.dingshi, "field 'dingshi'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.back = view;
    backClickView = view;
    // The debouncing listener drops rapid repeat taps, so onclick is not run twice for one burst
    // of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", RelativeLayout.class);
    // stationname is found as a View first and then cast, because the same view serves both as a
    // text field and as a click source.
    view = Utils.findRequiredView(source, R.id.stationname, "field 'stationname'");
    target.stationname = Utils.castView(view, R.id.stationname, "field 'stationname'", TextView.class);
    stationnameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // A layout without a menu view is accepted here, which is what @Optional on onclick allows
    // for.
    view = source.findViewById(R.id.menu);
    if (view != null) {
      menuClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.setyali);
    if (view != null) {
      setyaliClickView = view;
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
    WeiCmdPlanActivity target = this.target;
    // A second unbind on the same binding throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.fg1 = null;
    target.fg2 = null;
    target.fg3 = null;
    target.fg4 = null;
    target.fengya = null;
    target.guya = null;
    target.pingya = null;
    target.bendifengya = null;
    target.bendipingya = null;
    target.bendiguya = null;
    target.dingshi1 = null;
    target.dingshi2 = null;
    target.dingshi3 = null;
    target.allday = null;
    target.dingshi = null;
    target.back = null;
    target.check = null;
    target.stationname = null;

    // The back and stationname listeners are always set by the constructor, so they need no null
    // check. menu and setyali may never have been wired.
    backClickView.setOnClickListener(null);
    backClickView = null;
    stationnameClickView.setOnClickListener(null);
    stationnameClickView = null;
    if (menuClickView != null) {
      menuClickView.setOnClickListener(null);
      menuClickView = null;
    }
    if (setyaliClickView != null) {
      setyaliClickView.setOnClickListener(null);
      setyaliClickView = null;
    }
  }
}

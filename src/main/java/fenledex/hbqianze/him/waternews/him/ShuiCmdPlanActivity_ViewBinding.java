/*
 * Connects the views of the station command plan screen to the fields of ShuiCmdPlanActivity, and
 * sends taps on back, stationname, menu and setyali to its onclick method. The constructor fills
 * every field and attaches listeners, and unbind later clears them in the same order. Views looked
 * up with findRequiredView must exist in the layout, or binding fails with an exception. menu and
 * setyali are optional: they are wired only when present, and unbind checks them for null before
 * detaching.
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

/**
 * Holds the target and each clickable view between construction and unbind, so that unbind can
 * detach exactly the listeners it attached.
 */
public class ShuiCmdPlanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a second unbind call is detected and rejected.
   */
  private ShuiCmdPlanActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener, because the target's own field is
   * nulled first.
   */
  private View view2131165227;

  private View view2131165436;

  private View view2131165575;

  private View view2131165536;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * every required lookup fails.
   */
  @UiThread
  public ShuiCmdPlanActivity_ViewBinding(ShuiCmdPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuiCmdPlanActivity_ViewBinding(final ShuiCmdPlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.top is absent, and the quoted description names the field in
    // that error message.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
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
    // allday and dingshi are bound as plain View because no cast is requested, so any view type
    // satisfies them.
    target.allday = Utils.findRequiredView(source, R.id.allday, "field 'allday'");
    target.dingshi = Utils.findRequiredView(source, R.id.dingshi, "field 'dingshi'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.back = view;
    view2131165227 = view;
    // The debouncing listener drops a second tap that arrives while an earlier one is still being
    // handled, and then forwards the surviving click to onclick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", RelativeLayout.class);
    // The raw view is kept separately from the cast result so the listener can be attached and
    // later removed from the same object.
    view = Utils.findRequiredView(source, R.id.stationname, "field 'stationname'");
    target.stationname = Utils.castView(view, R.id.stationname, "field 'stationname'", TextView.class);
    view2131165575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // A plain findViewById is used, so a missing menu yields null, gets no listener, and is
    // skipped by unbind.
    view = source.findViewById(R.id.menu);
    if (view != null) {
      view2131165436 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.setyali);
    if (view != null) {
      view2131165536 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    ShuiCmdPlanActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the binding counts as released even if a later
    // step throws.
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

    // back and stationname were found with findRequiredView, so they cannot be null here and are
    // detached without a check.
    view2131165227.setOnClickListener(null);
    view2131165227 = null;
    view2131165575.setOnClickListener(null);
    view2131165575 = null;
    if (view2131165436 != null) {
      view2131165436.setOnClickListener(null);
      view2131165436 = null;
    }
    if (view2131165536 != null) {
      view2131165536.setOnClickListener(null);
      view2131165536 = null;
    }
  }
}

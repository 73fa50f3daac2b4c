/*
 * Wires a ShuiCmdPlanActivity to its layout. The constructor looks up each view by id and stores
 * it in the activity's fields, and it sets click listeners on back, check, menu and setyali, all
 * of which forward to the activity's onclick. Views fetched with findRequiredView must exist,
 * while menu and setyali are looked up with findViewById and only get a listener when present. The
 * four View fields keep the views that got listeners, and unbind uses them to detach those
 * listeners, so unbind must come after the constructor and may run only once.
 */
package fenledex.hbqianze.him.waternews.him.shui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

/**
 * Holds the bound activity until unbind clears it; a null target marks the bindings as released.
 */
public class ShuiCmdPlanActivity_ViewBinding implements Unbinder {
  private ShuiCmdPlanActivity target;

  /**
   * Each of these four fields keeps a view whose click listener was set, so unbind can remove it;
   * the two optional ones stay null when their view is absent from the layout.
   */
  private View view2131296353;

  private View view2131296400;

  private View view2131296693;

  private View view2131296868;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity content.
   */
  public ShuiCmdPlanActivity_ViewBinding(ShuiCmdPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShuiCmdPlanActivity_ViewBinding(final ShuiCmdPlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field description if the id is missing from source,
    // so a layout without one of these views fails here rather than later.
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
    target.allday = Utils.findRequiredView(source, R.id.allday, "field 'allday'");
    target.dingshi = Utils.findRequiredView(source, R.id.dingshi, "field 'dingshi'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.back = view;
    view2131296353 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onclick once; every bound click goes to the same onclick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "field 'check'");
    // castView checks that the found view is a RelativeLayout before assigning it.
    target.check = Utils.castView(view, R.id.check, "field 'check'", RelativeLayout.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
    // menu is optional: findViewById returns null when the layout lacks it, and then no listener
    // is set and the holder field stays null.
    view = source.findViewById(R.id.menu);
    if (view != null) {
      view2131296693 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.setyali);
    if (view != null) {
      view2131296868 = view;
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
    ShuiCmdPlanActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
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

    // back and check were required, so they are non-null here and need no check, unlike the
    // optional two below.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    if (view2131296693 != null) {
      view2131296693.setOnClickListener(null);
      view2131296693 = null;
    }
    if (view2131296868 != null) {
      view2131296868.setOnClickListener(null);
      view2131296868 = null;
    }
  }
}

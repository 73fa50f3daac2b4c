/*
 * Connects the views of the station command screen to ShuiControlComendActivity and sends their
 * taps to its onclick method. check, top, stationname and back must exist in the layout. menu,
 * start, stop and reset are looked up without a requirement and wired only if found. unbind nulls
 * the target's fields, detaches every listener it attached, and rejects a second call.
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

public class ShuiControlComendActivity_ViewBinding implements Unbinder {
  private ShuiControlComendActivity target;

  /**
   * Each view field keeps a clickable view so unbind can detach its listener after the target's
   * fields are cleared.
   */
  private View view2131165227;

  private View view2131165436;

  private View view2131165568;

  private View view2131165577;

  private View view2131165494;

  private View view2131165575;

  /**
   * Searches from the decor view, so the activity's content view must be set before this runs.
   */
  @UiThread
  public ShuiControlComendActivity_ViewBinding(ShuiControlComendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuiControlComendActivity_ViewBinding(final ShuiControlComendActivity target,
      View source) {
    this.target = target;

    View view;
    // check is bound as a plain View because only its visibility is changed.
    target.check = Utils.findRequiredView(source, R.id.check, "field 'check'");
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // The raw view is cast for the field but kept uncast here, so the same object receives and
    // later loses the listener.
    view = Utils.findRequiredView(source, R.id.stationname, "field 'stationname'");
    target.stationname = Utils.castView(view, R.id.stationname, "field 'stationname'", TextView.class);
    view2131165575 = view;
    // Taps that arrive too close together are dropped, and the rest go to onclick, which chooses
    // the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.back = view;
    view2131165227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // menu, start, stop and reset may be absent. A null result skips the listener, and unbind
    // skips that view too.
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
    view = source.findViewById(R.id.start);
    if (view != null) {
      view2131165568 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.stop);
    if (view != null) {
      view2131165577 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.reset);
    if (view != null) {
      view2131165494 = view;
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
    ShuiControlComendActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check = null;
    target.top = null;
    target.stationname = null;
    target.back = null;

    // stationname and back were required during binding, so no null check is needed here.
    view2131165575.setOnClickListener(null);
    view2131165575 = null;
    view2131165227.setOnClickListener(null);
    view2131165227 = null;
    if (view2131165436 != null) {
      view2131165436.setOnClickListener(null);
      view2131165436 = null;
    }
    if (view2131165568 != null) {
      view2131165568.setOnClickListener(null);
      view2131165568 = null;
    }
    if (view2131165577 != null) {
      view2131165577.setOnClickListener(null);
      view2131165577 = null;
    }
    if (view2131165494 != null) {
      view2131165494.setOnClickListener(null);
      view2131165494 = null;
    }
  }
}

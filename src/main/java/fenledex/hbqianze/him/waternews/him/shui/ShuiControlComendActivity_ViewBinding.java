/*
 * Connects a ShuiControlComendActivity to its layout. check, top, stationname and back must exist
 * and are stored in the activity's fields, while menu, start, stop and reset are looked up only
 * optionally. Every click listener it sets forwards to the activity's onclick, which tells the
 * buttons apart by id. unbind clears the fields and detaches each listener that was set, and it
 * may run only once.
 */
package fenledex.hbqianze.him.waternews.him.shui;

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
   * These six fields keep the views that got a listener so unbind can detach them; the four
   * optional ones stay null if the layout lacks them.
   */
  private View view2131296400;

  private View view2131296353;

  private View view2131296693;

  private View view2131296915;

  private View view2131296931;

  private View view2131296814;

  public ShuiControlComendActivity_ViewBinding(ShuiControlComendActivity target) {
    // Searches from the window's decor view, which covers the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ShuiControlComendActivity_ViewBinding(final ShuiControlComendActivity target,
      View source) {
    this.target = target;

    View view;
    // check is required even though onCreate may leave it hidden; a layout without it throws here
    // with the quoted field description.
    view = Utils.findRequiredView(source, R.id.check, "field 'check'");
    target.check = view;
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.back = view;
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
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
    // start, stop and reset get a listener only when present, so a layout without them simply
    // offers no command buttons.
    view = source.findViewById(R.id.start);
    if (view != null) {
      view2131296915 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.stop);
    if (view != null) {
      view2131296931 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.reset);
    if (view != null) {
      view2131296814 = view;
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
    ShuiControlComendActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of detaching the
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check = null;
    target.top = null;
    target.stationname = null;
    target.back = null;

    // check and back were required, so they are detached without a null check.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    if (view2131296693 != null) {
      view2131296693.setOnClickListener(null);
      view2131296693 = null;
    }
    if (view2131296915 != null) {
      view2131296915.setOnClickListener(null);
      view2131296915 = null;
    }
    if (view2131296931 != null) {
      view2131296931.setOnClickListener(null);
      view2131296931 = null;
    }
    if (view2131296814 != null) {
      view2131296814.setOnClickListener(null);
      view2131296814 = null;
    }
  }
}

/*
 * Binds a ShuiKaoHeActivity to its layout, storing the text views, top bar, menu and choose row in
 * the activity's fields. menu and rlchoose are required and get click listeners; back is looked up
 * optionally and gets one only if present. All three listeners forward to the activity's onclick,
 * and unbind releases the fields and listeners once.
 */
package fenledex.hbqianze.him.waternews.him.shui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class ShuiKaoHeActivity_ViewBinding implements Unbinder {
  private ShuiKaoHeActivity target;

  /**
   * These fields hold the views that got listeners, for unbind; view2131296353 stays null when the
   * layout has no back view.
   */
  private View view2131296693;

  private View view2131296828;

  private View view2131296353;

  public ShuiKaoHeActivity_ViewBinding(ShuiKaoHeActivity target) {
    // Uses the decor view, so ids anywhere in the activity's window content are found.
    this(target, target.getWindow().getDecorView());
  }

  public ShuiKaoHeActivity_ViewBinding(final ShuiKaoHeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.shuisun = Utils.findRequiredViewAsType(source, R.id.shuisun, "field 'shuisun'", TextView.class);
    target.shuisun1 = Utils.findRequiredViewAsType(source, R.id.shuisun1, "field 'shuisun1'", TextView.class);
    target.dunhao = Utils.findRequiredViewAsType(source, R.id.dunhao, "field 'dunhao'", TextView.class);
    target.baozhang = Utils.findRequiredViewAsType(source, R.id.baozhang, "field 'baozhang'", TextView.class);
    target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view2131296693 = view;
    // The debouncing listener ignores a rapid second tap, so one double tap does not toggle the
    // menu popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlchoose, "field 'rlchoose'");
    target.rlchoose = Utils.castView(view, R.id.rlchoose, "field 'rlchoose'", RelativeLayout.class);
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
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
    ShuiKaoHeActivity target = this.target;
    // Clearing target first turns any second unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.time = null;
    target.shuisun = null;
    target.shuisun1 = null;
    target.dunhao = null;
    target.baozhang = null;
    target.stationname = null;
    target.menu = null;
    target.rlchoose = null;

    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    // back was optional, so it needs a null check before its listener is detached.
    if (view2131296353 != null) {
      view2131296353.setOnClickListener(null);
      view2131296353 = null;
    }
  }
}

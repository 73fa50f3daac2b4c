/*
 * Connects ShuiWaterReportActivity's annotated fields to views found under a root view, and sends
 * clicks on the menu, station chooser and back views to its onclick. Each listener is a
 * DebouncingOnClickListener. The clicked views are kept in fields so that unbind can detach their
 * listeners and clear the activity's view fields. unbind may run only once.
 */
package fenledex.hbqianze.him.waternews.him.shui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class ShuiWaterReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShuiWaterReportActivity target;

  /**
   * Holds the menu view so unbind can remove its click listener.
   */
  private View view2131296693;

  /**
   * Holds the station chooser view so unbind can remove its click listener.
   */
  private View view2131296828;

  /**
   * Holds the back view. It stays null when the layout has no back view.
   */
  private View view2131296353;

  public ShuiWaterReportActivity_ViewBinding(ShuiWaterReportActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ShuiWaterReportActivity_ViewBinding(final ShuiWaterReportActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail right away when a view is missing or has the wrong type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view2131296693 = view;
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
    // The back view is looked up with findViewById rather than a required lookup. A layout without
    // it therefore binds with no back listener, which matches @Optional on onclick.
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
    ShuiWaterReportActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.num = null;
    target.stationname = null;
    target.menu = null;
    target.rlchoose = null;

    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    // Checked for null because the back view may never have been found.
    if (view2131296353 != null) {
      view2131296353.setOnClickListener(null);
      view2131296353 = null;
    }
  }
}

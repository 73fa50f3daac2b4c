/*
 * Connects the views of a ZhenDuanActivity to its fields and sends their clicks to its onclick
 * method, then undoes all of it in unbind. Each lookup requires the id to be present under the
 * source view. Views that take clicks get a DebouncingOnClickListener, which drops repeated taps
 * that come in quick succession. The view for each clickable id is kept in a field so unbind can
 * detach its listener, and unbind may run only once.
 */
package fenledex.hbqianze.him.waternews.him.shui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import fenledex.hbqianze.him.waternews.R;

public class ZhenDuanActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings were already
   * released.
   */
  private ZhenDuanActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the five view
   * fields below.
   */
  private View view2131165583;

  private View view2131165584;

  private View view2131165585;

  private View view2131165227;

  private View view2131165575;

  private View view2131165436;

  @UiThread
  public ZhenDuanActivity_ViewBinding(ZhenDuanActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhenDuanActivity_ViewBinding(final ZhenDuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // Clickable views are found and cast in two steps, so the untyped view can also be stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tab_beng, "field 'tab_beng'");
    target.tab_beng = Utils.castView(view, R.id.tab_beng, "field 'tab_beng'", TextView.class);
    view2131165583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_bian, "field 'tab_bian'");
    target.tab_bian = Utils.castView(view, R.id.tab_bian, "field 'tab_bian'", TextView.class);
    view2131165584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_gong, "field 'tab_gong'");
    target.tab_gong = Utils.castView(view, R.id.tab_gong, "field 'tab_gong'", TextView.class);
    view2131165585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.back = view;
    view2131165227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.stationname = Utils.findRequiredViewAsType(source, R.id.stationname, "field 'stationname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view2131165436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // rlchoose also gets a listener that calls the same onclick method as the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.rlchoose, "field 'rlchoose'");
    target.rlchoose = Utils.castView(view, R.id.rlchoose, "field 'rlchoose'", RelativeLayout.class);
    view2131165575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhenDuanActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first; the stored view fields still point at the
    // views for the listener removal below.
    target.listview = null;
    target.chart = null;
    target.top = null;
    target.tab_beng = null;
    target.tag = null;
    target.tab_bian = null;
    target.tab_gong = null;
    target.info = null;
    target.back = null;
    target.stationname = null;
    target.menu = null;
    target.rlchoose = null;

    // Removing each listener drops the anonymous listener's reference to target.
    view2131165583.setOnClickListener(null);
    view2131165583 = null;
    view2131165584.setOnClickListener(null);
    view2131165584 = null;
    view2131165585.setOnClickListener(null);
    view2131165585 = null;
    view2131165227.setOnClickListener(null);
    view2131165227 = null;
    view2131165575.setOnClickListener(null);
    view2131165575 = null;
    view2131165436.setOnClickListener(null);
    view2131165436 = null;
  }
}

/*
 * Wires a CunShuiFeiActivity to its layout. The constructor looks up the top bar, the time label,
 * the list and the two total labels and stores them in the activity's fields. It then routes
 * clicks on the back and menu views to the activity's onclick. unbind reverses this by nulling the
 * fields and detaching both listeners, and it may run only once per binding.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class CunShuiFeiActivity_ViewBinding implements Unbinder {
  private CunShuiFeiActivity target;

  /**
   * Kept so unbind can remove the listener from the back view; stays null when the layout has no
   * such view.
   */
  private View view2131165227;

  private View view2131165436;

  @UiThread
  public CunShuiFeiActivity_ViewBinding(CunShuiFeiActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CunShuiFeiActivity_ViewBinding(final CunShuiFeiActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has the wrong type, and the message
    // names the quoted field.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.nowTime = Utils.findRequiredViewAsType(source, R.id.nowtime, "field 'nowTime'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.allShui = Utils.findRequiredViewAsType(source, R.id.allShui, "field 'allShui'", TextView.class);
    target.allFei = Utils.findRequiredViewAsType(source, R.id.allFei, "field 'allFei'", TextView.class);
    // Back and menu are optional: a missing view is skipped, gets no listener and leaves its
    // stored reference null.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CunShuiFeiActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.nowTime = null;
    target.listview = null;
    target.allShui = null;
    target.allFei = null;

    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
    if (view2131165436 != null) {
      view2131165436.setOnClickListener(null);
      view2131165436 = null;
    }
  }
}

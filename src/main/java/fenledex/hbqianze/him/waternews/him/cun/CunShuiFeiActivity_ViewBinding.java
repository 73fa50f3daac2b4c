/*
 * Connects a CunShuiFeiActivity to its views. Five fields are looked up as required. The back and
 * menu views are both optional and forward clicks through a debouncing listener to the activity's
 * onclick. unbind clears the fields and any listeners that were set, and works only once.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class CunShuiFeiActivity_ViewBinding implements Unbinder {
  private CunShuiFeiActivity target;

  private View backView;

  private View menuView;

  public CunShuiFeiActivity_ViewBinding(CunShuiFeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CunShuiFeiActivity_ViewBinding(CunShuiFeiActivity target, View source) {
    this.target = target;

    // top is declared as a plain View, so it is bound without a cast.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.nowTime = Utils.findRequiredViewAsType(source, R.id.nowtime, "field 'nowTime'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.allShui = Utils.findRequiredViewAsType(source, R.id.allShui, "field 'allShui'", TextView.class);
    target.allFei = Utils.findRequiredViewAsType(source, R.id.allFei, "field 'allFei'", TextView.class);
    View view;
    // Both clickable views use findViewById with a null check, matching the @Optional handler; a
    // missing one is skipped and its stored reference stays null.
    view = source.findViewById(R.id.back);
    if (view != null) {
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.menu);
    if (view != null) {
      menuView = view;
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
    CunShuiFeiActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.nowTime = null;
    target.listview = null;
    target.allShui = null;
    target.allFei = null;

    // These null checks mirror the optional lookups, since only views found at bind time hold a
    // listener.
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
    if (menuView != null) {
      menuView.setOnClickListener(null);
      menuView = null;
    }
  }
}

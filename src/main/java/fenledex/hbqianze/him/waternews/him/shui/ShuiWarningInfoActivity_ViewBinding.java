/*
 * Wires ShuiWarningInfoActivity's list, refresh layout, top bar and menu to its layout as required
 * views. It attaches debouncing click listeners that forward to onclick for the menu and, when
 * present, the back button. unbind clears those fields and listeners and throws if called a second
 * time.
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

public class ShuiWarningInfoActivity_ViewBinding implements Unbinder {
  private ShuiWarningInfoActivity target;

  private View view2131296693;

  private View view2131296353;

  public ShuiWarningInfoActivity_ViewBinding(ShuiWarningInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShuiWarningInfoActivity_ViewBinding(final ShuiWarningInfoActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // The menu view is both a bound field and a click target, so it is looked up once and cast
    // separately; as a required view it must exist.
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Back is optional: without it no listener is set and unbind skips it.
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
    ShuiWarningInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.menu = null;

    // The constructor always sets this field from a required lookup that throws otherwise, so it
    // is cleared here without a null check.
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    if (view2131296353 != null) {
      view2131296353.setOnClickListener(null);
      view2131296353 = null;
    }
  }
}

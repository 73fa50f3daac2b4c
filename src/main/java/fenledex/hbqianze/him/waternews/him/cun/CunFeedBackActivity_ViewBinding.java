/*
 * Connects the feedback activity's list, refresh layout, top bar and user icon to its fields by
 * id, and sends back and menu clicks to its onclick method. unbind clears those fields and
 * detaches the listeners. The four fields are required, while both buttons are optional and are
 * only wired when present.
 */
package fenledex.hbqianze.him.waternews.him.cun;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public class CunFeedBackActivity_ViewBinding implements Unbinder {
  private CunFeedBackActivity target;

  /**
   * Kept so unbind can remove the back listener; it is null when the layout has no back view.
   */
  private View view2131296353;

  /**
   * Same for the menu view.
   */
  private View view2131296693;

  public CunFeedBackActivity_ViewBinding(CunFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CunFeedBackActivity_ViewBinding(final CunFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_product_case, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.image = Utils.findRequiredViewAsType(source, R.id.user, "field 'image'", ImageView.class);
    // An optional lookup, so a layout without this view gets no listener instead of an error.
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
    // The menu button is optional in the same way.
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
  }

  @Override
  public void unbind() {
    CunFeedBackActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.top = null;
    target.image = null;

    if (view2131296353 != null) {
      view2131296353.setOnClickListener(null);
      view2131296353 = null;
    }
    if (view2131296693 != null) {
      view2131296693.setOnClickListener(null);
      view2131296693 = null;
    }
  }
}

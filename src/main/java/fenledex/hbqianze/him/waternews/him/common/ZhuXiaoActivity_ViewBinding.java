/*
 * Fills ZhuXiaoActivity's top field from the view tree and clears it again on unbind. No click
 * listeners are involved.
 */
package fenledex.hbqianze.him.waternews.him.common;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class ZhuXiaoActivity_ViewBinding implements Unbinder {
  private ZhuXiaoActivity target;

  public ZhuXiaoActivity_ViewBinding(ZhuXiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuXiaoActivity_ViewBinding(ZhuXiaoActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with id top, or if that view is not a RelativeLayout.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZhuXiaoActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
  }
}

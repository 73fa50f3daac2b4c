/*
 * Connects the layout's views to CunBuyWaterActivity's fields and routes their clicks to onclick;
 * unbind undoes both. Required views are looked up with findRequiredView, which throws naming the
 * field if the view is missing. back, payA and payW are optional and are wired only when found.
 * Every listener is a DebouncingOnClickListener, and each clicked view is kept in a field so
 * unbind can detach its listener.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class CunBuyWaterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null afterwards marks the binding as released.
   */
  private CunBuyWaterActivity target;

  /**
   * Each of these six view fields holds a view whose click listener was set; the last three stay
   * null when their optional view is absent.
   */
  private View view2131165237;

  private View view2131165579;

  private View view2131165436;

  private View view2131165227;

  private View view2131165468;

  private View view2131165470;

  @UiThread
  public CunBuyWaterActivity_ViewBinding(CunBuyWaterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CunBuyWaterActivity_ViewBinding(final CunBuyWaterActivity target, View source) {
    this.target = target;

    View view;
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // biaoname is both bound to name and made clickable, so tapping the station title reaches
    // onclick, which opens the selection dialog.
    view = Utils.findRequiredView(source, R.id.biaoname, "field 'name'");
    target.name = Utils.castView(view, R.id.biaoname, "field 'name'", TextView.class);
    view2131165237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.waterNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'waterNum'", TextView.class);
    target.waterYue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'waterYue'", TextView.class);
    target.waterPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'waterPrice'", EditText.class);
    target.buyNum = Utils.findRequiredViewAsType(source, R.id.bnum, "field 'buyNum'", TextView.class);
    target.zfbpay = Utils.findRequiredViewAsType(source, R.id.zfbpay, "field 'zfbpay'", ImageView.class);
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'wxpay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131165579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view2131165436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // findViewById returns null for a view missing from this layout; the null check then leaves
    // the field null, so unbind skips it.
    view = source.findViewById(R.id.back);
    if (view != null) {
      view2131165227 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.payA);
    if (view != null) {
      view2131165468 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.payW);
    if (view != null) {
      view2131165470 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick(clicked);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CunBuyWaterActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.top = null;
    target.name = null;
    target.waterNum = null;
    target.waterYue = null;
    target.waterPrice = null;
    target.buyNum = null;
    target.zfbpay = null;
    target.wxpay = null;
    target.submit = null;
    target.menu = null;

    view2131165237.setOnClickListener(null);
    view2131165237 = null;
    view2131165579.setOnClickListener(null);
    view2131165579 = null;
    view2131165436.setOnClickListener(null);
    view2131165436 = null;
    // The optional views need this null check because they may never have been found.
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
    if (view2131165468 != null) {
      view2131165468.setOnClickListener(null);
      view2131165468 = null;
    }
    if (view2131165470 != null) {
      view2131165470.setOnClickListener(null);
      view2131165470 = null;
    }
  }
}

/*
 * Connects CunBuyWaterActivity's fields to views in its layout and sends six clickable views to
 * the activity's onclick through debounced listeners. unbind reverses all of this. biaoname,
 * submit and menu are required, so a missing one makes binding throw. back, payA and payW are
 * looked up optionally, so a layout without them still binds and their listener fields stay null.
 * Unbind clears target first and throws if it is called a second time.
 */
package fenledex.hbqianze.him.waternews.him.cun;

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
  private CunBuyWaterActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can detach them. The last three are null
   * when their optional views were not found.
   */
  private View view7f09006e;

  private View view7f0902a6;

  private View view7f0901b5;

  private View view7f090061;

  private View view7f09020a;

  private View view7f09020c;

  public CunBuyWaterActivity_ViewBinding(CunBuyWaterActivity target) {
    // Searches from the decor view, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  public CunBuyWaterActivity_ViewBinding(final CunBuyWaterActivity target, View source) {
    this.target = target;

    View view;
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // biaoname is bound as the name field and is also a click source, so tapping it reaches
    // onclick.
    view = Utils.findRequiredView(source, R.id.biaoname, "field 'name'");
    target.name = Utils.castView(view, R.id.biaoname, "field 'name'", TextView.class);
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Plain fields with no listeners; each one throws if its id is missing or its view has the
    // wrong type.
    target.waterNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'waterNum'", TextView.class);
    target.waterYue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'waterYue'", TextView.class);
    target.waterPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'waterPrice'", EditText.class);
    target.buyNum = Utils.findRequiredViewAsType(source, R.id.bnum, "field 'buyNum'", TextView.class);
    target.zfbpay = Utils.findRequiredViewAsType(source, R.id.zfbpay, "field 'zfbpay'", ImageView.class);
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'wxpay'", ImageView.class);
    // The submit button is required and its clicks go to onclick, which calls getOrder.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // findViewById returns null instead of throwing, which matches @Optional on onclick.
    view = source.findViewById(R.id.back);
    if (view != null) {
      view7f090061 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    // payA and payW follow the same optional pattern as back.
    view = source.findViewById(R.id.payA);
    if (view != null) {
      view7f09020a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.payW);
    if (view != null) {
      view7f09020c = view;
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
    CunBuyWaterActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the activity's references to these views.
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

    // The three required click views were always found at bind time, so they are cleared without
    // null checks.
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    // The optional views are checked, because they may never have been found.
    if (view7f090061 != null) {
      view7f090061.setOnClickListener(null);
      view7f090061 = null;
    }
    if (view7f09020a != null) {
      view7f09020a.setOnClickListener(null);
      view7f09020a = null;
    }
    if (view7f09020c != null) {
      view7f09020c.setOnClickListener(null);
      view7f09020c = null;
    }
  }
}

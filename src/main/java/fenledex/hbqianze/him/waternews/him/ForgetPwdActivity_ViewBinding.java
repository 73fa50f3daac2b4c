/*
 * Connects ForgetPwdActivity to its layout. The constructor fills the activity's view fields by id
 * and sends clicks on checknum, on submit and, when present, on back to onclick. unbind reverses
 * this and may run only once. The one-argument constructor binds against the activity's decor
 * view.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View checknumView;
  private View submitView;
  private View backView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has the wrong
    // type.
    target.phones = Utils.findRequiredViewAsType(source, R.id.phones, "field 'phones'", EditText.class);
    target.yanzhengm = Utils.findRequiredViewAsType(source, R.id.yanzhengm, "field 'yanzhengm'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.password1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'password1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checknum, "field 'checknum'");
    target.checknum = Utils.castView(view, R.id.checknum, "field 'checknum'", TextView.class);
    checknumView = view;
    // The debouncing listener ignores further clicks on bound views until the main thread
    // re-enables them, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // back is optional: this plain lookup may return null, which matches @Optional on onclick, so
    // a layout without it still binds.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phones = null;
    target.yanzhengm = null;
    target.password = null;
    target.password1 = null;
    target.checknum = null;
    target.submit = null;

    // Removing the listeners stops the views from holding references back into the activity.
    checknumView.setOnClickListener(null);
    checknumView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}

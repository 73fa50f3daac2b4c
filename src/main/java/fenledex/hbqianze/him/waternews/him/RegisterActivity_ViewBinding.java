/*
 * Binds RegisterActivity's views and clicks through ButterKnife. The constructor looks up the
 * three EditTexts and checknum as required views, and back, submit and login as optional ones.
 * Every click goes to target.onclick through a debouncing listener. It keeps the clicked views so
 * unbind can detach their listeners and clear the activity's fields, and unbind may succeed only
 * once.
 */
package fenledex.hbqianze.him.waternews.him;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View checknumView;
  private View backView;
  private View submitView;
  private View loginView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the view is missing or of the wrong type, naming the field in
    // the message.
    target.phones = Utils.findRequiredViewAsType(source, R.id.phones, "field 'phones'", EditText.class);
    target.yanzhengm = Utils.findRequiredViewAsType(source, R.id.yanzhengm, "field 'yanzhengm'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checknum, "field 'checknum'");
    target.checknum = Utils.castView(view, R.id.checknum, "field 'checknum'", TextView.class);
    checknumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // findViewById may return null here; the listener and the field are then left unset, which
    // matches @Optional on onclick.
    view = source.findViewById(R.id.back);
    if (view != null) {
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.submit);
    if (view != null) {
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.login);
    if (view != null) {
      loginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onclick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phones = null;
    target.yanzhengm = null;
    target.password = null;
    target.checknum = null;

    // No null check is needed, because the constructor always sets checknumView or throws.
    checknumView.setOnClickListener(null);
    checknumView = null;
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
    if (submitView != null) {
      submitView.setOnClickListener(null);
      submitView = null;
    }
    if (loginView != null) {
      loginView.setOnClickListener(null);
      loginView = null;
    }
  }
}

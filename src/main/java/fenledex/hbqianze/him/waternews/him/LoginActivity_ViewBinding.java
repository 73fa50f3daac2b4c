/*
 * This class binds LoginActivity to its layout. The constructor finds each view by id, assigns it
 * to the activity's package-visible fields, and routes clicks on check, select, submit and, if
 * present, register, forget and logo to LoginActivity.onclick. unbind reverses this by nulling the
 * fields and detaching the listeners, and a second call throws.
 */
package fenledex.hbqianze.him.waternews.him;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View checkClickView;
  private View selectClickView;
  private View submitClickView;
  private View registerClickView;
  private View forgetClickView;
  private View logoClickView;


  /**
   * The window's decor view serves as the root for every lookup.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the type differs, and the quoted
    // description names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.username, "field 'name'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // A single lookup serves both the field and the click listener, and the view is kept so unbind
    // can detach it.
    View view = Utils.findRequiredView(source, R.id.check, "field 'check'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", ImageView.class);
    checkClickView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables, so rapid
    // double taps call onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'mTvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select, "field 'select'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", ImageView.class);
    selectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);

    // Optional views use a plain findViewById lookup. When one is absent, no listener is set and
    // its stored view stays null.
    view = source.findViewById(R.id.register);
    if (view != null) {
      registerClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.forget);
    if (view != null) {
      forgetClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
    view = source.findViewById(R.id.logo);
    if (view != null) {
      logoClickView = view;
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
    LoginActivity target = this.target;
    // A null target shows unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.password = null;
    target.check = null;
    target.mTvAgreement = null;
    target.select = null;
    target.submit = null;
    target.ll_bg = null;

    checkClickView.setOnClickListener(null);
    checkClickView = null;
    selectClickView.setOnClickListener(null);
    selectClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    // Optional views are null-checked because they may never have been found.
    if (registerClickView != null) {
      registerClickView.setOnClickListener(null);
      registerClickView = null;
    }
    if (forgetClickView != null) {
      forgetClickView.setOnClickListener(null);
      forgetClickView = null;
    }
    if (logoClickView != null) {
      logoClickView.setOnClickListener(null);
      logoClickView = null;
    }
  }
}

/*
 * Connects UpdatePwdActivity to its layout by looking up the three password fields, the top bar
 * and the submit button and storing them in the activity's fields. Taps on submit and on the
 * optional back view go to onclick. unbind clears the fields and listeners, and it may run only
 * once.
 */
package fenledex.hbqianze.him.waternews.him;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  /**
   * Keeps the submit view so unbind can remove its listener.
   */
  private View view2131165579;

  /**
   * Keeps the back view; null when the layout has none.
   */
  private View view2131165227;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the view is missing or has the wrong type.
    target.old = Utils.findRequiredViewAsType(source, R.id.old, "field 'old'", EditText.class);
    target.news = Utils.findRequiredViewAsType(source, R.id.news, "field 'news'", EditText.class);
    target.news1 = Utils.findRequiredViewAsType(source, R.id.news1, "field 'news1'", EditText.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131165579 = view;
    // The debouncing listener drops rapid repeat taps, so one double tap sends submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // back is optional, so it is found with findViewById and wired only when present.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // Throws on a repeated call, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old = null;
    target.news = null;
    target.news1 = null;
    target.top = null;
    target.submit = null;

    view2131165579.setOnClickListener(null);
    view2131165579 = null;
    if (view2131165227 != null) {
      view2131165227.setOnClickListener(null);
      view2131165227 = null;
    }
  }
}

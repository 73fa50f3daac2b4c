/*
 * Connects UpdatePwdActivity's fields and click handler to its views: the constructor finds each
 * view in the given root, assigns the fields and routes clicks on submit and, if present, back to
 * onclick; unbind clears them again. The one-argument constructor takes the window's decor view as
 * the root.
 */
package fenledex.hbqianze.him.waternews.him.common;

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

  private View submitView;

  private View backView;

  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each of these throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.old = Utils.findRequiredViewAsType(source, R.id.old, "field 'old'", EditText.class);
    target.news = Utils.findRequiredViewAsType(source, R.id.news, "field 'news'", EditText.class);
    target.news1 = Utils.findRequiredViewAsType(source, R.id.news1, "field 'news1'", EditText.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // back is optional, matching @Optional on onclick, so a layout without it binds without error.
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
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // Calling unbind twice throws; target is cleared first to mark the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old = null;
    target.news = null;
    target.news1 = null;
    target.top = null;
    target.submit = null;

    // submit is always bound, so it needs no null check; back may never have been found.
    submitView.setOnClickListener(null);
    submitView = null;
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}

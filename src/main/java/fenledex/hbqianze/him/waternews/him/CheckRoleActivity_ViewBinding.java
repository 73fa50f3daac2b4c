/*
 * Binds a check-role screen's views into the fields of a CheckRoleActivity and unbinds them again.
 * The constructor looks up each view by resource id, stores it in the matching field, and attaches
 * one debounced click listener to the five clickable views, plus the back view when the layout has
 * one. Every listener forwards to target.onclick, so that method must tell the sender apart by its
 * id. unbind must run once, after construction. It nulls the activity's fields and detaches the
 * listeners it kept a reference to.
 */
package fenledex.hbqianze.him.waternews.him;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenledex.hbqianze.him.waternews.R;

public class CheckRoleActivity_ViewBinding implements Unbinder {
  private CheckRoleActivity target;

  /**
   * These fields keep each view that received a click listener so unbind can detach it. They are
   * set only by the constructor and cleared by unbind.
   */
  private View view7f090156;

  private View view7f09023e;

  private View view7f090274;

  private View view7f0900b1;

  private View view7f0902a6;

  private View view7f090061;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public CheckRoleActivity_ViewBinding(CheckRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The steps run in order and the first missing or wrongly typed required view throws. Fields
   * bound later in the sequence stay unassigned when that happens.
   */
  public CheckRoleActivity_ViewBinding(final CheckRoleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not a RelativeLayout. The quoted text names the field in that exception's message.
    view = Utils.findRequiredView(source, R.id.kehu, "field 'kehu'");
    target.kehu = Utils.castView(view, R.id.kehu, "field 'kehu'", RelativeLayout.class);
    view7f090156 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onclick once. The listener captures target, which is
    // why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.role, "field 'role'");
    target.role = Utils.castView(view, R.id.role, "field 'role'", RelativeLayout.class);
    view7f09023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shui, "field 'shui'");
    target.shui = Utils.castView(view, R.id.shui, "field 'shui'", RelativeLayout.class);
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cun, "field 'cun'");
    target.cun = Utils.castView(view, R.id.cun, "field 'cun'", RelativeLayout.class);
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // These views get no listener, so only their fields are set and nothing extra is kept for
    // unbind.
    target.kehuinfo = Utils.findRequiredViewAsType(source, R.id.kehuinfo, "field 'kehuinfo'", TextView.class);
    target.roleinfo = Utils.findRequiredViewAsType(source, R.id.roleinfo, "field 'roleinfo'", TextView.class);
    target.shuiinfo = Utils.findRequiredViewAsType(source, R.id.shuiinfo, "field 'shuiinfo'", TextView.class);
    target.cuninfo = Utils.findRequiredViewAsType(source, R.id.cuninfo, "field 'cuninfo'", TextView.class);
    target.kehuicon = Utils.findRequiredViewAsType(source, R.id.kehuicon, "field 'kehuicon'", ImageView.class);
    target.roleicon = Utils.findRequiredViewAsType(source, R.id.roleicon, "field 'roleicon'", ImageView.class);
    target.shuiicon = Utils.findRequiredViewAsType(source, R.id.shuiicon, "field 'shuiicon'", ImageView.class);
    target.cunicon = Utils.findRequiredViewAsType(source, R.id.cunicon, "field 'cunicon'", ImageView.class);
    target.user_Agreement = Utils.findRequiredViewAsType(source, R.id.user_Agreement, "field 'user_Agreement'", TextView.class);
    target.privacy_Policy = Utils.findRequiredViewAsType(source, R.id.privacy_Policy, "field 'privacy_Policy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
    // The back button is optional in the layout
    view = source.findViewById(R.id.back);
    // An absent back view leaves its field null. unbind checks for that instead of dereferencing
    // it.
    if (view != null) {
      view7f090061 = view;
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
    CheckRoleActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kehu = null;
    target.role = null;
    target.shui = null;
    target.cun = null;
    target.kehuinfo = null;
    target.roleinfo = null;
    target.shuiinfo = null;
    target.cuninfo = null;
    target.kehuicon = null;
    target.roleicon = null;
    target.shuiicon = null;
    target.cunicon = null;
    target.user_Agreement = null;
    target.privacy_Policy = null;
    target.submit = null;
    target.background = null;

    // Detaching the listeners drops their captured reference to the activity. Without this, the
    // views would keep the unbound activity reachable.
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    if (view7f090061 != null) {
      view7f090061.setOnClickListener(null);
      view7f090061 = null;
    }
  }
}

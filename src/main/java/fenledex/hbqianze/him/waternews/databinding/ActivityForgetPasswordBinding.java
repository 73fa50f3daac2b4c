/*
 * Gives typed access to the views of the activity_forget_password layout. These are a phone field,
 * an auth-code field and the text view next to it, three password fields, a reset text view, back
 * and logo images, and a title. inflate creates the view tree, and bind looks up all ten ids in
 * their listed order before calling the private constructor. The first id not found aborts bind
 * with a NullPointerException that names it, so a partly filled binding is never returned. A root
 * that is not a ConstraintLayout fails the cast instead.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fenledex.hbqianze.him.waternews.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText authCode;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView getAuthCode;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * oldPassword, password and password2 are separate EditText views with distinct ids; bind
   * requires all three, and a view set to GONE still counts as found, since lookup ignores
   * visibility.
   */
  @NonNull
  public final AppCompatEditText oldPassword;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final AppCompatEditText password2;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final AppCompatTextView reset;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText authCode, @NonNull AppCompatImageView back,
      @NonNull AppCompatTextView getAuthCode, @NonNull AppCompatImageView logo,
      @NonNull AppCompatEditText oldPassword, @NonNull AppCompatEditText password,
      @NonNull AppCompatEditText password2, @NonNull AppCompatEditText phone,
      @NonNull AppCompatTextView reset, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.back = back;
    this.getAuthCode = getAuthCode;
    this.logo = logo;
    this.oldPassword = oldPassword;
    this.password = password;
    this.password2 = password2;
    this.phone = phone;
    this.reset = reset;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent, or addView is
      // called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so after a break id holds the view that failed and
    // later ids are never checked.
    missingId: {
      id = R.id.auth_code;
      AppCompatEditText authCode = ViewBindings.findChildViewById(rootView, id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.get_auth_code;
      AppCompatTextView getAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (getAuthCode == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.old_password;
      AppCompatEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password2;
      AppCompatEditText password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.reset;
      AppCompatTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast comes after all ten lookups, so a missing view is reported before a wrong root
      // type could raise ClassCastException.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, authCode, back,
          getAuthCode, logo, oldPassword, password, password2, phone, reset, title);
    }
    // Converts the failing int id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

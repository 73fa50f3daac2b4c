/*
 * Gives typed access to the views of the activity_login layout: username and password fields, an
 * image view beside the password, two check boxes, several text views, a background image and a
 * LinearLayoutCompat. inflate creates the view tree and passes its root to bind. bind searches
 * under that root for all twelve ids in a fixed order and only then calls the private constructor.
 * If an id is absent, bind throws a NullPointerException naming the first one missing, so each
 * field of a returned binding is non-null. The root itself must be a ConstraintLayout or the final
 * cast fails.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fenledex.hbqianze.him.waternews.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView companyName;

  @NonNull
  public final AppCompatTextView forget;

  /**
   * A LinearLayoutCompat container bound by its own id; its children are not exposed here unless
   * they have their own fields.
   */
  @NonNull
  public final LinearLayoutCompat llText;

  @NonNull
  public final AppCompatTextView login;

  /**
   * loginAgree and loginSavePassword are two independent check boxes with separate ids; bind
   * requires both to be present.
   */
  @NonNull
  public final AppCompatCheckBox loginAgree;

  @NonNull
  public final AppCompatImageView loginBg;

  @NonNull
  public final AppCompatTextView loginPrivacyPolicy;

  @NonNull
  public final AppCompatCheckBox loginSavePassword;

  @NonNull
  public final AppCompatTextView loginUserAgreement;

  @NonNull
  public final AppCompatEditText password;

  /**
   * An image view separate from the password field; bind requires both, and nothing here links one
   * to the other.
   */
  @NonNull
  public final AppCompatImageView passwordEyes;

  @NonNull
  public final AppCompatEditText username;

  /**
   * Private, so only bind builds instances, after confirming all twelve views exist.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView companyName, @NonNull AppCompatTextView forget,
      @NonNull LinearLayoutCompat llText, @NonNull AppCompatTextView login,
      @NonNull AppCompatCheckBox loginAgree, @NonNull AppCompatImageView loginBg,
      @NonNull AppCompatTextView loginPrivacyPolicy, @NonNull AppCompatCheckBox loginSavePassword,
      @NonNull AppCompatTextView loginUserAgreement, @NonNull AppCompatEditText password,
      @NonNull AppCompatImageView passwordEyes, @NonNull AppCompatEditText username) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.forget = forget;
    this.llText = llText;
    this.login = login;
    this.loginAgree = loginAgree;
    this.loginBg = loginBg;
    this.loginPrivacyPolicy = loginPrivacyPolicy;
    this.loginSavePassword = loginSavePassword;
    this.loginUserAgreement = loginUserAgreement;
    this.password = password;
    this.passwordEyes = passwordEyes;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, giving a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the parent only provides layout
    // params; the root is added below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order shown, so the error names the earliest gap: if both forget and
    // username were missing, the message would name forget, because it is checked first and the
    // block is left at once.
    missingId: {
      id = R.id.company_name;
      AppCompatTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.forget;
      AppCompatTextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayoutCompat llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_agree;
      AppCompatCheckBox loginAgree = ViewBindings.findChildViewById(rootView, id);
      if (loginAgree == null) {
        break missingId;
      }

      id = R.id.login_bg;
      AppCompatImageView loginBg = ViewBindings.findChildViewById(rootView, id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.login_privacy_policy;
      AppCompatTextView loginPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.login_save_password;
      AppCompatCheckBox loginSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (loginSavePassword == null) {
        break missingId;
      }

      id = R.id.login_user_agreement;
      AppCompatTextView loginUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginUserAgreement == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_eyes;
      AppCompatImageView passwordEyes = ViewBindings.findChildViewById(rootView, id);
      if (passwordEyes == null) {
        break missingId;
      }

      id = R.id.username;
      AppCompatEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows all lookups, so missing-view errors take precedence
      // over a ClassCastException for a wrong root type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, companyName, forget, llText,
          login, loginAgree, loginBg, loginPrivacyPolicy, loginSavePassword, loginUserAgreement,
          password, passwordEyes, username);
    }
    // getResourceName gives the id's package:type/entry name for the message instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

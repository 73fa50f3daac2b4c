/*
 * Holds typed references to twelve views inside one inflated layout, most of them
 * LinearLayoutCompat rows plus an image view and three text views, all under a NestedScrollView
 * root. The two inflate methods differ only in whether a parent is given, and both pass the
 * inflated root to bind. bind resolves each id in a fixed order and creates an instance only when
 * all twelve are present, so every public field of an instance is non-null. A missing view aborts
 * with a NullPointerException carrying the resource name of the first id that failed.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fenledex.hbqianze.him.waternews.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat aboutUs;

  @NonNull
  public final LinearLayoutCompat card1;

  @NonNull
  public final LinearLayoutCompat card2;

  @NonNull
  public final LinearLayoutCompat changePassword;

  @NonNull
  public final LinearLayoutCompat feedback;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final LinearLayoutCompat llAgreement;

  @NonNull
  public final LinearLayoutCompat llPrivacy;

  @NonNull
  public final AppCompatTextView logout;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final LinearLayoutCompat upgrade;

  /**
   * The constructor is private, so instances are built only by bind after each of the twelve
   * lookups has returned non-null.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat aboutUs, @NonNull LinearLayoutCompat card1,
      @NonNull LinearLayoutCompat card2, @NonNull LinearLayoutCompat changePassword,
      @NonNull LinearLayoutCompat feedback, @NonNull AppCompatImageView ivUser,
      @NonNull LinearLayoutCompat llAgreement, @NonNull LinearLayoutCompat llPrivacy,
      @NonNull AppCompatTextView logout, @NonNull AppCompatTextView tvRole,
      @NonNull AppCompatTextView tvUsername, @NonNull LinearLayoutCompat upgrade) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.card1 = card1;
    this.card2 = card2;
    this.changePassword = changePassword;
    this.feedback = feedback;
    this.ivUser = ivUser;
    this.llAgreement = llAgreement;
    this.llPrivacy = llPrivacy;
    this.logout = logout;
    this.tvRole = tvRole;
    this.tvUsername = tvUsername;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the root gets no parent-derived layout params and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; otherwise the inflater would return the
    // parent and bind would search the wrong view. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent requires a non-null parent, because parent is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this block with id left on the failing id. For example, if
    // about_us through feedback resolve but iv_user does not, the exception names iv_user, and the
    // remaining six views are not checked.
    missingId: {
      id = R.id.about_us;
      LinearLayoutCompat aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.card1;
      LinearLayoutCompat card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      LinearLayoutCompat card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.change_password;
      LinearLayoutCompat changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayoutCompat feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.iv_user;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayoutCompat llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayoutCompat llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.logout;
      AppCompatTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.tv_role;
      AppCompatTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.upgrade;
      LinearLayoutCompat upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // This runs only after all twelve views were found. The root must actually be a
      // NestedScrollView, or the cast throws ClassCastException.
      return new FragmentMineBinding((NestedScrollView) rootView, aboutUs, card1, card2,
          changePassword, feedback, ivUser, llAgreement, llPrivacy, logout, tvRole, tvUsername,
          upgrade);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

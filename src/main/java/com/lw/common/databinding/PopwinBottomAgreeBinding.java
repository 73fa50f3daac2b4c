/*
 * Binds the popwin_bottom_agree layout to typed fields for five text views. inflate builds the
 * view tree and hands its root to bind, which looks up each view under that root and returns an
 * instance holding them. Callers that already have an inflated root call bind directly. Every
 * lookup must succeed, or bind throws instead of returning a partial binding.
 */
package com.lw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.common.R;

public final class PopwinBottomAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreement;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final AppCompatTextView tipsAgree;

  @NonNull
  public final AppCompatTextView tipsDisagree;

  @NonNull
  public final AppCompatTextView title;

  private PopwinBottomAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreement, @NonNull AppCompatTextView privacy,
      @NonNull AppCompatTextView tipsAgree, @NonNull AppCompatTextView tipsDisagree,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.privacy = privacy;
    this.tipsAgree = tipsAgree;
    this.tipsDisagree = tipsDisagree;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinBottomAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinBottomAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root can take layout params from it,
    // while attaching is left to the check below. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.popwin_bottom_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinBottomAgreeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so breaking out of this block leaves it at the
    // first view not found. For example, with agreement and privacy both absent, the error names
    // agreement.
    missingId: {
      id = R.id.agreement;
      AppCompatTextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.tips_agree;
      AppCompatTextView tipsAgree = ViewBindings.findChildViewById(rootView, id);
      if (tipsAgree == null) {
        break missingId;
      }

      id = R.id.tips_disagree;
      AppCompatTextView tipsDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tipsDisagree == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new PopwinBottomAgreeBinding((ConstraintLayout) rootView, agreement, privacy,
          tipsAgree, tipsDisagree, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

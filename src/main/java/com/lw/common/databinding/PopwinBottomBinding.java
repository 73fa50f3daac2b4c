/*
 * Binds the popwin_bottom layout, giving typed access to its three text views. inflate builds the
 * tree from that layout and passes the root to bind. bind looks up the views beneath it and either
 * returns a binding holding all three or throws for the first one missing.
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

public final class PopwinBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tipsAgree;

  @NonNull
  public final AppCompatTextView tipsDisagree;

  @NonNull
  public final AppCompatTextView tipsText;

  private PopwinBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tipsAgree, @NonNull AppCompatTextView tipsDisagree,
      @NonNull AppCompatTextView tipsText) {
    this.rootView = rootView;
    this.tipsAgree = tipsAgree;
    this.tipsDisagree = tipsDisagree;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwin_bottom, parent, false);
    // LayoutInflater.inflate with attachToRoot true would return the parent rather than the
    // inflated view, so attaching is done here to keep root pointing at the layout's own top view
    // for bind. parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.tips_text;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new PopwinBottomBinding((ConstraintLayout) rootView, tipsAgree, tipsDisagree,
          tipsText);
    }
    // Reached only through a break, with id set to the lookup that returned null, e.g. tips_text
    // when the first two views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

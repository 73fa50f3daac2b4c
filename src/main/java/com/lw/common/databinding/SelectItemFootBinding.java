/*
 * Binds the select_item_foot layout and exposes its single image view. inflate creates the view
 * tree, and bind looks the image up under the root, throwing if it is absent.
 */
package com.lw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.common.R;

public final class SelectItemFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectImg;

  private SelectItemFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectImg) {
    this.rootView = rootView;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root stays the layout's own top view rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.select_item_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this one lookup can fail, so a missing-view error from bind always names select_img.
      id = R.id.select_img;
      AppCompatImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a layout with another top element fails
      // here with ClassCastException rather than the missing-view error.
      return new SelectItemFootBinding((ConstraintLayout) rootView, selectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the your_custom_view layout, whose top element is a single text view. bind takes that root
 * and exposes it both as camera and through getRoot, with no child lookups, so nothing can be
 * reported missing.
 */
package com.lw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lw.common.R;

public final class YourCustomViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView camera;

  private YourCustomViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView camera) {
    this.rootView = rootView;
    this.camera = camera;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YourCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.your_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourCustomViewBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root a NullPointerException with the message rootView
    // instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // camera is the root itself, so a root that is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView camera = (AppCompatTextView) rootView;

    return new YourCustomViewBinding((AppCompatTextView) rootView, camera);
  }
}

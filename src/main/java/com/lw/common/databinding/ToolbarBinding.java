/*
 * Binds the toolbar layout, a ConstraintLayout root holding a Toolbar, an image view and two text
 * views. inflate builds the tree and passes its root to bind, which looks up the four child views
 * in turn and throws for the first one missing. The root is also exposed as toolbarBg, so
 * toolbarBg and getRoot return the same object.
 */
package com.lw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.common.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same object as rootView; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout toolbarBg;

  @NonNull
  public final AppCompatImageView toolbarIvMenu;

  @NonNull
  public final AppCompatTextView toolbarMenu;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarBg, @NonNull AppCompatImageView toolbarIvMenu,
      @NonNull AppCompatTextView toolbarMenu, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBg = toolbarBg;
    this.toolbarIvMenu = toolbarIvMenu;
    this.toolbarMenu = toolbarMenu;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search beneath rootView. A null result breaks out with id still set to the ID
      // being sought, here R.id.toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // No lookup is needed for toolbarBg because it is the root itself. The cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout toolbarBg = (ConstraintLayout) rootView;

      id = R.id.toolbar_iv_menu;
      AppCompatImageView toolbarIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      AppCompatTextView toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, toolbar, toolbarBg, toolbarIvMenu,
          toolbarMenu, toolbarTitle);
    }
    // Turns the recorded ID into its resource name for the message. For example, the error names
    // toolbar_menu when the Toolbar and image view were found but that text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

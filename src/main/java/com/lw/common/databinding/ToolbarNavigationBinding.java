/*
 * Binds the toolbar_navigation layout to typed fields for its Toolbar, image view and two text
 * views, plus the ConstraintLayout root. inflate builds the tree from that layout and hands the
 * root to bind. bind checks each child view in a fixed order and either returns a complete binding
 * or throws naming the first absent one. toolbarBg is not looked up but aliases the root.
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

public final class ToolbarNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarBg;

  @NonNull
  public final AppCompatImageView toolbarIvMenu;

  @NonNull
  public final AppCompatTextView toolbarMenu;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ToolbarNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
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
  public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created detached, with no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's top view, not the parent. That view is
    // what bind needs, so any attaching is done separately, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both toolbarBg and rootView end up as this same ConstraintLayout, so changes made through
      // one are seen through the other.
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

      return new ToolbarNavigationBinding((ConstraintLayout) rootView, toolbar, toolbarBg,
          toolbarIvMenu, toolbarMenu, toolbarTitle);
    }
    // getResourceName expands the failed numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_main layout, a ConstraintLayout holding a count text, an image and a title
 * text, to typed fields. Both inflate overloads delegate to bind. It finds title_count, title_img
 * and title_text in that order and constructs the holder only when all three are present.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fenledex.hbqianze.him.waternews.R;

public final class AdapterMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleCount;

  /**
   * Typed as AppCompatImageView, so the view under title_img must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView titleImg;

  @NonNull
  public final TextView titleText;

  private AdapterMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleCount,
      @NonNull AppCompatImageView titleImg, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleCount = titleCount;
    this.titleImg = titleImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; a caller that needs it on screen must add getRoot() to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // For example, with title_img missing, title_count is found, the break leaves id at title_img,
    // and title_text is never searched.
    missingId: {
      id = R.id.title_count;
      TextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      id = R.id.title_img;
      AppCompatImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the cast requires the layout root to
      // be a ConstraintLayout.
      return new AdapterMainBinding((ConstraintLayout) rootView, titleCount, titleImg, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

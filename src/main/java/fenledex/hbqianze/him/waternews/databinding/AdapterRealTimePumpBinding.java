/*
 * Binds a three-text-view row whose root is a ConstraintLayout, so callers reach its children
 * through final fields instead of repeated findViewById calls. inflate builds the tree and always
 * ends in bind. Only bind constructs instances, and only after every child is found.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fenledex.hbqianze.him.waternews.R;

public final class AdapterRealTimePumpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView electricity;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView value;

  private AdapterRealTimePumpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView electricity, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.electricity = electricity;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRealTimePumpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params, and since attachToParent is false the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRealTimePumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_real_time_pump, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRealTimePumpBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception after the block names the first missing
    // child. For example, if name is absent, electricity has already passed and value is never
    // searched.
    missingId: {
      id = R.id.electricity;
      AppCompatTextView electricity = ViewBindings.findChildViewById(rootView, id);
      if (electricity == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new AdapterRealTimePumpBinding((ConstraintLayout) rootView, electricity, name, value);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

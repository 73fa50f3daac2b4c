/*
 * Wraps a row layout whose ConstraintLayout root holds two text views, giving typed access to
 * them. The inflate overloads build the tree and defer to bind, which checks both children in turn
 * and is the sole caller of the private constructor.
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

public final class AdapterRealTimePump4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView electricity4;

  @NonNull
  public final AppCompatTextView name4;

  private AdapterRealTimePump4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView electricity4, @NonNull AppCompatTextView name4) {
    this.rootView = rootView;
    this.electricity4 = electricity4;
    this.name4 = name4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRealTimePump4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRealTimePump4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params,
    // while the root, not the parent, is what gets handed to bind.
    View root = inflater.inflate(R.layout.adapter_real_time_pump4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRealTimePump4Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, electricity4 then name4. If both are absent, the exception
    // names electricity4, because the break fires before id is updated again.
    missingId: {
      id = R.id.electricity4;
      AppCompatTextView electricity4 = ViewBindings.findChildViewById(rootView, id);
      if (electricity4 == null) {
        break missingId;
      }

      id = R.id.name4;
      AppCompatTextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new AdapterRealTimePump4Binding((ConstraintLayout) rootView, electricity4, name4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_real_time_empty row layout, which has a single required text view, name4. Both
 * inflate methods lead into bind. bind either returns a binding holding the root and name4 or
 * throws an exception naming name4.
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

public final class AdapterRealTimeEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the only child this binding looks up.
   */
  @NonNull
  public final AppCompatTextView name4;

  private AdapterRealTimeEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView name4) {
    this.rootView = rootView;
    this.name4 = name4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRealTimeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRealTimeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the new root and not the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.adapter_real_time_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRealTimeEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name4;
      // If this returns null, the break skips the constructor and the throw below reports this id.
      AppCompatTextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      // A root of another class passes the lookup and then fails this cast with
      // ClassCastException.
      return new AdapterRealTimeEmptyBinding((ConstraintLayout) rootView, name4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

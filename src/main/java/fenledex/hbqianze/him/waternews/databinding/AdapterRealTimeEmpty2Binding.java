/*
 * Binds the adapter_real_time_empty2 row layout, whose one required child is the text view name4.
 * Both inflate methods end in bind. bind looks up name4 under the root and throws, naming that id,
 * if it is absent, so a returned binding always holds both references.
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

public final class AdapterRealTimeEmpty2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same name and type as the field in the adapter_real_time_empty binding; only the inflated
   * layout differs.
   */
  @NonNull
  public final AppCompatTextView name4;

  private AdapterRealTimeEmpty2Binding(@NonNull ConstraintLayout rootView,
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
  public static AdapterRealTimeEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRealTimeEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root. Attaching happens only through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_real_time_empty2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRealTimeEmpty2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name4;
      AppCompatTextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdapterRealTimeEmpty2Binding((ConstraintLayout) rootView, name4);
    }
    // getResourceName returns the package-qualified name, so the message ends in id/name4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

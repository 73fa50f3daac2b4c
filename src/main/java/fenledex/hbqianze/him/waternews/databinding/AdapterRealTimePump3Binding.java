/*
 * Exposes a row layout of four text views on a ConstraintLayout root as typed fields. Both inflate
 * overloads build the view tree and pass it to bind, which is the only route to the private
 * constructor. bind either returns an instance holding every child or throws.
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

public final class AdapterRealTimePump3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView valueA;

  @NonNull
  public final AppCompatTextView valueB;

  @NonNull
  public final AppCompatTextView valueC;

  private AdapterRealTimePump3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView valueA,
      @NonNull AppCompatTextView valueB, @NonNull AppCompatTextView valueC) {
    this.rootView = rootView;
    this.name = name;
    this.valueA = valueA;
    this.valueB = valueB;
    this.valueC = valueC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRealTimePump3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRealTimePump3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so the View
    // returned is always the inflated root.
    View root = inflater.inflate(R.layout.adapter_real_time_pump3, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRealTimePump3Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first absent view; with
    // valueA and valueC both absent, the message names valueA.
    missingId: {
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.valueA;
      AppCompatTextView valueA = ViewBindings.findChildViewById(rootView, id);
      if (valueA == null) {
        break missingId;
      }

      id = R.id.valueB;
      AppCompatTextView valueB = ViewBindings.findChildViewById(rootView, id);
      if (valueB == null) {
        break missingId;
      }

      id = R.id.valueC;
      AppCompatTextView valueC = ViewBindings.findChildViewById(rootView, id);
      if (valueC == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterRealTimePump3Binding((ConstraintLayout) rootView, name, valueA, valueB,
          valueC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

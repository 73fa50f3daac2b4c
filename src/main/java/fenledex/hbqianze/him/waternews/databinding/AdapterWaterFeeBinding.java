/*
 * Maps a row layout with three text views on a ConstraintLayout root to final fields. The two
 * inflate overloads differ only in parent handling, and both finish in bind. bind is the sole
 * caller of the private constructor and calls it only after all three lookups succeed.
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

public final class AdapterWaterFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView stationName;

  @NonNull
  public final AppCompatTextView userWater;

  @NonNull
  public final AppCompatTextView waterFee;

  private AdapterWaterFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView stationName, @NonNull AppCompatTextView userWater,
      @NonNull AppCompatTextView waterFee) {
    this.rootView = rootView;
    this.stationName = stationName;
    this.userWater = userWater;
    this.waterFee = waterFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWaterFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaterFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params while
    // the returned View stays the root. The later addView needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_water_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaterFeeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is updated
    // before each search, so if only water_fee is missing, station_name and user_water pass and
    // the message names water_fee.
    missingId: {
      id = R.id.station_name;
      AppCompatTextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.user_water;
      AppCompatTextView userWater = ViewBindings.findChildViewById(rootView, id);
      if (userWater == null) {
        break missingId;
      }

      id = R.id.water_fee;
      AppCompatTextView waterFee = ViewBindings.findChildViewById(rootView, id);
      if (waterFee == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterWaterFeeBinding((ConstraintLayout) rootView, stationName, userWater,
          waterFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

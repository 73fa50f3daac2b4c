/*
 * Binds the adapter_assessment layout, a ConstraintLayout with five AppCompatTextViews, to typed
 * fields for callers to fill. Both inflate overloads delegate to bind, which looks up each text
 * view by id in declaration order. It builds the holder only when all five are found; otherwise it
 * throws a NullPointerException naming the first missing id.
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

/**
 * Instances do not change after creation: every view reference is final and assigned once in the
 * private constructor.
 */
public final class AdapterAssessmentBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot(), which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvGuaranteeRate;

  @NonNull
  public final AppCompatTextView tvPressure;

  @NonNull
  public final AppCompatTextView tvStation;

  @NonNull
  public final AppCompatTextView tvWaterDamageDay;

  @NonNull
  public final AppCompatTextView tvWaterDamagePresent;

  private AdapterAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvGuaranteeRate, @NonNull AppCompatTextView tvPressure,
      @NonNull AppCompatTextView tvStation, @NonNull AppCompatTextView tvWaterDamageDay,
      @NonNull AppCompatTextView tvWaterDamagePresent) {
    this.rootView = rootView;
    this.tvGuaranteeRate = tvGuaranteeRate;
    this.tvPressure = tvPressure;
    this.tvStation = tvStation;
    this.tvWaterDamageDay = tvWaterDamageDay;
    this.tvWaterDamagePresent = tvWaterDamagePresent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only for layout params during inflation. With attachToParent
   * true the root is added afterward, so a null parent in that case fails at addView.
   */
  @NonNull
  public static AdapterAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssessmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each step overwrites id before searching, so after a break id is exactly the lookup that
    // failed. For example, a row lacking tv_station stops at the third step, and the two
    // tv_water_damage ids are never searched.
    missingId: {
      id = R.id.tv_guarantee_rate;
      AppCompatTextView tvGuaranteeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeRate == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      AppCompatTextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_station;
      AppCompatTextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_water_damage_day;
      AppCompatTextView tvWaterDamageDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDamageDay == null) {
        break missingId;
      }

      id = R.id.tv_water_damage_present;
      AppCompatTextView tvWaterDamagePresent = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDamagePresent == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new AdapterAssessmentBinding((ConstraintLayout) rootView, tvGuaranteeRate, tvPressure,
          tvStation, tvWaterDamageDay, tvWaterDamagePresent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the adapter_water_month_report layout: a ConstraintLayout
 * root plus ten text views, one of them a JustifyTextView. The two inflate overloads build the
 * view tree from that layout and pass its root to bind. bind is where the child views are found,
 * and it is the only caller of the private constructor. It either returns an instance with every
 * public field set or throws, so no field of a returned binding is null.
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

import com.lw.common.customview.JustifyTextView;

import fenledex.hbqianze.him.waternews.R;

public final class AdapterWaterMonthReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final AppCompatTextView endNumber;

  @NonNull
  public final AppCompatTextView label;

  /**
   * This is the only child typed as JustifyTextView. The lookup result is cast to that class on
   * assignment in bind, so a different view class under label1's id fails there with a
   * ClassCastException.
   */
  @NonNull
  public final JustifyTextView label1;

  @NonNull
  public final AppCompatTextView maintenanceCost;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final AppCompatTextView monthUserWater;

  @NonNull
  public final AppCompatTextView startNumber;

  @NonNull
  public final AppCompatTextView unitPrice;

  @NonNull
  public final AppCompatTextView waterCost;

  /**
   * The constructor is private so instances come only from bind, which has already checked each
   * argument for null.
   */
  private AdapterWaterMonthReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView code, @NonNull AppCompatTextView endNumber,
      @NonNull AppCompatTextView label, @NonNull JustifyTextView label1,
      @NonNull AppCompatTextView maintenanceCost, @NonNull AppCompatTextView month,
      @NonNull AppCompatTextView monthUserWater, @NonNull AppCompatTextView startNumber,
      @NonNull AppCompatTextView unitPrice, @NonNull AppCompatTextView waterCost) {
    this.rootView = rootView;
    this.code = code;
    this.endNumber = endNumber;
    this.label = label;
    this.label1 = label1;
    this.maintenanceCost = maintenanceCost;
    this.month = month;
    this.monthUserWater = monthUserWater;
    this.startNumber = startNumber;
    this.unitPrice = unitPrice;
    this.waterCost = waterCost;
  }

  /**
   * Returns the same ConstraintLayout that bind received. The public fields are views found
   * beneath it, so they live and die with this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWaterMonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_* attributes have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaterMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams can come from it, but attaching is always false here.
    // When requested, attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_water_month_report, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaterMonthReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path, and id still
    // holds the value set just before that lookup. For example, if code and end_number are found
    // but label is not, id is R.id.label at the break, so the message names label and the later
    // seven lookups never run.
    missingId: {
      id = R.id.code;
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.end_number;
      AppCompatTextView endNumber = ViewBindings.findChildViewById(rootView, id);
      if (endNumber == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label1;
      JustifyTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.maintenance_cost;
      AppCompatTextView maintenanceCost = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceCost == null) {
        break missingId;
      }

      id = R.id.month;
      AppCompatTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.month_user_water;
      AppCompatTextView monthUserWater = ViewBindings.findChildViewById(rootView, id);
      if (monthUserWater == null) {
        break missingId;
      }

      id = R.id.start_number;
      AppCompatTextView startNumber = ViewBindings.findChildViewById(rootView, id);
      if (startNumber == null) {
        break missingId;
      }

      id = R.id.unit_price;
      AppCompatTextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.water_cost;
      AppCompatTextView waterCost = ViewBindings.findChildViewById(rootView, id);
      if (waterCost == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new AdapterWaterMonthReportBinding((ConstraintLayout) rootView, code, endNumber, label,
          label1, maintenanceCost, month, monthUserWater, startNumber, unitPrice, waterCost);
    }
    // This line is reached only through a break. getResourceName turns the int id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

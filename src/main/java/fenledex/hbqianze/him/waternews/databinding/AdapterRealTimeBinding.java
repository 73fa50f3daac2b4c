/*
 * Keeps typed references to the twenty-two children of one row layout, so an adapter can set their
 * contents directly. The root comes either from one of the two inflate methods or from a caller
 * that inflated it elsewhere and passes it to bind. bind looks up each child in a fixed order.
 * When all are found it casts the root and builds the object. The first lookup that returns null
 * stops the walk and leads to an exception naming that id.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.common.customview.JustifyTextView;

import fenledex.hbqianze.him.waternews.R;

public final class AdapterRealTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView batteryState;

  @NonNull
  public final AppCompatTextView code;

  /**
   * label1 through label8 are JustifyTextView except label3. Each lookup casts to the declared
   * type, so a change to a label's class in the layout must be matched here.
   */
  @NonNull
  public final JustifyTextView label1;

  @NonNull
  public final JustifyTextView label2;

  /**
   * Unlike the other labels, this one is a plain AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final JustifyTextView label4;

  @NonNull
  public final JustifyTextView label5;

  @NonNull
  public final JustifyTextView label6;

  @NonNull
  public final JustifyTextView label7;

  @NonNull
  public final JustifyTextView label8;

  /**
   * This is a layout container, not a text view, but it is looked up the same way and must exist.
   */
  @NonNull
  public final LinearLayoutCompat llStationRank;

  @NonNull
  public final AppCompatTextView maintenanceCost;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView perUserWater;

  @NonNull
  public final AppCompatTextView ranking;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUseWater;

  @NonNull
  public final AppCompatTextView tvWaterCost;

  @NonNull
  public final AppCompatTextView valueState;

  @NonNull
  public final AppCompatTextView workState;

  /**
   * Only bind calls this, after all twenty-two lookups succeed. Arguments must follow the field
   * order, because most share AppCompatTextView and a swap would still compile.
   */
  private AdapterRealTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView batteryState, @NonNull AppCompatTextView code,
      @NonNull JustifyTextView label1, @NonNull JustifyTextView label2,
      @NonNull AppCompatTextView label3, @NonNull JustifyTextView label4,
      @NonNull JustifyTextView label5, @NonNull JustifyTextView label6,
      @NonNull JustifyTextView label7, @NonNull JustifyTextView label8,
      @NonNull LinearLayoutCompat llStationRank, @NonNull AppCompatTextView maintenanceCost,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView perUserWater,
      @NonNull AppCompatTextView ranking, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUseWater, @NonNull AppCompatTextView tvWaterCost,
      @NonNull AppCompatTextView valueState, @NonNull AppCompatTextView workState) {
    this.rootView = rootView;
    this.batteryState = batteryState;
    this.code = code;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.llStationRank = llStationRank;
    this.maintenanceCost = maintenanceCost;
    this.name = name;
    this.perUserWater = perUserWater;
    this.ranking = ranking;
    this.tvBalance = tvBalance;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvUseWater = tvUseWater;
    this.tvWaterCost = tvWaterCost;
    this.valueState = valueState;
    this.workState = workState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static AdapterRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since true leads to parent.addView.
   */
  @NonNull
  public static AdapterRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent, which bind relies on.
    // A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.adapter_real_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws here, possibly after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterRealTimeBinding bind(@NonNull View rootView) {
    // Records which lookup is running, so the throw after the block can name it.
    int id;
    // Every path out of this block either returns a binding or breaks to the throw.
    missingId: {
      // This id is checked first. If both battery_state and code are absent, the message names
      // battery_state and code is never looked up.
      id = R.id.battery_state;
      AppCompatTextView batteryState = ViewBindings.findChildViewById(rootView, id);
      if (batteryState == null) {
        break missingId;
      }

      id = R.id.code;
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.label1;
      JustifyTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      JustifyTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      JustifyTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      JustifyTextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      JustifyTextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label7;
      JustifyTextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label8;
      JustifyTextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.ll_station_rank;
      LinearLayoutCompat llStationRank = ViewBindings.findChildViewById(rootView, id);
      if (llStationRank == null) {
        break missingId;
      }

      id = R.id.maintenance_cost;
      AppCompatTextView maintenanceCost = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceCost == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.per_user_water;
      AppCompatTextView perUserWater = ViewBindings.findChildViewById(rootView, id);
      if (perUserWater == null) {
        break missingId;
      }

      // The ranking id is also used in the adapter_per_public layout. Each binding searches only
      // under its own root, so the id is resolved within that tree.
      id = R.id.ranking;
      AppCompatTextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use_water;
      AppCompatTextView tvUseWater = ViewBindings.findChildViewById(rootView, id);
      if (tvUseWater == null) {
        break missingId;
      }

      id = R.id.tv_water_cost;
      AppCompatTextView tvWaterCost = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterCost == null) {
        break missingId;
      }

      id = R.id.value_state;
      AppCompatTextView valueState = ViewBindings.findChildViewById(rootView, id);
      if (valueState == null) {
        break missingId;
      }

      id = R.id.work_state;
      AppCompatTextView workState = ViewBindings.findChildViewById(rootView, id);
      if (workState == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root of another type passes all the lookups
      // and then fails here with ClassCastException.
      return new AdapterRealTimeBinding((ConstraintLayout) rootView, batteryState, code, label1,
          label2, label3, label4, label5, label6, label7, label8, llStationRank, maintenanceCost,
          name, perUserWater, ranking, tvBalance, tvNumber, tvTime, tvUseWater, tvWaterCost,
          valueState, workState);
    }
    // getResourceName gives the package-qualified name, so a missing work_state gives a message
    // ending in id/work_state.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

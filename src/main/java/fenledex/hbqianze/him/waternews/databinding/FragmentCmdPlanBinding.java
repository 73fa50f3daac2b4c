/*
 * Binds the fragment_cmd_plan layout: a ConstraintLayout root holding a StateLayout, a
 * SmartRefreshLayout, three LinearLayoutCompat views and seventeen AppCompatTextView views, most
 * named plan_*. The inflate overloads build the tree and pass the root to bind. bind searches for
 * all twenty-two ids in a fixed order and is the only caller of the private constructor. A
 * returned binding therefore has every field set. If any id is absent, a NullPointerException
 * naming that id is thrown instead, and no instance is made.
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

import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public final class FragmentCmdPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * On assignment in bind, the lookup result is cast to StateLayout, so the view under
   * R.id.container must be of that class.
   */
  @NonNull
  public final StateLayout container;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final AppCompatTextView planFlatPressure;

  @NonNull
  public final AppCompatTextView planHighPressure;

  /**
   * planHighTime1 to planHighTime3 are three separate views, each found under its own id. None is
   * derived from another, and all three must be present.
   */
  @NonNull
  public final AppCompatTextView planHighTime1;

  @NonNull
  public final AppCompatTextView planHighTime2;

  @NonNull
  public final AppCompatTextView planHighTime3;

  /**
   * The three planLocal views are bound separately from planFlatPressure, planHighPressure and
   * planLowPressure, each under its own id.
   */
  @NonNull
  public final AppCompatTextView planLocalFlatPressure;

  @NonNull
  public final AppCompatTextView planLocalHighPressure;

  @NonNull
  public final AppCompatTextView planLocalLowPressure;

  @NonNull
  public final AppCompatTextView planLowPressure;

  @NonNull
  public final AppCompatTextView planLowTime;

  @NonNull
  public final AppCompatTextView planSetting;

  /**
   * planTiming1 to planTiming3 are three independent text views, each with its own lookup in bind.
   */
  @NonNull
  public final AppCompatTextView planTiming1;

  @NonNull
  public final AppCompatTextView planTiming2;

  @NonNull
  public final AppCompatTextView planTiming3;

  /**
   * planWorkMode0 and planWorkMode1 are two distinct text views, and bind fails if either is
   * missing.
   */
  @NonNull
  public final AppCompatTextView planWorkMode0;

  @NonNull
  public final AppCompatTextView planWorkMode1;

  /**
   * This view is cast to SmartRefreshLayout on assignment in bind, so the layout must declare that
   * class under R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * startStopType0 and startStopType1 are typed as LinearLayoutCompat, like llSearch, not as text
   * views. This class binds only the containers, not whatever is nested in them.
   */
  @NonNull
  public final LinearLayoutCompat startStopType0;

  @NonNull
  public final LinearLayoutCompat startStopType1;

  @NonNull
  public final AppCompatTextView tvStation;

  /**
   * The parameters follow the alphabetical order of the field names, which is also the order of
   * the lookups and of the call at the end of bind. Seventeen arguments share the type
   * AppCompatTextView, so swapping two of them still compiles but stores one view in another's
   * field.
   */
  private FragmentCmdPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateLayout container, @NonNull LinearLayoutCompat llSearch,
      @NonNull AppCompatTextView planFlatPressure, @NonNull AppCompatTextView planHighPressure,
      @NonNull AppCompatTextView planHighTime1, @NonNull AppCompatTextView planHighTime2,
      @NonNull AppCompatTextView planHighTime3, @NonNull AppCompatTextView planLocalFlatPressure,
      @NonNull AppCompatTextView planLocalHighPressure,
      @NonNull AppCompatTextView planLocalLowPressure, @NonNull AppCompatTextView planLowPressure,
      @NonNull AppCompatTextView planLowTime, @NonNull AppCompatTextView planSetting,
      @NonNull AppCompatTextView planTiming1, @NonNull AppCompatTextView planTiming2,
      @NonNull AppCompatTextView planTiming3, @NonNull AppCompatTextView planWorkMode0,
      @NonNull AppCompatTextView planWorkMode1, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayoutCompat startStopType0, @NonNull LinearLayoutCompat startStopType1,
      @NonNull AppCompatTextView tvStation) {
    this.rootView = rootView;
    this.container = container;
    this.llSearch = llSearch;
    this.planFlatPressure = planFlatPressure;
    this.planHighPressure = planHighPressure;
    this.planHighTime1 = planHighTime1;
    this.planHighTime2 = planHighTime2;
    this.planHighTime3 = planHighTime3;
    this.planLocalFlatPressure = planLocalFlatPressure;
    this.planLocalHighPressure = planLocalHighPressure;
    this.planLocalLowPressure = planLocalLowPressure;
    this.planLowPressure = planLowPressure;
    this.planLowTime = planLowTime;
    this.planSetting = planSetting;
    this.planTiming1 = planTiming1;
    this.planTiming2 = planTiming2;
    this.planTiming3 = planTiming3;
    this.planWorkMode0 = planWorkMode0;
    this.planWorkMode1 = planWorkMode1;
    this.refreshLayout = refreshLayout;
    this.startStopType0 = startStopType0;
    this.startStopType1 = startStopType1;
    this.tvStation = tvStation;
  }

  /**
   * Returns the root given to bind. Every field refers to a view beneath this ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmdPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmdPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. The attach flag passed here is false regardless of
    // attachToParent, and any attaching happens below.
    View root = inflater.inflate(R.layout.fragment_cmd_plan, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmdPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // All twenty-two lookups share one labeled block, so the first null skips every later lookup
    // and the constructor call. For example, if the first sixteen lookups succeed but
    // plan_work_mode1 is absent, id equals R.id.plan_work_mode1 at the break. refreshLayout,
    // start_stop_type0, start_stop_type1 and tv_station are then never searched.
    missingId: {
      id = R.id.container;
      StateLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.plan_flat_pressure;
      AppCompatTextView planFlatPressure = ViewBindings.findChildViewById(rootView, id);
      if (planFlatPressure == null) {
        break missingId;
      }

      id = R.id.plan_high_pressure;
      AppCompatTextView planHighPressure = ViewBindings.findChildViewById(rootView, id);
      if (planHighPressure == null) {
        break missingId;
      }

      id = R.id.plan_high_time1;
      AppCompatTextView planHighTime1 = ViewBindings.findChildViewById(rootView, id);
      if (planHighTime1 == null) {
        break missingId;
      }

      id = R.id.plan_high_time2;
      AppCompatTextView planHighTime2 = ViewBindings.findChildViewById(rootView, id);
      if (planHighTime2 == null) {
        break missingId;
      }

      id = R.id.plan_high_time3;
      AppCompatTextView planHighTime3 = ViewBindings.findChildViewById(rootView, id);
      if (planHighTime3 == null) {
        break missingId;
      }

      id = R.id.plan_local_flat_pressure;
      AppCompatTextView planLocalFlatPressure = ViewBindings.findChildViewById(rootView, id);
      if (planLocalFlatPressure == null) {
        break missingId;
      }

      id = R.id.plan_local_high_pressure;
      AppCompatTextView planLocalHighPressure = ViewBindings.findChildViewById(rootView, id);
      if (planLocalHighPressure == null) {
        break missingId;
      }

      id = R.id.plan_local_low_pressure;
      AppCompatTextView planLocalLowPressure = ViewBindings.findChildViewById(rootView, id);
      if (planLocalLowPressure == null) {
        break missingId;
      }

      id = R.id.plan_low_pressure;
      AppCompatTextView planLowPressure = ViewBindings.findChildViewById(rootView, id);
      if (planLowPressure == null) {
        break missingId;
      }

      id = R.id.plan_low_time;
      AppCompatTextView planLowTime = ViewBindings.findChildViewById(rootView, id);
      if (planLowTime == null) {
        break missingId;
      }

      id = R.id.plan_setting;
      AppCompatTextView planSetting = ViewBindings.findChildViewById(rootView, id);
      if (planSetting == null) {
        break missingId;
      }

      id = R.id.plan_timing1;
      AppCompatTextView planTiming1 = ViewBindings.findChildViewById(rootView, id);
      if (planTiming1 == null) {
        break missingId;
      }

      id = R.id.plan_timing2;
      AppCompatTextView planTiming2 = ViewBindings.findChildViewById(rootView, id);
      if (planTiming2 == null) {
        break missingId;
      }

      id = R.id.plan_timing3;
      AppCompatTextView planTiming3 = ViewBindings.findChildViewById(rootView, id);
      if (planTiming3 == null) {
        break missingId;
      }

      id = R.id.plan_work_mode0;
      AppCompatTextView planWorkMode0 = ViewBindings.findChildViewById(rootView, id);
      if (planWorkMode0 == null) {
        break missingId;
      }

      id = R.id.plan_work_mode1;
      AppCompatTextView planWorkMode1 = ViewBindings.findChildViewById(rootView, id);
      if (planWorkMode1 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The two start_stop_type lookups return LinearLayoutCompat. A view of another class under
      // either id fails with ClassCastException rather than through the missing-id path.
      id = R.id.start_stop_type0;
      LinearLayoutCompat startStopType0 = ViewBindings.findChildViewById(rootView, id);
      if (startStopType0 == null) {
        break missingId;
      }

      id = R.id.start_stop_type1;
      LinearLayoutCompat startStopType1 = ViewBindings.findChildViewById(rootView, id);
      if (startStopType1 == null) {
        break missingId;
      }

      id = R.id.tv_station;
      AppCompatTextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The argument list must keep the
      // constructor's exact parameter order.
      return new FragmentCmdPlanBinding((ConstraintLayout) rootView, container, llSearch,
          planFlatPressure, planHighPressure, planHighTime1, planHighTime2, planHighTime3,
          planLocalFlatPressure, planLocalHighPressure, planLocalLowPressure, planLowPressure,
          planLowTime, planSetting, planTiming1, planTiming2, planTiming3, planWorkMode0,
          planWorkMode1, refreshLayout, startStopType0, startStopType1, tvStation);
    }
    // Only a break reaches this line. id then holds the resource of the failed lookup, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_water_month_report layout to final, typed references for eight child views
 * and its ConstraintLayout root. Either inflate overload inflates the layout and then goes through
 * bind, so both share one lookup path. bind resolves the ids in a fixed order and builds the
 * instance only if every lookup returns a view. On the first id that is absent it throws a
 * NullPointerException naming that resource. It does not return a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public final class FragmentWaterMonthReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateLayout container;

  @NonNull
  public final LinearLayoutCompat llMeter;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat llYear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvMeter;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentWaterMonthReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateLayout container, @NonNull LinearLayoutCompat llMeter,
      @NonNull LinearLayoutCompat llSearch, @NonNull LinearLayoutCompat llYear,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvMeter, @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.container = container;
    this.llMeter = llMeter;
    this.llSearch = llSearch;
    this.llYear = llYear;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMeter = tvMeter;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterMonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach. The caller is
    // responsible for adding getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asked to attach. This keeps the return
    // value the inflated layout and not parent, whose LayoutParams are still applied to the root.
    View root = inflater.inflate(R.layout.fragment_water_month_report, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterMonthReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup leaves this block through break, so the constructor call at its end runs
    // only when all eight views were found.
    missingId: {
      id = R.id.container;
      StateLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The lookups run in this fixed order, and only the first missing view is reported. If both
      // ll_meter and tv_year are absent, the message names ll_meter.
      id = R.id.ll_meter;
      LinearLayoutCompat llMeter = ViewBindings.findChildViewById(rootView, id);
      if (llMeter == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayoutCompat llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_meter;
      AppCompatTextView tvMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvMeter == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // If the inflated root is not a ConstraintLayout, this cast throws ClassCastException. A
      // missing id is reported by the NullPointerException path below instead.
      return new FragmentWaterMonthReportBinding((ConstraintLayout) rootView, container, llMeter,
          llSearch, llYear, recyclerView, refreshLayout, tvMeter, tvYear);
    }
    // id still holds the failed lookup. For example, a missing tv_year gives a message ending in
    // that entry's package-qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

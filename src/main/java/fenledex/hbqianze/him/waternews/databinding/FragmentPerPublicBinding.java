/*
 * Holds typed references to eight views inside one inflated layout, including a StateLayout, a
 * SmartRefreshLayout and a RecyclerView, all under a ConstraintLayout root. Both inflate methods
 * funnel into bind. bind looks each id up in a fixed order and builds an instance only when all
 * eight are found. Otherwise it throws a NullPointerException naming the first missing id, so a
 * successfully built instance never has a null field.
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

public final class FragmentPerPublicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateLayout container;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat llStation;

  @NonNull
  public final LinearLayoutCompat llYearMonth;

  /**
   * The field name matches the id recyclerView exactly, while the snake_case ids such as
   * tv_station map to camelCase fields. Renaming an id in the layout changes the name used in
   * bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvStation;

  @NonNull
  public final AppCompatTextView tvYearMonth;

  /**
   * The constructor is private, so each instance comes from bind with all eight views already
   * resolved and null-checked.
   */
  private FragmentPerPublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateLayout container, @NonNull LinearLayoutCompat llSearch,
      @NonNull LinearLayoutCompat llStation, @NonNull LinearLayoutCompat llYearMonth,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvStation, @NonNull AppCompatTextView tvYearMonth) {
    this.rootView = rootView;
    this.container = container;
    this.llSearch = llSearch;
    this.llStation = llStation;
    this.llYearMonth = llYearMonth;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvStation = tvStation;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing no parent and false, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view equal to the layout's root, which bind needs.
    // Attaching, when requested, happens through addView after inflation.
    View root = inflater.inflate(R.layout.fragment_per_public, parent, false);
    // If attachToParent is true, parent must not be null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerPublicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id set to that id. For example, if
    // container and ll_search resolve but ll_station does not, the exception names ll_station, and
    // the remaining five ids are never looked up.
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

      id = R.id.ll_station;
      LinearLayoutCompat llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.ll_year_month;
      LinearLayoutCompat llYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (llYearMonth == null) {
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

      id = R.id.tv_station;
      AppCompatTextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      AppCompatTextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast throws ClassCastException if
      // the root given to bind is not a ConstraintLayout.
      return new FragmentPerPublicBinding((ConstraintLayout) rootView, container, llSearch,
          llStation, llYearMonth, recyclerView, refreshLayout, tvStation, tvYearMonth);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_water_report layout to final references for seven child views plus its
 * ConstraintLayout root. The two inflate methods create the view tree and pass it to bind. bind
 * looks each id up under the root in turn, hands the results to the private constructor, and
 * throws a NullPointerException that names the first id not found. A returned binding therefore
 * holds no null fields.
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

public final class FragmentWaterReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateLayout container;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat llStation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatTextView tvStation;

  /**
   * Stores the views it is given without checks. bind has already checked each of them for null.
   */
  private FragmentWaterReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateLayout container, @NonNull LinearLayoutCompat llSearch,
      @NonNull LinearLayoutCompat llStation, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView total,
      @NonNull AppCompatTextView tvStation) {
    this.rootView = rootView;
    this.container = container;
    this.llSearch = llSearch;
    this.llStation = llStation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.total = total;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params stay unset
    // until the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent lends LayoutParams only, so the return value is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.fragment_water_report, parent, false);
    // Attaching by hand dereferences parent, so parent must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, carrying
    // the id that was being searched.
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

      // R.id.total is looked up the same way as the other ids. A layout without it fails here
      // after the first five lookups have passed.
      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_station;
      AppCompatTextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      // Runs only once all seven lookups have returned views. If the layout's top element is some
      // other type, the ConstraintLayout cast throws ClassCastException.
      return new FragmentWaterReportBinding((ConstraintLayout) rootView, container, llSearch,
          llStation, recyclerView, refreshLayout, total, tvStation);
    }
    // Example: with ll_station absent, id equals R.id.ll_station, and the exception text ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

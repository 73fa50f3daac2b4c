/*
 * Binds the fragment_asessment layout: a ConstraintLayout root holding a StateLayout, a
 * LinearLayoutCompat, a RecyclerView, a SmartRefreshLayout and an AppCompatTextView. Callers get
 * an instance from an inflate overload, which inflates the layout and delegates to bind. bind can
 * also be applied to a view inflated elsewhere. bind checks all five ids and either builds the
 * instance through the private constructor or throws naming the first missing id, so the public
 * fields of a returned binding are never null.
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

public final class FragmentAsessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is cast to StateLayout on assignment in bind. The view under R.id.container
   * must be that class or a subclass.
   */
  @NonNull
  public final StateLayout container;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvMeter;

  /**
   * The parameter order matches the field declarations and the constructor call at the end of
   * bind. Those must change together.
   */
  private FragmentAsessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateLayout container, @NonNull LinearLayoutCompat llSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvMeter) {
    this.rootView = rootView;
    this.container = container;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMeter = tvMeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against one and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams at this step. The attach flag given to the inflater is
    // false regardless of attachToParent.
    View root = inflater.inflate(R.layout.fragment_asessment, parent, false);
    // Attaching is done here rather than inside inflate. When attachToParent is true, a null
    // parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsessmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The ids are checked in the order container, ll_search, recyclerView, refreshLayout,
    // tv_meter. If refreshLayout is absent, id holds R.id.refreshLayout at the break and tv_meter
    // is never looked up.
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

      // The root must be a ConstraintLayout for this cast to succeed. The arguments follow the
      // constructor's parameter order.
      return new FragmentAsessmentBinding((ConstraintLayout) rootView, container, llSearch,
          recyclerView, refreshLayout, tvMeter);
    }
    // This line is reached only by a break, with id still set to the resource whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the activity_work_state_list layout: a StateLayout, a RecyclerView, a
 * SmartRefreshLayout and an included toolbar. Callers get an instance from either inflate
 * overload, or from bind on an already inflated view. Both inflate paths end in bind, which checks
 * the four ids in a fixed order and builds the holder only when all are present.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.lw.common.databinding.ToolbarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

public final class ActivityWorkStateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding workListToolbar;

  private ActivityWorkStateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateLayout container, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ToolbarBinding workListToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.workListToolbar = workListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkStateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root takes no layout params from a container
    // and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkStateListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run container, recyclerView, refreshLayout, work_list_toolbar. If both refreshLayout
    // and the toolbar are absent, id still holds refreshLayout when the break fires, so the
    // message names only that first gap.
    missingId: {
      id = R.id.container;
      StateLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.work_list_toolbar;
      View workListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (workListToolbar == null) {
        break missingId;
      }
      // The toolbar is kept as a nested binding rather than a raw View, so its inner views are
      // reached through workListToolbar's own fields.
      ToolbarBinding binding_workListToolbar = ToolbarBinding.bind(workListToolbar);

      return new ActivityWorkStateListBinding((ConstraintLayout) rootView, container, recyclerView,
          refreshLayout, binding_workListToolbar);
    }
    // getResourceName turns the int id back into its readable package:type/entry form, e.g. one
    // ending in ":id/recyclerView", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_water_fee layout to typed view references. inflate builds the view tree, then
 * bind looks up five child views by id and passes them, with the ConstraintLayout root, to the
 * private constructor. The fields are final and set once, so the views are read through the
 * returned instance. bind stops at the first id it cannot find and throws, so a binding that is
 * returned has every field non-null.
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

public final class FragmentWaterFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateLayout container;

  @NonNull
  public final LinearLayoutCompat llArrow1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView waterFeeDate;

  private FragmentWaterFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateLayout container, @NonNull LinearLayoutCompat llArrow1,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView waterFeeDate) {
    this.rootView = rootView;
    this.container = container;
    this.llArrow1 = llArrow1;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.waterFeeDate = waterFeeDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's LayoutParams from, so the
    // root element's layout_* attributes are dropped until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent only supplies LayoutParams for the root, and
    // attaching is done by hand below, so the root returned here is the inflated layout rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_water_fee, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and drops to the error path with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.container;
      StateLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_arrow1;
      LinearLayoutCompat llArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (llArrow1 == null) {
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

      id = R.id.water_fee_date;
      AppCompatTextView waterFeeDate = ViewBindings.findChildViewById(rootView, id);
      if (waterFeeDate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. If the layout's root is not a
      // ConstraintLayout, the cast throws ClassCastException instead of the NullPointerException
      // below.
      return new FragmentWaterFeeBinding((ConstraintLayout) rootView, container, llArrow1,
          recyclerView, refreshLayout, waterFeeDate);
    }
    // Example: if container and ll_arrow1 resolve but recyclerView does not, id is
    // R.id.recyclerView here, and getResourceName returns its full package:id/recyclerView name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

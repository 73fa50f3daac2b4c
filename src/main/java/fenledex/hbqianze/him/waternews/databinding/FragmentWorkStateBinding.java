/*
 * Binds the fragment_work_state layout, whose root is a StateLayout, to final references for that
 * root and twelve child views. These include a PieChart, five TextView or AppCompatTextView labels
 * and five LinearLayoutCompat rows with matching indexes. inflate creates the tree and delegates
 * to bind. bind first takes the root itself as container, then looks up the remaining ids in
 * order. The first absent id is reported through a NullPointerException. Unlike the other bindings
 * here, the root doubles as a named field, so getRoot() and container hand back the same object.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.github.mikephil.charting.charts.PieChart;

import fenledex.hbqianze.him.waternews.R;

public final class FragmentWorkStateBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  /**
   * Same object as rootView. bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final StateLayout container;

  @NonNull
  public final PieChart mPieChart;

  @NonNull
  public final LinearLayout show;

  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final AppCompatTextView tvType2;

  @NonNull
  public final AppCompatTextView tvType3;

  @NonNull
  public final AppCompatTextView tvType4;

  @NonNull
  public final LinearLayoutCompat type0;

  @NonNull
  public final LinearLayoutCompat type1;

  @NonNull
  public final LinearLayoutCompat type2;

  @NonNull
  public final LinearLayoutCompat type3;

  @NonNull
  public final LinearLayoutCompat type4;

  /**
   * Both rootView and container receive the same StateLayout from bind. The remaining twelve
   * arguments have each passed a null check.
   */
  private FragmentWorkStateBinding(@NonNull StateLayout rootView, @NonNull StateLayout container,
      @NonNull PieChart mPieChart, @NonNull LinearLayout show, @NonNull TextView tvType0,
      @NonNull TextView tvType1, @NonNull AppCompatTextView tvType2,
      @NonNull AppCompatTextView tvType3, @NonNull AppCompatTextView tvType4,
      @NonNull LinearLayoutCompat type0, @NonNull LinearLayoutCompat type1,
      @NonNull LinearLayoutCompat type2, @NonNull LinearLayoutCompat type3,
      @NonNull LinearLayoutCompat type4) {
    this.rootView = rootView;
    this.container = container;
    this.mPieChart = mPieChart;
    this.show = show;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.type0 = type0;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    // Typed as StateLayout rather than View, so callers can use StateLayout methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentWorkStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller adds getRoot() to a container later, and the root's
    // layout params stay unset until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the StateLayout root itself. Returning parent
    // would make the cast in bind fail.
    View root = inflater.inflate(R.layout.fragment_work_state, parent, false);
    // When true, parent must be non-null, since addView is invoked on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a StateLayout throws
      // ClassCastException here instead of reaching the missing-id message.
      StateLayout container = (StateLayout) rootView;

      // The child lookups start here. Each one stores its id first so that a break reports the
      // right resource.
      id = R.id.mPieChart;
      PieChart mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      id = R.id.show;
      LinearLayout show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      // tv_type0 and tv_type1 are bound as plain TextView, and tv_type2 through tv_type4 as
      // AppCompatTextView. A layout change must keep each id's view assignable to the declared
      // type.
      id = R.id.tv_type0;
      TextView tvType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvType0 == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      AppCompatTextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      AppCompatTextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type4;
      AppCompatTextView tvType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvType4 == null) {
        break missingId;
      }

      id = R.id.type0;
      LinearLayoutCompat type0 = ViewBindings.findChildViewById(rootView, id);
      if (type0 == null) {
        break missingId;
      }

      id = R.id.type1;
      LinearLayoutCompat type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      LinearLayoutCompat type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      LinearLayoutCompat type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all eleven searched ids were found.
      id = R.id.type4;
      LinearLayoutCompat type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      // The second StateLayout cast repeats the one made for container and passes the same object
      // again as rootView.
      return new FragmentWorkStateBinding((StateLayout) rootView, container, mPieChart, show,
          tvType0, tvType1, tvType2, tvType3, tvType4, type0, type1, type2, type3, type4);
    }
    // Example: with mPieChart present but show missing, id is R.id.show here, and the message
    // names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

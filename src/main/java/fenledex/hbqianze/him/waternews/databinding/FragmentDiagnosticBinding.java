/*
 * Holds typed references to ten views found inside one inflated layout, plus its ConstraintLayout
 * root. Both inflate methods end in bind, and a caller holding an already inflated view can call
 * bind directly. bind looks up every view by id in a fixed order and builds an instance only when
 * all ten are found, so no field of an instance is ever null. If a view is missing, construction
 * stops with a NullPointerException that names the first id that failed.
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
import com.github.mikephil.charting.charts.LineChart;

import fenledex.hbqianze.him.waternews.R;

public final class FragmentDiagnosticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final StateLayout container;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView remark;

  @NonNull
  public final AppCompatTextView tab1;

  @NonNull
  public final AppCompatTextView tab2;

  @NonNull
  public final AppCompatTextView tab3;

  @NonNull
  public final AppCompatTextView tvStation;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private FragmentDiagnosticBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull StateLayout container, @NonNull LinearLayoutCompat llSearch,
      @NonNull LinearLayoutCompat llTab, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView remark, @NonNull AppCompatTextView tab1,
      @NonNull AppCompatTextView tab2, @NonNull AppCompatTextView tab3,
      @NonNull AppCompatTextView tvStation) {
    this.rootView = rootView;
    this.chart = chart;
    this.container = container;
    this.llSearch = llSearch;
    this.llTab = llTab;
    this.recyclerview = recyclerview;
    this.remark = remark;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only for the root's layout params.
    // Attaching happens separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_diagnostic, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosticBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block while id still holds the id just tried. For
    // example, if chart and container are found but ll_search is not, the exception names
    // ll_search, and the later views are never looked up.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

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

      id = R.id.ll_tab;
      LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.remark;
      AppCompatTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tab1;
      AppCompatTextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      AppCompatTextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      AppCompatTextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tv_station;
      AppCompatTextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      // This point is reached only after all ten lookups succeed. The cast throws
      // ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentDiagnosticBinding((ConstraintLayout) rootView, chart, container, llSearch,
          llTab, recyclerview, remark, tab1, tab2, tab3, tvStation);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search_repair_order layout, whose root is a ConstraintLayout, to final references for
 * that root and twelve named views. These include a Barrier, a scroll container, two buttons and
 * five search fields. inflate creates the tree and passes it to bind. bind resolves the ids one at
 * a time, treats the root itself as dialogRootView, and throws a NullPointerException naming the
 * first id it cannot find. getRoot() and dialogRootView therefore refer to the same
 * ConstraintLayout.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fenledex.hbqianze.him.waternews.R;

public final class SearchRepairOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper. It is bound like any other view and must exist in the layout even
   * if no code reads it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Not looked up by id. bind sets it to the root itself, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout dialogRootView;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView searchCompany;

  @NonNull
  public final AppCompatTextView searchEndDate;

  @NonNull
  public final AppCompatTextView searchStartDate;

  @NonNull
  public final AppCompatTextView searchStation;

  @NonNull
  public final AppCompatTextView searchVillage;

  @NonNull
  public final AppCompatTextView title;

  /**
   * rootView and dialogRootView both receive the root. Every other argument has been checked for
   * null by bind.
   */
  private SearchRepairOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout bottomBtn, @NonNull TextView confirmBtn,
      @NonNull ConstraintLayout dialogRootView, @NonNull TextView resetBtn,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView searchCompany,
      @NonNull AppCompatTextView searchEndDate, @NonNull AppCompatTextView searchStartDate,
      @NonNull AppCompatTextView searchStation, @NonNull AppCompatTextView searchVillage,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomBtn = bottomBtn;
    this.confirmBtn = confirmBtn;
    this.dialogRootView = dialogRootView;
    this.resetBtn = resetBtn;
    this.scrollView = scrollView;
    this.searchCompany = searchCompany;
    this.searchEndDate = searchEndDate;
    this.searchStartDate = searchStartDate;
    this.searchStation = searchStation;
    this.searchVillage = searchVillage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attach, leaving the root without LayoutParams
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root rather than parent. parent
    // still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.search_repair_order, parent, false);
    // Attaching here calls parent.addView directly, so a null parent with attachToParent true is
    // not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRepairOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break below ends this block early and goes to the error path, with id left at the lookup
    // that failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      ConstraintLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      // confirmBtn and resetBtn are plain TextView, and the search fields are AppCompatTextView.
      // Each id's view in the layout must be assignable to its declared type.
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // This cast runs between the lookups. A root of the wrong type throws ClassCastException
      // only after barrier, bottom_btn and confirmBtn have been found.
      ConstraintLayout dialogRootView = (ConstraintLayout) rootView;

      id = R.id.resetBtn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_company;
      AppCompatTextView searchCompany = ViewBindings.findChildViewById(rootView, id);
      if (searchCompany == null) {
        break missingId;
      }

      id = R.id.search_end_date;
      AppCompatTextView searchEndDate = ViewBindings.findChildViewById(rootView, id);
      if (searchEndDate == null) {
        break missingId;
      }

      id = R.id.search_start_date;
      AppCompatTextView searchStartDate = ViewBindings.findChildViewById(rootView, id);
      if (searchStartDate == null) {
        break missingId;
      }

      id = R.id.search_station;
      AppCompatTextView searchStation = ViewBindings.findChildViewById(rootView, id);
      if (searchStation == null) {
        break missingId;
      }

      id = R.id.search_village;
      AppCompatTextView searchVillage = ViewBindings.findChildViewById(rootView, id);
      if (searchVillage == null) {
        break missingId;
      }

      // Final lookup. Getting past it means all eleven searched ids resolved.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and, through dialogRootView, as
      // the same object.
      return new SearchRepairOrderBinding((ConstraintLayout) rootView, barrier, bottomBtn,
          confirmBtn, dialogRootView, resetBtn, scrollView, searchCompany, searchEndDate,
          searchStartDate, searchStation, searchVillage, title);
    }
    // Example: if search_station is missing, the earlier lookups pass, id is R.id.search_station,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

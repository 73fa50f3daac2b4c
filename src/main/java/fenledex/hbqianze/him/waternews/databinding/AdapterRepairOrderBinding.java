/*
 * Maps a row layout to fifteen child views plus its ConstraintLayout root. Most of the children
 * are AppCompatTextView and four are JustifyTextView. inflate builds the tree and delegates to
 * bind, which searches the children one by one in a fixed order and constructs the binding only
 * when all fifteen are present. The first absent id stops the search and becomes a
 * NullPointerException whose message holds that id's resource name, so a layout edit that drops or
 * renames any id surfaces on the first bind.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.common.customview.JustifyTextView;

import fenledex.hbqianze.him.waternews.R;

public final class AdapterRepairOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView company;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView deviceCost;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Typed as JustifyTextView, so the view with this id must be that class; label2 to label4 carry
   * the same requirement.
   */
  @NonNull
  public final JustifyTextView label1;

  @NonNull
  public final JustifyTextView label2;

  @NonNull
  public final JustifyTextView label3;

  @NonNull
  public final JustifyTextView label4;

  @NonNull
  public final AppCompatTextView maintenanceMan;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final AppCompatTextView more;

  @NonNull
  public final AppCompatTextView station;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView village;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share the same
   * type, so a swap would compile but wire views to the wrong fields.
   */
  private AdapterRepairOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView company, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView deviceCost,
      @NonNull AppCompatTextView label, @NonNull JustifyTextView label1,
      @NonNull JustifyTextView label2, @NonNull JustifyTextView label3,
      @NonNull JustifyTextView label4, @NonNull AppCompatTextView maintenanceMan,
      @NonNull AppCompatTextView month, @NonNull AppCompatTextView more,
      @NonNull AppCompatTextView station, @NonNull AppCompatTextView status,
      @NonNull AppCompatTextView village) {
    this.rootView = rootView;
    this.company = company;
    this.content = content;
    this.date = date;
    this.deviceCost = deviceCost;
    this.label = label;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.maintenanceMan = maintenanceMan;
    this.month = month;
    this.more = more;
    this.station = station;
    this.status = status;
    this.village = village;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root. Attaching happens below, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_repair_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRepairOrderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup being tried, so after a break it points at the first failure. If
    // date and village are both missing, the search stops at date and village is never looked up.
    missingId: {
      id = R.id.company;
      AppCompatTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Resource ids use underscores, as in device_cost, while the fields use camelCase. A rename
      // must change the layout id and this constant together.
      id = R.id.device_cost;
      AppCompatTextView deviceCost = ViewBindings.findChildViewById(rootView, id);
      if (deviceCost == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so assigning the result to a JustifyTextView
      // adds a cast. A view of another class under label1 throws ClassCastException here rather
      // than the missing-view error.
      id = R.id.label1;
      JustifyTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      JustifyTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      JustifyTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      JustifyTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.maintenance_man;
      AppCompatTextView maintenanceMan = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceMan == null) {
        break missingId;
      }

      id = R.id.month;
      AppCompatTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.station;
      AppCompatTextView station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.village;
      AppCompatTextView village = ViewBindings.findChildViewById(rootView, id);
      if (village == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast needs rootView to be a
      // ConstraintLayout.
      return new AdapterRepairOrderBinding((ConstraintLayout) rootView, company, content, date,
          deviceCost, label, label1, label2, label3, label4, maintenanceMan, month, more, station,
          status, village);
    }
    // Resolves the failing id to its package:type/name form, so the message names the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

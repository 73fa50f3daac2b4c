/*
 * Gives typed access to a list row's three text views under a ConstraintLayout root. Inflation
 * always ends in bind, which finds each child by id in a set order and builds the binding only
 * when none is absent. The fields are therefore non-null for the instance's whole life.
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

import fenledex.hbqianze.him.waternews.R;

public final class AdapterWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvStationContent;

  @NonNull
  public final AppCompatTextView tvStationName;

  @NonNull
  public final AppCompatTextView tvTime;

  private AdapterWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvStationContent, @NonNull AppCompatTextView tvStationName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvStationContent = tvStationContent;
    this.tvStationName = tvStationName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and attachToParent false keeps the
    // null parent from being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so bind receives the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.adapter_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWarnBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id on the first failed lookup. If tvStationName and tvTime are both absent,
    // the message names tvStationName, because tvTime is never searched.
    missingId: {
      id = R.id.tv_station_content;
      AppCompatTextView tvStationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStationContent == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      AppCompatTextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterWarnBinding((ConstraintLayout) rootView, tvStationContent, tvStationName,
          tvTime);
    }
    // Builds the message from the id's resource name, so a missing view is reported by its layout
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

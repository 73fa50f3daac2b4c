/*
 * Binds the adapter_water_report layout: a ConstraintLayout root holding one LinearLayout and two
 * TextViews. The inflate overloads build the view tree and hand its root to bind. bind resolves
 * the three children and is the only caller of the private constructor, so an instance exists only
 * when all three were found.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fenledex.hbqianze.him.waternews.R;

public final class AdapterWaterReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llReportBottom;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  private AdapterWaterReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llReportBottom, @NonNull TextView num, @NonNull TextView time) {
    this.rootView = rootView;
    this.llReportBottom = llReportBottom;
    this.num = num;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWaterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams here. Attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_water_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaterReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The lookups run in the fixed order ll_report_bottom, num, time. If num is absent, id equals
    // R.id.num at the break, time is never searched, and the exception names num.
    missingId: {
      id = R.id.ll_report_bottom;
      LinearLayout llReportBottom = ViewBindings.findChildViewById(rootView, id);
      if (llReportBottom == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or a ClassCastException is
      // thrown instead of the missing-view error.
      return new AdapterWaterReportBinding((ConstraintLayout) rootView, llReportBottom, num, time);
    }
    // Only a failed lookup reaches this line. id is then the resource whose view was not found,
    // and its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

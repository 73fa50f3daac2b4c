/*
 * Binds the adapter_feedback layout, a ConstraintLayout with seven AppCompatTextViews, to typed
 * fields. Callers inflate it through either overload or hand an existing view to bind. Every path
 * runs the same seven lookups in declaration order, and only a complete set produces an instance.
 * Otherwise a NullPointerException names the first id that was not found.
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

public final class AdapterFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView phoneNum;

  @NonNull
  public final AppCompatTextView remark;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final AppCompatTextView station;

  @NonNull
  public final AppCompatTextView username;

  @NonNull
  public final AppCompatTextView villageName;

  /**
   * All seven view parameters share one type. A swapped argument in bind would compile and
   * silently put text in the wrong view, so this order must stay in step with that call.
   */
  private AdapterFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView phoneNum,
      @NonNull AppCompatTextView remark, @NonNull AppCompatTextView state,
      @NonNull AppCompatTextView station, @NonNull AppCompatTextView username,
      @NonNull AppCompatTextView villageName) {
    this.rootView = rootView;
    this.date = date;
    this.phoneNum = phoneNum;
    this.remark = remark;
    this.state = state;
    this.station = station;
    this.username = username;
    this.villageName = villageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. Attaching is done separately below so that
    // bind receives the root, not the parent.
    View root = inflater.inflate(R.layout.adapter_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Resource ids use snake case while fields use camel case, e.g. R.id.phone_num feeds phoneNum
    // and R.id.village_name feeds villageName. The exception message reports the resource form.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.phone_num;
      AppCompatTextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.remark;
      AppCompatTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.state;
      AppCompatTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.station;
      AppCompatTextView station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      id = R.id.username;
      AppCompatTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.village_name;
      AppCompatTextView villageName = ViewBindings.findChildViewById(rootView, id);
      if (villageName == null) {
        break missingId;
      }

      return new AdapterFeedbackBinding((ConstraintLayout) rootView, date, phoneNum, remark, state,
          station, username, villageName);
    }
    // For a root lacking, say, remark, this yields the full resource name ending in ":id/remark"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

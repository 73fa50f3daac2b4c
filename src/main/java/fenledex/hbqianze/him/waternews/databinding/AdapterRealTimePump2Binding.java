/*
 * Binds the adapter_real_time_pump2 row layout and keeps typed references to its twelve children.
 * The inflate methods and direct callers all go through bind. bind looks up each child in a fixed
 * order and then builds the object. The first missing id ends the walk with an exception naming
 * that id, so a returned binding has all twelve references set.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fenledex.hbqianze.him.waternews.R;

public final class AdapterRealTimePump2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * electricityA, electricityB, electricityC and voltageA, voltageB, voltageC are six separate
   * text views with their own ids. All six must be present for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView electricityA;

  @NonNull
  public final AppCompatTextView electricityB;

  @NonNull
  public final AppCompatTextView electricityC;

  /**
   * The only image view in this binding, looked up under the item_arrow id.
   */
  @NonNull
  public final AppCompatImageView itemArrow;

  /**
   * llPump2ItemContent and llPump2ItemTitle are both LinearLayoutCompat containers. The binding
   * only holds them and sets nothing on them.
   */
  @NonNull
  public final LinearLayoutCompat llPump2ItemContent;

  @NonNull
  public final LinearLayoutCompat llPump2ItemTitle;

  @NonNull
  public final AppCompatTextView name2;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView power;

  @NonNull
  public final AppCompatTextView voltageA;

  @NonNull
  public final AppCompatTextView voltageB;

  @NonNull
  public final AppCompatTextView voltageC;

  /**
   * Only bind calls this. Nine parameters are AppCompatTextView, so swapping two of them compiles
   * but wires the wrong views.
   */
  private AdapterRealTimePump2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView electricityA, @NonNull AppCompatTextView electricityB,
      @NonNull AppCompatTextView electricityC, @NonNull AppCompatImageView itemArrow,
      @NonNull LinearLayoutCompat llPump2ItemContent, @NonNull LinearLayoutCompat llPump2ItemTitle,
      @NonNull AppCompatTextView name2, @NonNull AppCompatTextView number,
      @NonNull AppCompatTextView power, @NonNull AppCompatTextView voltageA,
      @NonNull AppCompatTextView voltageB, @NonNull AppCompatTextView voltageC) {
    this.rootView = rootView;
    this.electricityA = electricityA;
    this.electricityB = electricityB;
    this.electricityC = electricityC;
    this.itemArrow = itemArrow;
    this.llPump2ItemContent = llPump2ItemContent;
    this.llPump2ItemTitle = llPump2ItemTitle;
    this.name2 = name2;
    this.number = number;
    this.power = power;
    this.voltageA = voltageA;
    this.voltageB = voltageB;
    this.voltageC = voltageC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a parent and nothing is attached.
   */
  @NonNull
  public static AdapterRealTimePump2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRealTimePump2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, which bind
    // needs. Attaching is left to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_real_time_pump2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRealTimePump2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name the missing one.
    int id;
    missingId: {
      // Lookups run in this order. If electricityA and voltageC are both absent, only electricityA
      // is reported, because the walk stops at the first null.
      id = R.id.electricityA;
      AppCompatTextView electricityA = ViewBindings.findChildViewById(rootView, id);
      if (electricityA == null) {
        break missingId;
      }

      id = R.id.electricityB;
      AppCompatTextView electricityB = ViewBindings.findChildViewById(rootView, id);
      if (electricityB == null) {
        break missingId;
      }

      id = R.id.electricityC;
      AppCompatTextView electricityC = ViewBindings.findChildViewById(rootView, id);
      if (electricityC == null) {
        break missingId;
      }

      // The lookup casts its result to the declared type, so a view of another class under
      // item_arrow throws ClassCastException.
      id = R.id.item_arrow;
      AppCompatImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.ll_pump2_item_content;
      LinearLayoutCompat llPump2ItemContent = ViewBindings.findChildViewById(rootView, id);
      if (llPump2ItemContent == null) {
        break missingId;
      }

      id = R.id.ll_pump2_item_title;
      LinearLayoutCompat llPump2ItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPump2ItemTitle == null) {
        break missingId;
      }

      id = R.id.name2;
      AppCompatTextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.power;
      AppCompatTextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.voltageA;
      AppCompatTextView voltageA = ViewBindings.findChildViewById(rootView, id);
      if (voltageA == null) {
        break missingId;
      }

      id = R.id.voltageB;
      AppCompatTextView voltageB = ViewBindings.findChildViewById(rootView, id);
      if (voltageB == null) {
        break missingId;
      }

      id = R.id.voltageC;
      AppCompatTextView voltageC = ViewBindings.findChildViewById(rootView, id);
      if (voltageC == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new AdapterRealTimePump2Binding((ConstraintLayout) rootView, electricityA, electricityB,
          electricityC, itemArrow, llPump2ItemContent, llPump2ItemTitle, name2, number, power,
          voltageA, voltageB, voltageC);
    }
    // getResourceName gives the package-qualified name, so a missing item_arrow gives a message
    // ending in id/item_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

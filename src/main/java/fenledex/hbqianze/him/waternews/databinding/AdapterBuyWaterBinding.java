/*
 * Binds the adapter_buy_water layout to twelve typed view fields: eight AppCompatTextViews and
 * four JustifyTextViews. Inflation through either overload ends in bind, which resolves all twelve
 * ids in field order and constructs the holder only after every one is found. The first absent id
 * aborts the process with a NullPointerException that names it.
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

public final class AdapterBuyWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final AppCompatTextView beforeBalance;

  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final JustifyTextView label1;

  @NonNull
  public final JustifyTextView label2;

  @NonNull
  public final JustifyTextView label3;

  @NonNull
  public final JustifyTextView label4;

  @NonNull
  public final AppCompatTextView payAmount;

  @NonNull
  public final AppCompatTextView payOrder;

  @NonNull
  public final AppCompatTextView payTime;

  @NonNull
  public final AppCompatTextView payType;

  /**
   * The parameter order must match the call in bind exactly. Many arguments share a type, so a
   * swap would still compile but would bind the wrong views.
   */
  private AdapterBuyWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balance, @NonNull AppCompatTextView beforeBalance,
      @NonNull AppCompatTextView code, @NonNull AppCompatTextView label,
      @NonNull JustifyTextView label1, @NonNull JustifyTextView label2,
      @NonNull JustifyTextView label3, @NonNull JustifyTextView label4,
      @NonNull AppCompatTextView payAmount, @NonNull AppCompatTextView payOrder,
      @NonNull AppCompatTextView payTime, @NonNull AppCompatTextView payType) {
    this.rootView = rootView;
    this.balance = balance;
    this.beforeBalance = beforeBalance;
    this.code = code;
    this.label = label;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.payAmount = payAmount;
    this.payOrder = payOrder;
    this.payTime = payTime;
    this.payType = payType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBuyWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBuyWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.adapter_buy_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBuyWaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Twelve lookups share one exit. For example, if label3 is missing, id has just been set to
    // R.id.label3, the break skips label4 through pay_type, and the message names label3.
    missingId: {
      id = R.id.balance;
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.before_balance;
      AppCompatTextView beforeBalance = ViewBindings.findChildViewById(rootView, id);
      if (beforeBalance == null) {
        break missingId;
      }

      id = R.id.code;
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The four label views are looked up as JustifyTextView. The generic result is cast to the
      // assigned type, so a view of a different class under one of these ids fails here with
      // ClassCastException.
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

      id = R.id.pay_amount;
      AppCompatTextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_order;
      AppCompatTextView payOrder = ViewBindings.findChildViewById(rootView, id);
      if (payOrder == null) {
        break missingId;
      }

      id = R.id.pay_time;
      AppCompatTextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_type;
      AppCompatTextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the type getRoot()
      // returns.
      return new AdapterBuyWaterBinding((ConstraintLayout) rootView, balance, beforeBalance, code,
          label, label1, label2, label3, label4, payAmount, payOrder, payTime, payType);
    }
    // Only reached through a break, so id always holds an id that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

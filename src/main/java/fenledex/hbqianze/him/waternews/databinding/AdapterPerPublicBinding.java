/*
 * Wraps one inflated row layout and keeps typed references to its child views, so callers can fill
 * them without searching the tree again. The root reaches bind in one of two ways: a caller calls
 * one of the two inflate methods, which end in bind, or a caller passes an already inflated root
 * to bind directly. bind looks up each child by id in a fixed order. It then either builds the
 * object or throws an exception that names the first id it could not find.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fenledex.hbqianze.him.waternews.R;

public final class AdapterPerPublicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout itemClBg;

  @NonNull
  public final AppCompatImageView itemIvCountry;

  @NonNull
  public final AppCompatImageView itemIvDate;

  @NonNull
  public final LinearLayoutCompat itemLlCountry;

  @NonNull
  public final LinearLayoutCompat itemLlDate;

  @NonNull
  public final AppCompatTextView itemTvCountry;

  @NonNull
  public final AppCompatTextView itemTvDate;

  @NonNull
  public final TextView perCapitaWaterConsumption;

  @NonNull
  public final TextView population;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView stationRatio;

  /**
   * Typed as plain View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView waterConsumption;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Many parameters share a type,
   * so arguments passed in the wrong order would still compile.
   */
  private AdapterPerPublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemClBg, @NonNull AppCompatImageView itemIvCountry,
      @NonNull AppCompatImageView itemIvDate, @NonNull LinearLayoutCompat itemLlCountry,
      @NonNull LinearLayoutCompat itemLlDate, @NonNull AppCompatTextView itemTvCountry,
      @NonNull AppCompatTextView itemTvDate, @NonNull TextView perCapitaWaterConsumption,
      @NonNull TextView population, @NonNull TextView ranking, @NonNull TextView stationRatio,
      @NonNull View view, @NonNull TextView waterConsumption) {
    this.rootView = rootView;
    this.itemClBg = itemClBg;
    this.itemIvCountry = itemIvCountry;
    this.itemIvDate = itemIvDate;
    this.itemLlCountry = itemLlCountry;
    this.itemLlDate = itemLlDate;
    this.itemTvCountry = itemTvCountry;
    this.itemTvDate = itemTvDate;
    this.perCapitaWaterConsumption = perCapitaWaterConsumption;
    this.population = population;
    this.ranking = ranking;
    this.stationRatio = stationRatio;
    this.view = view;
    this.waterConsumption = waterConsumption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays unattached.
   */
  @NonNull
  public static AdapterPerPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static AdapterPerPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, and bind needs that
    // root. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.adapter_per_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPerPublicBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the throw can name the missing
    // view.
    int id;
    // A break from this labeled block skips the return and falls through to the throw. Finishing
    // the block normally always returns.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-id error.
      ConstraintLayout itemClBg = (ConstraintLayout) rootView;

      // Lookups stop at the first null, so only the earliest missing id in this order is reported.
      // Each result is cast to its declared type, so a view of another class throws
      // ClassCastException.
      id = R.id.item_iv_country;
      AppCompatImageView itemIvCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCountry == null) {
        break missingId;
      }

      id = R.id.item_iv_date;
      AppCompatImageView itemIvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemIvDate == null) {
        break missingId;
      }

      id = R.id.item_ll_country;
      LinearLayoutCompat itemLlCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemLlCountry == null) {
        break missingId;
      }

      id = R.id.item_ll_date;
      LinearLayoutCompat itemLlDate = ViewBindings.findChildViewById(rootView, id);
      if (itemLlDate == null) {
        break missingId;
      }

      id = R.id.item_tv_country;
      AppCompatTextView itemTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCountry == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      AppCompatTextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.per_capita_water_consumption;
      TextView perCapitaWaterConsumption = ViewBindings.findChildViewById(rootView, id);
      if (perCapitaWaterConsumption == null) {
        break missingId;
      }

      id = R.id.population;
      TextView population = ViewBindings.findChildViewById(rootView, id);
      if (population == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.station_ratio;
      TextView stationRatio = ViewBindings.findChildViewById(rootView, id);
      if (stationRatio == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.water_consumption;
      TextView waterConsumption = ViewBindings.findChildViewById(rootView, id);
      if (waterConsumption == null) {
        break missingId;
      }

      return new AdapterPerPublicBinding((ConstraintLayout) rootView, itemClBg, itemIvCountry,
          itemIvDate, itemLlCountry, itemLlDate, itemTvCountry, itemTvDate,
          perCapitaWaterConsumption, population, ranking, stationRatio, view, waterConsumption);
    }
    // getResourceName returns the package-qualified name. If item_iv_date is absent, the message
    // ends in id/item_iv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

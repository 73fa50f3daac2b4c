/*
 * Binds a row whose ConstraintLayout root holds a LinearLayoutCompat, several text views and a
 * bare View to typed fields. inflate produces the tree and calls bind. bind checks eight child ids
 * in order, builds the instance when all exist and otherwise throws with the first missing id's
 * name. The root is held twice, as rootView and as itemClBg.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fenledex.hbqianze.him.waternews.R;

public final class AdapterStationWorkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  /**
   * Same object as rootView. bind assigns the root itself here, so getRoot and itemClBg return one
   * instance.
   */
  @NonNull
  public final ConstraintLayout itemClBg;

  @NonNull
  public final LinearLayoutCompat itemLlCountry;

  @NonNull
  public final AppCompatTextView itemTvCountry;

  @NonNull
  public final TextView itemTvStation;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView state;

  /**
   * Declared as a plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  private AdapterStationWorkListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code,
      @NonNull ConstraintLayout itemClBg, @NonNull LinearLayoutCompat itemLlCountry,
      @NonNull AppCompatTextView itemTvCountry, @NonNull TextView itemTvStation,
      @NonNull TextView people, @NonNull TextView phone, @NonNull TextView state,
      @NonNull View view) {
    this.rootView = rootView;
    this.code = code;
    this.itemClBg = itemClBg;
    this.itemLlCountry = itemLlCountry;
    this.itemTvCountry = itemTvCountry;
    this.itemTvStation = itemTvStation;
    this.people = people;
    this.phone = phone;
    this.state = state;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStationWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStationWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_station_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStationWorkListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so the first lookup to break leaves it pointing at the
      // missing child. For example, with phone absent, code through people pass and the message
      // names phone.
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // No lookup is made for the root's own id, so this entry can never cause the missing-view
      // exception; the cast fails instead if the root is not a ConstraintLayout.
      ConstraintLayout itemClBg = (ConstraintLayout) rootView;

      id = R.id.item_ll_country;
      LinearLayoutCompat itemLlCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemLlCountry == null) {
        break missingId;
      }

      id = R.id.item_tv_country;
      AppCompatTextView itemTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCountry == null) {
        break missingId;
      }

      id = R.id.item_tv_station;
      TextView itemTvStation = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStation == null) {
        break missingId;
      }

      id = R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once cast here as rootView and once already held
      // as itemClBg.
      return new AdapterStationWorkListBinding((ConstraintLayout) rootView, code, itemClBg,
          itemLlCountry, itemTvCountry, itemTvStation, people, phone, state, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

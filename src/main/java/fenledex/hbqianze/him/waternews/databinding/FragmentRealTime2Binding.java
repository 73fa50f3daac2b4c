/*
 * Binds the views of the fragment_real_time2 layout to typed, final fields so callers can reach
 * them without looking up ids again. inflate builds the view tree from
 * R.layout.fragment_real_time2, optionally adds it to a parent, and passes the root to bind. bind
 * finds every required id in a fixed order, then either builds the binding or throws an exception
 * naming the first id it could not find. The private constructor sets each field once, so a
 * binding always refers to the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

/**
 * Instances come only from bind, directly or through inflate. Every public field is a view inside
 * the root, and none of them is ever null.
 */
public final class FragmentRealTime2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it receives to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ten arrow fields are numbered 1 to 10, but they follow name order, so arrow10 comes right
   * after arrow1; the constructor and bind use the same order.
   */
  @NonNull
  public final AppCompatImageView arrow1;

  @NonNull
  public final AppCompatImageView arrow10;

  @NonNull
  public final AppCompatImageView arrow2;

  @NonNull
  public final AppCompatImageView arrow3;

  @NonNull
  public final AppCompatImageView arrow4;

  @NonNull
  public final AppCompatImageView arrow5;

  @NonNull
  public final AppCompatImageView arrow6;

  @NonNull
  public final AppCompatImageView arrow7;

  @NonNull
  public final AppCompatImageView arrow8;

  @NonNull
  public final AppCompatImageView arrow9;

  /**
   * conductivity, ph, residualChlorine, temperature, turbidity and tvStation are the text views in
   * this layout; each matches the snake_case id of the same name, such as residual_chlorine.
   */
  @NonNull
  public final AppCompatTextView conductivity;

  @NonNull
  public final com.drake.statelayout.StateLayout container;

  /**
   * Field names are the camelCase form of the snake_case resource ids, so ll_arrow1 becomes
   * llArrow1 and rv_pump9 becomes rvPump9.
   */
  @NonNull
  public final LinearLayoutCompat llArrow1;

  @NonNull
  public final LinearLayoutCompat llArrow10;

  @NonNull
  public final LinearLayoutCompat llArrow2;

  @NonNull
  public final LinearLayoutCompat llArrow3;

  @NonNull
  public final LinearLayoutCompat llArrow4;

  @NonNull
  public final LinearLayoutCompat llArrow5;

  @NonNull
  public final LinearLayoutCompat llArrow6;

  @NonNull
  public final LinearLayoutCompat llArrow7;

  @NonNull
  public final LinearLayoutCompat llArrow8;

  @NonNull
  public final LinearLayoutCompat llArrow9;

  /**
   * There are ten llPump containers, llPump1 to llPump10, in the same name order as the arrows.
   */
  @NonNull
  public final LinearLayoutCompat llPump1;

  @NonNull
  public final LinearLayoutCompat llPump10;

  @NonNull
  public final LinearLayoutCompat llPump2;

  @NonNull
  public final LinearLayoutCompat llPump3;

  @NonNull
  public final LinearLayoutCompat llPump4;

  @NonNull
  public final LinearLayoutCompat llPump5;

  @NonNull
  public final LinearLayoutCompat llPump6;

  @NonNull
  public final LinearLayoutCompat llPump7;

  @NonNull
  public final LinearLayoutCompat llPump8;

  @NonNull
  public final LinearLayoutCompat llPump9;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final AppCompatTextView ph;

  /**
   * This field is bound from R.id.refreshLayout, whose id is already camelCase, so the field name
   * matches it exactly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView residualChlorine;

  /**
   * There are nine RecyclerView fields, rvPump1 to rvPump9, against ten llPump containers, so code
   * that walks pump indices cannot expect a list for index 10.
   */
  @NonNull
  public final RecyclerView rvPump1;

  @NonNull
  public final RecyclerView rvPump2;

  @NonNull
  public final RecyclerView rvPump3;

  @NonNull
  public final RecyclerView rvPump4;

  @NonNull
  public final RecyclerView rvPump5;

  @NonNull
  public final RecyclerView rvPump6;

  @NonNull
  public final RecyclerView rvPump7;

  @NonNull
  public final RecyclerView rvPump8;

  @NonNull
  public final RecyclerView rvPump9;

  @NonNull
  public final AppCompatTextView temperature;

  @NonNull
  public final AppCompatTextView turbidity;

  @NonNull
  public final AppCompatTextView tvStation;

  /**
   * Many parameters share a type, for example ten AppCompatImageView and twenty-one
   * LinearLayoutCompat. If two of them are swapped here or at the call in bind, the code still
   * compiles but the views end up in the wrong fields.
   */
  private FragmentRealTime2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow1, @NonNull AppCompatImageView arrow10,
      @NonNull AppCompatImageView arrow2, @NonNull AppCompatImageView arrow3,
      @NonNull AppCompatImageView arrow4, @NonNull AppCompatImageView arrow5,
      @NonNull AppCompatImageView arrow6, @NonNull AppCompatImageView arrow7,
      @NonNull AppCompatImageView arrow8, @NonNull AppCompatImageView arrow9,
      @NonNull AppCompatTextView conductivity,
      @NonNull com.drake.statelayout.StateLayout container,
      @NonNull LinearLayoutCompat llArrow1, @NonNull LinearLayoutCompat llArrow10,
      @NonNull LinearLayoutCompat llArrow2, @NonNull LinearLayoutCompat llArrow3,
      @NonNull LinearLayoutCompat llArrow4, @NonNull LinearLayoutCompat llArrow5,
      @NonNull LinearLayoutCompat llArrow6, @NonNull LinearLayoutCompat llArrow7,
      @NonNull LinearLayoutCompat llArrow8, @NonNull LinearLayoutCompat llArrow9,
      @NonNull LinearLayoutCompat llPump1, @NonNull LinearLayoutCompat llPump10,
      @NonNull LinearLayoutCompat llPump2, @NonNull LinearLayoutCompat llPump3,
      @NonNull LinearLayoutCompat llPump4, @NonNull LinearLayoutCompat llPump5,
      @NonNull LinearLayoutCompat llPump6, @NonNull LinearLayoutCompat llPump7,
      @NonNull LinearLayoutCompat llPump8, @NonNull LinearLayoutCompat llPump9,
      @NonNull LinearLayoutCompat llSearch, @NonNull AppCompatTextView ph,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView residualChlorine,
      @NonNull RecyclerView rvPump1, @NonNull RecyclerView rvPump2, @NonNull RecyclerView rvPump3,
      @NonNull RecyclerView rvPump4, @NonNull RecyclerView rvPump5, @NonNull RecyclerView rvPump6,
      @NonNull RecyclerView rvPump7, @NonNull RecyclerView rvPump8, @NonNull RecyclerView rvPump9,
      @NonNull AppCompatTextView temperature, @NonNull AppCompatTextView turbidity,
      @NonNull AppCompatTextView tvStation) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow10 = arrow10;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.arrow6 = arrow6;
    this.arrow7 = arrow7;
    this.arrow8 = arrow8;
    this.arrow9 = arrow9;
    this.conductivity = conductivity;
    this.container = container;
    this.llArrow1 = llArrow1;
    this.llArrow10 = llArrow10;
    this.llArrow2 = llArrow2;
    this.llArrow3 = llArrow3;
    this.llArrow4 = llArrow4;
    this.llArrow5 = llArrow5;
    this.llArrow6 = llArrow6;
    this.llArrow7 = llArrow7;
    this.llArrow8 = llArrow8;
    this.llArrow9 = llArrow9;
    this.llPump1 = llPump1;
    this.llPump10 = llPump10;
    this.llPump2 = llPump2;
    this.llPump3 = llPump3;
    this.llPump4 = llPump4;
    this.llPump5 = llPump5;
    this.llPump6 = llPump6;
    this.llPump7 = llPump7;
    this.llPump8 = llPump8;
    this.llPump9 = llPump9;
    this.llSearch = llSearch;
    this.ph = ph;
    this.refreshLayout = refreshLayout;
    this.residualChlorine = residualChlorine;
    this.rvPump1 = rvPump1;
    this.rvPump2 = rvPump2;
    this.rvPump3 = rvPump3;
    this.rvPump4 = rvPump4;
    this.rvPump5 = rvPump5;
    this.rvPump6 = rvPump6;
    this.rvPump7 = rvPump7;
    this.rvPump8 = rvPump8;
    this.rvPump9 = rvPump9;
    this.temperature = temperature;
    this.turbidity = turbidity;
    this.tvStation = tvStation;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent to build layout params from, the
   * inflater does not apply the root element's layout attributes until the caller adds the view
   * somewhere.
   */
  @NonNull
  public static FragmentRealTime2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes only to the inflater, which uses it to build layout params, and attach is
    // passed as false. When attach is true the inflater returns the parent instead of the new
    // root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_real_time2, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind then throws for a missing id, the root stays
    // added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ConstraintLayout that contains every required id;
   * the cast to ConstraintLayout happens only after all lookups succeed.
   */
  @NonNull
  public static FragmentRealTime2Binding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported below.
    int id;
    // Each failed lookup leaves the failing id in id and breaks out of this labelled block,
    // skipping the return so control reaches the throw. For example, if R.id.ph is absent, the
    // checks from arrow1 through llSearch pass, id becomes R.id.ph, and the exception names ph.
    missingId: {
      id = R.id.arrow1;
      // findChildViewById searches the views inside rootView. The result is cast to the declared
      // type, so a view with this id but a different class would throw ClassCastException here
      // instead of returning null.
      AppCompatImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow10;
      AppCompatImageView arrow10 = ViewBindings.findChildViewById(rootView, id);
      if (arrow10 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      AppCompatImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      AppCompatImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      AppCompatImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow5;
      AppCompatImageView arrow5 = ViewBindings.findChildViewById(rootView, id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.arrow6;
      AppCompatImageView arrow6 = ViewBindings.findChildViewById(rootView, id);
      if (arrow6 == null) {
        break missingId;
      }

      id = R.id.arrow7;
      AppCompatImageView arrow7 = ViewBindings.findChildViewById(rootView, id);
      if (arrow7 == null) {
        break missingId;
      }

      id = R.id.arrow8;
      AppCompatImageView arrow8 = ViewBindings.findChildViewById(rootView, id);
      if (arrow8 == null) {
        break missingId;
      }

      id = R.id.arrow9;
      AppCompatImageView arrow9 = ViewBindings.findChildViewById(rootView, id);
      if (arrow9 == null) {
        break missingId;
      }

      id = R.id.conductivity;
      AppCompatTextView conductivity = ViewBindings.findChildViewById(rootView, id);
      if (conductivity == null) {
        break missingId;
      }

      // The type is spelled out with its full package name here and in the field, even though
      // StateLayout is imported; both forms name the same class.
      id = R.id.container;
      com.drake.statelayout.StateLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_arrow1;
      LinearLayoutCompat llArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (llArrow1 == null) {
        break missingId;
      }

      id = R.id.ll_arrow10;
      LinearLayoutCompat llArrow10 = ViewBindings.findChildViewById(rootView, id);
      if (llArrow10 == null) {
        break missingId;
      }

      id = R.id.ll_arrow2;
      LinearLayoutCompat llArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (llArrow2 == null) {
        break missingId;
      }

      id = R.id.ll_arrow3;
      LinearLayoutCompat llArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (llArrow3 == null) {
        break missingId;
      }

      id = R.id.ll_arrow4;
      LinearLayoutCompat llArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (llArrow4 == null) {
        break missingId;
      }

      id = R.id.ll_arrow5;
      LinearLayoutCompat llArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (llArrow5 == null) {
        break missingId;
      }

      id = R.id.ll_arrow6;
      LinearLayoutCompat llArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (llArrow6 == null) {
        break missingId;
      }

      id = R.id.ll_arrow7;
      LinearLayoutCompat llArrow7 = ViewBindings.findChildViewById(rootView, id);
      if (llArrow7 == null) {
        break missingId;
      }

      id = R.id.ll_arrow8;
      LinearLayoutCompat llArrow8 = ViewBindings.findChildViewById(rootView, id);
      if (llArrow8 == null) {
        break missingId;
      }

      id = R.id.ll_arrow9;
      LinearLayoutCompat llArrow9 = ViewBindings.findChildViewById(rootView, id);
      if (llArrow9 == null) {
        break missingId;
      }

      id = R.id.ll_pump1;
      LinearLayoutCompat llPump1 = ViewBindings.findChildViewById(rootView, id);
      if (llPump1 == null) {
        break missingId;
      }

      id = R.id.ll_pump10;
      LinearLayoutCompat llPump10 = ViewBindings.findChildViewById(rootView, id);
      if (llPump10 == null) {
        break missingId;
      }

      id = R.id.ll_pump2;
      LinearLayoutCompat llPump2 = ViewBindings.findChildViewById(rootView, id);
      if (llPump2 == null) {
        break missingId;
      }

      id = R.id.ll_pump3;
      LinearLayoutCompat llPump3 = ViewBindings.findChildViewById(rootView, id);
      if (llPump3 == null) {
        break missingId;
      }

      id = R.id.ll_pump4;
      LinearLayoutCompat llPump4 = ViewBindings.findChildViewById(rootView, id);
      if (llPump4 == null) {
        break missingId;
      }

      id = R.id.ll_pump5;
      LinearLayoutCompat llPump5 = ViewBindings.findChildViewById(rootView, id);
      if (llPump5 == null) {
        break missingId;
      }

      id = R.id.ll_pump6;
      LinearLayoutCompat llPump6 = ViewBindings.findChildViewById(rootView, id);
      if (llPump6 == null) {
        break missingId;
      }

      id = R.id.ll_pump7;
      LinearLayoutCompat llPump7 = ViewBindings.findChildViewById(rootView, id);
      if (llPump7 == null) {
        break missingId;
      }

      id = R.id.ll_pump8;
      LinearLayoutCompat llPump8 = ViewBindings.findChildViewById(rootView, id);
      if (llPump8 == null) {
        break missingId;
      }

      id = R.id.ll_pump9;
      LinearLayoutCompat llPump9 = ViewBindings.findChildViewById(rootView, id);
      if (llPump9 == null) {
        break missingId;
      }

      // llSearch is the only LinearLayoutCompat without a number; it is checked after the pump
      // containers and before the text views.
      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ph;
      AppCompatTextView ph = ViewBindings.findChildViewById(rootView, id);
      if (ph == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.residual_chlorine;
      AppCompatTextView residualChlorine = ViewBindings.findChildViewById(rootView, id);
      if (residualChlorine == null) {
        break missingId;
      }

      id = R.id.rv_pump1;
      RecyclerView rvPump1 = ViewBindings.findChildViewById(rootView, id);
      if (rvPump1 == null) {
        break missingId;
      }

      id = R.id.rv_pump2;
      RecyclerView rvPump2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPump2 == null) {
        break missingId;
      }

      id = R.id.rv_pump3;
      RecyclerView rvPump3 = ViewBindings.findChildViewById(rootView, id);
      if (rvPump3 == null) {
        break missingId;
      }

      id = R.id.rv_pump4;
      RecyclerView rvPump4 = ViewBindings.findChildViewById(rootView, id);
      if (rvPump4 == null) {
        break missingId;
      }

      id = R.id.rv_pump5;
      RecyclerView rvPump5 = ViewBindings.findChildViewById(rootView, id);
      if (rvPump5 == null) {
        break missingId;
      }

      id = R.id.rv_pump6;
      RecyclerView rvPump6 = ViewBindings.findChildViewById(rootView, id);
      if (rvPump6 == null) {
        break missingId;
      }

      id = R.id.rv_pump7;
      RecyclerView rvPump7 = ViewBindings.findChildViewById(rootView, id);
      if (rvPump7 == null) {
        break missingId;
      }

      id = R.id.rv_pump8;
      RecyclerView rvPump8 = ViewBindings.findChildViewById(rootView, id);
      if (rvPump8 == null) {
        break missingId;
      }

      id = R.id.rv_pump9;
      RecyclerView rvPump9 = ViewBindings.findChildViewById(rootView, id);
      if (rvPump9 == null) {
        break missingId;
      }

      id = R.id.temperature;
      AppCompatTextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.turbidity;
      AppCompatTextView turbidity = ViewBindings.findChildViewById(rootView, id);
      if (turbidity == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the next statement means every field has a
      // non-null view of the right type.
      id = R.id.tv_station;
      AppCompatTextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The cast succeeds
      // only if the root element of the layout is a ConstraintLayout.
      return new FragmentRealTime2Binding((ConstraintLayout) rootView, arrow1, arrow10, arrow2,
          arrow3, arrow4, arrow5, arrow6, arrow7, arrow8, arrow9, conductivity, container,
          llArrow1, llArrow10, llArrow2, llArrow3, llArrow4, llArrow5, llArrow6, llArrow7,
          llArrow8, llArrow9, llPump1, llPump10, llPump2, llPump3, llPump4, llPump5, llPump6,
          llPump7, llPump8, llPump9, llSearch, ph, refreshLayout, residualChlorine, rvPump1,
          rvPump2, rvPump3, rvPump4, rvPump5, rvPump6, rvPump7, rvPump8, rvPump9, temperature,
          turbidity, tvStation);
    }
    // The local variable missingId and the block label missingId share a name without clashing,
    // because Java keeps labels and variables in separate namespaces. getResourceName returns the
    // package:type/entry form, ending in id/ph in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reported as a NullPointerException, the same type a caller would see from using a
    // null view, and the message contains the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

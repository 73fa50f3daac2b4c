/*
 * Gives typed access to the views of the activity_repair_order_add layout. These are an included
 * toolbar, a MagicIndicator with a ViewPager2, an image recycler view, six LinearLayoutCompat
 * rows, several text views, an editable remark field and two TextView controls. inflate creates
 * the view tree and passes its root to bind. bind looks up eighteen ids in a fixed order, wrapping
 * the toolbar view in its own binding partway through, and only then calls the private
 * constructor. The first failing lookup throws a NullPointerException naming that id, so every
 * field of a returned binding is non-null.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lw.common.databinding.ToolbarBinding;

import fenledex.hbqianze.him.waternews.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRepairOrderAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addBtn and deleteBtn are typed as plain TextView, unlike the AppCompat text views below, so
   * callers get only TextView methods on them.
   */
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayoutCompat llCompany;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llDevice;

  @NonNull
  public final LinearLayoutCompat llRemark;

  @NonNull
  public final LinearLayoutCompat llStation;

  @NonNull
  public final LinearLayoutCompat llVillage;

  /**
   * A RecyclerView under its own id; adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final MagicIndicator tabLayout;

  /**
   * A nested ToolbarBinding rather than a raw view, built by ToolbarBinding.bind from the view
   * found under the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Typed as AppCompatEditText even though it shares the tv prefix with the text views, so callers
   * get an editable field here.
   */
  @NonNull
  public final AppCompatEditText tvRemark;

  @NonNull
  public final AppCompatTextView tvStation;

  @NonNull
  public final AppCompatTextView tvVillage;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so only bind creates instances; its argument order must match the call in bind, where
   * most of the nineteen arguments are same-typed views that a swap would not catch at compile
   * time.
   */
  private ActivityRepairOrderAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBtn, @NonNull TextView deleteBtn, @NonNull LinearLayoutCompat llCompany,
      @NonNull LinearLayoutCompat llDate, @NonNull LinearLayoutCompat llDevice,
      @NonNull LinearLayoutCompat llRemark, @NonNull LinearLayoutCompat llStation,
      @NonNull LinearLayoutCompat llVillage, @NonNull RecyclerView rvImg,
      @NonNull MagicIndicator tabLayout, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView total, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatEditText tvRemark,
      @NonNull AppCompatTextView tvStation, @NonNull AppCompatTextView tvVillage,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.deleteBtn = deleteBtn;
    this.llCompany = llCompany;
    this.llDate = llDate;
    this.llDevice = llDevice;
    this.llRemark = llRemark;
    this.llStation = llStation;
    this.llVillage = llVillage;
    this.rvImg = rvImg;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.total = total;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvStation = tvStation;
    this.tvVillage = tvVillage;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairOrderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, giving a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairOrderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a parent can supply layout params without attaching; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_repair_order_add, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairOrderAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order shown and stop at the first failure, so the message always names
    // the earliest missing id, and ids after it are never checked.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayoutCompat llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayoutCompat llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayoutCompat llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayoutCompat llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.ll_village;
      LinearLayoutCompat llVillage = ViewBindings.findChildViewById(rootView, id);
      if (llVillage == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the toolbar's fields come from the nested binding, not
      // from this view's type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind does its own lookups and can throw for ids missing inside the toolbar;
      // since it runs here, such a failure surfaces before total and the later ids are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatEditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_station;
      AppCompatTextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_village;
      AppCompatTextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so missing-view errors are reported ahead
      // of a ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityRepairOrderAddBinding((ConstraintLayout) rootView, addBtn, deleteBtn,
          llCompany, llDate, llDevice, llRemark, llStation, llVillage, rvImg, tabLayout,
          binding_toolbar, total, tvCompany, tvDate, tvRemark, tvStation, tvVillage, viewpager);
    }
    // getResourceName converts the failing int id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

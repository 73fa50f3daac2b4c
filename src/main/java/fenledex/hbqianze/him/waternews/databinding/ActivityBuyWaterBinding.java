/*
 * Binds the views of the activity_buy_water layout into typed, non-null fields, so a screen can
 * reach them without doing its own lookups. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by id and wraps the included toolbar in its own ToolbarNavigationBinding. It
 * builds the binding only when every lookup succeeds; one missing view stops the process with a
 * NullPointerException that names that view's resource.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.common.databinding.ToolbarNavigationBinding;

import fenledex.hbqianze.him.waternews.R;

/**
 * Instances come only from bind, since the constructor is private; each public field is assigned
 * once there and never changes.
 */
public final class ActivityBuyWaterBinding implements ViewBinding {
    /**
     * The inflated layout root; bind casts the given view to ConstraintLayout, so a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText amount;

    @NonNull
    public final AppCompatTextView balance;

    @NonNull
    public final LinearLayoutCompat card1;

    @NonNull
    public final LinearLayoutCompat card2;

    @NonNull
    public final AppCompatRadioButton cbAliPay;

    @NonNull
    public final AppCompatRadioButton cbFqPay;

    @NonNull
    public final AppCompatRadioButton cbWxPay;

    @NonNull
    public final AppCompatTextView chooseMeter;

    @NonNull
    public final ConstraintLayout clFq;

    @NonNull
    public final AppCompatTextView fq12;

    @NonNull
    public final AppCompatTextView fq3;

    @NonNull
    public final AppCompatTextView fq6;

    @NonNull
    public final ConstraintLayout llAliPay;

    @NonNull
    public final ConstraintLayout llFqPay;

    @NonNull
    public final ConstraintLayout llWxPay;

    @NonNull
    public final AppCompatTextView pay;

    @NonNull
    public final LinearLayoutCompat refresh;

    @NonNull
    public final AppCompatTextView roleName;

    /**
     * Holds the nested binding of the included toolbar layout, not the toolbar view itself, and
     * the toolbar's inner views are reached through this object.
     */
    @NonNull
    public final ToolbarNavigationBinding toolbar;

    @NonNull
    public final AppCompatTextView tvHb;

    @NonNull
    public final AppCompatTextView userName;

    /**
     * Takes the views in the same order that bind finds them and stores them unchanged; no null
     * check happens here because bind has already done it.
     */
    private ActivityBuyWaterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText amount, @NonNull AppCompatTextView balance,
            @NonNull LinearLayoutCompat card1, @NonNull LinearLayoutCompat card2,
            @NonNull AppCompatRadioButton cbAliPay, @NonNull AppCompatRadioButton cbFqPay,
            @NonNull AppCompatRadioButton cbWxPay, @NonNull AppCompatTextView chooseMeter,
            @NonNull ConstraintLayout clFq, @NonNull AppCompatTextView fq12,
            @NonNull AppCompatTextView fq3, @NonNull AppCompatTextView fq6,
            @NonNull ConstraintLayout llAliPay, @NonNull ConstraintLayout llFqPay,
            @NonNull ConstraintLayout llWxPay, @NonNull AppCompatTextView pay,
            @NonNull LinearLayoutCompat refresh, @NonNull AppCompatTextView roleName,
            @NonNull ToolbarNavigationBinding toolbar, @NonNull AppCompatTextView tvHb,
            @NonNull AppCompatTextView userName) {
        this.rootView = rootView;
        this.amount = amount;
        this.balance = balance;
        this.card1 = card1;
        this.card2 = card2;
        this.cbAliPay = cbAliPay;
        this.cbFqPay = cbFqPay;
        this.cbWxPay = cbWxPay;
        this.chooseMeter = chooseMeter;
        this.clFq = clFq;
        this.fq12 = fq12;
        this.fq3 = fq3;
        this.fq6 = fq6;
        this.llAliPay = llAliPay;
        this.llFqPay = llFqPay;
        this.llWxPay = llWxPay;
        this.pay = pay;
        this.refresh = refresh;
        this.roleName = roleName;
        this.toolbar = toolbar;
        this.tvHb = tvHb;
        this.userName = userName;
    }

    /**
     * Returns the root given to bind, which is the view to hand to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static ActivityBuyWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below; a parent, when
        // given, still supplies the layout params for the root.
        View root = inflater.inflate(R.layout.activity_buy_water, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Looks up every required view in a fixed order and returns a binding only if all of them are
     * present. The first absent view ends the search, so only one name is reported even when
     * several are missing.
     */
    @NonNull
    public static ActivityBuyWaterBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports its resource name.
        int id;
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // whose lookup returned null.
        missingId: {
            id = R.id.amount;
            AppCompatEditText amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.balance;
            AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.card1;
            LinearLayoutCompat card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.card2;
            LinearLayoutCompat card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }

            id = R.id.cb_ali_pay;
            AppCompatRadioButton cbAliPay = ViewBindings.findChildViewById(rootView, id);
            if (cbAliPay == null) {
                break missingId;
            }

            id = R.id.cb_fq_pay;
            AppCompatRadioButton cbFqPay = ViewBindings.findChildViewById(rootView, id);
            if (cbFqPay == null) {
                break missingId;
            }

            id = R.id.cb_wx_pay;
            AppCompatRadioButton cbWxPay = ViewBindings.findChildViewById(rootView, id);
            if (cbWxPay == null) {
                break missingId;
            }

            id = R.id.choose_meter;
            AppCompatTextView chooseMeter = ViewBindings.findChildViewById(rootView, id);
            if (chooseMeter == null) {
                break missingId;
            }

            id = R.id.cl_fq;
            ConstraintLayout clFq = ViewBindings.findChildViewById(rootView, id);
            if (clFq == null) {
                break missingId;
            }

            id = R.id.fq12;
            AppCompatTextView fq12 = ViewBindings.findChildViewById(rootView, id);
            if (fq12 == null) {
                break missingId;
            }

            id = R.id.fq3;
            AppCompatTextView fq3 = ViewBindings.findChildViewById(rootView, id);
            if (fq3 == null) {
                break missingId;
            }

            id = R.id.fq6;
            AppCompatTextView fq6 = ViewBindings.findChildViewById(rootView, id);
            if (fq6 == null) {
                break missingId;
            }

            id = R.id.ll_ali_pay;
            ConstraintLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
            if (llAliPay == null) {
                break missingId;
            }

            id = R.id.ll_fq_pay;
            ConstraintLayout llFqPay = ViewBindings.findChildViewById(rootView, id);
            if (llFqPay == null) {
                break missingId;
            }

            id = R.id.ll_wx_pay;
            ConstraintLayout llWxPay = ViewBindings.findChildViewById(rootView, id);
            if (llWxPay == null) {
                break missingId;
            }

            id = R.id.pay;
            AppCompatTextView pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.refresh;
            LinearLayoutCompat refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.role_name;
            AppCompatTextView roleName = ViewBindings.findChildViewById(rootView, id);
            if (roleName == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is found as a plain View because its field holds a nested binding, and
            // ToolbarNavigationBinding.bind builds that binding from the view.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarNavigationBinding binding_toolbar = ToolbarNavigationBinding.bind(toolbar);

            id = R.id.tv_hb;
            AppCompatTextView tvHb = ViewBindings.findChildViewById(rootView, id);
            if (tvHb == null) {
                break missingId;
            }

            id = R.id.user_name;
            AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups have succeeded; the arguments follow the
            // constructor's order, which matches the field order.
            return new ActivityBuyWaterBinding((ConstraintLayout) rootView, amount, balance, card1,
                    card2, cbAliPay, cbFqPay, cbWxPay, chooseMeter, clFq, fq12, fq3, fq6,
                    llAliPay, llFqPay, llWxPay, pay, refresh, roleName, binding_toolbar, tvHb,
                    userName);
        }
        // getResourceName gives the full package:type/entry form; for example, if the balance view
        // is absent, id still equals R.id.balance and the name ends in id/balance.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the fixed prefix, so that example yields "Missing
        // required view with ID: ...:id/balance".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

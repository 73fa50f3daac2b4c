/*
 * Binds the activity_choose_role layout into six typed fields, one image view and five text views,
 * with no nested binding. Both inflate methods feed bind, which finds each view by id in a fixed
 * order. It builds the binding only when no view is missing; otherwise it throws a
 * NullPointerException naming the first absent view.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fenledex.hbqianze.him.waternews.R;

public final class ActivityChooseRoleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is an AppCompatImageView, unlike the others, so bind throws ClassCastException if
     * the view under R.id.back is of another type.
     */
    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatTextView chooseAccount;

    @NonNull
    public final AppCompatTextView chooseCompany;

    @NonNull
    public final AppCompatTextView chooseRole;

    @NonNull
    public final AppCompatTextView chooseStation;

    @NonNull
    public final AppCompatTextView confirm;

    /**
     * Private and called only from bind, so every field is set once and stays non-null for the
     * life of the binding.
     */
    private ActivityChooseRoleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView back, @NonNull AppCompatTextView chooseAccount,
            @NonNull AppCompatTextView chooseCompany, @NonNull AppCompatTextView chooseRole,
            @NonNull AppCompatTextView chooseStation, @NonNull AppCompatTextView confirm) {
        this.rootView = rootView;
        this.back = back;
        this.chooseAccount = chooseAccount;
        this.chooseCompany = chooseCompany;
        this.chooseRole = chooseRole;
        this.chooseStation = chooseStation;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; with attachToParent true, the root is added to parent before bind
        // checks its views, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_choose_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseRoleBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports its resource name.
        int id;
        // Views are checked in the order back, choose_account, choose_company, choose_role,
        // choose_station, confirm, so if choose_role and confirm are both missing, only
        // choose_role is reported.
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.choose_account;
            AppCompatTextView chooseAccount = ViewBindings.findChildViewById(rootView, id);
            if (chooseAccount == null) {
                break missingId;
            }

            id = R.id.choose_company;
            AppCompatTextView chooseCompany = ViewBindings.findChildViewById(rootView, id);
            if (chooseCompany == null) {
                break missingId;
            }

            id = R.id.choose_role;
            AppCompatTextView chooseRole = ViewBindings.findChildViewById(rootView, id);
            if (chooseRole == null) {
                break missingId;
            }

            id = R.id.choose_station;
            AppCompatTextView chooseStation = ViewBindings.findChildViewById(rootView, id);
            if (chooseStation == null) {
                break missingId;
            }

            id = R.id.confirm;
            AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            // Reached only once all six lookups have returned views; the root must be a
            // ConstraintLayout for the cast to succeed.
            return new ActivityChooseRoleBinding((ConstraintLayout) rootView, back, chooseAccount,
                    chooseCompany, chooseRole, chooseStation, confirm);
        }
        // Turns the failing id into its package:id/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

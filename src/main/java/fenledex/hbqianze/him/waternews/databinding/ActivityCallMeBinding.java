/*
 * Binds the six required views of the activity_call_me layout into non-null fields, with the
 * included toolbar wrapped as a ToolbarBinding. Inflating the layout and binding an existing root
 * both lead to bind. bind checks the views in order and throws a NullPointerException naming the
 * first one it cannot find.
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

import com.lw.common.databinding.ToolbarBinding;

import fenledex.hbqianze.him.waternews.R;

public final class ActivityCallMeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final ConstraintLayout clVersion;

    /**
     * A ToolbarBinding for the included toolbar, which is a different nested binding type from the
     * ToolbarNavigationBinding used by ActivityBuyWaterBinding.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final AppCompatTextView tvSignOut;

    @NonNull
    public final AppCompatTextView version;

    /**
     * Only bind calls this, after each argument has been found, and the values are stored without
     * further checks.
     */
    private ActivityCallMeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clVersion,
            @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvPhone,
            @NonNull AppCompatTextView tvSignOut, @NonNull AppCompatTextView version) {
        this.rootView = rootView;
        this.clPhone = clPhone;
        this.clVersion = clVersion;
        this.toolbar = toolbar;
        this.tvPhone = tvPhone;
        this.tvSignOut = tvSignOut;
        this.version = version;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching happens in the next step
        // and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.activity_call_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallMeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports its resource name.
        int id;
        // id is assigned just before each lookup so that, on a break, it names the view that came
        // back null.
        missingId: {
            id = R.id.cl_phone;
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
                break missingId;
            }

            id = R.id.cl_version;
            ConstraintLayout clVersion = ViewBindings.findChildViewById(rootView, id);
            if (clVersion == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar must be found before it can be wrapped, so its null check comes ahead of
            // ToolbarBinding.bind.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_phone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_sign_out;
            AppCompatTextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
            if (tvSignOut == null) {
                break missingId;
            }

            id = R.id.version;
            AppCompatTextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root passed to bind is not a ConstraintLayout.
            return new ActivityCallMeBinding((ConstraintLayout) rootView, clPhone, clVersion,
                    binding_toolbar, tvPhone, tvSignOut, version);
        }
        // If tv_phone is missing, id still holds R.id.tv_phone and the message ends in
        // id/tv_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_cmd_plan_setting layout: six AppCompatEditText inputs plus the included
 * toolbar, held as a ToolbarBinding. Callers either inflate the layout or pass an existing root to
 * bind. bind looks up the inputs first and the toolbar last, and it returns a binding only when
 * every lookup succeeds. The first missing view ends binding with a NullPointerException that
 * carries its resource name.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.common.databinding.ToolbarBinding;

import fenledex.hbqianze.him.waternews.R;

public final class ActivityCmdPlanSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each edit-text field refers to the layout view whose snake_case id matches its name; for
     * example, setFlatTime comes from R.id.set_flat_time.
     */
    @NonNull
    public final AppCompatEditText setFlatTime;

    @NonNull
    public final AppCompatEditText setHighTime;

    @NonNull
    public final AppCompatEditText setLocalFlatTime;

    @NonNull
    public final AppCompatEditText setLocalHighTime;

    @NonNull
    public final AppCompatEditText setLocalLowTime;

    @NonNull
    public final AppCompatEditText setLowTime;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Arguments arrive in bind's lookup order, and the toolbar is passed as its nested binding,
     * not as a View.
     */
    private ActivityCmdPlanSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText setFlatTime, @NonNull AppCompatEditText setHighTime,
            @NonNull AppCompatEditText setLocalFlatTime,
            @NonNull AppCompatEditText setLocalHighTime,
            @NonNull AppCompatEditText setLocalLowTime, @NonNull AppCompatEditText setLowTime,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.setFlatTime = setFlatTime;
        this.setHighTime = setHighTime;
        this.setLocalFlatTime = setLocalFlatTime;
        this.setLocalHighTime = setLocalHighTime;
        this.setLocalLowTime = setLocalLowTime;
        this.setLowTime = setLowTime;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCmdPlanSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCmdPlanSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by hand below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_cmd_plan_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCmdPlanSettingBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports its resource name.
        int id;
        // Lookups run in alphabetical id order with the toolbar last, so if set_low_time and
        // toolbar are both absent, the error names set_low_time.
        missingId: {
            id = R.id.set_flat_time;
            AppCompatEditText setFlatTime = ViewBindings.findChildViewById(rootView, id);
            if (setFlatTime == null) {
                break missingId;
            }

            id = R.id.set_high_time;
            AppCompatEditText setHighTime = ViewBindings.findChildViewById(rootView, id);
            if (setHighTime == null) {
                break missingId;
            }

            id = R.id.set_local_flat_time;
            AppCompatEditText setLocalFlatTime = ViewBindings.findChildViewById(rootView, id);
            if (setLocalFlatTime == null) {
                break missingId;
            }

            id = R.id.set_local_high_time;
            AppCompatEditText setLocalHighTime = ViewBindings.findChildViewById(rootView, id);
            if (setLocalHighTime == null) {
                break missingId;
            }

            id = R.id.set_local_low_time;
            AppCompatEditText setLocalLowTime = ViewBindings.findChildViewById(rootView, id);
            if (setLocalLowTime == null) {
                break missingId;
            }

            id = R.id.set_low_time;
            AppCompatEditText setLowTime = ViewBindings.findChildViewById(rootView, id);
            if (setLowTime == null) {
                break missingId;
            }

            // Found as a plain View, because the field stores the nested binding built from this
            // view on the next line.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only once the toolbar view is known to exist, so ToolbarBinding.bind never
            // receives null from here.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast requires the root passed to bind to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ActivityCmdPlanSettingBinding((ConstraintLayout) rootView, setFlatTime,
                    setHighTime, setLocalFlatTime, setLocalHighTime, setLocalLowTime, setLowTime,
                    binding_toolbar);
        }
        // id still holds the value set just before the failed lookup, so the name looked up here
        // is exactly that view's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

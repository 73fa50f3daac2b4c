/*
 * Binds the two required views of the activity_feedback_add layout: an AppCompatEditText, and the
 * included toolbar as a ToolbarBinding. Both inflate methods end in bind. bind returns the binding
 * only when both views exist and otherwise throws a NullPointerException naming the missing one.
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

public final class ActivityFeedbackAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText content;

    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityFeedbackAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText content, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; a parent, if given, lends its layout params, and addView
        // below needs it to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_feedback_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackAddBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports its resource name.
        int id;
        // content is checked before toolbar, so if both are missing the message names content
        // only.
        missingId: {
            id = R.id.content;
            AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding takes the place of the raw toolbar view, which no field keeps.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            return new ActivityFeedbackAddBinding((ConstraintLayout) rootView, content,
                    binding_toolbar);
        }
        // If the toolbar is missing, id remains R.id.toolbar and the message ends in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

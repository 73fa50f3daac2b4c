/*
 * Wraps the fragment_send_cmd layout in a holder whose fields give direct, typed access to its
 * widgets. These are three ConstraintLayout, image and text trios with end, reset and start
 * suffixes, a separate controlIvStatus image, the llSearch row and the tvStation text. Both
 * inflate overloads create the view tree and pass its root to bind, which looks up all twelve
 * children in a fixed order. A holder is returned only if every one is found, so none of its
 * fields is ever null. A missing view stops the lookups and raises a NullPointerException with
 * that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fenledex.hbqianze.him.waternews.R;

/**
 * A view binding representation of the fragment_send_cmd.xml layout file.
 */
public final class FragmentSendCmdBinding implements ViewBinding {
    /**
     * The root view given to bind; getRoot hands it back unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The end, reset and start trios are independent fields here; the binding ties them together
     * only through their id names.
     */
    @NonNull
    public final ConstraintLayout controlClEnd;

    @NonNull
    public final ConstraintLayout controlClReset;

    @NonNull
    public final ConstraintLayout controlClStart;

    @NonNull
    public final AppCompatImageView controlIvEnd;

    @NonNull
    public final AppCompatImageView controlIvReset;

    @NonNull
    public final AppCompatImageView controlIvStart;

    @NonNull
    public final AppCompatImageView controlIvStatus;

    @NonNull
    public final AppCompatTextView controlTvEnd;

    @NonNull
    public final AppCompatTextView controlTvReset;

    @NonNull
    public final AppCompatTextView controlTvStart;

    @NonNull
    public final LinearLayoutCompat llSearch;

    @NonNull
    public final AppCompatTextView tvStation;

    /**
     * Thirteen positional parameters; several share a type, for example the four
     * AppCompatImageView ones. Reordering the call in bind can therefore compile while wiring a
     * field to the wrong widget.
     */
    private FragmentSendCmdBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout controlClEnd, @NonNull ConstraintLayout controlClReset,
            @NonNull ConstraintLayout controlClStart, @NonNull AppCompatImageView controlIvEnd,
            @NonNull AppCompatImageView controlIvReset, @NonNull AppCompatImageView controlIvStart,
            @NonNull AppCompatImageView controlIvStatus, @NonNull AppCompatTextView controlTvEnd,
            @NonNull AppCompatTextView controlTvReset, @NonNull AppCompatTextView controlTvStart,
            @NonNull LinearLayoutCompat llSearch, @NonNull AppCompatTextView tvStation) {
        this.rootView = rootView;
        this.controlClEnd = controlClEnd;
        this.controlClReset = controlClReset;
        this.controlClStart = controlClStart;
        this.controlIvEnd = controlIvEnd;
        this.controlIvReset = controlIvReset;
        this.controlIvStart = controlIvStart;
        this.controlIvStatus = controlIvStatus;
        this.controlTvEnd = controlTvEnd;
        this.controlTvReset = controlTvReset;
        this.controlTvStart = controlTvStart;
        this.llSearch = llSearch;
        this.tvStation = tvStation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSendCmdBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no container and without attaching, so the caller must add
        // the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendCmdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is wanted. The true form would
        // return parent rather than this layout's root, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_send_cmd, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSendCmdBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when any step breaks out, id identifies the view
        // that was missing.
        missingId: {
            id = R.id.control_cl_end;
            // The typed assignment casts the result, so if this id belongs to a view of another
            // class, bind throws ClassCastException instead of reporting it as missing.
            ConstraintLayout controlClEnd = ViewBindings.findChildViewById(rootView, id);
            if (controlClEnd == null) {
                break missingId;
            }

            id = R.id.control_cl_reset;
            ConstraintLayout controlClReset = ViewBindings.findChildViewById(rootView, id);
            if (controlClReset == null) {
                break missingId;
            }

            id = R.id.control_cl_start;
            ConstraintLayout controlClStart = ViewBindings.findChildViewById(rootView, id);
            if (controlClStart == null) {
                break missingId;
            }

            id = R.id.control_iv_end;
            AppCompatImageView controlIvEnd = ViewBindings.findChildViewById(rootView, id);
            if (controlIvEnd == null) {
                break missingId;
            }

            id = R.id.control_iv_reset;
            AppCompatImageView controlIvReset = ViewBindings.findChildViewById(rootView, id);
            if (controlIvReset == null) {
                break missingId;
            }

            id = R.id.control_iv_start;
            AppCompatImageView controlIvStart = ViewBindings.findChildViewById(rootView, id);
            if (controlIvStart == null) {
                break missingId;
            }

            id = R.id.control_iv_status;
            // Lookups stop at the first failure; if control_iv_status is missing, the five views
            // after it are never searched.
            AppCompatImageView controlIvStatus = ViewBindings.findChildViewById(rootView, id);
            if (controlIvStatus == null) {
                break missingId;
            }

            id = R.id.control_tv_end;
            AppCompatTextView controlTvEnd = ViewBindings.findChildViewById(rootView, id);
            if (controlTvEnd == null) {
                break missingId;
            }

            id = R.id.control_tv_reset;
            AppCompatTextView controlTvReset = ViewBindings.findChildViewById(rootView, id);
            if (controlTvReset == null) {
                break missingId;
            }

            id = R.id.control_tv_start;
            AppCompatTextView controlTvStart = ViewBindings.findChildViewById(rootView, id);
            if (controlTvStart == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.tv_station;
            // Last lookup; once it succeeds, all twelve locals are non-null.
            AppCompatTextView tvStation = ViewBindings.findChildViewById(rootView, id);
            if (tvStation == null) {
                break missingId;
            }

            // Casting rootView requires the inflated layout's top-level element to be a
            // ConstraintLayout.
            return new FragmentSendCmdBinding((ConstraintLayout) rootView, controlClEnd,
                    controlClReset, controlClStart, controlIvEnd, controlIvReset, controlIvStart,
                    controlIvStatus, controlTvEnd, controlTvReset, controlTvStart, llSearch,
                    tvStation);
        }
        // Resolves the numeric id to its package:type/entry form, for example one ending in
        // id/tv_station, so the message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the nineteen child widgets of the fragment_summary_data layout: a
 * StateLayout, a SmartRefreshLayout, two LinearLayoutCompat views, a JustifyTextView and fourteen
 * AppCompatTextView fields. The two inflate overloads create the layout and then call bind, and
 * callers with an existing root can call bind directly. bind walks the ids in declaration order,
 * stops at the first one it cannot find, and throws with that id's resource name. Only after all
 * nineteen lookups succeed does it cast the root and build the holder, so a returned instance
 * never has a null field. Callers read the text views by field name and write values into them.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.lw.common.customview.JustifyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

/**
 * A view binding representation of the fragment_summary_data.xml layout file.
 */
public final class FragmentSummaryDataBinding implements ViewBinding {
    /**
     * The view bind received; getRoot returns it to the caller.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StateLayout container;

    @NonNull
    public final AppCompatTextView label;

    /**
     * Uses the JustifyTextView type from the imported custom view package, so the view with id
     * label1 must be of that class or a subclass.
     */
    @NonNull
    public final JustifyTextView label1;

    @NonNull
    public final LinearLayoutCompat llSearch;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Typed as LinearLayoutCompat, so the view with id scrollView must be a LinearLayoutCompat for
     * bind to succeed.
     */
    @NonNull
    public final LinearLayoutCompat scrollView;

    @NonNull
    public final AppCompatTextView tvFlow;

    @NonNull
    public final AppCompatTextView tvMode;

    @NonNull
    public final AppCompatTextView tvOneFlow;

    @NonNull
    public final AppCompatTextView tvOnePower;

    @NonNull
    public final AppCompatTextView tvOneWeight;

    @NonNull
    public final AppCompatTextView tvPower;

    @NonNull
    public final AppCompatTextView tvPressure;

    @NonNull
    public final AppCompatTextView tvStation;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTwoFlow;

    @NonNull
    public final AppCompatTextView tvTwoPower;

    @NonNull
    public final AppCompatTextView tvTwoWeight;

    /**
     * Twenty positional arguments, fourteen of them AppCompatTextView. A swap among those, such as
     * tvOneFlow and tvTwoFlow, still compiles and binds the fields to the wrong widgets.
     */
    private FragmentSummaryDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull StateLayout container, @NonNull AppCompatTextView label,
            @NonNull JustifyTextView label1, @NonNull LinearLayoutCompat llSearch,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayoutCompat scrollView,
            @NonNull AppCompatTextView tvFlow, @NonNull AppCompatTextView tvMode,
            @NonNull AppCompatTextView tvOneFlow, @NonNull AppCompatTextView tvOnePower,
            @NonNull AppCompatTextView tvOneWeight, @NonNull AppCompatTextView tvPower,
            @NonNull AppCompatTextView tvPressure, @NonNull AppCompatTextView tvStation,
            @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTwoFlow, @NonNull AppCompatTextView tvTwoPower,
            @NonNull AppCompatTextView tvTwoWeight) {
        this.rootView = rootView;
        this.container = container;
        this.label = label;
        this.label1 = label1;
        this.llSearch = llSearch;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.tvFlow = tvFlow;
        this.tvMode = tvMode;
        this.tvOneFlow = tvOneFlow;
        this.tvOnePower = tvOnePower;
        this.tvOneWeight = tvOneWeight;
        this.tvPower = tvPower;
        this.tvPressure = tvPressure;
        this.tvStation = tvStation;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTwoFlow = tvTwoFlow;
        this.tvTwoPower = tvTwoPower;
        this.tvTwoWeight = tvTwoWeight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSummaryDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and does not attach, so the root has no layout params from a
        // parent until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSummaryDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that inflate returns this layout's root for bind; with true it
        // would return parent.
        View root = inflater.inflate(R.layout.fragment_summary_data, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSummaryDataBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so breaking out of this block leaves
        // the missing id ready for the message below.
        missingId: {
            id = R.id.container;
            // Each typed assignment casts the found view, so a type mismatch throws
            // ClassCastException here instead of being reported as a missing view.
            StateLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.label1;
            JustifyTextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // The lookup result is cast to LinearLayoutCompat at this assignment, whatever the id
            // name suggests.
            LinearLayoutCompat scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_flow;
            AppCompatTextView tvFlow = ViewBindings.findChildViewById(rootView, id);
            if (tvFlow == null) {
                break missingId;
            }

            id = R.id.tv_mode;
            AppCompatTextView tvMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMode == null) {
                break missingId;
            }

            id = R.id.tv_one_flow;
            AppCompatTextView tvOneFlow = ViewBindings.findChildViewById(rootView, id);
            if (tvOneFlow == null) {
                break missingId;
            }

            id = R.id.tv_one_power;
            AppCompatTextView tvOnePower = ViewBindings.findChildViewById(rootView, id);
            if (tvOnePower == null) {
                break missingId;
            }

            id = R.id.tv_one_weight;
            AppCompatTextView tvOneWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvOneWeight == null) {
                break missingId;
            }

            id = R.id.tv_power;
            AppCompatTextView tvPower = ViewBindings.findChildViewById(rootView, id);
            if (tvPower == null) {
                break missingId;
            }

            id = R.id.tv_pressure;
            AppCompatTextView tvPressure = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure == null) {
                break missingId;
            }

            id = R.id.tv_station;
            AppCompatTextView tvStation = ViewBindings.findChildViewById(rootView, id);
            if (tvStation == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            // For example, if tv_time is absent, the fifteen earlier lookups succeed, id holds
            // R.id.tv_time at the break, and tv_two_flow, tv_two_power and tv_two_weight are never
            // searched.
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_two_flow;
            AppCompatTextView tvTwoFlow = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoFlow == null) {
                break missingId;
            }

            id = R.id.tv_two_power;
            AppCompatTextView tvTwoPower = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoPower == null) {
                break missingId;
            }

            id = R.id.tv_two_weight;
            // After this last check, all nineteen locals are known to be non-null.
            AppCompatTextView tvTwoWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoWeight == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; a different top-level view throws
            // ClassCastException here, after every child has been found.
            return new FragmentSummaryDataBinding((ConstraintLayout) rootView, container, label,
                    label1, llSearch, refreshLayout, scrollView, tvFlow, tvMode, tvOneFlow,
                    tvOnePower, tvOneWeight, tvPower, tvPressure, tvStation, tvStatus, tvTime,
                    tvTwoFlow, tvTwoPower, tvTwoWeight);
        }
        // getResourceName turns the id into a package:type/entry string, so the example above
        // would produce a message ending in id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

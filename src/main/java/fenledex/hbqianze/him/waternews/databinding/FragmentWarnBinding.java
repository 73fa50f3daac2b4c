/*
 * Binds the fragment_warn layout's five children, a StateLayout, a LinearLayoutCompat, a
 * RecyclerView, a SmartRefreshLayout and a station text view, to final fields. Both inflate
 * overloads funnel into bind, which finds each child by id in declaration order. A holder is
 * returned only when all five exist, and the first missing id is reported through a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import fenledex.hbqianze.him.waternews.R;

/**
 * A view binding representation of the fragment_warn.xml layout file.
 */
public final class FragmentWarnBinding implements ViewBinding {
    /**
     * The root bind was given; getRoot returns this same view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StateLayout container;

    @NonNull
    public final LinearLayoutCompat llSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView tvStation;

    /**
     * Private and positional; only bind calls it, with lookups that have already been checked.
     */
    private FragmentWarnBinding(@NonNull ConstraintLayout rootView,
            @NonNull StateLayout container, @NonNull LinearLayoutCompat llSearch,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull AppCompatTextView tvStation) {
        this.rootView = rootView;
        this.container = container;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvStation = tvStation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWarnBinding inflate(@NonNull LayoutInflater inflater) {
        // No container and no attaching, so positioning the returned root is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is this layout's root, which bind
        // needs; attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_warn, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWarnBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break carries the failing id to the error path.
        missingId: {
            id = R.id.container;
            // R.id.container is an id name other layouts also use; the search is limited to
            // rootView's descendants, so it finds this layout's view.
            StateLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_station;
            AppCompatTextView tvStation = ViewBindings.findChildViewById(rootView, id);
            if (tvStation == null) {
                break missingId;
            }

            // Needs a ConstraintLayout root as well as all five children; otherwise this cast
            // throws ClassCastException.
            return new FragmentWarnBinding((ConstraintLayout) rootView, container, llSearch,
                    recyclerView, refreshLayout, tvStation);
        }
        // For example, a missing tv_station gives a message ending in id/tv_station after the four
        // earlier lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

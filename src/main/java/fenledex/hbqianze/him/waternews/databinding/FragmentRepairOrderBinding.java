/*
 * Binds the fragment_repair_order layout: a root ConstraintLayout holding an add text view, a
 * StateLayout, a RecyclerView, a SmartRefreshLayout and two LinearLayoutCompat rows. Both inflate
 * overloads delegate to bind, and bind can also wrap a root the caller inflated elsewhere. bind
 * fills its six fields in declaration order and returns an instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException that carries the resource name of the first
 * absent id.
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
 * A view binding representation of the fragment_repair_order.xml layout file.
 */
public final class FragmentRepairOrderBinding implements ViewBinding {
    /**
     * Returned from getRoot; it is the same object the caller passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView add;

    @NonNull
    public final StateLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayoutCompat search;

    @NonNull
    public final LinearLayoutCompat searchTop;

    /**
     * Positional parameters; search and searchTop share a type, so swapping them in the call below
     * would still compile.
     */
    private FragmentRepairOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView add, @NonNull StateLayout container,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull LinearLayoutCompat search, @NonNull LinearLayoutCompat searchTop) {
        this.rootView = rootView;
        this.add = add;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.search = search;
        this.searchTop = searchTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container; the result is unattached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params; attaching waits
        // until after inflation so that bind sees this layout's root.
        View root = inflater.inflate(R.layout.fragment_repair_order, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRepairOrderBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup skip straight to the error path, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.add;
            AppCompatTextView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.container;
            // R.id.container is a shared id name, but the search covers only the views under
            // rootView, so it finds this layout's instance.
            StateLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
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

            id = R.id.search;
            LinearLayoutCompat search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_top;
            LinearLayoutCompat searchTop = ViewBindings.findChildViewById(rootView, id);
            if (searchTop == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; the root must also be a
            // ConstraintLayout, or this cast throws.
            return new FragmentRepairOrderBinding((ConstraintLayout) rootView, add, container,
                    recyclerView, refreshLayout, search, searchTop);
        }
        // For example, if the view with id search_top is absent, the five earlier lookups succeed
        // and the message ends in id/search_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

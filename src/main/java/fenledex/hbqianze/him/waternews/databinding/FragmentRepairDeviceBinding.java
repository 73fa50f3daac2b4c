/*
 * Gives typed, final access to the six child widgets of the fragment_repair_device layout, so
 * callers never look them up by id themselves. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or hands an already inflated root straight
 * to bind. bind resolves the six ids in a fixed order and builds an instance only when all of them
 * are found, so every public field of a returned object is non-null. If any id is missing, bind
 * throws an exception that names the first missing id.
 */
package fenledex.hbqianze.him.waternews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fenledex.hbqianze.him.waternews.R;

/**
 * A view binding representation of the fragment_repair_device.xml layout file.
 */
public final class FragmentRepairDeviceBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, which getRoot returns as the view the caller should display.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView deviceBrand;

    @NonNull
    public final AppCompatEditText deviceCount;

    @NonNull
    public final AppCompatTextView deviceModel;

    @NonNull
    public final AppCompatTextView deviceName;

    @NonNull
    public final AppCompatEditText devicePrice;

    @NonNull
    public final AppCompatTextView deviceTotal;

    /**
     * Private, so instances only come from bind, after it has found every argument.
     */
    private FragmentRepairDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView deviceBrand, @NonNull AppCompatEditText deviceCount,
            @NonNull AppCompatTextView deviceModel, @NonNull AppCompatTextView deviceName,
            @NonNull AppCompatEditText devicePrice, @NonNull AppCompatTextView deviceTotal) {
        this.rootView = rootView;
        this.deviceBrand = deviceBrand;
        this.deviceCount = deviceCount;
        this.deviceModel = deviceModel;
        this.deviceName = deviceName;
        this.devicePrice = devicePrice;
        this.deviceTotal = deviceTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRepairDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays detached,
        // leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRepairDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false so that bind receives the layout's own root; inflating with
        // true would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_repair_device, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRepairDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the first view
        // not found, and later ids are never searched.
        missingId: {
            id = R.id.device_brand;
            // Assigning the result to a typed local casts it, so a view with this id but another
            // class throws ClassCastException instead of giving null.
            AppCompatTextView deviceBrand = ViewBindings.findChildViewById(rootView, id);
            if (deviceBrand == null) {
                break missingId;
            }

            id = R.id.device_count;
            AppCompatEditText deviceCount = ViewBindings.findChildViewById(rootView, id);
            if (deviceCount == null) {
                break missingId;
            }

            id = R.id.device_model;
            AppCompatTextView deviceModel = ViewBindings.findChildViewById(rootView, id);
            if (deviceModel == null) {
                break missingId;
            }

            id = R.id.device_name;
            AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.device_price;
            AppCompatEditText devicePrice = ViewBindings.findChildViewById(rootView, id);
            if (devicePrice == null) {
                break missingId;
            }

            id = R.id.device_total;
            AppCompatTextView deviceTotal = ViewBindings.findChildViewById(rootView, id);
            if (deviceTotal == null) {
                break missingId;
            }

            // The root itself is cast as well, so bind also needs the layout's top-level view to
            // be a ConstraintLayout.
            return new FragmentRepairDeviceBinding((ConstraintLayout) rootView, deviceBrand,
                    deviceCount, deviceModel, deviceName, devicePrice, deviceTotal);
        }
        // getResourceName gives a package:type/entry string; for example, a missing price field
        // yields a name ending in id/device_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

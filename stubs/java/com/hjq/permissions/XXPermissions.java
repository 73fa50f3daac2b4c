// A small stand-in for XXPermissions (com.hjq.permissions), written from this app's calls:
// reads the grant state from Android and, when something is missing, asks Android for it.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * In debuggable builds the library also checks that each permission is declared in the
     * manifest and throws if one is not; this stub only rejects an empty list.
     */
    public void request(OnPermissionCallback callback) {
        if (permissions.isEmpty()) throw new IllegalArgumentException("The requested permission cannot be empty");
        IPermissionInterceptor hook = interceptor != null ? interceptor : new IPermissionInterceptor() { };
        Activity activity = findActivity(context);
        List<String> all = new ArrayList<>(permissions);
        if (PermissionRequester.getDenied(context, all).isEmpty()) {
            hook.grantedPermissionRequest(activity, all, all, true, callback);
            hook.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            List<String> denied = PermissionRequester.getDenied(context, all);
            List<String> granted = new ArrayList<>(all);
            granted.removeAll(denied);
            if (!granted.isEmpty()) hook.grantedPermissionRequest(activity, all, granted, false, callback);
            hook.deniedPermissionRequest(activity, all, denied, false, callback);
            hook.finishPermissionRequest(activity, all, false, callback);
            return;
        }
        hook.launchPermissionRequest(activity, all, callback);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

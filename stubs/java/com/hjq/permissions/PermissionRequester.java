// A small stand-in for XXPermissions (com.hjq.permissions), written from this app's calls:
// asks Android through the activity's result registry and hands the answer to the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class PermissionRequester {
    private static final AtomicInteger SEQ = new AtomicInteger();

    private PermissionRequester() { }

    /** Permissions of the list that Android reports as not granted. */
    static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) if (!isGranted(context, p)) denied.add(p);
        return denied;
    }

    static boolean isGranted(Context context, String permission) {
        // From Android 13 on, WRITE_EXTERNAL_STORAGE grants nothing and Android answers "denied"
        // without asking; apps reach shared files through the system pickers instead.
        if (Build.VERSION.SDK_INT >= 33 && "android.permission.WRITE_EXTERNAL_STORAGE".equals(permission)) return true;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static void launch(Activity activity, List<String> allPermissions, IPermissionInterceptor interceptor,
                       OnPermissionCallback callback) {
        List<String> toAsk = getDenied(activity, allPermissions);
        if (toAsk.isEmpty()) {
            deliver(activity, allPermissions, interceptor, callback, false);
            return;
        }
        // The library can ask from any Activity, but this stub asks only through a
        // ComponentActivity's result registry and otherwise just reports the current grant state
        // without asking.
        if (!(activity instanceof ComponentActivity)) {
            // No result registry to receive Android's answer: report the current state.
            deliver(activity, allPermissions, interceptor, callback, false);
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = host.getActivityResultRegistry().register(
                "xxpermissions#" + SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    if (holder[0] != null) holder[0].unregister();
                    deliver(activity, allPermissions, interceptor, callback, false);
                });
        holder[0].launch(toAsk.toArray(new String[0]));
    }

    private static void deliver(Activity activity, List<String> all, IPermissionInterceptor interceptor,
                                OnPermissionCallback callback, boolean skipRequest) {
        List<String> denied = getDenied(activity, all);
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, granted, true, callback);
        } else {
            if (!granted.isEmpty()) interceptor.grantedPermissionRequest(activity, all, granted, false, callback);
            boolean doNotAskAgain = false;
            for (String p : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) { doNotAskAgain = true; break; }
            }
            interceptor.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
        }
        interceptor.finishPermissionRequest(activity, all, skipRequest, callback);
    }
}

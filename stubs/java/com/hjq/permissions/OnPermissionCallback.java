// A small stand-in for XXPermissions (com.hjq.permissions), written from this app's calls:
// the result callback of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** @param permissions the permissions that are granted; allGranted is true when every asked one is */
    void onGranted(List<String> permissions, boolean allGranted);

    /** @param doNotAskAgain true when Android will no longer show its dialog for one of them */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}

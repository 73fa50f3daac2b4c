// A small stand-in for XXPermissions (com.hjq.permissions), written from this app's calls:
// the permission names the app asks for.
package com.hjq.permissions;

public final class Permission {
    private Permission() { }

    public static final String CALL_PHONE = "android.permission.CALL_PHONE";
}

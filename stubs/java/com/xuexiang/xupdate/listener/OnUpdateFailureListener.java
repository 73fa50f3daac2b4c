// A small stand-in for XUpdate (com.xuexiang.xupdate), written from this app's calls:
// told about every failed or empty update check.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}

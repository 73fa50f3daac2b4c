// A small stand-in for XUpdate (com.xuexiang.xupdate), written from this app's calls:
// the global settings (request method, common parameters, network, failure listener).
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.LinkedHashMap;
import java.util.Map;

public final class XUpdate {
    private static final String TAG = "XUpdate";
    private static final XUpdate INSTANCE = new XUpdate();

    Application context;
    boolean debug;
    boolean wifiOnly;
    boolean isGet = true;
    boolean autoMode;
    boolean silentInstall;
    final Map<String, Object> params = new LinkedHashMap<>();
    IUpdateHttpService httpService;
    OnUpdateFailureListener failureListener;

    private XUpdate() { }

    public static XUpdate get() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean debug) { this.debug = debug; return this; }

    /** Check only while on Wi-Fi. */
    public XUpdate isWifiOnly(boolean wifiOnly) { this.wifiOnly = wifiOnly; return this; }

    /** GET (true) or POST (false) for the version check. */
    public XUpdate isGet(boolean isGet) { this.isGet = isGet; return this; }

    /** Automatic mode would install without asking; this stand-in always asks. */
    public XUpdate isAutoMode(boolean autoMode) { this.autoMode = autoMode; return this; }

    /** A parameter sent with every version check. */
    public XUpdate param(String key, Object value) { params.put(key, value); return this; }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) { failureListener = listener; return this; }

    public XUpdate supportSilentInstall(boolean silentInstall) { this.silentInstall = silentInstall; return this; }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) { httpService = service; return this; }

    public void init(Application application) {
        context = application;
    }

    static void onUpdateError(UpdateError error) {
        if (INSTANCE.debug) Log.d(TAG, String.valueOf(error));
        if (INSTANCE.failureListener != null) INSTANCE.failureListener.onFailure(error);
        else Log.w(TAG, String.valueOf(error));
    }
}

// A small stand-in for XHttp2 (com.xuexiang.xhttp2), written from this app's calls:
// keeps the application context and the debug log tag.
package com.xuexiang.xhttp2;

import android.app.Application;

public final class XHttpSDK {
    private static Application context;
    private static String debugTag;

    private XHttpSDK() { }

    public static void init(Application application) {
        context = application;
    }

    public static void debug(String tag) {
        debugTag = tag;
    }
}

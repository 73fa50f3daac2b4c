// A small stand-in for XUpdate (com.xuexiang.xupdate), written from this app's calls:
// runs the version check of an UpdateManager.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.UpdateManager;

import java.util.Map;

public interface IUpdateChecker {

    /** Before the request is sent (on the main thread). */
    void onBeforeCheck();

    /** Sends the request and hands its answer to processCheckResult. */
    void checkVersion(boolean isGet, String url, Map<String, Object> params, UpdateManager updateManager);

    /** After the request has answered, successfully or not (on the main thread). */
    void onAfterCheck();

    /** Parses the answer and either shows the prompt or reports "no new version". */
    void processCheckResult(String result, UpdateManager updateManager);
}

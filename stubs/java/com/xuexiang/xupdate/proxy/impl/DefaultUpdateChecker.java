// A small stand-in for XUpdate (com.xuexiang.xupdate), written from this app's calls:
// the usual check: request through the IUpdateHttpService, parse, prompt or report.
package com.xuexiang.xupdate.proxy.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.Map;

public class DefaultUpdateChecker implements IUpdateChecker {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void onBeforeCheck() {
    }

    @Override
    public void onAfterCheck() {
    }

    /**
     * This stub starts a request even while another check or download is already running, where
     * XUpdate reports that an update is in progress.
     */
    @Override
    public void checkVersion(boolean isGet, String url, Map<String, Object> params, UpdateManager updateManager) {
        IUpdateHttpService http = updateManager.getIUpdateHttpService();
        if (http == null) {
            onAfterCheck();
            updateManager.onFailure(new UpdateError(UpdateError.CHECK_NET_REQUEST, "no IUpdateHttpService set"));
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                runOnMain(() -> {
                    onAfterCheck();
                    processCheckResult(result, updateManager);
                });
            }

            @Override
            public void onError(Throwable throwable) {
                runOnMain(() -> {
                    onAfterCheck();
                    updateManager.onFailure(new UpdateError(UpdateError.CHECK_NET_REQUEST,
                            throwable != null ? throwable.getMessage() : null));
                });
            }
        };
        try {
            if (isGet) http.asyncGet(url, params, callback);
            else http.asyncPost(url, params, callback);
        } catch (RuntimeException e) {
            callback.onError(e);
        }
    }

    @Override
    public void processCheckResult(String result, UpdateManager updateManager) {
        if (TextUtils.isEmpty(result)) {
            updateManager.onFailure(new UpdateError(UpdateError.CHECK_JSON_EMPTY));
            return;
        }
        IUpdateParser parser = updateManager.getIUpdateParser();
        try {
            if (parser.isAsyncParser()) {
                parser.parseJson(result, entity -> runOnMain(() -> handleEntity(entity, updateManager)));
            } else {
                handleEntity(parser.parseJson(result), updateManager);
            }
        } catch (Exception e) {
            updateManager.onFailure(new UpdateError(UpdateError.CHECK_PARSE, e.getMessage()));
        }
    }

    private void handleEntity(UpdateEntity entity, UpdateManager updateManager) {
        // Every entity that has an update goes to findNewVersion; this stub does not check whether
        // the user chose to ignore that version, as XUpdate does.
        if (entity != null && entity.isHasUpdate()) {
            updateManager.findNewVersion(entity);
        } else {
            updateManager.onFailure(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION));
        }
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }
}

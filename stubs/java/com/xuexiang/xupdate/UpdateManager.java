// A small stand-in for XUpdate (com.xuexiang.xupdate), written from this app's calls:
// one version check: request, parse, then an AlertDialog offering the new version.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateManager {
    private final Context context;
    private final String updateUrl;
    private final Map<String, Object> params;
    private final IUpdateChecker checker;
    private final IUpdateParser parser;
    private final IUpdateHttpService httpService;

    private UpdateManager(Builder b) {
        context = b.context;
        updateUrl = b.updateUrl;
        params = new LinkedHashMap<>(XUpdate.get().params);
        checker = b.checker != null ? b.checker : new DefaultUpdateChecker();
        parser = b.parser;
        httpService = XUpdate.get().httpService;
    }

    public IUpdateHttpService getIUpdateHttpService() { return httpService; }

    public IUpdateParser getIUpdateParser() { return parser; }

    public void update() {
        if (TextUtils.isEmpty(updateUrl)) {
            onFailure(new UpdateError(UpdateError.CHECK_NET_REQUEST, "updateUrl is empty"));
            return;
        }
        // Real XUpdate falls back to its default JSON update parser when no parser is set; this
        // stub instead reports CHECK_PARSE and sends no request.
        if (parser == null) {
            onFailure(new UpdateError(UpdateError.CHECK_PARSE, "no IUpdateParser set"));
            return;
        }
        if (XUpdate.get().wifiOnly && !onWifi()) {
            onFailure(new UpdateError(UpdateError.CHECK_NO_WIFI));
            return;
        }
        if (XUpdate.get().debug) Log.d("XUpdate", "check " + updateUrl + " " + params);
        checker.onBeforeCheck();
        checker.checkVersion(XUpdate.get().isGet, updateUrl, params, this);
    }

    public void onFailure(UpdateError error) {
        XUpdate.onUpdateError(error);
    }

    /** Shows the prompt: version name, 升级 (open the download) and, unless forced, 取消. */
    public void findNewVersion(UpdateEntity entity) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            onFailure(new UpdateError(UpdateError.PROMPT_ACTIVITY_DESTROY));
            return;
        }
        String message = "新版本：" + entity.getVersionName();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(message)
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", null);
        if (!entity.isForce()) builder.setNegativeButton("取消", (d, w) -> d.dismiss());
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // A forced update keeps the prompt open after 升级.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (startDownload(activity, entity) && !entity.isForce()) dialog.dismiss();
        });
    }

    /** Hands the download URL to the system (browser / download manager). */
    private boolean startDownload(Activity activity, UpdateEntity entity) {
        // Unlike real XUpdate, which downloads the APK itself and then offers to install it, this
        // stub leaves the whole download to whichever app answers the URL.
        String url = entity.getDownloadUrl();
        if (TextUtils.isEmpty(url)) {
            onFailure(new UpdateError(UpdateError.DOWNLOAD_FAILED, "download url is empty"));
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            onFailure(new UpdateError(UpdateError.DOWNLOAD_FAILED, e.getMessage()));
            return false;
        }
    }

    private boolean onWifi() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        final Context context;
        String updateUrl;
        IUpdateChecker checker;
        IUpdateParser parser;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) { updateUrl = url; return this; }

        public Builder updateChecker(IUpdateChecker checker) { this.checker = checker; return this; }

        public Builder updateParser(IUpdateParser parser) { this.parser = parser; return this; }

        public UpdateManager build() { return new UpdateManager(this); }

        public void update() { build().update(); }
    }
}

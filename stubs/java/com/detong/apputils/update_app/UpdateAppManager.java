// Stand-in for the maker's own library com.detong.apputils (not served), written from this app's calls:
// asks the update URL through the given HttpManager, lets the callback parse the answer, and offers a
// newer version in a dialog whose 升级 opens the download address.
package com.detong.apputils.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.detong.apputils.update_app.listener.ExceptionHandler;
import com.detong.apputils.update_app.listener.IUpdateDialogFragmentListener;

import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    private final Builder builder;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        this.builder = builder;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                try {
                    updateApp = callback.parseJson(result);
                    if (updateApp != null && updateApp.isUpdate()) callback.hasNewApp(updateApp, UpdateAppManager.this);
                    else callback.noNewApp("没有新版本");
                } catch (Exception e) {
                    if (builder.exceptionHandler != null) builder.exceptionHandler.onException(e);
                    callback.noNewApp(e.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (builder.post) builder.httpManager.asyncPost(builder.updateUrl, builder.params, answer);
        else builder.httpManager.asyncGet(builder.updateUrl, builder.params, answer);
    }

    public void showDialogFragment() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.activity)
                .setIcon(builder.topPic)
                .setTitle("是否升级到" + updateApp.getNewVersion() + "版本？")
                .setCancelable(!updateApp.isConstraint())
                .setPositiveButton("升级", (d, which) -> builder.activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(updateApp.getApkFileUrl()))));
        if (!updateApp.isConstraint()) {
            dialog.setNegativeButton("暂不升级", (d, which) -> {
                if (builder.dialogListener != null) builder.dialogListener.onUpdateNotifyDialogCancel(updateApp);
            });
        }
        AlertDialog shown = dialog.show();
        shown.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(builder.themeColor);
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private ExceptionHandler exceptionHandler;
        private boolean post;
        private Map<String, String> params = new HashMap<>();
        private int topPic;
        private int themeColor;
        private IUpdateDialogFragmentListener dialogListener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder handleException(ExceptionHandler handler) {
            this.exceptionHandler = handler;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setTopPic(int topPic) {
            this.topPic = topPic;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
            this.dialogListener = listener;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}

// A small stand-in for XUpdate (com.xuexiang.xupdate), written from this app's calls:
// the network the update check uses; the app supplies an implementation (e.g. on OkHttp).
// Callbacks may be called on any thread.
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

public interface IUpdateHttpService {

    /** GET url with params added as query parameters; the body text goes to callBack.onSuccess. */
    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    /** POST params (as a form or JSON body) to url; the body text goes to callBack.onSuccess. */
    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    /** Downloads url into path/fileName, reporting progress (0..1) and the finished file. */
    void download(String url, String path, String fileName, DownloadCallback callback);

    /** Stops the download of url, if one is running. */
    void cancelDownload(String url);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}

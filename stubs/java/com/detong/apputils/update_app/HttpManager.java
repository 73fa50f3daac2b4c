// Stand-in for the maker's own library com.detong.apputils (not served), written from this app's calls:
// the HTTP an update check runs through (the app hands in its own).
package com.detong.apputils.update_app;

import java.util.Map;

public interface HttpManager {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}

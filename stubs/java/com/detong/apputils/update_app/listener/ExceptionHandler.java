// Stand-in for the maker's own library com.detong.apputils (not served).
package com.detong.apputils.update_app.listener;

public interface ExceptionHandler {
    void onException(Exception e);
}

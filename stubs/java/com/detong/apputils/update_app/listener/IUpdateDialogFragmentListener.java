// Stand-in for the maker's own library com.detong.apputils (not served).
package com.detong.apputils.update_app.listener;

import com.detong.apputils.update_app.UpdateAppBean;

public interface IUpdateDialogFragmentListener {
    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}

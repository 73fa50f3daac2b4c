// A small stand-in for XPopup (com.lxj.xpopup), written from this app's calls:
// the confirm button of a confirm popup was tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}

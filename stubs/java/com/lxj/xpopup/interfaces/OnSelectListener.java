// A small stand-in for XPopup (com.lxj.xpopup), written from this app's calls:
// a row of a list popup was tapped.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}

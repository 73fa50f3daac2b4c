// A small stand-in for XPopup (com.lxj.xpopup), written from this app's calls:
// the settings a popup is shown with (filled by XPopup.Builder).
package com.lxj.xpopup.core;

import android.view.View;

import androidx.lifecycle.Lifecycle;

public class PopupInfo {
    /** Dim the screen behind the popup. */
    public boolean hasShadowBg = true;
    /** Largest height of the popup content in px; 0 = no limit. */
    public int maxHeight;
    public boolean isDarkTheme;
    /** Close the popup after a list row was tapped. */
    public boolean autoDismiss = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Corner radius of the popup background in px. */
    public float borderRadius;
    /** When this lifecycle is destroyed the popup is closed; null = the activity's. */
    public Lifecycle hostLifecycle;
    /** The view an attach / part-shadow popup is placed at. */
    public View atView;
}

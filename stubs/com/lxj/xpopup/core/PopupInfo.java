// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves. A small replacement written from the
// project's callers (PopupUtils, showMatchListPopup, CardTitle, SportsFragment, ...): only what they use.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** The settings an XPopup.Builder hands to its popup. */
public class PopupInfo {
  public boolean hasShadowBg = true;
  public boolean dismissOnBackPressed = true;
  public boolean dismissOnTouchOutside = true;
  public boolean isDestroyOnDismiss = false;
  public boolean isLightStatusBar = false;
  /** The popup is always laid over the activity's content view, between the system bars; these are kept as given. */
  public boolean isViewMode = false;
  public boolean hasStatusBar = true;
  public boolean hasNavigationBar = true;
  public float borderRadius = 0f;
  public View atView;
  public PopupPosition popupPosition;
}

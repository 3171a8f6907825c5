// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves. A small replacement written from the
// project's callers (PopupUtils, showMatchListPopup, CardTitle, SportsFragment, ...): only what they use.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;

public final class XPopup {
  private XPopup() {}

  /** Collects the settings, then hands them to a popup in {@link #asCustom}. */
  public static class Builder {
    private final PopupInfo info = new PopupInfo();

    public Builder(Context context) {}

    public Builder isViewMode(boolean viewMode) { info.isViewMode = viewMode; return this; }

    public Builder hasShadowBg(boolean hasShadowBg) { info.hasShadowBg = hasShadowBg; return this; }

    public Builder isLightStatusBar(boolean light) { info.isLightStatusBar = light; return this; }

    public Builder dismissOnBackPressed(boolean dismiss) { info.dismissOnBackPressed = dismiss; return this; }

    public Builder dismissOnTouchOutside(boolean dismiss) { info.dismissOnTouchOutside = dismiss; return this; }

    public Builder isDestroyOnDismiss(boolean destroy) { info.isDestroyOnDismiss = destroy; return this; }

    public Builder hasStatusBar(boolean has) { info.hasStatusBar = has; return this; }

    public Builder hasNavigationBar(boolean has) { info.hasNavigationBar = has; return this; }

    public Builder borderRadius(float radius) { info.borderRadius = radius; return this; }

    public Builder atView(View anchor) { info.atView = anchor; return this; }

    public Builder popupPosition(PopupPosition position) { info.popupPosition = position; return this; }

    public BasePopupView asCustom(BasePopupView popupView) {
      popupView.popupInfo = info;
      return popupView;
    }
  }
}

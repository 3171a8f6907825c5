// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves. A small replacement written from the
// project's callers (PopupUtils, showMatchListPopup, CardTitle, SportsFragment, ...): only what they use.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Its layout opens next to the anchor (XPopup.Builder.atView): below it when popupPosition is Bottom or
 * there is room below, above it otherwise; left-aligned with it, kept on screen. Without an anchor it is
 * centred.
 */
public class AttachPopupView extends BasePopupView {
  public AttachPopupView(Context context) {
    super(context);
  }

  @Override
  protected void placeImpl(ViewGroup host, FrameLayout.LayoutParams lp) {
    Rect anchor = anchorRectIn(host);
    if (anchor == null) {
      lp.gravity = Gravity.CENTER;
      return;
    }
    measureImpl(host);
    int w = getPopupImplView().getMeasuredWidth();
    int h = getPopupImplView().getMeasuredHeight();
    if (getPopupWidth() > 0) lp.width = getPopupWidth();
    lp.gravity = Gravity.TOP | Gravity.START;
    lp.leftMargin = Math.max(0, Math.min(anchor.left, host.getWidth() - w));
    lp.rightMargin = 0;
    lp.bottomMargin = 0;
    boolean below = popupInfo.popupPosition == PopupPosition.Bottom
        || anchor.bottom + h <= host.getHeight()
        || host.getHeight() - anchor.bottom >= anchor.top;
    lp.topMargin = below ? anchor.bottom : Math.max(0, anchor.top - h);
  }
}

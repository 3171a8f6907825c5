// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves. A small replacement written from the
// project's callers (PopupUtils, showMatchListPopup, CardTitle, SportsFragment, ...): only what they use.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Covers only the part of the screen below the anchor (XPopup.Builder.atView), with its layout at the top of
 * that part, full width; the screen above the anchor stays usable. Without an anchor it covers the screen.
 */
public class PartShadowPopupView extends BasePopupView {
  public PartShadowPopupView(Context context) {
    super(context);
  }

  @Override
  protected FrameLayout.LayoutParams frameLayoutParams(ViewGroup host) {
    FrameLayout.LayoutParams lp = super.frameLayoutParams(host);
    Rect anchor = anchorRectIn(host);
    if (anchor != null) {
      lp.topMargin = anchor.bottom;
      lp.height = Math.max(0, host.getHeight() - anchor.bottom);
    }
    return lp;
  }

  @Override
  protected void placeImpl(ViewGroup host, FrameLayout.LayoutParams lp) {
    lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
  }
}

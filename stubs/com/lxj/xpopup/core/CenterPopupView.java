// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves. A small replacement written from the
// project's callers (PopupUtils, showMatchListPopup, CardTitle, SportsFragment, ...): only what they use.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Its layout sits in the middle of the screen. */
public class CenterPopupView extends BasePopupView {
  public CenterPopupView(Context context) {
    super(context);
  }

  @Override
  protected void placeImpl(ViewGroup host, FrameLayout.LayoutParams lp) {
    if (getPopupWidth() > 0) lp.width = getPopupWidth();
    lp.gravity = Gravity.CENTER;
  }
}

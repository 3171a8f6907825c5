// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves. A small replacement written from the
// project's callers (PopupUtils, showMatchListPopup, CardTitle, SportsFragment, ...): only what they use.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/** Its layout fills the screen. */
public class FullScreenPopupView extends BasePopupView {
  public FullScreenPopupView(Context context) {
    super(context);
  }

  @Override
  protected void placeImpl(ViewGroup host, FrameLayout.LayoutParams lp) {
    lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
    lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
  }
}

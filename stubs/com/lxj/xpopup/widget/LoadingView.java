// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves. A small replacement written from the
// project's callers (PopupUtils, showMatchListPopup, CardTitle, SportsFragment, ...): only what they use.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A spinning wait indicator, inflated from layouts. */
public class LoadingView extends ProgressBar {
  public LoadingView(Context context) {
    super(context);
  }

  public LoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setIndeterminate(true);
  }
}

// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves. A small
// replacement written from the project's callers (HistoryFragment, SportsFragment, TabAdapter, DateIndicatorAdapter,
// SportEarlyListFragment, ...): only what they use.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** The view (from layouts) that shows a navigator and passes page selections on to it. */
public class MagicIndicator extends FrameLayout {
  private CommonNavigator navigator;

  public MagicIndicator(Context context) {
    super(context);
  }

  public MagicIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CommonNavigator getNavigator() {
    return navigator;
  }

  public void setNavigator(CommonNavigator navigator) {
    if (this.navigator == navigator) return;
    removeAllViews();
    this.navigator = navigator;
    if (navigator != null) {
      addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      navigator.onAttachToMagicIndicator();
    }
  }

  public void onPageSelected(int position) {
    if (navigator != null) navigator.onPageSelected(position);
  }
}

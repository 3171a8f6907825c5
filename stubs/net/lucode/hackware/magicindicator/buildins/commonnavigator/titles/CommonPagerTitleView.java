// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves. A small
// replacement written from the project's callers (HistoryFragment, SportsFragment, TabAdapter, DateIndicatorAdapter,
// SportEarlyListFragment, ...): only what they use.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A title that shows any content view and hands the navigator's calls to a listener. */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {

  public interface OnPagerTitleChangeListener {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
  }

  private OnPagerTitleChangeListener onPagerTitleChangeListener;

  public CommonPagerTitleView(Context context) {
    super(context);
  }

  public OnPagerTitleChangeListener getOnPagerTitleChangeListener() {
    return onPagerTitleChangeListener;
  }

  public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
    this.onPagerTitleChangeListener = listener;
  }

  public View getContentView() {
    return getChildCount() > 0 ? getChildAt(0) : null;
  }

  public void setContentView(View contentView) {
    setContentView(contentView, null);
  }

  public void setContentView(View contentView, FrameLayout.LayoutParams lp) {
    removeAllViews();
    if (contentView == null) return;
    if (lp == null) {
      lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    addView(contentView, lp);
  }

  @Override
  public void onSelected(int index, int totalCount) {
    if (onPagerTitleChangeListener != null) onPagerTitleChangeListener.onSelected(index, totalCount);
  }

  @Override
  public void onDeselected(int index, int totalCount) {
    if (onPagerTitleChangeListener != null) onPagerTitleChangeListener.onDeselected(index, totalCount);
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    if (onPagerTitleChangeListener != null) {
      onPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
    }
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    if (onPagerTitleChangeListener != null) {
      onPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
    }
  }
}

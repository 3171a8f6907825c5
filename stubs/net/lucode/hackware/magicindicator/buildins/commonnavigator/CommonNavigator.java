// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves. A small
// replacement written from the project's callers (HistoryFragment, SportsFragment, TabAdapter, DateIndicatorAdapter,
// SportEarlyListFragment, ...): only what they use.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles from a {@link CommonNavigatorAdapter}, with its indicator drawn behind them. In adjust mode
 * the titles share the width (by getTitleWeight); otherwise they keep their own widths and the row scrolls.
 * The row is built when the navigator is set on a MagicIndicator and rebuilt on notifyDataSetChanged; with
 * reselectWhenLayout (the default) the selected title is selected again once the new row is laid out.
 */
public class CommonNavigator extends FrameLayout {
  private CommonNavigatorAdapter adapter;
  private boolean adjustMode;
  private boolean reselectWhenLayout = true;
  private boolean attached;
  private boolean reselectPending;
  private final LinearLayout titleContainer;
  private HorizontalScrollView scrollView;
  private IPagerIndicator indicator;
  private final List<IPagerTitleView> titles = new ArrayList<>();
  private int current;
  private int selected = -1;

  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      if (attached) build();
    }
  };

  public CommonNavigator(Context context) {
    super(context);
    titleContainer = new LinearLayout(context);
    titleContainer.setOrientation(LinearLayout.HORIZONTAL);
  }

  public CommonNavigatorAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(CommonNavigatorAdapter adapter) {
    if (this.adapter == adapter) return;
    if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
    this.adapter = adapter;
    if (adapter != null) adapter.registerDataSetObserver(observer);
    if (attached) build();
  }

  public boolean isAdjustMode() {
    return adjustMode;
  }

  public void setAdjustMode(boolean adjustMode) {
    this.adjustMode = adjustMode;
  }

  public boolean isReselectWhenLayout() {
    return reselectWhenLayout;
  }

  public void setReselectWhenLayout(boolean reselectWhenLayout) {
    this.reselectWhenLayout = reselectWhenLayout;
  }

  /** The horizontal LinearLayout that holds the titles; the same one through rebuilds. */
  public LinearLayout getTitleContainer() {
    return titleContainer;
  }

  /** Index of the title shown as selected, -1 before any. */
  public int getSelectedIndex() {
    return selected;
  }

  /** Called by MagicIndicator.setNavigator. */
  public void onAttachToMagicIndicator() {
    attached = true;
    build();
  }

  /** Selects title {@code index}: the old one is deselected, the indicator moves, the row scrolls to it. */
  public void onPageSelected(int index) {
    if (index < 0) return;
    current = index;
    int count = titles.size();
    if (index >= count) return;
    int previous = selected;
    selected = index;
    boolean leftToRight = index > previous;
    if (previous >= 0 && previous < count && previous != index && titles.get(previous) != null) {
      titles.get(previous).onDeselected(previous, count);
      titles.get(previous).onLeave(previous, count, 1f, leftToRight);
    }
    IPagerTitleView title = titles.get(index);
    if (title != null) {
      title.onSelected(index, count);
      title.onEnter(index, count, 1f, leftToRight);
    }
    if (indicator != null) {
      indicator.onPageSelected(index);
      indicator.onPageScrolled(index, 0f, 0);
    }
    if (scrollView != null && index < titleContainer.getChildCount()) {
      View v = titleContainer.getChildAt(index);
      int target = v.getLeft() + v.getWidth() / 2 - scrollView.getWidth() / 2;
      scrollView.smoothScrollTo(Math.max(0, target), 0);
    }
  }

  private void build() {
    removeAllViews();
    titles.clear();
    indicator = null;
    selected = -1;
    Context context = getContext();
    if (titleContainer.getParent() instanceof ViewGroup) {
      ((ViewGroup) titleContainer.getParent()).removeView(titleContainer);
    }
    titleContainer.removeAllViews();
    FrameLayout content = new FrameLayout(context);
    FrameLayout indicatorContainer = new FrameLayout(context);
    content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    content.addView(titleContainer, new LayoutParams(
        adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    if (adjustMode) {
      scrollView = null;
      addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    } else {
      scrollView = new HorizontalScrollView(context);
      scrollView.setHorizontalScrollBarEnabled(false);
      scrollView.setFillViewport(true);
      scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
      addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    if (adapter == null) return;

    int count = adapter.getCount();
    for (int i = 0; i < count; i++) {
      IPagerTitleView title = adapter.getTitleView(context, i);
      View view = title instanceof View ? (View) title : new View(context);
      LinearLayout.LayoutParams lp = adjustMode
          ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, adapter.getTitleWeight(context, i))
          : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
      titleContainer.addView(view, lp);
      titles.add(title);
      if (title != null) title.onDeselected(i, count);
    }
    indicator = adapter.getIndicator(context);
    if (indicator instanceof View) {
      indicatorContainer.addView((View) indicator,
          new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    if (current >= count) current = 0;
    reselectPending = reselectWhenLayout && count > 0;
    requestLayout();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (indicator != null) {
      List<Rect> bounds = new ArrayList<>();
      for (int i = 0; i < titleContainer.getChildCount(); i++) {
        View v = titleContainer.getChildAt(i);
        bounds.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
      }
      indicator.onPositionDataProvide(bounds);
      if (selected >= 0) indicator.onPageScrolled(selected, 0f, 0);
    }
    if (reselectPending) {
      reselectPending = false;
      post(() -> onPageSelected(current));
    }
  }
}

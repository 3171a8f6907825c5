// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves. A small
// replacement written from the project's callers (HistoryFragment, SportsFragment, TabAdapter, DateIndicatorAdapter,
// SportEarlyListFragment, ...): only what they use.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title of a CommonNavigator (a View). The navigator tells it when it becomes the selected tab or stops
 * being it; enter/leave carry how far (0..1) the selection has moved onto or off it.
 */
public interface IPagerTitleView {
  void onSelected(int index, int totalCount);

  void onDeselected(int index, int totalCount);

  void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

  void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

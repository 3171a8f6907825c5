// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves. A small
// replacement written from the project's callers (HistoryFragment, SportsFragment, TabAdapter, DateIndicatorAdapter,
// SportEarlyListFragment, ...): only what they use.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark (a View) a CommonNavigator draws behind its titles to show the selected one. */
public interface IPagerIndicator {
  void onPageSelected(int position);

  /** The selection stands at {@code position}, moved {@code positionOffset} (0..1) towards the next title. */
  void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

  /** Where the titles are, in the indicator's coordinates, one rectangle per title. */
  void onPositionDataProvide(List<Rect> titleBounds);
}

// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves. A small
// replacement written from the project's callers (HistoryFragment, SportsFragment, TabAdapter, DateIndicatorAdapter,
// SportEarlyListFragment, ...): only what they use.
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

/** Passes a selected page to the attached indicators that don't show it already. */
public class FragmentContainerHelper {
  private final List<MagicIndicator> indicators = new ArrayList<>();

  public FragmentContainerHelper() {}

  public void attachMagicIndicator(MagicIndicator indicator) {
    if (indicator != null && !indicators.contains(indicator)) indicators.add(indicator);
  }

  public void handlePageSelected(int selectedIndex) {
    handlePageSelected(selectedIndex, true);
  }

  /** The selection moves at once; {@code smooth} (an animated move) is taken as given and drawn the same. */
  public void handlePageSelected(int selectedIndex, boolean smooth) {
    for (MagicIndicator indicator : indicators) {
      CommonNavigator navigator = indicator.getNavigator();
      if (navigator == null || navigator.getSelectedIndex() != selectedIndex) {
        indicator.onPageSelected(selectedIndex);
      }
    }
  }
}

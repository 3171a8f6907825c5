// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves. A small
// replacement written from the project's callers (HistoryFragment, SportsFragment, TabAdapter, DateIndicatorAdapter,
// SportEarlyListFragment, ...): only what they use.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/** Supplies a CommonNavigator's titles and indicator; notifyDataSetChanged makes the navigator rebuild them. */
public abstract class CommonNavigatorAdapter {
  private final DataSetObservable observable = new DataSetObservable();

  public abstract int getCount();

  public abstract IPagerTitleView getTitleView(Context context, int index);

  public abstract IPagerIndicator getIndicator(Context context);

  /** Share of the width a title gets in adjust mode. */
  public float getTitleWeight(Context context, int index) {
    return 1f;
  }

  public final void notifyDataSetChanged() {
    observable.notifyChanged();
  }

  public final void registerDataSetObserver(DataSetObserver observer) {
    observable.registerObserver(observer);
  }

  public final void unregisterDataSetObserver(DataSetObserver observer) {
    observable.unregisterObserver(observer);
  }
}

// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves. A small replacement
// written from the project's callers (BannerBinding, HomeFragment, LiveListFragment, AnchorOrderFragment and the
// banner adapters): only what they use.
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

public final class BannerUtils {
  private BannerUtils() {}

  public static int dp2px(int dp) {
    return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
  }
}

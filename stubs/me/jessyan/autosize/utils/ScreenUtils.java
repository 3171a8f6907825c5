// Stand-in for AndroidAutoSize's ScreenUtils (me.jessyan.autosize.utils), which no registry here serves.
// A small replacement written from the project's callers: only the two methods they use.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class ScreenUtils {
  private ScreenUtils() {}

  /** {width, height} of the whole display in pixels. */
  public static int[] getScreenSize(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    if (wm != null) {
      wm.getDefaultDisplay().getRealMetrics(dm);
    } else {
      dm = context.getResources().getDisplayMetrics();
    }
    return new int[] {dm.widthPixels, dm.heightPixels};
  }

  /** The system's status bar height in pixels, 0 if the platform names none. */
  public static int getStatusBarHeight() {
    Resources res = Resources.getSystem();
    int id = res.getIdentifier("status_bar_height", "dimen", "android");
    return id > 0 ? res.getDimensionPixelSize(id) : 0;
  }
}

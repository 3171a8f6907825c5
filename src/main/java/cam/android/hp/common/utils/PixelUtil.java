/*
 * Reads the Application's display metrics on every call, so AppManager.init must have run before
 * any method is used.
 */
package cam.android.hp.common.utils;

import android.util.DisplayMetrics;

import cam.android.hp.common.core.AppManager;

/**
 * Density conversion and the screen size, from the application's display metrics.
 */
public class PixelUtil {

    private static DisplayMetrics metrics() {
        return AppManager.getsApplication().getResources().getDisplayMetrics();
    }

    public static int dip2px(float dip) {
        // Adding 0.5 rounds to the nearest pixel. For example, 10 dip at density 2.75 is 27.5,
        // plus 0.5 is 28.
        return (int) (dip * metrics().density + 0.5f);
    }

    public static int getWidth() {
        return metrics().widthPixels;
    }

    public static int getHeight() {
        return metrics().heightPixels;
    }
}

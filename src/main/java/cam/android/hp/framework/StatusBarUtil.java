package cam.android.hp.framework;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar colour and icon mode: either the content is laid out under a transparent status bar (fit system UI),
 * or the bar gets a colour of its own above the content.
 */
public class StatusBarUtil {

    /**
     * Content under a transparent status bar.
     */
    public static void setTranslucentWithFitSystemUI(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * A status bar of the given colour; alpha 0..255 darkens it.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        WindowCompat.setDecorFitsSystemWindows(window, true);
        window.setStatusBarColor(darken(color, statusBarAlpha));
    }

    /** dark icons, for a light bar */
    public static void setLightMode(Activity activity) {
        setIcons(activity, true);
    }

    /** light icons, for a dark bar */
    public static void setDarkMode(Activity activity) {
        setIcons(activity, false);
    }

    public static void setLightModeWithNoFitSystem(Activity activity) {
        setIcons(activity, true);
    }

    public static void setDarkModeWithNoFitSystem(Activity activity) {
        setIcons(activity, false);
    }

    private static void setIcons(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        new WindowInsetsControllerCompat(window, decor).setAppearanceLightStatusBars(darkIcons);
    }

    private static int darken(int color, int alpha) {
        if (alpha == 0) return color;
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(Color.alpha(color), red, green, blue);
    }
}

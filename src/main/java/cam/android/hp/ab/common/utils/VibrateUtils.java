/*
 * Vibrates the device through a lazily cached system Vibrator, using VibrationEffect on Android O
 * and later and the older vibrate calls below it. Every entry point returns silently when no
 * vibrator exists, and invalid durations or patterns are logged rather than thrown. As a lifecycle
 * observer, it cancels any vibration when its owner is destroyed.
 */
package cam.android.hp.ab.common.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cam.android.hp.ab.common.LogUtils;
import cam.android.hp.common.core.AppManager;

public final class VibrateUtils implements DefaultLifecycleObserver {
    private static final String TAG = "VibrateUtils";
    private static final int DEFAULT_VIBRATE_TIME = 15;
    private static Vibrator vibrator;

    private VibrateUtils() {
    }

    public static void vibrate() {
        // Pattern {15, 15} means wait 15 ms, then vibrate 15 ms; repeat -1 plays it once.
        vibrate(new long[]{DEFAULT_VIBRATE_TIME, DEFAULT_VIBRATE_TIME}, -1);
    }

    public static void vibrate(long milliseconds) {
        Vibrator vibrator = getInstance();
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(milliseconds);
            }
        } catch (IllegalArgumentException e) {
            LogUtils.printStackTrace(e, TAG, "Failed to create VibrationEffect");
        }
    }

    public static void vibrate(long[] pattern, int repeat) {
        Vibrator vibrator = getInstance();
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat));
            } else {
                vibrator.vibrate(pattern, repeat);
            }
        } catch (IllegalArgumentException e) {
            LogUtils.printStackTrace(e, TAG, "Failed to create VibrationEffect");
        }
    }

    public static void cancel() {
        Vibrator vibrator = getInstance();
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        vibrator.cancel();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (vibrator != null && vibrator.hasVibrator()) {
            cancel();
        }
    }

    /**
     * Not synchronized; while the service lookup returns null, each call tries again.
     */
    private static Vibrator getInstance() {
        if (vibrator == null) {
            vibrator = (Vibrator) AppManager.getsApplication().getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }
}

/*
 * Keeps one process-wide map from each activity to its loading dialog. showLoading makes a dialog
 * on first use and shows it only if it is hidden, while hideLoading takes it out of the map and
 * dismisses it. Creating the first dialog also registers application lifecycle callbacks, so a
 * destroyed activity's dialog is dismissed and dropped.
 */
package cam.android.hp.framework.loading;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.WeakHashMap;

/**
 * One loading dialog per activity: showing again reuses the open one, hiding dismisses it.
 */
public class LoadingDialogWrap {

    private static final LoadingDialogWrap INSTANCE = new LoadingDialogWrap();
    /**
     * With weak keys, an entry does not keep its activity alive once nothing else refers to it.
     */
    private final WeakHashMap<Activity, LoadingDialog> dialogs = new WeakHashMap<>();
    private boolean callbacksRegistered;

    private void registerCallbacks(Activity activity) {
        // The callbacks sit on the Application and cover every activity, so one registration is
        // enough.
        if (callbacksRegistered) return;
        callbacksRegistered = true;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) { hideLoading(a); }
        });
    }

    public static LoadingDialogWrap getInstance() {
        return INSTANCE;
    }

    /**
     * @return the dialog shown, or null when the activity is finishing
     */
    public LoadingDialog showLoading(Activity activity, String animateSrc) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return null;
        LoadingDialog dialog = dialogs.get(activity);
        if (dialog == null) {
            // animateSrc picks the constructor only when the dialog is first made; a later call
            // with another value reuses the existing dialog unchanged.
            dialog = animateSrc == null ? new LoadingDialog(activity) : new LoadingDialog(activity, animateSrc);
            dialogs.put(activity, dialog);
            registerCallbacks(activity);
        }
        if (!dialog.isShowing()) dialog.show();
        return dialog;
    }

    public void hideLoading(Activity activity) {
        // The entry is removed even if the dialog is no longer showing, so the next showLoading
        // builds a new one.
        LoadingDialog dialog = dialogs.remove(activity);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}

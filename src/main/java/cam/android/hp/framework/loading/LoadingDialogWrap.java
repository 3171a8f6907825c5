package cam.android.hp.framework.loading;

import android.app.Activity;

import java.util.WeakHashMap;

/**
 * One loading dialog per activity: showing again reuses the open one, hiding dismisses it.
 */
public class LoadingDialogWrap {

    private static final LoadingDialogWrap INSTANCE = new LoadingDialogWrap();
    private final WeakHashMap<Activity, LoadingDialog> dialogs = new WeakHashMap<>();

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
            dialog = animateSrc == null ? new LoadingDialog(activity) : new LoadingDialog(activity, animateSrc);
            dialogs.put(activity, dialog);
        }
        if (!dialog.isShowing()) dialog.show();
        return dialog;
    }

    public void hideLoading(Activity activity) {
        LoadingDialog dialog = dialogs.remove(activity);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}

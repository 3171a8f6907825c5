/*
 * Reads the process name, package name, version and label from the platform. The methods that take
 * no context use the Application held by AppManager, so AppManager.init must have run first.
 */
package cam.android.hp.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import cam.android.hp.common.core.AppManager;

/**
 * The app's process, package, name and version, read from the platform.
 */
public class AppUtils {

    public static String getCurProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the running-process list gives no match, Application.getProcessName is used, and
        // that method exists only from API 28.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) return info.processName;
            }
        }
        return Application.getProcessName();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name gives an empty version string instead of throwing.
            return "";
        }
    }

    public static String getAppPackageName() {
        return getPackageName(AppManager.getsApplication());
    }

    public static String getAppVersionName() {
        return getVersion(AppManager.getsApplication());
    }

    public static String getAppName() {
        Context context = AppManager.getsApplication();
        // loadLabel returns the app's label, or its package name when no label is set.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}

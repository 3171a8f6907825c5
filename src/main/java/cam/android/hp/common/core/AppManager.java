/*
 * Holds the Application and a list of live activities for code with no context at hand. init must
 * run before any activity is created, since only activities created after registration are
 * tracked. Created activities are appended, a resumed one moves to the end and a destroyed one is
 * removed, so the last entry is the most recently resumed live activity. startedCount rises on
 * start and falls on stop, and it decides whether the app counts as foreground.
 */
package cam.android.hp.common.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The application and its stack of live activities, kept from the activity lifecycle callbacks.
 */
public class AppManager {

    private static Application sApplication;
    private static final List<Activity> activities = new ArrayList<>();
    /**
     * Counts activities that are started and not yet stopped. With two started and one stopped it
     * is 1, so the app is still foreground.
     */
    private static int startedCount = 0;

    public static void init(Application application) {
        sApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // the resumed activity is the current one
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public static Application getsApplication() {
        return sApplication;
    }

    /**
     * The activity on top of the stack, or null when none is alive.
     */
    public static Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static boolean isAppForeground() {
        return startedCount > 0;
    }

    public static void finishAllActivity() {
        // A copy is iterated so that changes to the list cannot break the loop. The list is then
        // cleared at once, before any destroy callback arrives.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}

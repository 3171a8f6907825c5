/*
 * Wraps shared preferences files of the Application and caches one instance per file name, so each
 * name opens its file once. getInstance with no name uses the file spUtils. AppManager.init must
 * run before the first getInstance.
 */
package cam.android.hp.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import cam.android.hp.common.core.AppManager;

/**
 * Values kept in the application's shared preferences, one preferences file per name.
 */
public class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = AppManager.getsApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /**
     * Being synchronized keeps two threads from creating two instances for the same name.
     */
    public static synchronized SPUtils getInstance(String name) {
        SPUtils instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new SPUtils(name);
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    /**
     * @param isCommit true writes at once (commit), false in the background (apply)
     */
    public void put(String key, String value, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().putString(key, value);
        // commit writes synchronously and returns whether it succeeded, though the result is not
        // used here. apply updates memory at once and writes to disk later.
        if (isCommit) editor.commit();
        else editor.apply();
    }

    public void put(String key, boolean value) {
        // Boolean puts offer no commit choice and always use apply.
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}

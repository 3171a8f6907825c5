package cam.android.hp.common.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for turning objects into JSON and back.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}

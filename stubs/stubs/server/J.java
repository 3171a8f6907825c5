// Stand-in for the app's backend and the sports vendors' servers: small builders for the JSON
// replies (ordered maps and lists that Gson writes as they are).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class J {
    private J() {}

    /** An object from key, value, key, value, ... */
    public static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static List<Object> a(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The backend's envelope (BaseResponse: code, message/msg, data); success code 0. */
    public static Map<String, Object> ok(Object data) {
        return o("code", 0, "msg", "success", "message", "success", "success", true,
                "timestamp", System.currentTimeMillis(), "data", data);
    }

    public static Map<String, Object> fail(int code, String msg) {
        return o("code", code, "msg", msg, "message", msg, "success", false,
                "timestamp", System.currentTimeMillis(), "data", null);
    }

    public static String s(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long l(JsonObject o, String name, long def) {
        String v = s(o, name);
        try {
            return v == null ? def : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double d(JsonObject o, String name, double def) {
        String v = s(o, name);
        try {
            return v == null ? def : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Each element of a JSON array as an object (non-objects skipped). */
    public static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }
}

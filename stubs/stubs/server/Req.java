// Stand-in for the app's backend and the sports vendors' servers (no such server can be had here):
// one request as the stand-in's routes see it (method, path, query, headers, body).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public final String method;
    public final String path;
    public final String body;
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    private final Map<String, List<String>> form = new LinkedHashMap<>();
    private final Map<String, List<String>> headers;
    private JsonElement json;

    Req(String method, String path, String rawQuery, Map<String, List<String>> headers, String body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body == null ? "" : body;
        parse(rawQuery, query);
        String type = header("Content-Type");
        if (type != null && type.contains("application/x-www-form-urlencoded")) parse(this.body, form);
    }

    private static void parse(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** First value of a query parameter, or null. */
    public String q(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** Every value of a repeated query parameter (a=1&a=2). */
    public List<String> qs(String name) {
        List<String> v = query.get(name);
        return v == null ? Collections.emptyList() : v;
    }

    /** A form field (@FormUrlEncoded @Field). */
    public String field(String name) {
        List<String> v = form.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** A header (case-insensitive); the first one when it is sent twice. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** The JSON body; an empty object when the body is empty or not JSON. */
    public JsonObject json() {
        JsonElement e = jsonElement();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public JsonElement jsonElement() {
        if (json == null) {
            try {
                json = body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body);
            } catch (RuntimeException e) {
                json = JsonNull.INSTANCE;
            }
        }
        return json;
    }

    /** A string from the JSON body, trying each name in turn (callers send fields under more than one name). */
    public String str(String... names) {
        JsonObject o = json();
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            String f = field(n);
            if (f != null) return f;
            String qv = q(n);
            if (qv != null) return qv;
        }
        return null;
    }

    public long num(long def, String... names) {
        String s = str(names);
        if (s == null || s.isEmpty()) return def;
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double dbl(double def, String... names) {
        String s = str(names);
        if (s == null || s.isEmpty()) return def;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}

// Stand-in for the app's backend: OS push device records (register on login, switched off on logout); and for the
// remote log service (Aliyun SLS) that the log producer stand-in posts to when "sls.endpoint" names this server; the
// APK file the version check points at; and the backend's posts to the in-app push group (an IM group, see LocalIMServer).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.LocalIMServer;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class PushRoutes {
    private PushRoutes() {}

    public static void register(BackendServer s) {
        // LogServiceHelper's project and logstore; the records are read back from received().
        s.route("POST", "/android-fenxi/android-fenxi", r -> J.ok(true));
        // The seed's version url: a placeholder file in place of the APK.
        s.route("GET", "/apk/app-release.apk", r -> new BackendServer.Raw(200, "application/vnd.android.package-archive",
                APK.getBytes(StandardCharsets.UTF_8)));
        // One record per device and user: registering again updates it and switches it on.
        s.route("POST", "/user/push/device/register", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            JsonObject body = r.json();
            String deviceId = J.s(body, "deviceId");
            synchronized (s.state()) {
                State.PushDevice d = null;
                for (State.PushDevice x : s.state().pushDevices) {
                    if (x.accountId == a.id && java.util.Objects.equals(deviceId, x.deviceId)) d = x;
                }
                if (d == null) {
                    d = new State.PushDevice();
                    d.id = s.state().nextId();
                    d.accountId = a.id;
                    d.deviceId = deviceId;
                    s.state().pushDevices.add(d);
                }
                d.deviceToken = J.s(body, "deviceToken");
                d.alias = J.s(body, "alias");
                d.status = 1;
                return J.ok(d.id);
            }
        });
        // Sets the status of the records named by ids (the app sends 0 on logout, when its token may already be gone).
        s.route("POST", "/user/push/device/updateStatus", r -> {
            JsonObject body = r.json();
            int status = (int) J.l(body, "status", 0);
            int n = 0;
            for (JsonElement e : J.arr(body, "ids")) {
                for (State.PushDevice d : s.state().pushDevices) {
                    if (d.id == e.getAsLong()) { d.status = status; n++; }
                }
            }
            return n == 0 ? J.fail(404, "No such device") : J.ok(true);
        });
    }

    /** The stand-in APK's content. */
    public static final String APK = "stand-in apk";

    /** Posts a message (GlobalPushModel JSON) to the push group, the IM group the type-12 domain names. */
    public static void postToPushGroup(BackendServer s, String json) {
        for (Map<String, Object> d : StartRoutes.domains(s)) {
            if (Long.valueOf(12).equals(d.get("type"))) {
                LocalIMServer.sendRESTCustomData((String) d.get("url"), json.getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}

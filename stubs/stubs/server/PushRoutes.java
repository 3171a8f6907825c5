// Stand-in for the app's backend: OS push device records (register on login, switched off on logout).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class PushRoutes {
    private PushRoutes() {}

    public static void register(BackendServer s) {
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
}

// Stand-in for the app's backend: the Mine tab's messages (notifications per account, read state),
// push-device registration, the welfare-officer pop-up (once a day per account) and list (two officers), and the last withdrawal's
// status (none pending). Each account gets the seed's messages the first time it asks.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ProfileRoutes {
    private ProfileRoutes() {}

    public static void register(BackendServer s) {
        Set<Long> seeded = ConcurrentHashMap.newKeySet();
        s.route("GET", "/message/getNotification", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            if (seeded.add(a.id)) {
                for (JsonObject m : J.objs(J.arr(s.seed(), "messages"))) {
                    s.addMessage(a, J.s(m, "title"), J.s(m, "content"), (int) J.l(m, "type", 1)).popup = J.l(m, "popup", 0) == 1;
                }
            }
            long type = r.num(0, "messageType");
            int current = (int) Math.max(1, r.num(1, "current"));
            int size = (int) Math.max(1, r.num(20, "size"));
            List<State.Message> mine = new ArrayList<>();
            synchronized (s.state()) {
                for (State.Message m : s.state().messages) if (m.accountId == a.id && (type == 0 || m.type == type)) mine.add(0, m);
            }
            List<Object> recs = new ArrayList<>();
            for (int i = (current - 1) * size; i < Math.min(mine.size(), current * size); i++) {
                State.Message m = mine.get(i);
                recs.add(J.o("id", m.id, "title", m.title, "message", m.content, "status", m.read ? 0 : 1, "type", m.type,
                        "createTime", m.createTime, "updateTime", m.createTime, "isPopup", m.popup));
            }
            return J.ok(J.o("current", current, "size", size, "total", mine.size(), "totalType", 0,
                    "pages", (mine.size() + size - 1) / size, "records", recs));
        });
        s.route("POST", "/message/updateNotificationByRead", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            long id = r.num(0, "id");
            synchronized (s.state()) {
                for (State.Message m : s.state().messages) if (m.accountId == a.id && (id == 0 || m.id == id)) m.read = true;
            }
            return J.ok(true);
        });
        // The welfare officers' pop-up: offered to an account once a day (when it was last offered is kept per account).
        Map<Long, Long> lastPopup = new ConcurrentHashMap<>();
        s.route("POST", "/user/officer/popupCheck", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            Long last = lastPopup.get(a.id);
            boolean need = last == null || System.currentTimeMillis() - last >= 86_400_000L;
            if (need) lastPopup.put(a.id, System.currentTimeMillis());
            return J.ok(popup(s, last, need));
        });
        s.route("POST", "/user/officer/getPopupInfo", r -> {
            State.Account a = s.user(r);
            return a == null ? LoginRoutes.needLogin() : J.ok(popup(s, lastPopup.get(a.id), false));
        });
        s.route("POST", "/user/officer/list", r -> s.user(r) == null ? LoginRoutes.needLogin() : J.ok(J.a(
                J.o("officerId", "1", "username", "officer_anna", "description", "Your welfare officers",
                        "downloadLink", s.baseUrl() + "/h5/app", "logo", ""),
                J.o("officerId", "2", "username", "officer_ben", "description", "Your welfare officers",
                        "downloadLink", s.baseUrl() + "/h5/app", "logo", ""))));
        s.route("POST", "/fund/withdraw/status", r -> J.ok(null));
    }

    private static Map<String, Object> popup(BackendServer s, Long lastPopupTime, boolean needPopup) {
        return J.o("popupFlag", "1", "startTime", null, "endTime", null, "mobileImg", s.baseUrl() + "/static/officer.png",
                "lastPopupTime", lastPopupTime, "needPopup", needPopup);
    }
}

// Stand-in for the app's backend: user info and balances (main wallet; the game and sport vendor
// wallets are the same balance here, so game balance sync only reports it back).
package stubs.server;

import java.util.Map;

public final class UserRoutes {
    private UserRoutes() {}

    public static void register(BackendServer s) {
        s.route("GET", "/user/getUserInfo", r -> {
            State.Account a = s.user(r);
            return a == null ? LoginRoutes.needLogin() : J.ok(LoginRoutes.userData(a));
        });
        s.route("POST", "/fund/userAccount/balance", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            return J.ok(J.o("balance", (long) Math.floor(a.balance), "lockAmount", 0, "coin", "VND"));
        });
        s.route("POST", "/cooperate/gameCenter/getBalance", r -> gameBalance(s, r));
        s.route("POST", "/cooperate/gameCenter/syncBalance", r -> gameBalance(s, r));
        s.route("POST", "/cooperate/gameCenter/syncCenterBalance", r -> {
            State.Account a = s.user(r);
            return a == null ? LoginRoutes.needLogin() : J.ok(true);
        });
    }

    private static Map<String, Object> gameBalance(BackendServer s, Req r) {
        State.Account a = s.user(r);
        if (a == null) return LoginRoutes.needLogin();
        return J.ok(J.o("currencyId", 1, "balance", a.balance));
    }
}

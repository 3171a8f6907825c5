// Stand-in for the app's backend: the sports area's own endpoints (vendor login for logged-in users
// and guests, refused while the game's seed entry is under maintenance, goal-push settings, popular
// league categories). The vendor-login answer points every
// vendor module back at this server: apiServerAddress (FB, SABA) and serverAddress (IM, "/api/mobile"
// stripped by the app) are baseUrl(), and the vendor token it hands out maps to the account.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SportListRoutes {
    private SportListRoutes() {}

    public static final int GAME_FB = 1;
    public static final int GAME_IM = 2;
    public static final int GAME_SB = 2798;
    public static final int GAME_DB = 61247;
    static final int GAME_MAINTAIN = 1201;

    public static void register(BackendServer s) {
        Map<Long, JsonObject> pushSettings = new ConcurrentHashMap<>();
        s.route("POST", "/cooperate/gameCenter/login", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            int game = gameId(r);
            if (maintained(s, game)) return J.fail(GAME_MAINTAIN, "Game under maintenance");
            if (game != GAME_FB && game != GAME_IM && game != GAME_SB && game != GAME_DB) {
                synchronized (s.state()) {
                    a.recentGames.remove(Integer.valueOf(game));
                    a.recentGames.add(0, game);
                    while (a.recentGames.size() > 10) a.recentGames.remove(a.recentGames.size() - 1);
                }
            }
            return J.ok(vendorLogin(s, r, a));
        });
        s.route("POST", "/client/cooperate/direct/guestLogin", r -> {
            int game = gameId(r);
            if (maintained(s, game)) return J.fail(GAME_MAINTAIN, "Game under maintenance");
            if (game == GAME_SB) return J.fail(LoginRoutes.NOT_LOGGED_IN, "Please log in");
            return J.ok(vendorLogin(s, r, s.state().guest));
        });
        s.route("GET", "/user/push/setting", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            JsonObject saved = pushSettings.get(a.id);
            if (saved != null) return J.ok(saved);
            return J.ok(J.o("goalPushEnabled", true,
                    "matchScopes", J.a(J.o("key", 1, "selected", true), J.o("key", 2, "selected", false), J.o("key", 3, "selected", false)),
                    "sound", J.o("enabled", true, "type", 1), "vibrationEnabled", true));
        });
        s.route("POST", "/user/setting/update", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            pushSettings.put(a.id, r.json());
            return J.ok("");
        });
        s.route("POST", "/client/cooperate/popularLeague/leagueCategories", r -> {
            List<Object> leagues = new ArrayList<>();
            for (Sports.League l : s.sports().leagues) {
                leagues.add(J.o("leagueId", String.valueOf(l.id), "leagueName", l.name, "leagueShortName", l.name));
            }
            List<Object> out = new ArrayList<>();
            for (int type : new int[]{1, 2, 3, 4}) {
                out.add(J.o("matchType", type, "categories", J.a(J.o("id", type, "categoryName", "Popular",
                        "logoUrl", s.baseUrl() + "/static/popular.png", "showNoMatch", false, "leagueList", leagues))));
            }
            return J.ok(out);
        });
    }

    /** The vendor asked for: gameId (or vendor / gid, as some callers send it). */
    /** Whether the game's seed entry is under maintenance (seed "maintain"). */
    static boolean maintained(BackendServer s, int game) {
        JsonObject g = HomeRoutes.findGame(s, String.valueOf(game));
        return g != null && g.has("maintain") && g.get("maintain").getAsBoolean();
    }

    static int gameId(Req r) {
        long id = r.num(0, "gameId", "vendor");
        if (id == 0) id = r.num(GAME_FB, "gid");
        return (int) id;
    }

    /** LoginGameResp: this server as the vendor's address, and a vendor token for the account. */
    static Map<String, Object> vendorLogin(BackendServer s, Req r, State.Account a) {
        int game = gameId(r);
        String prefix = game == GAME_IM ? "im-" : game == GAME_SB ? "sb-" : game == GAME_DB ? "db-" : game == GAME_FB ? "fb-" : "game-";
        String token = prefix + s.state().newToken();
        s.state().vendorTokens.put(token, a);
        String base = s.baseUrl();
        boolean sport = game == GAME_FB || game == GAME_IM || game == GAME_SB || game == GAME_DB;
        String loginUrl = sport ? base + "/h5/sport/" + game + "?token=" + token : base + "/h5/game/" + game + "?token=" + token;
        return J.o("apiServerAddress", base, "pcAddress", base + "/pc", "loginUrl", loginUrl,
                "pushServerAddress", base, "h5Address", base + "/h5", "token", token, "html", null,
                "imgServerAddress", base + "/static", "serverAddress", base + "/api/mobile",
                "cooperateUserId", String.valueOf(a.id), "cooperateKey", "key-" + a.id);
    }
}

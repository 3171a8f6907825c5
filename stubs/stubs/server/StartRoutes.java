// Stand-in for the app's backend: the endpoints of the app's start (device id, status, domain list
// and report, language packs, platform maintenance, game list with the sport vendors, version).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public final class StartRoutes {
    private StartRoutes() {}

    public static void register(BackendServer s) {
        s.route("POST", "/client/get/deviceId", r -> {
            String token = r.str("token");
            String id = "D" + Integer.toHexString((token == null ? "" : token).hashCode() & 0x7fffffff);
            return J.ok(J.o("deviceId", id, "taskId", "task-" + s.state().nextId()));
        });
        s.route("GET", "/user/check/status", r -> {
            if (r.header("Authorization") != null && s.user(r) == null) return J.fail(401, "Login expired");
            return J.ok(true);
        });
        s.route("GET", "/client/secret/domain/list", r -> {
            String json = s.gson.toJson(domains(s));
            return J.ok(Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)));
        });
        s.route("POST", "/client/user/domain/report", r -> {
            for (JsonElement e : J.arr(r.json(), "domain")) s.state().reportedDomains.add(e.getAsString());
            return J.ok(true);
        });
        s.route("GET", "/client/language/releaseInfo", r -> {
            Map<String, Object> info = J.o();
            for (Map.Entry<String, JsonElement> e : J.obj(s.seed(), "languages").entrySet()) {
                JsonObject pack = e.getValue().getAsJsonObject();
                info.put(e.getKey(), J.o("releaseTime", J.s(pack, "releaseTime"),
                        "locationUrl", s.baseUrl() + "/lang/APP-" + e.getKey() + ".json"));
            }
            return J.ok(J.o("releaseInfo", info));
        });
        for (String code : J.obj(s.seed(), "languages").keySet()) {
            s.route("GET", "/lang/APP-" + code + ".json", r -> BackendServer.Raw.text("application/json; charset=utf-8",
                    J.obj(J.obj(J.obj(s.seed(), "languages"), code), "texts").toString()));
        }
        s.route("GET", "/client/game-maintain/platform", r -> J.ok(J.obj(s.seed(), "maintain")));
        s.route("GET", "/client/cooperate/gameInfo/getGameInfos", r -> J.ok(gameMenus(s)));
        // Images (logos, banners): one plain grey square each; pages (H5, games, customer service): a plain page.
        s.routePrefix("/static/", r -> new BackendServer.Raw(200, "image/png", PLACEHOLDER_PNG));
        for (String page : new String[]{"/h5", "/pc", "/cs"}) {
            s.routePrefix(page, r -> BackendServer.Raw.text("text/html; charset=utf-8",
                    "<!DOCTYPE html><html><head><title>Stand-in page</title></head><body><p>Stand-in page: " + r.path + "</p></body></html>"));
        }
        s.route("GET", "/client/check/version", r -> {
            JsonObject v = J.obj(s.seed(), "version").deepCopy();
            v.addProperty("url", J.s(v, "url").replace("{base}", s.baseUrl()));
            return J.ok(v);
        });
    }

    /** A 1x1 grey PNG. */
    static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");

    /** The domain list ({type,url}) with every {base} pointing back at this server and {host} its address (type 7, an IP). */
    public static List<Map<String, Object>> domains(BackendServer s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject d : J.objs(J.arr(s.seed(), "domains"))) {
            out.add(J.o("type", J.l(d, "type", 0), "url", J.s(d, "url").replace("{base}", s.baseUrl())
                    .replace("{host}", java.net.URI.create(s.baseUrl()).getHost())));
        }
        return out;
    }

    /** The game menu (GameMenuBean / SportMaintainResp): categories holding their games. */
    public static List<Map<String, Object>> gameMenus(BackendServer s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject m : J.objs(J.arr(s.seed(), "gameMenus"))) {
            List<Object> games = new ArrayList<>();
            for (JsonObject g : J.objs(J.arr(m, "games"))) games.add(game(s, g, J.l(m, "id", 0)));
            out.add(J.o("id", J.l(m, "id", 0), "code", J.s(m, "code"), "name", J.s(m, "name"),
                    "sort", J.l(m, "sort", 0), "status", J.l(m, "status", 1), "gameInfos", games));
        }
        return out;
    }

    /** One game (GameInfoBean / SportMaintainBean) from its seed entry. */
    public static Map<String, Object> game(BackendServer s, JsonObject g, long menuId) {
        long id = J.l(g, "id", 0);
        List<Object> logos = new ArrayList<>();
        int[] types = {1, 3, 4};
        for (int lang = 1; lang <= 3; lang++) {
            for (int dark = 0; dark <= 1; dark++) {
                for (int type : types) {
                    logos.add(J.o("id", id * 100 + logos.size(), "gameId", id, "deviceType", 2, "type", type,
                            "language", lang, "darkMode", dark,
                            "logoUrl", "game/" + id + "-" + type + ".png"));
                }
            }
        }
        long indexInfo = J.l(g, "indexInfo", 0);
        boolean maintain = g.has("maintain") && g.get("maintain").getAsBoolean();
        List<Object> indexInfos = new ArrayList<>();
        if (indexInfo != 0) indexInfos.add(J.o("id", id, "gameId", id, "deviceType", 2, "indexInfo", indexInfo, "linkUrl", null));
        return J.o("id", id, "code", J.s(g, "code"), "name", J.s(g, "name"),
                "channelId", J.l(g, "channelId", 0), "channelGameCode", J.s(g, "channelGameCode"),
                "mappingGameCode", J.s(g, "code"), "gameTypeId", J.l(g, "gameTypeId", menuId),
                "walletType", 0, "sort", 0, "indexInfo", indexInfo, "indexInfos", indexInfos,
                "logoList", logos, "orientation", 0,
                "gameMtainInfo", maintain ? J.o("disableService", 0, "deviceType", J.a(2), "startTime", 0, "endTime", 4102444800000L, "status", 1)
                        : J.o("disableService", 0, "deviceType", J.a(), "startTime", 0, "endTime", 0, "status", 0),
                "status", 0, "hasChild", g.has("hasChild") && g.get("hasChild").getAsBoolean());
    }
}

// Stand-in for the app's backend: the home tab (banners, game categories — served by StartRoutes'
// getGameInfos —, games by ids, recent and hot games, child games of a game with children, World Cup
// switch and its knockout bracket, seed "worldCup".show and .showAgainst). Recent games are remembered per account when a game is launched (gameCenter/login).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HomeRoutes {
    private HomeRoutes() {}

    public static void register(BackendServer s) {
        s.route("GET", "/client/banner/getBanner", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject b : J.objs(J.arr(s.seed(), "banners"))) {
                String link = J.s(b, "linkUrl").replace("{base}", s.baseUrl());
                out.add(J.o("depict", J.s(b, "title"), "sort", J.l(b, "sort", 0),
                        "bannerUrl", J.s(b, "imageUrl").replace("{base}", s.baseUrl()), "jumpLink", link,
                        "enableNative", b.has("native") && b.get("native").getAsBoolean() ? 1 : 0, "mobileTitle", J.s(b, "title"), "mobileSubTitle", ""));
            }
            return J.ok(out);
        });
        s.route("GET", "/client/cooperate/gameInfo/getGameByIds", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : r.qs("gameIds")) {
                JsonObject g = findGame(s, id);
                if (g != null) out.add(StartRoutes.game(s, g, 0));
            }
            return J.ok(out);
        });
        s.route("GET", "/client/cooperate/gameInfo/getRecentGameInfos", r -> {
            List<Object> recent = new ArrayList<>();
            State.Account a = s.user(r);
            if (a != null) {
                for (Integer id : a.recentGames) {
                    JsonObject g = findGame(s, String.valueOf(id));
                    if (g != null) recent.add(StartRoutes.game(s, g, 0));
                }
            }
            List<Object> hot = new ArrayList<>();
            for (JsonElement id : J.arr(s.seed(), "hotGames")) {
                JsonObject g = findGame(s, id.getAsString());
                if (g != null) hot.add(StartRoutes.game(s, g, 0));
            }
            return J.ok(J.o("recent", recent, "hot", hot));
        });
        s.route("POST", "/client/cooperate/gameInfo/getChildGameInfos", r -> {
            JsonObject child = J.obj(J.obj(s.seed(), "childGames"), r.str("parentGameId"));
            String name = r.str("gameName");
            long category = r.num(0, "gameCategoryId");
            int current = (int) Math.max(1, r.num(1, "current"));
            int size = (int) Math.max(1, r.num(15, "size"));
            List<Object> all = new ArrayList<>();
            for (JsonObject g : J.objs(J.arr(child, "games"))) {
                if (name != null && !J.s(g, "name").toLowerCase().contains(name.toLowerCase())) continue;
                if (category != 0 && J.l(g, "categoryId", 0) != category) continue;
                all.add(StartRoutes.game(s, g, 0));
            }
            List<Object> page = new ArrayList<>();
            for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) page.add(all.get(i));
            List<Object> cats = new ArrayList<>();
            for (JsonObject c : J.objs(J.arr(child, "categories"))) {
                cats.add(J.o("code", J.s(c, "code"), "id", J.l(c, "id", 0), "name", J.s(c, "name")));
            }
            return J.ok(J.o("current", current, "gameCategories", cats, "pages", (all.size() + size - 1) / size,
                    "records", page, "size", size, "total", all.size()));
        });
        s.route("POST", "/live/worldCup/worldCupConfig", r -> J.ok(J.o("showWorldCup",
                J.obj(s.seed(), "worldCup").has("show") && J.obj(s.seed(), "worldCup").get("show").getAsBoolean(), "startTime", null,
                "matchTimeStart", null, "matchTimeEnd", null, "leagueId", null,
                "showAgainst", J.obj(s.seed(), "worldCup").has("showAgainst") && J.obj(s.seed(), "worldCup").get("showAgainst").getAsBoolean())));
    }

    /** A game's seed entry by id, among the menus' games and the child games. */
    public static JsonObject findGame(BackendServer s, String id) {
        for (JsonObject m : J.objs(J.arr(s.seed(), "gameMenus"))) {
            for (JsonObject g : J.objs(J.arr(m, "games"))) if (String.valueOf(J.l(g, "id", -1)).equals(id)) return g;
        }
        for (Map.Entry<String, JsonElement> e : J.obj(s.seed(), "childGames").entrySet()) {
            for (JsonObject g : J.objs(J.arr(e.getValue().getAsJsonObject(), "games"))) {
                if (String.valueOf(J.l(g, "id", -1)).equals(id)) return g;
            }
        }
        return null;
    }
}

// Stand-in for the app's backend: the live area. Anchors, their rooms (live or upcoming) and moments come
// from seed "live"; follows and moment likes are kept per account in State, so following an anchor changes
// the following list, the anchor's detail and the isFollowed flag of its rooms. The World Cup schedule is the
// seeded matches, by the day each starts on; a room's roomPlaceType (1: a match room shown on the World Cup page)
// is what liveList's roomPlaceTypes pick.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LiveRoutes {
    private LiveRoutes() {}

    public static void register(BackendServer s) {
        s.route("GET", "/live/basic/listOpenLive", r -> J.ok(J.a()));
        s.route("POST", "/live/basic/hall", r -> {
            long user = userId(s, r);
            List<Object> living = new ArrayList<>();
            List<Object> upcoming = new ArrayList<>();
            int sport = 0;
            int other = 0;
            for (JsonObject room : rooms(s)) {
                boolean live = J.l(room, "status", 0) == 1;
                (live ? living : upcoming).add(room(s, room, user));
                long type = J.l(room, "liveType", 0);
                if (type == 1 || type == 3) sport++; else other++;
            }
            List<Object> anchors = new ArrayList<>();
            for (JsonObject a : anchors(s)) {
                JsonObject room = roomOf(s, J.l(a, "id", 0));
                anchors.add(J.o("anchorId", J.l(a, "id", 0), "anchorName", J.s(a, "name"), "headUrl", "",
                        "isLiving", room != null && J.l(room, "status", 0) == 1, "hasSchedule", room != null,
                        "liveId", room == null ? null : J.l(room, "id", 0), "title", room == null ? null : J.s(room, "title"),
                        "status", room == null ? 0 : J.l(room, "status", 0), "liveType", room == null ? null : J.l(room, "liveType", 0),
                        "chatRoomId", null, "chatRoomNum", 0, "isFollowed", follows(s, user).contains(J.l(a, "id", 0))));
            }
            return J.ok(J.o("tabCount", J.o("sportCount", sport, "otherCount", other, "newsCount", 0,
                    "followingCount", follows(s, user).size()),
                    "livingList", page(living, 1, 100), "upcomingList", page(upcoming, 1, 100), "anchorList", page(anchors, 1, 100)));
        });
        s.route("POST", "/live/basic/liveList", r -> {
            long user = userId(s, r);
            JsonObject b = r.json();
            List<Long> types = new ArrayList<>();
            for (com.google.gson.JsonElement e : J.arr(b, "liveTypes")) types.add(e.getAsLong());
            List<Long> places = new ArrayList<>();
            for (com.google.gson.JsonElement e : J.arr(b, "roomPlaceTypes")) places.add(e.getAsLong());
            long anchorId = J.l(b, "anchorId", 0);
            boolean liveOnly = "true".equals(J.s(b, "liveOnly"));
            List<Object> out = new ArrayList<>();
            for (JsonObject room : rooms(s)) {
                if (!types.isEmpty() && !types.contains(J.l(room, "liveType", 0))) continue;
                if (!places.isEmpty() && !places.contains(J.l(room, "roomPlaceType", 0))) continue;
                if (anchorId != 0 && J.l(room, "anchorId", 0) != anchorId) continue;
                if (liveOnly && J.l(room, "status", 0) != 1) continue;
                out.add(room(s, room, user));
            }
            return J.ok(page(out, (int) J.l(b, "current", 1), (int) J.l(b, "size", 20)));
        });
        s.route("GET", "/live/anchor/detail", r -> {
            JsonObject a = anchor(s, r.num(0, "id"));
            if (a == null) return J.fail(500, "主播不存在");
            long id = J.l(a, "id", 0);
            boolean followed = follows(s, userId(s, r)).contains(id);
            return J.ok(J.o("nickName", J.s(a, "name"), "username", J.s(a, "name"), "headUrl", "", "anchorId", id,
                    "height", "168", "weight", "50", "birthday", "01-01", "home", "Hanoi", "hobby", "Football",
                    "relationshipStatus", "", "label", J.s(a, "label"), "introduction", J.s(a, "intro"), "photoWalls", "",
                    "followCount", J.l(a, "followers", 0) + followers(s, id), "isFollowed", followed));
        });
        s.route("GET", "/live/anchor/isLiving", r -> {
            JsonObject room = roomOf(s, r.num(0, "id"));
            return J.ok(room != null && J.l(room, "status", 0) == 1);
        });
        s.route("POST", "/live/anchor/follow", r -> {
            long user = userId(s, r);
            if (user == 0) return J.fail(401, "请先登录");
            long anchorId = r.num(0, "anchorId");
            if (anchor(s, anchorId) == null) return J.fail(500, "主播不存在");
            if (r.num(1, "status") == 1) follows(s, user).add(anchorId); else follows(s, user).remove(anchorId);
            return J.ok(true);
        });
        s.route("POST", "/live/anchor/following", r -> {
            long user = r.num(0, "userId");
            if (user == 0) user = userId(s, r);
            List<Object> out = new ArrayList<>();
            for (JsonObject a : anchors(s)) {
                if (!follows(s, user).contains(J.l(a, "id", 0))) continue;
                out.add(J.o("anchorId", J.l(a, "id", 0), "nickName", J.s(a, "name"), "headUrl", "",
                        "label", J.s(a, "label"), "introduction", J.s(a, "intro")));
            }
            return J.ok(out);
        });
        s.route("POST", "/live/anchor/news/page", r -> {
            long anchorId = r.num(0, "anchorId");
            List<Object> out = new ArrayList<>();
            for (JsonObject m : J.objs(J.arr(live(s), "moments"))) {
                if (anchorId != 0 && J.l(m, "anchorId", 0) != anchorId) continue;
                long id = J.l(m, "id", 0);
                JsonObject a = anchor(s, J.l(m, "anchorId", 0));
                out.add(J.o("id", id, "anchorId", J.l(m, "anchorId", 0), "copyWriting", J.s(m, "text"),
                        "likeCount", J.l(m, "likes", 0) + s.state().momentLikes.getOrDefault(id, 0),
                        "nickName", J.s(a, "name"), "headUrl", "", "photos", J.s(m, "photos").replace("{base}", s.baseUrl()),
                        "isLiked", false, "createTime", 1767225600000L));
            }
            return J.ok(page(out, (int) r.num(1, "current"), (int) r.num(10, "size")));
        });
        s.route("POST", "/live/anchor/news/like", r -> {
            long id = r.num(0, "anchorNewsId", "momentsId");
            boolean known = false;
            for (JsonObject m : J.objs(J.arr(live(s), "moments"))) known |= J.l(m, "id", 0) == id;
            if (!known) return J.fail(500, "动态不存在");
            return J.ok(s.state().momentLikes.merge(id, 1, Integer::sum));
        });
        s.route("POST", "/client/live/getBannerList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject b : J.objs(J.arr(live(s), "banners"))) {
                out.add(J.o("id", J.l(b, "id", 0), "depict", "", "sort", 1, "bannerUrl", J.s(b, "bannerUrl").replace("{base}", s.baseUrl()),
                        "jumpLink", J.s(b, "jumpLink").replace("{base}", s.baseUrl()), "mobileTitle", J.s(b, "mobileTitle"),
                        "mobileSubTitle", J.s(b, "mobileSubTitle"), "cornerLogo", "", "enableNative", J.l(b, "enableNative", 0)));
            }
            return J.ok(out);
        });
        s.route("POST", "/live/worldCup/worldCupMatchInfoDates", r -> {
            List<Object> out = new ArrayList<>();
            for (Sports.Match m : worldCupMatches(s)) {
                String day = day(m, (int) r.num(0, "gmt"));
                if (!out.contains(day)) out.add(day);
            }
            Collections.sort(out, (a, b) -> ((String) a).compareTo((String) b));
            return J.ok(out);
        });
        s.route("POST", "/live/worldCup/matchInfoDateSearch", r -> {
            String day = r.str("queryTime");
            List<Object> out = new ArrayList<>();
            for (Sports.Match m : worldCupMatches(s)) {
                if (!day(m, (int) r.num(0, "gmt")).equals(day)) continue;
                // a live match's start, clock, part and score as its vendor's answers give them
                List<Object> scores = J.a(m.score[0], m.score[1]);
                out.add(J.o("id", m.id, "ph", 1, "sph", 1, "nm", m.home + " vs " + m.away,
                        "tms", J.a(J.o("na", m.home, "id", 1, "lurl", ""), J.o("na", m.away, "id", 2, "lurl", "")),
                        "btm", m.startTime, "st", m.live ? 5 : 4,
                        "clk", m.live ? J.o("s", FbRoutes.clockSeconds(m), "tu", FbRoutes.clockSeconds(m), "pe", FbRoutes.clockPeriod(m), "r", FbRoutes.running(m)) : null,
                        "sgs", m.live ? J.a(J.o("pe", FbRoutes.period(m), "tyg", 5, "sc", scores)) : J.a(), "or", out.size() + 1));
            }
            return J.ok(out);
        });
    }

    /** The World Cup's schedule: the stand-in's football matches alone (its rows read football's periods). */
    private static List<Sports.Match> worldCupMatches(BackendServer s) {
        List<Sports.Match> out = new ArrayList<>();
        for (Sports.Match m : s.sports().matches) if (m.sportId == 1) out.add(m);
        return out;
    }

    /** The day ("MM-dd") a match starts on, at the client's GMT offset in hours. */
    private static String day(Sports.Match m, int gmt) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("MM-dd", java.util.Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(gmt)));
        return f.format(new java.util.Date(m.startTime));
    }

    /** A plaza room as the live room reads it (/live/basic/detail): its chat room, stream and anchor; null if none. */
    static Map<String, Object> liveDetail(BackendServer s, Req r, long id) {
        for (JsonObject room : rooms(s)) {
            if (J.l(room, "id", 0) != id) continue;
            Map<String, Object> out = room(s, room, userId(s, r));
            out.put("chatRoomId", "live_" + id);
            out.put("onlineStatus", J.l(room, "status", 0));
            return out;
        }
        return null;
    }

    /** Whether [anchorId] has a seeded room for the match [eventId]. */
    static boolean hasRoom(BackendServer s, long anchorId, long eventId) {
        for (JsonObject room : rooms(s)) if (J.l(room, "anchorId", 0) == anchorId && J.l(room, "eventId", 0) == eventId) return true;
        return false;
    }

    private static JsonObject live(BackendServer s) {
        return J.obj(s.seed(), "live");
    }

    private static List<JsonObject> anchors(BackendServer s) {
        return J.objs(J.arr(live(s), "anchors"));
    }

    private static List<JsonObject> rooms(BackendServer s) {
        return J.objs(J.arr(live(s), "rooms"));
    }

    static JsonObject anchor(BackendServer s, long id) {
        for (JsonObject a : anchors(s)) if (J.l(a, "id", 0) == id) return a;
        return null;
    }

    private static JsonObject roomOf(BackendServer s, long anchorId) {
        for (JsonObject room : rooms(s)) if (J.l(room, "anchorId", 0) == anchorId) return room;
        return null;
    }

    /** The logged-in account (Authorization), else the userId the body or query names, else 0. */
    private static long userId(BackendServer s, Req r) {
        State.Account a = s.user(r);
        return a != null ? a.id : r.num(0, "userId");
    }

    private static Set<Long> follows(BackendServer s, long user) {
        if (user == 0) return Collections.emptySet();
        return s.state().follows.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
    }

    private static long followers(BackendServer s, long anchorId) {
        long n = 0;
        for (Map.Entry<Long, Set<Long>> e : s.state().follows.entrySet()) if (e.getValue().contains(anchorId)) n++;
        return n;
    }

    private static Map<String, Object> room(BackendServer s, JsonObject room, long user) {
        long anchorId = J.l(room, "anchorId", 0);
        JsonObject a = anchor(s, anchorId);
        String stream = stream(s, room);
        return J.o("id", J.l(room, "id", 0), "anchorId", anchorId, "anchorName", J.s(a, "name"), "headUrl", "",
                "eventId", J.s(room, "eventId") == null ? null : J.l(room, "eventId", 0), "eventName", J.s(room, "eventName"),
                "eventTime", 1767225600000L, "leagueName", J.s(room, "leagueName"), "homeTeamPicUrl", "", "awayTeamPicUrl", "",
                "liveType", J.l(room, "liveType", 0), "status", J.l(room, "status", 0), "title", J.s(room, "title"),
                "mobileCoverPhotoUrl", "", "nightMobileCoverPhotoUrl", "", "m3u8Url", stream, "webrtcUrl", stream,
                "isFollowed", follows(s, user).contains(anchorId));
    }

    /** The stream of a room that is on air, else null. */
    static String stream(BackendServer s, JsonObject room) {
        return J.l(room, "status", 0) == 1 ? s.baseUrl() + "/static/live/" + J.l(room, "id", 0) + ".m3u8" : null;
    }

    private static Map<String, Object> page(List<Object> all, int current, int size) {
        if (current < 1) current = 1;
        if (size < 1) size = 20;
        List<Object> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        return J.o("current", current, "size", size, "total", all.size(), "totalType", 0,
                "pages", (all.size() + size - 1) / size, "records", records);
    }
}

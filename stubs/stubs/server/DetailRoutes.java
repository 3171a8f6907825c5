// Stand-in for the app's backend: match detail and live room. The lives of a match, match statistics
// (/cooperate/match/analysis/*, /nami/*: MatchStats), anchors' recommended orders, live room detail (the plaza's
// rooms, seed "live".rooms, each with its chat room "live_<id>", stream and anchor), the chat
// room of a match or a live over the in-process IM (user signature, group id, chat config, role
// info, mutes, deleted messages, reports, audience reports) and gifts paid from the balance.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class DetailRoutes {
    private DetailRoutes() {}

    /** Code the app reads as "balance too low" when a gift is sent. */
    static final int GIFT_NO_BALANCE = 9009;

    /** State of this module, kept per server. */
    static final class Room {
        final Map<Long, Long> muteUntil = new ConcurrentHashMap<>();
        final Map<String, List<String>> deleted = new ConcurrentHashMap<>();
        final List<Map<String, Object>> gifts = new ArrayList<>();
        final List<Map<String, Object>> reports = new ArrayList<>();
    }

    public static void register(BackendServer s) {
        Room room = new Room();

        // --- chat room -----------------------------------------------------------------------
        s.route("GET", "/live/basic/genUserSig", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            return J.ok(J.o("userId", String.valueOf(a.id), "userSig", "sig-" + a.id));
        });
        s.route("GET", "/live/basic/event/im/groupId", r -> {
            String eventId = r.q("eventId");
            if (eventId == null || eventId.isEmpty()) return J.fail(400, "eventId required");
            return J.ok("match_" + eventId + "_" + (r.q("gameChannelId") == null ? "" : r.q("gameChannelId")));
        });
        s.route("GET", "/live/basic/all", r -> J.ok(J.a(
                J.o("code", "vipLevel", "value", "0"),
                J.o("code", "systemMessage", "value", "Welcome to the chat room"),
                J.o("code", "minOrderAmount", "value", "200"),
                J.o("code", "matchChatRoomEnabled", "value", "true"),
                J.o("code", "rechargeAmount", "value", "0"),
                J.o("code", "userRechargeAmount", "value", "0"))));
        s.route("GET", "/live/basic/find/role/info", r -> J.ok(J.o("userIdList", J.a())));
        s.route("GET", "/live/basic/getMuteUntil", r -> {
            long uid = r.num(0, "userId");
            Long until = room.muteUntil.get(uid);
            return J.ok(J.o("userId", uid, "muteUntil", until == null ? 0 : until));
        });
        s.route("POST", "/live/basic/setPermanentBan", r -> {
            if (s.user(r) == null) return LoginRoutes.needLogin();
            long uid = r.num(0, "userId");
            if (uid <= 0) return J.fail(400, "userId required");
            room.muteUntil.put(uid, Long.MAX_VALUE / 1000);
            return J.ok(true);
        });
        s.route("GET", "/live/basic/find/room/msg", r -> {
            List<String> ids = room.deleted.get(String.valueOf(r.q("chatRoomId")));
            return J.ok(J.o("messageId", ids == null ? J.a() : new ArrayList<>(ids)));
        });
        s.route("POST", "/live/basic/delete/message", r -> {
            if (s.user(r) == null) return LoginRoutes.needLogin();
            String roomId = r.str("chatRoomId");
            String msgId = r.str("messageId");
            if (roomId == null || roomId.isEmpty() || msgId == null || msgId.isEmpty()) return J.fail(400, "message required");
            room.deleted.computeIfAbsent(roomId, k -> new ArrayList<>()).add(msgId);
            return J.ok(true);
        });
        s.route("POST", "/live/basic/report/msg", r -> {
            synchronized (room.reports) {
                room.reports.add(J.o("path", r.path, "body", r.body));
            }
            return J.ok(null);
        });
        s.route("POST", "/live/basic/audience/enter", r -> J.ok(null));
        s.route("POST", "/live/basic/audience/duration", r -> J.ok(null));

        // --- gifts ---------------------------------------------------------------------------
        s.route("GET", "/live/basic/gift/onlineList", r -> J.ok(giftList()));
        s.route("POST", "/live/gift/send", r -> {
            State.Account a = s.user(r);
            if (a == null) return LoginRoutes.needLogin();
            JsonObject b = r.json();
            long giftId = J.l(b, "giftId", -1);
            long count = J.l(b, "count", 0);
            if (count <= 0) return J.fail(400, "count must be positive");
            Map<String, Object> gift = null;
            for (Map<String, Object> g : giftList()) {
                if (((Number) g.get("id")).longValue() == giftId) gift = g;
            }
            if (gift == null) return J.fail(404, "No such gift");
            double total = ((Number) gift.get("price")).doubleValue() * count;
            synchronized (a) {
                if (a.balance < total) return J.fail(GIFT_NO_BALANCE, "Insufficient balance");
                a.balance = Betting.round(a.balance - total);
            }
            synchronized (room.gifts) {
                room.gifts.add(J.o("userId", a.id, "giftId", giftId, "count", count, "liveRoomId", J.s(b, "liveRoomId")));
            }
            return J.ok(true);
        });

        // --- live room -----------------------------------------------------------------------
        s.route("GET", "/live/basic/detail", r -> {
            Map<String, Object> live = LiveRoutes.liveDetail(s, r, r.num(-1, "id"));
            if (live == null) return J.fail(404, "No such live");
            return J.ok(live);
        });
        s.route("POST", "/live/basic/recommendOrders", r -> {
            JsonObject b = r.json();
            String anchorId = J.s(b, "anchorId");
            String eventId = J.s(b, "eventId");
            if (anchorId == null || anchorId.isEmpty()) return J.fail(400, "anchorId required");
            long ev = 0;
            try { ev = Long.parseLong(eventId); } catch (Exception ignored) { }
            if (!LiveRoutes.hasRoom(s, Long.parseLong(anchorId), ev)) return J.ok(J.a());
            return J.ok(J.a(J.o("anchorId", Long.parseLong(anchorId), "createTime", System.currentTimeMillis(), "eventId", ev,
                    "id", 1, "marketId", 1, "marketName", "1X2", "marketType", 1, "oddsFormat", "1",
                    "optionName", "Home", "optionOdd", "1.85", "optionType", 1, "pinnedOrder", 0,
                    "platformId", 1, "showStatus", 1)));
        });

        // --- the lives of a match: the seed's live rooms that name its event --------------------
        s.route("GET", "/live/basic/getLiveNewByEventId", r -> {
            long eventId = r.num(0, "eventId");
            if (eventId <= 0) return J.fail(400, "eventId required");
            List<Object> lives = new ArrayList<>();
            for (JsonObject live : J.objs(J.arr(J.obj(s.seed(), "live"), "rooms"))) {
                if (J.l(live, "eventId", 0) != eventId) continue;
                long id = J.l(live, "id", 0);
                lives.add(J.o("id", id, "chatRoomId", "live_" + id, "anchorId", J.l(live, "anchorId", 0),
                        "anchorName", J.s(LiveRoutes.anchor(s, J.l(live, "anchorId", 0)), "name"), "eventId", eventId,
                        "title", J.s(live, "title"), "liveType", J.l(live, "liveType", 0), "status", J.l(live, "status", 0), "headUrl", "",
                        "m3u8Url", LiveRoutes.stream(s, live), "webrtcUrl", LiveRoutes.stream(s, live)));
            }
            return J.ok(lives);
        });

        // --- match statistics (MatchStats): the match of the request's matchId ---------------------
        MatchStats matchStats = new MatchStats(s.sports(), s.seed());
        s.route("GET", "/cooperate/match/analysis/getAnalysisDTO", r -> stats(s, r, matchStats::analysis));
        s.route("GET", "/cooperate/match/analysis/getBasketballAnalysisDTO", r -> stats(s, r, matchStats::analysis));
        s.route("GET", "/cooperate/match/analysis/getIntelligenceDTO", r -> stats(s, r, matchStats::intelligence));
        s.route("GET", "/cooperate/match/analysis/getBasketballIntelligenceDTO", r -> stats(s, r, matchStats::intelligence));
        s.route("POST", "/nami/getRealTimeData", r -> stats(s, r, matchStats::football));
        s.route("POST", "/nami/getBasketballRealTimeData", r -> stats(s, r, matchStats::basketball));
        s.route("POST", "/nami/getLineUpData", r -> stats(s, r, matchStats::lineUp));
    }

    static List<Map<String, Object>> giftList() {
        List<Map<String, Object>> l = new ArrayList<>();
        l.add(J.o("id", 1, "name", "Rose", "price", 10.0, "sortNum", 1, "type", 1));
        l.add(J.o("id", 2, "name", "Cup", "price", 100.0, "sortNum", 2, "type", 1));
        l.add(J.o("id", 3, "name", "Rocket", "price", 1000.0, "sortNum", 3, "type", 2));
        return l;
    }

    private static Map<String, Object> stats(BackendServer s, Req r, Function<Sports.Match, Object> answer) {
        long matchId = r.num(0, "matchId");
        if (matchId <= 0) return J.fail(400, "matchId required");
        Sports.Match m = s.sports().match(matchId);
        if (m == null || m.outright) return J.fail(404, "No such match");
        return J.ok(answer.apply(m));
    }
}

// Stand-in for the app's backend: the order history of the bet-history tab (ab/history OrderApi).
// Orders are the account's sports bets of the shared bet book (Betting/State.bets), one game per
// vendor (game ids of SportConstant: FB 1, IM 2, SABA 2798, DB 61247): getOrderAgg sums them per game,
// searchOrders lists them, getUserOrderAmount totals them. Status 2 asks for settled orders, any other
// value for unsettled ones; settled orders are picked by settle time, unsettled ones by bet time.
package stubs.server;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HistoryRoutes {
    private HistoryRoutes() {}

    static final Map<String, Integer> GAME_IDS = Map.of("FB", 1, "IM", 2, "SB", 2798, "DB", 61247);
    static final Map<String, String> GAME_NAMES = Map.of("FB", "FB体育", "IM", "IM体育", "SB", "沙巴体育", "DB", "DB体育");

    public static void register(BackendServer s) {
        s.route("POST", "/order/order/getOrderAgg", r -> {
            State.Account a = s.user(r);
            if (a == null) return J.fail(401, "Please log in");
            Map<String, List<State.Bet>> byVendor = new LinkedHashMap<>();
            for (State.Bet b : orders(s, a, r, null)) byVendor.computeIfAbsent(b.vendor, k -> new ArrayList<>()).add(b);
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<State.Bet>> e : byVendor.entrySet()) {
                Totals t = totals(e.getValue());
                out.add(J.o("gameId", GAME_IDS.get(e.getKey()), "gameInfo", J.o("name", GAME_NAMES.get(e.getKey()), "logoList", List.of()),
                        "betAmount", t.stake, "displayBetAmount", t.stake, "unSettledAmount", t.unsettled, "currency", 0,
                        "orders", e.getValue().size(), "profit", t.profit, "validBetAmount", t.valid));
            }
            return J.ok(out);
        });
        s.route("POST", "/order/order/searchOrders", r -> {
            State.Account a = s.user(r);
            if (a == null) return J.fail(401, "Please log in");
            List<State.Bet> all = orders(s, a, r, r.num(0, "gameId"));
            int size = (int) Math.max(1, r.num(20, "size"));
            int current = (int) Math.max(1, r.num(1, "current"));
            List<Object> records = new ArrayList<>();
            for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(record(all.get(i)));
            Totals t = totals(all);
            return J.ok(J.o("records", records, "current", current, "size", size, "total", all.size(),
                    "pages", (all.size() + size - 1) / size, "betAmount", t.stake, "validBetAmount", t.valid, "profit", t.profit));
        });
        s.route("POST", "/order/order/getUserOrderAmount", r -> {
            State.Account a = s.user(r);
            if (a == null) return J.fail(401, "Please log in");
            List<State.Bet> all = orders(s, a, r, r.num(0, "gameId"));
            Totals t = totals(all);
            return J.ok(J.o("total", all.size(), "betAmount", t.stake, "validBetAmount", t.valid, "profit", t.profit));
        });
    }

    /** The account's orders that match the request's status and time range (and game, when given). */
    static List<State.Bet> orders(BackendServer s, State.Account a, Req r, Long gameId) {
        boolean settled = r.num(-1, "status", "ticketStatus") == 2;
        long start = r.num(0, "startTime");
        long end = r.num(Long.MAX_VALUE, "endTime");
        List<State.Bet> out = new ArrayList<>();
        for (State.Bet b : s.state().bets) {
            if (b.accountId != a.id || b.reserve || !GAME_IDS.containsKey(b.vendor)) continue;
            if (gameId != null && gameId != 0 && GAME_IDS.get(b.vendor) != gameId.intValue()) continue;
            if (settled != (b.status != 0)) continue;
            long time = settled ? b.settleTime : b.createTime;
            if (settled && (time < start || time >= end)) continue;
            out.add(b);
        }
        return out;
    }

    static final class Totals {
        double stake, valid, profit, unsettled;
    }

    static Totals totals(List<State.Bet> bets) {
        Totals t = new Totals();
        for (State.Bet b : bets) {
            t.stake += b.stake;
            if (b.status == 0) t.unsettled += b.stake;
            if (b.status == 1 || b.status == 2 || b.status == 4) {
                t.valid += b.stake;
                t.profit += b.payout - b.stake;
            }
        }
        t.stake = Betting.round(t.stake);
        t.valid = Betting.round(t.valid);
        t.profit = Betting.round(t.profit);
        t.unsettled = Betting.round(t.unsettled);
        return t;
    }

    /** One order as the app's SearchRecord reads it. */
    static Map<String, Object> record(State.Bet b) {
        List<Object> details = new ArrayList<>();
        for (State.Leg l : b.legs) {
            details.add(J.o("leagueName", l.leagueName, "matchName", l.homeName + " vs " + l.awayName, "teamA", l.homeName,
                    "teamB", l.awayName, "playName", l.marketName, "playOptionName", l.selectionName,
                    "oddsValue", String.valueOf(l.odds), "handicap", l.handicap, "betResult", b.status == 1 ? 3 : b.status == 2 ? 2 : 0));
        }
        boolean settled = b.status != 0;
        return J.o("id", b.id, "gameId", GAME_IDS.get(b.vendor), "gameType", 1, "matchType", 1, "betType", b.parlay ? 1 : 0,
                "comboType", b.parlay ? b.legs.size() + "x1" : null, "currency", 0, "ticketStatus", settled ? 2 : 1,
                "betAmount", b.stake, "displayBetAmount", b.stake, "validBetAmount", settled ? b.stake : 0,
                "expectWinAmount", Betting.round(b.stake * b.odds), "settlementAmount", b.payout,
                "settlementProfit", settled ? Betting.round(b.payout - b.stake) : null, "betResult", b.status == 1 ? 3 : b.status == 2 ? 2 : 0,
                "transactionTime", b.createTime, "settlementTime", settled ? b.settleTime : null, "detailList", details);
    }
}

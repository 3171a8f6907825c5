// Stand-in for the FB sports vendor's server (FBAPI, sport/core/fb): menu and counts, match lists,
// detail with odds, single and parlay bets (stake deducted from the balance), bet status and records,
// cash-out price/bet (answered settled, st 5, at once)/status and cash-out reservations, reserve (limit-odds) bets, announcements,
// results. Envelope: BaseResponse with success code 0; 14010 = vendor token invalid (the app
// refreshes it). The app reaches it through the vendor-login's apiServerAddress.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public final class FbRoutes {
    private FbRoutes() {}

    public static final String VENDOR = "FB";
    public static final int TOKEN_INVALID = 14010;

    public static void register(BackendServer s) {
        Sports sp = s.sports();
        s.route("POST", "/v1/match/statistical", r -> {
            List<Object> sl = new ArrayList<>();
            int total = 0;
            for (int ty : new int[]{1, 3, 4, 2, 7}) {
                List<Object> ssl = new ArrayList<>();
                int tc = 0;
                for (int sport : new int[]{1, 2}) {
                    int c = matches(sp, ty, sport).size();
                    if (c > 0) ssl.add(J.o("c", c, "sid", fbSport(sport)));
                    tc += c;
                }
                total += tc;
                sl.add(J.o("des", playName(ty), "ssl", ssl, "tc", tc, "ty", ty));
            }
            return J.ok(J.o("sl", sl, "tc", total, "ht", 0, "hls", J.a()));
        });
        s.route("POST", "/v1/match/getList", r -> J.ok(page(s, r, list(sp, r.json()))));
        s.route("POST", "/v1/match/matchCount", r -> {
            int sport = appSport((int) r.num(0, "sportId"));
            Map<Long, Integer> days = new java.util.TreeMap<>();
            int d = 0;
            for (Sports.Match m : sp.bySport(sport)) {
                if (m.playType() != 4) continue;
                days.merge(dayStart(m.startTime), 1, Integer::sum);
                d++;
            }
            List<Object> dl = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : days.entrySet()) dl.add(J.o("bt", e.getKey(), "c", e.getValue()));
            return J.ok(J.o("d", d, "dl", dl, "o", null));
        });
        s.route("POST", "/v1/match/getOnSaleLeagues", r -> {
            JsonObject b = r.json();
            int type = (int) J.l(b, "type", 0);
            int sport = appSport((int) J.l(b, "sportId", 0));
            List<Object> out = new ArrayList<>();
            for (Sports.League l : sp.leagues) {
                if (sport > 0 && l.sportId != sport) continue;
                int count = 0;
                for (Sports.Match m : matches(sp, type == 0 ? -1 : type, l.sportId)) if (m.league == l) count++;
                if (count == 0) continue;
                out.add(J.o("mt", count, "na", l.name, "id", l.id, "or", l.id, "lurl", s.baseUrl() + "/static/league/" + l.id + ".png",
                        "sid", fbSport(l.sportId), "hot", true));
            }
            return J.ok(out);
        });
        s.route("POST", "/v1/match/getMatchDetail", r -> {
            Sports.Match m = sp.match(r.num(0, "matchId"));
            if (m == null) return J.fail(1, "Match not found");
            return J.ok(record(s, m));
        });
        s.route("POST", "/v1/merchant/detail", r -> J.ok(J.o("st", 1, "bo", 1, "co", 1, "boc", 1, "pco", 1, "pbc", 1)));
        s.route("POST", "/v1/topic/matchList", r -> J.ok(J.a()));
        s.route("POST", "/v1/bulletin/listPage", r -> {
            List<Object> recs = new ArrayList<>();
            for (JsonObject a : J.objs(J.arr(s.seed(), "announcements"))) {
                recs.add(J.o("co", J.s(a, "content"), "id", J.s(a, "id"), "pt", System.currentTimeMillis(), "ti", J.s(a, "title")));
            }
            return J.ok(J.o("current", 1, "records", recs, "size", 50, "total", recs.size()));
        });
        // ---- betting
        s.route("POST", "/v1/order/batchBetMatchMarketOfJumpLine", r -> {
            JsonObject b = r.json();
            List<Object> bms = new ArrayList<>();
            List<Double> odds = new ArrayList<>();
            for (JsonObject it : J.objs(J.arr(b, "betMatchMarketList"))) {
                Sports.Market mk = sp.market(J.l(it, "marketId", 0));
                Sports.Selection sel = select(mk, (int) J.l(it, "type", J.l(it, "selectionType", 0)));
                if (sel == null) {
                    bms.add(J.o("mid", J.l(it, "marketId", 0), "op", null, "ss", 0, "au", 0));
                    continue;
                }
                odds.add(sel.odds);
                bms.add(J.o("mid", mk.id, "op", op(sel), "smin", fmt(Betting.MIN_STAKE), "smax", fmt(Betting.MAX_STAKE),
                        "odds", String.valueOf(sel.odds), "ss", mk.open ? 1 : 0, "au", 1, "re", score(mk.match),
                        "omid", null, "mon", 1, "msl", 10));
            }
            boolean series = b.has("isSelectSeries") && b.get("isSelectSeries").getAsBoolean();
            List<Object> sos = new ArrayList<>();
            int n = odds.size();
            if (series && n >= 2) {
                int all = 0;
                for (int k = 2; k <= n; k++) {
                    int in = Betting.choose(n, k);
                    all += in;
                    sos.add(J.o("sn", k, "in", in, "sodd", comboOdds(odds, k), "mi", Betting.MIN_STAKE, "mx", Betting.MAX_STAKE));
                }
                if (n >= 3) sos.add(J.o("sn", 0, "in", all, "sodd", comboOdds(odds, 0), "mi", Betting.MIN_STAKE, "mx", Betting.MAX_STAKE));
                else sos.add(J.o("sn", 0, "in", 1, "sodd", comboOdds(odds, 2), "mi", Betting.MIN_STAKE, "mx", Betting.MAX_STAKE));
            }
            return J.ok(J.o("msl", 10, "bms", bms, "sos", sos, "mon", 1));
        });
        s.route("POST", "/v1/order/bet/singlePass", r -> {
            State.Account a = s.vendorUser(r);
            if (a == null) return J.fail(TOKEN_INVALID, "Token invalid");
            List<Object> out = new ArrayList<>();
            List<State.Bet> booked = new ArrayList<>();
            for (JsonObject single : J.objs(arr(r.json(), "singleBetList"))) {
                JsonObject opt = J.objs(arr(single, "betOptionList", "betOptions")).stream().findFirst().orElse(new JsonObject());
                Sports.Selection sel = select(sp.market(J.l(opt, "marketId", 0)), (int) num(opt, "optionType", "selectionType"));
                double stake = num(single, "unitStake", "investAmount");
                try {
                    State.Bet bet = Betting.place(s, VENDOR, a, List.of(sel), stake, 1, false);
                    booked.add(bet);
                    bet.legs.get(0).oddsFormat = oddsFormat(opt);
                    out.add(J.o("st", 1, "id", bet.id));
                } catch (Betting.BetError e) {
                    Betting.takeBack(s, booked);
                    return J.fail(errorCode(e), e.getMessage());
                }
            }
            return J.ok(out);
        });
        s.route("POST", "/v1/order/betMultiple", r -> {
            State.Account a = s.vendorUser(r);
            if (a == null) return J.fail(TOKEN_INVALID, "Token invalid");
            JsonObject b = r.json();
            List<Sports.Selection> legs = new ArrayList<>();
            List<JsonObject> opts = J.objs(arr(b, "betOptionList", "betOptions"));
            for (JsonObject opt : opts) {
                legs.add(select(sp.market(J.l(opt, "marketId", 0)), (int) num(opt, "optionType", "selectionType")));
            }
            List<Object> out = new ArrayList<>();
            List<State.Bet> booked = new ArrayList<>();
            for (JsonObject series : J.objs(arr(b, "betMultipleData", "multipleBets"))) {
                int sn = (int) num(series, "seriesValue", "seriesNum");
                int combos = sn == 0 ? allCombos(legs.size()) : Betting.choose(legs.size(), sn);
                double stake = num(series, "unitStake", "investAmount");
                try {
                    State.Bet bet = Betting.place(s, VENDOR, a, legs, stake, combos, true, sn);
                    booked.add(bet);
                    bet.comboType = (sn == 0 ? legs.size() : sn) + "x" + (sn == 0 ? combos : 1);
                    for (int i = 0; i < opts.size(); i++) bet.legs.get(i).oddsFormat = oddsFormat(opts.get(i));
                    out.add(J.o("st", 1, "id", bet.id));
                } catch (Betting.BetError e) {
                    Betting.takeBack(s, booked);
                    return J.fail(errorCode(e), e.getMessage());
                }
            }
            return J.ok(out);
        });
        s.route("POST", "/v1/order/getStakeOrderStatus", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement id : J.arr(r.json(), "orderIds")) {
                State.Bet b = s.state().bet(VENDOR, id.getAsString());
                if (b == null) continue;
                b.confirmed = true;
                out.add(J.o("oid", b.id, "st", status(b)));
            }
            return J.ok(out);
        });
        s.route("POST", "/v1/order/new/bet/list", r -> {
            State.Account a = s.vendorUser(r);
            if (a == null) return J.fail(TOKEN_INVALID, "Token invalid");
            JsonObject b = r.json();
            boolean settled = b.has("isSettled") && b.get("isSettled").getAsBoolean();
            // the settled records' date range (bet time, ms as text) that the app asks for
            long from = J.l(b, "startTime", 0), to = J.l(b, "endTime", Long.MAX_VALUE);
            List<Object> recs = new ArrayList<>();
            double stakeSum = 0, winSum = 0;
            for (State.Bet bet : s.state().bets(VENDOR, a.id)) {
                if (bet.reserve || (bet.status != 0) != settled) continue;
                if (settled && (bet.createTime < from || bet.createTime >= to)) continue;
                recs.add(order(s, bet));
                stakeSum += bet.stake;
                winSum += net(bet);
            }
            java.util.Collections.reverse(recs);
            // per-coin statistics: count, stake and win/lose of the listed bets
            Object sts = recs.isEmpty() ? J.a() : J.a(J.o("cid", "1", "ct", recs.size(), "sa", fmt(stakeSum), "cwl", fmt(winSum)));
            return J.ok(J.o("current", 1, "pageTotal", 1, "records", recs, "size", recs.size(), "total", recs.size(),
                    "sts", sts, "tsamt", fmt(stakeSum), "tamt", fmt(winSum), "totalType", 0));
        });
        // ---- cash-out
        s.route("POST", "/v1/order/cashOut/price", r -> {
            List<Object> pr = new ArrayList<>();
            for (JsonElement id : J.arr(r.json(), "orderIds")) {
                State.Bet b = s.state().bet(VENDOR, id.getAsString());
                if (b == null) continue;
                pr.add(price(b));
            }
            return J.ok(J.o("mxc", 10, "pr", pr));
        });
        s.route("POST", "/v1/order/cashOut/bet", r -> {
            State.Bet b = s.state().bet(VENDOR, r.str("orderId"));
            if (b == null) return J.fail(1, "Order not found");
            double paid = Betting.cashOut(s, b);
            if (paid < 0) return J.fail(2, "Cash out not available");
            return J.ok(J.o("id", "co" + b.id, "st", 5));
        });
        s.route("POST", "/v1/order/getCashOutsByIds", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement id : J.arr(r.json(), "ids")) {
                String oid = id.getAsString().startsWith("co") ? id.getAsString().substring(2) : id.getAsString();
                State.Bet b = s.state().bet(VENDOR, oid);
                if (b == null || b.status != 4) continue;
                out.add(J.o("id", id.getAsString(), "createTime", b.settleTime, "cashOutStake", b.stake,
                        "cashOutPayoutStake", b.cashOut, "cashOutProfitStake", Betting.round(b.cashOut - b.stake),
                        "orderStatus", 5, "st", 5, "cancelTime", null, "remark", null, "cancelReasonCode", null, "cancelCashOutAmountTo", null));
            }
            return J.ok(out);
        });
        s.route("POST", "/v1/order/cashOutReserve/bet", r -> {
            State.Bet b = s.state().bet(VENDOR, r.str("orderId"));
            if (b == null || b.status != 0) return J.fail(1, "Order not found");
            b.cashOutReserveId = "rc" + s.state().nextId();
            b.cashOutReservePrice = r.dbl(0, "cashOutPayoutStake");
            return J.ok(rcool(b));
        });
        s.route("POST", "/v1/order/cashOutReserve/cancel", r -> {
            String id = r.str("reserveCashOutId");
            for (State.Bet b : s.state().bets) {
                if (id != null && id.equals(b.cashOutReserveId)) {
                    b.cashOutReserveId = null;
                    return J.ok(true);
                }
            }
            return J.fail(1, "Reservation not found");
        });
        // ---- reserve (limit-odds) bets
        s.route("POST", "/v1/order/reserve/getBetParameter", r -> {
            Sports.Market mk = sp.market(r.num(0, "marketId"));
            Sports.Selection sel = select(mk, (int) r.num(0, "optionType"));
            return J.ok(J.o("mid", mk == null ? 0 : mk.id, "mis", Betting.MIN_STAKE, "mms", (int) Betting.MAX_STAKE, "mly", (int) Betting.MAX_STAKE,
                    "mod", sel == null ? null : (Object) Betting.round(sel.odds * 2), "od", sel == null ? null : (Object) sel.odds, "scl", 2, "msf", 1.0));
        });
        s.route("POST", "/v1/order/reserve/bet", r -> {
            State.Account a = s.vendorUser(r);
            if (a == null) return J.fail(TOKEN_INVALID, "Token invalid");
            JsonObject b = r.json();
            JsonObject opt = J.objs(arr(b, "betOptionList", "betOptions")).stream().findFirst().orElse(new JsonObject());
            Sports.Selection sel = select(sp.market(J.l(opt, "marketId", 0)), (int) num(opt, "optionType", "selectionType"));
            try {
                State.Bet bet = Betting.place(s, VENDOR, a, List.of(sel), num(b, "unitStake", "investAmount"), 1, false);
                bet.reserve = true;
                bet.odds = num(opt, "odds", "odds");
                bet.legs.get(0).oddsFormat = oddsFormat(opt);
                return J.ok(J.o("id", bet.id));
            } catch (Betting.BetError e) {
                return J.fail(errorCode(e), e.getMessage());
            }
        });
        s.route("POST", "/v1/order/reserve/cancel", r -> {
            State.Bet b = s.state().bet(VENDOR, r.str("reserveId"));
            if (b == null || !b.reserve || b.reserveStatus != 0) return J.fail(1, "Reservation not found");
            b.reserveStatus = 2;
            Betting.cancel(s, b);
            return J.ok(true);
        });
        s.route("POST", "/v1/order/reserve/update", r -> {
            State.Bet b = s.state().bet(VENDOR, r.str("reserveId"));
            if (b == null || !b.reserve || b.reserveStatus != 0) return J.fail(1, "Reservation not found");
            double stake = r.dbl(b.stake, "unitStake");
            State.Account a = s.state().accounts.get(b.accountId);
            synchronized (s.state()) {
                if (a.balance + b.stake < stake) return J.fail(3, "Insufficient balance");
                a.balance = Betting.round(a.balance + b.stake - stake);
                b.stake = stake;
                b.odds = r.dbl(b.odds, "odds");
            }
            return J.ok(true);
        });
        s.route("POST", "/v1/order/reserve/statusInfoByIds", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement id : J.arr(r.json(), "reserveIds")) {
                State.Bet b = s.state().bet(VENDOR, id.getAsString());
                if (b == null) continue;
                out.add(J.o("oid", b.id, "id", b.id, "sat", fmt(b.stake), "rst", b.reserveStatus, "cte", b.createTime));
            }
            return J.ok(out);
        });
        s.route("POST", "/v1/order/new/reserve/betList", r -> {
            State.Account a = s.vendorUser(r);
            if (a == null) return J.fail(TOKEN_INVALID, "Token invalid");
            boolean failed = r.json().has("isFailed") && r.json().get("isFailed").getAsBoolean();
            List<Object> ods = new ArrayList<>();
            for (State.Bet b : s.state().bets(VENDOR, a.id)) {
                if (!b.reserve || (b.reserveStatus == 2) != failed) continue;
                ods.add(J.o("id", b.id, "sat", b.stake, "cte", b.createTime, "rst", b.reserveStatus, "cid", 1, "p", 1,
                        "ops", ops(s, b)));
            }
            return J.ok(J.o("current", 1, "pageTotal", 1, "total", ods.size(), "size", 10, "ods", ods, "sts", J.a()));
        });
        // ---- results
        s.route("POST", "/v1/match/matchResultPage", r -> {
            int sport = appSport((int) r.num(0, "sportId"));
            long begin = r.num(0, "beginTime"), end = r.num(Long.MAX_VALUE, "endTime");
            List<Object> recs = new ArrayList<>();
            List<Object> lgs = new ArrayList<>();
            for (Sports.Match m : sp.results) {
                if (sport > 0 && m.sportId != sport || m.startTime < begin || m.startTime > end) continue;
                recs.add(record(s, m));
                lgs.add(J.o("id", m.league.id, "nm", m.league.name, "lg", s.baseUrl() + "/static/league/" + m.league.id + ".png"));
            }
            return J.ok(J.o("current", 1, "size", recs.size(), "total", recs.size(), "totalType", 0, "records", recs, "lgs", lgs));
        });
        s.route("POST", "/v1/match/matchResultInfo", r -> {
            Sports.Match m = sp.match(r.num(0, "matchId"));
            if (m == null) return J.fail(1, "Match not found");
            List<Object> mgs = new ArrayList<>();
            for (Sports.Market mk : m.markets) {
                List<Object> ops = new ArrayList<>();
                for (Sports.Selection sel : mk.selections) ops.add(J.o("tp", fbType(sel), "nm", sel.name));
                mgs.add(J.o("prd", period(m), "mtp", mty(m, mk), "nm", mk.name,
                        "mks", J.a(J.o("id", mk.id, "tp", mty(m, mk), "prd", period(m), "ops", ops))));
            }
            return J.ok(J.o("id", m.id, "bt", m.startTime, "ms", 0, "fid", 0, "fmt", 0, "ne", m.markets.size(),
                    "sid", fbSport(m.sportId), "lg", lg(s, m), "ts", J.a(J.o("na", m.home, "id", (int) m.homeId(), "lurl", ""), J.o("na", m.away, "id", (int) m.awayId(), "lurl", "")),
                    "nsg", scores(m), "mgs", mgs));
        });
    }

    // ---- rendering -------------------------------------------------------------------------

    /** A match as FB's RecordResp. */
    static Map<String, Object> record(BackendServer s, Sports.Match m) {
        List<Object> mg = new ArrayList<>();
        for (Sports.Market mk : m.markets) {
            List<Object> opl = new ArrayList<>();
            for (Sports.Selection sel : mk.selections) opl.add(op(sel));
            mg.add(J.o("mty", mty(m, mk), "pe", period(m), "tps", J.a("p", "h"), "nm", mk.name,
                    "mks", J.a(J.o("id", mk.id, "ss", mk.open ? 1 : 0, "au", 1, "mbl", 1,
                            "li", mk.line.isEmpty() ? null : (Object) mk.line, "op", opl))));
        }
        List<Object> ts = m.outright ? J.a() : J.a(J.o("id", m.homeId(), "lurl", "", "na", m.home), J.o("id", m.awayId(), "lurl", "", "na", m.away));
        return J.o("id", m.id, "bt", m.startTime, "ms", m.finished ? 0 : m.live ? 5 : 4, "fid", 0,
                "lg", lg(s, m), "mc", m.live ? J.o("s", clockSeconds(m), "pe", clockPeriod(m), "r", running(m), "tp", 1) : null,
                "mg", mg, "nsg", scores(m), "ne", m.markets.size() * 10, "sid", fbSport(m.sportId),
                "tms", m.markets.size(), "ssi", 0, "ts", ts, "smt", 0, "ty", m.outright ? 1 : 2,
                "nm", m.outright ? m.home : m.league.name, "as", J.a(), "vs", J.o("have", false), "ye", null);
    }

    static Map<String, Object> lg(BackendServer s, Sports.Match m) {
        return J.o("id", m.league.id, "lurl", s.baseUrl() + "/static/league/" + m.league.id + ".png", "na", m.league.name,
                "or", m.league.id, "hot", true, "mt", 2);
    }

    /** Score groups (tyg 5 = score): full time, and first and second half (football 1002/1003, basketball 3003/3004). */
    static List<Object> scores(Sports.Match m) {
        int first = m.sportId == 2 ? 3003 : 1002;
        if (!m.finished) return J.a(J.o("pe", period(m), "tyg", 5, "sc", J.a(m.score[0], m.score[1])));
        return J.a(J.o("pe", period(m), "tyg", 5, "sc", J.a(m.score[0], m.score[1])),
                J.o("pe", first, "tyg", 5, "sc", J.a(m.halfScore[0], m.halfScore[1])),
                J.o("pe", first + 1, "tyg", 5, "sc", J.a(m.score[0] - m.halfScore[0], m.score[1] - m.halfScore[1])));
    }

    static Map<String, Object> op(Sports.Selection sel) {
        Sports.Market mk = sel.market;
        String li = mk.line.isEmpty() ? null : mk.line;
        return J.o("na", sel.name, "nm", sel.name, "ty", String.valueOf(fbType(sel)), "od", sel.odds, "bod", sel.odds,
                "odt", 1, "otcm", null, "li", li);
    }

    /** A bet as FB's FBBetOrderRecord. */
    static Map<String, Object> order(BackendServer s, State.Bet b) {
        int legs = b.legs.size();
        double maxWin = Betting.maxWin(b);
        return J.o("sert", b.parlay ? 1 : 0, "mla", fmt(maxWin), "mt", b.parlay ? "2" : "1", "al", 1, "bn", 1,
                "oc", 0, "ic", legs, "rj", 0, "id", b.id, "sat", b.stake, "sa", b.status == 0 ? 0 : b.payout,
                "st", status(b), "cte", b.createTime, "ops", ops(s, b), "bt", b.parlay ? (b.comboType == null ? legs + "x1" : b.comboType) : "1x1", "sv", 1,
                "crl", b.status == 4 ? J.a(J.o("id", "co" + b.id, "ct", b.settleTime, "cops", b.cashOut, "cst", b.stake, "st", 1)) : J.a(),
                "mwa", fmt(maxWin), "lwa", b.status == 0 ? maxWin : net(b), "rst", result(b), "ab", true,
                "uwl", fmt(net(b)),
                "rcool", b.cashOutReserveId == null ? J.a() : J.a(rcool(b)), "cid", null, "exr", "1",
                "pr", b.status == 0 ? price(b) : null, "co", 0, "coc", 0,
                "effectiveRCool", b.cashOutReserveId == null ? null : (Object) rcool(b));
    }

    static List<Object> ops(BackendServer s, State.Bet b) {
        List<Object> out = new ArrayList<>();
        for (State.Leg l : b.legs) {
            Sports.Selection sel = s.sports().selection(Long.parseLong(l.selectionId));
            Sports.Match m = sel == null ? null : sel.market.match;
            out.add(J.o("sid", m == null ? 1 : fbSport(m.sportId), "mid", Long.parseLong(l.matchId), "mn", l.homeName + " vs " + l.awayName,
                    "ln", l.leagueName, "rs", b.status == 0 || m == null ? null : score(m), "bt", m == null ? 0 : m.startTime,
                    "te", J.a(J.o("na", l.homeName, "lurl", ""), J.o("na", l.awayName, "lurl", "")),
                    "bo", l.selectionName, "of", l.oddsFormat, "od", b.reserve ? b.odds : l.odds, "ty", sel == null ? 1 : fbType(sel),
                    "mty", sel == null ? 0 : mty(m, sel.market), "mc", null, "mgn", l.marketName, "onm", l.selectionName,
                    "re", m == null ? null : (Object) score(m), "li", parse(l.handicap), "sr", b.status == 1 ? 4 : b.status == 2 ? 3 : b.status == 3 ? 7 : 0, "crls", J.a(), "mrid", Long.parseLong(l.marketId),
                    "ip", m != null && m.live, "cr", b.currency, "mtp", 0, "bsc", l.score[0] + "-" + l.score[1], "scs", m == null ? null : (Object) J.a(m.score[0], m.score[1])));
        }
        return out;
    }

    /** A bet's win or loss: payout (or cash-out) less the stake once settled; nothing while open or cancelled. */
    static double net(State.Bet b) {
        return b.status == 0 || b.status == 3 ? 0 : Betting.round(b.payout - b.stake);
    }

    static Map<String, Object> price(State.Bet b) {
        double p = Betting.cashOutPrice(b);
        return J.o("oid", b.id, "amt", p > 0 ? fmt(p / b.stake) : null, "st", p > 0 ? 1 : 0, "smis", fmt(Betting.MIN_STAKE),
                "pmis", fmt(Betting.MIN_STAKE), "rcs", fmt(b.stake));
    }

    static Map<String, Object> rcool(State.Bet b) {
        return J.o("id", b.cashOutReserveId, "st", 0, "cst", fmt(b.stake), "cops", fmt(b.cashOutReservePrice), "ct", String.valueOf(b.createTime));
    }

    /** FB order status: 1 confirming (just placed), 4 confirmed, 5 settled, 3 cancelled. */
    static int status(State.Bet b) {
        if (b.status == 3) return 3;
        if (b.status != 0) return 5;
        return b.confirmed ? 4 : 1;
    }

    /** FB result: 2 lose, 4 win, 5 cash-out, -1 none. */
    static int result(State.Bet b) {
        switch (b.status) {
            case 1: return 4;
            case 2: return 2;
            case 4: return 5;
            default: return -1;
        }
    }

    // ---- lookups ---------------------------------------------------------------------------

    /** Matches of a play type (1 live, 3 today, 4 early, 2 parlay = all open, 7 champion, -1 any). */
    static List<Sports.Match> matches(Sports sp, int type, int sport) {
        List<Sports.Match> out = new ArrayList<>();
        if (type == 7) {
            for (Sports.Match m : sp.outrights) if (sport <= 0 || m.sportId == sport) out.add(m);
            return out;
        }
        for (Sports.Match m : sp.bySport(sport)) {
            if (type == -1 || type == 0 || type == 2 || m.playType() == type) out.add(m);
        }
        return out;
    }

    static List<Sports.Match> list(Sports sp, JsonObject b) {
        int type = (int) J.l(b, "type", 0);
        int sport = appSport((int) J.l(b, "sportId", 0));
        List<Long> ids = longs(J.arr(b, "matchIds"));
        List<Long> leagues = longs(J.arr(b, "leagueIds"));
        if (b.has("leagueId")) leagues.add(J.l(b, "leagueId", 0));
        long begin = J.l(b, "beginTime", 0), end = J.l(b, "endTime", 0);
        List<Sports.Match> out = new ArrayList<>();
        List<Sports.Match> from = ids.isEmpty() ? matches(sp, type, sport) : sp.all();
        for (Sports.Match m : from) {
            if (!ids.isEmpty() && !ids.contains(m.id)) continue;
            if (!leagues.isEmpty() && !leagues.contains(m.league.id)) continue;
            if (begin > 0 && m.startTime < begin || end > 0 && m.startTime > end) continue;
            out.add(m);
        }
        return out;
    }

    static Map<String, Object> page(BackendServer s, Req r, List<Sports.Match> ms) {
        int current = (int) Math.max(1, r.num(1, "current"));
        int size = (int) Math.max(1, r.num(50, "size"));
        List<Object> recs = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(ms.size(), current * size); i++) recs.add(record(s, ms.get(i)));
        return J.o("current", current, "pageTotal", (ms.size() + size - 1) / size, "records", recs, "size", size, "total", ms.size());
    }

    static Sports.Selection select(Sports.Market mk, int fbType) {
        if (mk == null) return null;
        for (Sports.Selection sel : mk.selections) if (fbType(sel) == fbType) return sel;
        return null;
    }

    /** FB option type: 1 home, 2 away, 3 draw, 4 over, 5 under; an outright entry's own number. */
    static int fbType(Sports.Selection sel) {
        switch (sel.key) {
            case "h": return 1;
            case "a": return 2;
            case "d": return 3;
            case "ov": return 4;
            case "ud": return 5;
            default:
                try {
                    return 100 + Integer.parseInt(sel.key);
                } catch (NumberFormatException e) {
                    return 100;
                }
        }
    }

    /** FB market type per sport (football 1000/1007/1005, basketball 3002/3003/3004). */
    static int mty(Sports.Match m, Sports.Market mk) {
        boolean basket = m != null && m.sportId == 2;
        switch (mk.type) {
            case "ah": return basket ? 3002 : 1000;
            case "ou": return basket ? 3003 : 1007;
            case "1x2": return basket ? 3004 : 1005;
            default: return 1;
        }
    }

    /** FB full-time period code (football 1001, basketball 3001). */
    static int period(Sports.Match m) {
        return m.sportId == 2 ? 3001 : 1001;
    }

    /** FB's code of the part a live match is in (seed period: 1H, HT, 2H; Q1..Q4), as its clock shows it. */
    static int clockPeriod(Sports.Match m) {
        switch (m.period) {
            case "HT": return 1003;
            case "2H": return 1004;
            case "Q1": return 3005;
            case "Q2": return 3007;
            case "Q3": return 3009;
            case "Q4": return 3011;
            default: return 1002;
        }
    }

    static int fbSport(int appSport) {
        return appSport == 2 ? 3 : 1;
    }

    static int appSport(int fbSport) {
        return fbSport == 3 ? 2 : fbSport == 1 ? 1 : 0;
    }

    static String playName(int ty) {
        switch (ty) {
            case 1: return "In-play";
            case 2: return "Parlay";
            case 3: return "Today";
            case 4: return "Early";
            default: return "Outright";
        }
    }

    /** A live match's clock: the seed's clock and, while it runs, the seconds since the seed was read. */
    static int clockSeconds(Sports.Match m) {
        String[] p = m.clock.split(":");
        int run = running(m) ? (int) ((System.currentTimeMillis() - m.clockAt) / 1000) : 0;
        try {
            return Integer.parseInt(p[0]) * 60 + (p.length > 1 ? Integer.parseInt(p[1]) : 0) + run;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether a match's clock runs (live, not at half-time). */
    static boolean running(Sports.Match m) {
        return m.live && !"HT".equals(m.period);
    }

    static String score(Sports.Match m) {
        return m.score[0] + "-" + m.score[1];
    }

    static long dayStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The summed odds of every combo of k legs (k 0: of every combo of two legs or more). */
    static double comboOdds(List<Double> odds, int k) {
        double sum = 0;
        int n = odds.size();
        for (int mask = 0; mask < (1 << n); mask++) {
            if (k == 0 ? Integer.bitCount(mask) < 2 : Integer.bitCount(mask) != k) continue;
            double p = 1;
            for (int i = 0; i < n; i++) if ((mask & (1 << i)) != 0) p *= odds.get(i);
            sum += p;
        }
        return Betting.round(sum);
    }

    static int allCombos(int n) {
        int all = 0;
        for (int k = 2; k <= n; k++) all += Betting.choose(n, k);
        return Math.max(1, all);
    }

    static int errorCode(Betting.BetError e) {
        switch (e.reason) {
            case "balance": return 10016;
            case "stake": return 10017;
            case "closed": return 10018;
            case "login": return TOKEN_INVALID;
            default: return 10019;
        }
    }

    static String fmt(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static Double parse(String s) {
        try {
            return s == null || s.isEmpty() ? 0.0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    static List<Long> longs(com.google.gson.JsonArray a) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : a) {
            try {
                out.add(e.getAsLong());
            } catch (RuntimeException ignored) {
                // not a number
            }
        }
        return out;
    }

    /** The first of several names an array field may travel under. */
    static com.google.gson.JsonArray arr(JsonObject o, String... names) {
        for (String n : names) if (o.has(n) && o.get(n).isJsonArray()) return o.getAsJsonArray(n);
        return new com.google.gson.JsonArray();
    }

    /** The odds format a bet option asks for: FB's 2 (Hong Kong), else 1 (European, the format of its prices). */
    static int oddsFormat(JsonObject opt) {
        return num(opt, "oddsFormat") == 2 ? 2 : 1;
    }

    static double num(JsonObject o, String... names) {
        for (String n : names) if (o.has(n) && !o.get(n).isJsonNull()) return J.d(o, n, 0);
        return 0;
    }
}

// Stand-in for the DB sports vendor's server (DBAPI, sport/core/db, paths /yewu11..13): menu, match
// pages, champion (outright) lists, date menu, league filter, match detail and odds, categories,
// latest market info and bet limits, bets (stake deducted from the balance), order status, order
// list, pre-settle (cash-out), notices, user info, favourites. DB's envelope: {code:"0000000",
// msg, data}; endpoints marked @DBDecompress in DBAPI carry data as Base64 of gzip'd JSON, as the
// app's DBDecompressInterceptor expects. 0401013 = token expired.
//
// DB's base URL is written into the app (DBLoginUtil: https://api.sports.example), not taken from
// the vendor login. These routes answer on the plain-HTTP server and, through DbTls, on an HTTPS
// front for that host: a run points the host at this machine by settings (jdk.net.hosts.file and a
// trust store), never by code; see DbTls.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPOutputStream;

/**
 * Answers a sports vendor's HTTP paths on BackendServer from the shared Sports catalogue and State
 * book. register maps each path to a lambda that reads the request, builds maps with J.o, and
 * wraps them in the {code, msg, data} envelope through ok, fail or packed; packed gzips the JSON
 * and Base64-encodes it into data. Match lists go through matches, which maps the menu type to the
 * type FbRoutes.matches takes (11 to 2, 100 to 7, 0 to -1). Pages are cut by cpn and cps, so 120
 * matches with cps 50 give 3 pages. Betting paths find a selection by any numeric field of a
 * request item and book bets through Betting.place; on a BetError, takeBack returns every bet
 * already booked in that request before the reply fails with the code that errorCode picks. Odds
 * go out as decimal odds times 100000, rounded, so 1.85 becomes 185000.
 */
public final class DbRoutes {
    private DbRoutes() {}

    public static final String VENDOR = "DB";
    public static final String SUCCESS = "0000000";
    public static final String TOKEN_EXPIRED = "0401013";
    /** DB play types (menuType): 1 live, 3 today, 4 early, 11 parlay, 100 champion. */
    static final int[] MENU_TYPES = {1, 3, 4, 11, 100};

    public static void register(BackendServer s) {
        Sports sp = s.sports();
        s.route("GET", "/yewu11/pub/v1/m/menu/initPB", r -> {
            List<Object> menus = new ArrayList<>();
            for (int type : MENU_TYPES) {
                List<Object> sub = new ArrayList<>();
                int total = 0;
                for (int sport : new int[]{1, 2}) {
                    int c = matches(sp, type, sport).size();
                    total += c;
                    sub.add(J.o("containLive", type == 1, "field1", String.valueOf(sport), "field2", null, "grade", null,
                            "menuId", String.valueOf(menuId(type, sport)), "menuName", sport == 2 ? "Basketball" : "Football",
                            "menuType", type, "count", c, "subList", J.a(), "topMenuList", null));
                }
                menus.add(J.o("containLive", type == 1, "field1", null, "field2", null, "grade", null,
                        "menuId", String.valueOf(type), "menuName", FbRoutes.playName(type == 11 ? 2 : type == 100 ? 7 : type),
                        "menuType", type, "count", total, "subList", sub, "topMenuList", J.a()));
            }
            return packed(s, menus);
        });
        s.route("POST", "/yewu11/v1/m/matchesPagePB", r -> {
            JsonObject b = r.json();
            long euid = r.num(0, "euid", "sportId");
            int type = (int) r.num(euid / 1000, "type", "mt");
            int sport = (int) (euid % 1000);
            int page = (int) Math.max(1, r.num(1, "cpn"));
            int size = (int) Math.max(1, r.num(50, "cps"));
            List<Sports.Match> ms = matches(sp, type, sport);
            List<Object> data = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(ms.size(), page * size); i++) data.add(match(s, ms.get(i)));
            return packed(s, J.o("pages", (ms.size() + size - 1) / size, "cto", ms.size(), "data", data));
        });
        s.route("POST", "/yewu11/v1/m/getMatchBaseInfoByMidsPB", r -> {
            List<Object> data = new ArrayList<>();
            for (JsonElement id : FbRoutes.arr(r.json(), "mids", "matchIds")) {
                Sports.Match m = sp.match(id.getAsLong());
                if (m != null) data.add(match(s, m));
            }
            return packed(s, data);
        });
        s.route("POST", "/yewu11/v1/m/matchesPB", r -> {
            long euid = r.num(0, "euid");
            int sport = (int) (euid % 1000);
            List<Object> out = new ArrayList<>();
            for (Sports.Match m : FbRoutes.matches(sp, 7, sport)) out.add(champion(s, m));
            return packed(s, out);
        });
        s.route("POST", "/yewu11/api/result/championMatchResultPB", r -> {
            // The app posts the date menu here (DateMenuListPBRequest {euid}): the early days with counts.
            long euid = r.num(0, "euid");
            int sport = (int) (euid % 1000);
            Map<Long, Integer> days = new TreeMap<>();
            for (Sports.Match m : matches(sp, 4, sport)) days.merge(FbRoutes.dayStart(m.startTime), 1, Integer::sum);
            List<Object> out = new ArrayList<>();
            int all = 0;
            for (int c : days.values()) all += c;
            out.add(J.o("containLive", false, "count", all, "field1", "0", "menuId", "0", "menuName", "所有日期", "dayOfWeek", ""));
            for (Map.Entry<Long, Integer> e : days.entrySet()) {
                out.add(J.o("containLive", false, "count", e.getValue(), "field1", String.valueOf(e.getKey()),
                        "menuId", String.valueOf(e.getKey()), "menuName", new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date(e.getKey())),
                        "dayOfWeek", ""));
            }
            return packed(s, out);
        });
        s.route("POST", "/yewu11/v1/m/matcheResultPB", r -> {
            List<Object> out = new ArrayList<>();
            for (Sports.Match m : sp.results) out.add(match(s, m));
            return packed(s, out);
        });
        s.route("GET", "/yewu11/v2/m/api/mobileFilterListPB", r -> {
            long euid = r.num(0, "euid");
            int type = (int) r.num(euid / 1000, "type");
            int sport = (int) (euid % 1000);
            List<Object> out = new ArrayList<>();
            for (Sports.League l : sp.leagues) {
                int c = 0;
                for (Sports.Match m : matches(sp, type, sport)) if (m.league == l) c++;
                if (c == 0) continue;
                out.add(J.o("hotStatus", 1, "id", String.valueOf(l.id), "nameText", l.name, "num", c,
                        "picUrlthumb", "league/" + l.id + ".png", "regionId", "1", "spell", l.name.substring(0, 1),
                        "sportId", String.valueOf(l.sportId), "tournamentId", String.valueOf(l.id), "tournamentLevel", 1));
            }
            return packed(s, out);
        });
        s.route("GET", "/yewu11/v1/w/matchDetail/getMatchDetailPB", r -> {
            Sports.Match m = sp.match(r.num(0, "mid"));
            if (m == null) return fail("0400500", "Match not found");
            return packed(s, match(s, m));
        });
        s.route("GET", "/yewu11/v1/m/matchDetail/getMatchOddsInfoPB", r -> {
            Sports.Match m = sp.match(r.num(0, "mid"));
            if (m == null) return fail("0400500", "Match not found");
            return packed(s, plays(m));
        });
        s.route("GET", "/yewu11/v1/w/category/getCategoryList", r -> {
            Sports.Match m = sp.match(r.num(0, "mid"));
            List<Object> plays = new ArrayList<>();
            if (m != null) for (Sports.Market mk : m.markets) plays.add(hpid(m, mk));
            return ok(J.a(J.o("marketName", "All", "id", "0", "orderNo", 0, "plays", plays)));
        });
        s.route("POST", "/yewu11/v2/notice/frontListPB", r -> {
            // each notice in its type's list (nl) and among all (nb, sendTimeOther a number there)
            List<Object> mtl = new ArrayList<>(), nb = new ArrayList<>();
            for (JsonObject a : J.objs(J.arr(s.seed(), "announcements"))) {
                long now = System.currentTimeMillis();
                Map<String, Object> n = J.o("context", J.s(a, "content"), "id", J.s(a, "id"), "isShuf", 0, "isTop", 0, "noticeType", 1,
                        "noticeTypeName", "Notice", "sendTime", String.valueOf(now), "sendTimeOther", String.valueOf(now), "title", J.s(a, "title"));
                mtl.add(n);
                n = new java.util.LinkedHashMap<>(n);
                n.put("sendTimeOther", now);
                nb.add(n);
            }
            return packed(s, J.o("nb", nb, "nl", J.a(J.o("mtl", mtl, "nen", "Notice", "net", 1)), "nt", J.a()));
        });
        s.route("GET", "/yewu12/api/user/getUserInfoPB", r -> {
            State.Account a = s.vendorUser(r);
            if (a == null) return fail(TOKEN_EXPIRED, "Token expired");
            return ok(J.o("userId", String.valueOf(a.id), "userName", a.userName, "userMarketPrefer", "EU", "userBetPrefer", 1));
        });
        s.route("POST", "/yewu13/v1/userCollection/addOrCancelMatch", r -> ok(1));
        s.route("POST", "/yewu13/v1/betOrder/client/recordUserPreference", r -> ok(true));
        // ---- betting
        s.route("POST", "/yewu13/v1/betOrder/client/queryLatestMarketInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject id : J.objs(J.arr(r.json(), "idList"))) {
                Sports.Market mk = sp.market(J.l(id, "marketId", 0));
                if (mk == null) continue;
                Sports.Match m = mk.match;
                List<Object> odds = new ArrayList<>();
                for (Sports.Selection sel : mk.selections) {
                    if (!String.valueOf(sel.id).equals(J.s(id, "oddsId"))) continue;
                    odds.add(J.o("oddsStatus", mk.open ? 1 : 0, "id", String.valueOf(sel.id), "oddsValue", ov(sel.odds),
                            "playOptionId", String.valueOf(sel.id), "playOptions", ot(sel), "oddsType", "EU"));
                }
                out.add(J.o("id", String.valueOf(mk.id), "home", m.home, "away", m.away, "status", 0, "marketValue", mk.line,
                        "matchHandicapStatus", 0, "matchStatus", m.live ? 1 : 0, "matchInfoId", String.valueOf(m.id), "matchOver", 0,
                        "matchPeriodId", m.live ? 6 : 0, "placeNum", 1, "playId", Integer.parseInt(hpid(m, mk)),
                        "score", FbRoutes.score(m).replace('-', ':'), "marketOddsList", odds));
            }
            return ok(out);
        });
        s.route("POST", "/yewu13/v1/betOrder/client/queryMarketMaxMinBetMoney", r -> {
            // One entry per selection when there is one; with more, the series entries the app
            // names by position (n-fold, then 2..n-1 folds, then the full system; one entry for
            // two selections), each also carrying a selection's id so single stakes find limits.
            List<Sports.Selection> sels = new ArrayList<>();
            for (JsonObject it : J.objs(J.arr(r.json(), "orderMaxBetMoney"))) {
                Sports.Selection sel = selection(sp, it);
                if (sel != null) sels.add(sel);
            }
            int n = sels.size();
            List<Double> odds = new ArrayList<>();
            for (Sports.Selection sel : sels) odds.add(sel.odds);
            List<Map<String, Object>> out = new ArrayList<>();
            if (n == 1) {
                out.add(limit("1", sels.get(0).odds));
            } else if (n >= 2) {
                out.add(limit("" + n + "001", FbRoutes.comboOdds(odds, n)));
                for (int k = 2; k < n; k++) out.add(limit("" + k + "001", FbRoutes.comboOdds(odds, k)));
                if (n >= 3) out.add(limit("" + n + "00" + FbRoutes.allCombos(n), FbRoutes.comboOdds(odds, 0)));
            }
            for (int i = 0; i < out.size() && i < n; i++) {
                Sports.Selection sel = sels.get(i);
                out.get(i).put("playOptionsId", String.valueOf(sel.id));
                out.get(i).put("playId", hpid(sel.market.match, sel.market));
                out.get(i).put("matchType", sel.market.match.live ? "2" : "1");
            }
            return ok(out);
        });
        s.route("POST", "/yewu13/v1/betOrder/client/bet", r -> {
            State.Account a = s.vendorUser(r);
            if (a == null) return fail(TOKEN_EXPIRED, "Token expired");
            JsonObject b = r.json();
            List<Object> singles = new ArrayList<>();
            List<Object> series = new ArrayList<>();
            double total = 0, maxWin = 0;
            List<State.Bet> booked = new ArrayList<>();
            try {
                for (JsonObject so : J.objs(FbRoutes.arr(b, "seriesOrders", "seriesOrder"))) {
                    List<JsonObject> details = J.objs(FbRoutes.arr(so, "orderDetailList", "orderDetail"));
                    if (details.isEmpty()) continue;
                    // the app sends an order per selection in parlay mode too; one without a stake is not a bet
                    if (J.d(details.get(details.size() - 1), "betAmount", 0) == 0) continue;
                    // The series code ("2001" = 2-folds, "3004" = 3 legs, 4 bets; 1 = single) travels
                    // as seriesType or exchangeType depending on the request's form.
                    long type = Math.max((long) FbRoutes.num(so, "seriesType"), (long) FbRoutes.num(so, "exchangeType"));
                    if (type <= 1) {
                        JsonObject d = details.get(details.size() - 1);
                        Sports.Selection sel = selection(sp, d);
                        State.Bet bet = Betting.place(s, VENDOR, a, java.util.Collections.singletonList(sel), J.d(d, "betAmount", 0), 1, false);
                        booked.add(bet);
                        bet.legs.get(0).oddsFormat = oddsFormat(d);
                        singles.add(orderResp(bet, sel));
                        total += bet.stake;
                        maxWin += Betting.maxWin(bet);
                    } else {
                        List<Sports.Selection> legs = new ArrayList<>();
                        for (JsonObject d : details) legs.add(selection(sp, d));
                        int k = (int) (type / 1000);
                        int m = (int) (type % 1000);
                        int count = m == 1 ? Math.max(1, Betting.choose(legs.size(), k)) : Math.max(1, m);
                        State.Bet bet = Betting.place(s, VENDOR, a, legs, J.d(details.get(0), "betAmount", 0), count, true, m == 1 ? k : 0);
                        booked.add(bet);
                        bet.comboType = k + "x" + (m == 1 ? 1 : m);
                        for (int i = 0; i < legs.size(); i++) bet.legs.get(i).oddsFormat = oddsFormat(details.get(i));
                        series.add(orderResp(bet, legs.get(0)));
                        total += bet.stake;
                        maxWin += Betting.maxWin(bet);
                    }
                }
            } catch (Betting.BetError e) {
                Betting.takeBack(s, booked);
                return fail(errorCode(e), e.getMessage());
            }
            return ok(J.o("betMoneyTotal", FbRoutes.fmt(total), "globalId", "g" + s.state().nextId(), "lock", 0,
                    "maxWinMoneyTotal", Betting.round(maxWin), "orderDetailRespList", singles, "seriesOrderRespList", series));
        });
        s.route("GET", "/yewu13/v1/betOrder/queryOrderStatus", r -> {
            List<Object> out = new ArrayList<>();
            String nos = r.q("orderNos");
            for (String no : nos == null ? new String[0] : nos.split(",")) {
                State.Bet b = s.state().bet(VENDOR, no.trim());
                if (b == null) continue;
                // DB status: 0/1 confirmed, 3 confirming (a new bet, until a first query has seen it), 4 cancelled
                int status = b.status == 3 ? 4 : !b.confirmed ? 3 : b.status == 0 ? 0 : 1;
                b.confirmed = true;
                out.add(J.o("orderNo", b.id, "status", status, "betTime", String.valueOf(b.createTime),
                        "handleTime", String.valueOf(System.currentTimeMillis()), "noSettleOrderSum", "0",
                        "newMaxWinAmount", FbRoutes.fmt(Betting.maxWin(b)), "infoMsg", "", "infoStatus", "0", "isOddsChange", "0",
                        "reTryCount", "0", "betNo", b.id, "currentEvent", "", "infoCode", "", "newProcessOrder", "0",
                        "tryNewProcessBet", "0", "refuseCode", "", "oddsChangeList", J.a()));
            }
            return ok(out);
        });
        s.route("POST", "/yewu13/v1/betOrder/client/getOrderListV3", r -> {
            State.Account a = s.vendorUser(r);
            if (a == null) return fail(TOKEN_EXPIRED, "Token expired");
            boolean settled = r.num(0, "orderStatus") != 0;
            List<Object> recs = new ArrayList<>();
            double sum = 0, profit = 0;
            for (State.Bet b : s.state().bets(VENDOR, a.id)) {
                if ((b.status != 0) != settled) continue;
                recs.add(record(s, b));
                sum += b.stake;
                profit += FbRoutes.net(b);
            }
            java.util.Collections.reverse(recs);
            return ok(J.o("total", String.valueOf(recs.size()), "size", String.valueOf(recs.size()), "current", "1",
                    "betTotalAmount", FbRoutes.fmt(sum), "profit", FbRoutes.fmt(profit), "pages", "1",
                    "serverTime", (int) (System.currentTimeMillis() / 1000), "records", recs, "searchCount", true,
                    "optimizeCountSql", true, "hasNext", false, "hasPrevious", false));
        });
        s.route("POST", "/yewu13/v1/betOrder/client/queryCashOutMaxAmountList", r -> {
            List<Object> out = new ArrayList<>();
            String one = r.str("orderNo");
            List<String> nos = new ArrayList<>();
            if (one != null) nos.addAll(java.util.Arrays.asList(one.split(",")));
            for (JsonElement no : FbRoutes.arr(r.json(), "orderNos", "orderNoList")) nos.add(no.getAsString());
            for (String no : nos) {
                State.Bet b = s.state().bet(VENDOR, no.trim());
                if (b != null) out.add(J.o("betAmount", b.stake, "csper", 1.0, "reserveAmount", "0", "existReserveCashout", false,
                        "orderNo", b.id, "orderStatus", b.status == 0 ? 0 : 1, "preBetAmount", FbRoutes.fmt(b.stake),
                        "preSettleMaxWin", Betting.cashOutPrice(b)));
            }
            return ok(out);
        });
        s.route("GET", "/yewu13/v1/betOrder/client/getPreSettleOrderDetail", r -> {
            State.Bet b = s.state().bet(VENDOR, r.q("orderNo"));
            if (b == null || b.status != 4) return ok(J.a());
            return ok(J.a(preSettleDetail(b)));
        });
        s.route("POST", "/yewu13/v1/betOrder/orderPreSettle", r -> {
            State.Bet b = s.state().bet(VENDOR, r.str("orderNo"));
            if (b == null) return fail("0400501", "Order not found");
            if (Betting.cashOut(s, b) < 0) return fail("0400502", "Pre-settle not available");
            return ok(true);
        });
        s.route("GET", "/yewu13/v1/betOrder/queryOrderPreSettleConfirm", r -> ok(J.a()));
    }

    // ---- rendering -------------------------------------------------------------------------

    static Map<String, Object> ok(Object data) {
        return J.o("code", SUCCESS, "msg", "success", "data", data);
    }

    static Map<String, Object> fail(String code, String msg) {
        return J.o("code", code, "msg", msg, "data", null);
    }

    /** The envelope with data as Base64(gzip(JSON)), for endpoints the app decompresses. */
    static Map<String, Object> packed(BackendServer s, Object data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
            gz.write(s.gson.toJson(data).getBytes(StandardCharsets.UTF_8));
        }
        return ok(Base64.getEncoder().encodeToString(bytes.toByteArray()));
    }

    /** A match as DB's DBMatchesPB. */
    static Map<String, Object> match(BackendServer s, Sports.Match m) {
        String home = String.valueOf(m.homeId());
        String away = String.valueOf(m.awayId());
        int status = m.finished ? 3 : m.live ? 1 : 0;
        return J.o("csna", m.sportId == 2 ? "Basketball" : "Football", "csid", String.valueOf(m.sportId),
                "tid", String.valueOf(m.league.id), "tn", m.league.name, "tlev", 1, "mhid", home, "mid", String.valueOf(m.id),
                "mst", String.valueOf(FbRoutes.clockSeconds(m)), "mcg", m.live ? 1 : m.playType() == 3 ? 3 : 4,
                "mmp", m.live ? (m.sportId == 2 ? "14" : "6") : "0", "mms", m.live ? 2 : 0, "mhlu", J.a(""), "malut", "",
                "mgt", String.valueOf(m.startTime), "man", m.away, "maid", away, "mct", null, "mhlut", "", "mat", "",
                "mo", 0, "mp", 0, "ms", status, "mng", 0, "mle", 0, "mvs", 0, "malu", J.a(""), "mhn", m.home, "mfo", null,
                "mhs", 0, "mft", 0, "msc", J.a("S1|" + m.score[0] + ":" + m.score[1]), "msts", null, "hps", plays(m),
                "mlet", "", "srid", null, "cmec", "", "seid", "", "frman", J.a(), "lurl", "league/" + m.league.id + ".png",
                "cds", "", "frmhn", J.a(), "mess", 0, "th", 0, "mc", m.markets.size(), "imageUrl", null, "mbhn", null,
                "mbkn", null, "mbcn", null, "mbolp", null, "mbtlp", null, "mbthlp", null, "mbmty", 0, "mearlys", 0, "mf", false,
                "mprmc", "", "mrmc", "", "mstst", "0", "mststi", "0", "mststr", "0", "mststs", 0, "tnjc", "");
    }

    /** The match's markets as DB's plays (hps: play, handicap line hl = market, options ol = selections). */
    static List<Object> plays(Sports.Match m) {
        List<Object> hps = new ArrayList<>();
        int order = 1;
        for (Sports.Market mk : m.markets) {
            List<Object> ol = new ArrayList<>();
            for (Sports.Selection sel : mk.selections) {
                ol.add(J.o("cds", "", "on", sel.name, "os", mk.open ? 1 : 2, "ot", ot(sel), "otd", otd(sel), "ots", ots(sel),
                        "otv", sel.name, "ott", "", "ov", ov(sel.odds), "oid", String.valueOf(sel.id), "onb", sel.name));
            }
            hps.add(J.o("hlid", String.valueOf(mk.id), "hmm", 0, "hids", 0, "hpid", hpid(m, mk), "hpon", order++, "hpn", mk.name,
                    "hpnb", mk.name, "hpt", 1, "hps", "0", "hshow", "Yes", "hsw", "", "hton", "0", "mid", String.valueOf(m.id),
                    "hl", J.a(J.o("hid", String.valueOf(mk.id), "hmt", 0, "hon", "1", "hn", 1, "hs", mk.open ? 0 : 1,
                            "hv", mk.line.isEmpty() ? null : mk.line, "ol", ol, "ad1", "", "ad2", "")),
                    "title", J.a()));
        }
        return hps;
    }

    static Map<String, Object> champion(BackendServer s, Sports.Match m) {
        Sports.Market mk = m.markets.get(0);
        List<Object> ol = new ArrayList<>();
        int sort = 0;
        for (Sports.Selection sel : mk.selections) {
            ol.add(J.o("cds", "", "on", sel.name, "os", 1, "ot", sel.key, "otd", sel.id % 10, "ots", "", "oid", String.valueOf(sel.id),
                    "ov", ov(sel.odds), "oddSort", sort++));
        }
        return J.o("csna", "Football", "csid", String.valueOf(m.sportId), "tid", String.valueOf(m.league.id), "tn", m.league.name,
                "onTn", m.home, "tlev", 1, "mid", String.valueOf(m.id), "mcg", 100, "cds", "", "mgt", String.valueOf(m.startTime),
                "med", String.valueOf(m.startTime + 86_400_000L),
                "hps", J.a(J.o("hpid", "100", "hpon", 1, "hpono", 1, "hps", mk.name, "hsw", "", "hid", String.valueOf(mk.id), "hmt", 0,
                        "hn", 1, "hs", 0, "hv", null, "ol", ol, "hmgt", String.valueOf(m.startTime), "hmed", String.valueOf(m.startTime))),
                "lurl", "league/" + m.league.id + ".png", "seid", "", "srid", 0, "seoy", "2026", "tf", false);
    }

    /** A bet detail's odds format (State.Leg.oddsFormat) from its marketTypeFinally. */
    static int oddsFormat(JsonObject d) {
        return "HK".equals(J.s(d, "marketTypeFinally")) ? 2 : 1;
    }

    static Map<String, Object> orderResp(State.Bet b, Sports.Selection sel) {
        Sports.Match m = sel.market.match;
        return J.o("addition", "0", "betMoney", b.stake, "betAmount", b.stake, "marketValues", sel.market.line,
                "matchInfo", m.home + " v " + m.away, "maxWinMoney", Betting.maxWin(b),
                "maxWinAmount", Betting.maxWin(b), "oddsValues", String.valueOf(ov(b.odds)), "orderNo", b.id,
                "orderStatusCode", 3, "playName", sel.market.name, "playOptionsId", String.valueOf(sel.id),
                "scoreBenchmark", FbRoutes.score(m).replace('-', ':'), "teamName", sel.name, "marketType", "EU",
                "matchStatus", m.live ? 1 : 0, "matchType", m.live ? 2 : 1, "playOptionName", sel.name, "oddsType", "EU",
                "matchDetailType", 0);
    }

    /** A bet as DB's DBRecord. */
    static Map<String, Object> record(BackendServer s, State.Bet b) {
        List<Object> details = new ArrayList<>();
        for (State.Leg l : b.legs) {
            Sports.Selection sel = s.sports().selection(Long.parseLong(l.selectionId));
            Sports.Match m = sel.market.match;
            details.add(J.o("oddFinally", String.valueOf(l.odds), "scoreBenchmark", l.score[0] + ":" + l.score[1],
                    "marketValue", l.handicap, "settleScore", b.status == 0 ? null : FbRoutes.score(m).replace('-', ':'),
                    "matchName", l.leagueName, "matchInfo", l.homeName + " v " + l.awayName,
                    "sportName", m.sportId == 2 ? "Basketball" : "Football", "sportId", m.sportId, "playName", l.marketName,
                    "playId", Integer.parseInt(hpid(m, sel.market)), "beginTime", String.valueOf(m.startTime),
                    "playOptionId", String.valueOf(sel.id), "oddsValue", ov(l.odds), "matchType", m.live ? 2 : 1,
                    "betResult", b.status == 1 ? 4 : b.status == 2 ? 3 : 0, "betStatus", b.status == 0 ? 0 : 1, "marketType", l.oddsFormat == 2 ? "HK" : "EU",
                    "batchNo", b.id, "cancelType", 0, "matchDay", "", "playOptionsId", String.valueOf(sel.id), "outrightYear", "",
                    "tournamentId", String.valueOf(m.league.id), "marketId", l.marketId, "matchId", l.matchId, "malut", "",
                    "mhlut", "", "man", l.awayName, "mhn", l.homeName));
        }
        double price = Betting.cashOutPrice(b);
        String series = b.comboType == null ? b.legs.size() + "x1" : b.comboType;
        return J.o("seriesValue", b.parlay ? series.replace("x", "串") : "单关", "seriesType", b.parlay ? series.replace("x", "00") : "1",
                "seriesSum", 1, "orderAmountTotal", b.stake, "maxWinAmount", Betting.maxWin(b),
                "betTime", String.valueOf(b.createTime), "betTimeStr", "", "orderNo", b.id, "marketType", "EU",
                "outcome", b.status == 1 ? 4 : b.status == 2 ? 3 : 0, "backAmount", b.status == 0 ? 0 : b.payout, "addition", 0,
                "orderStatus", b.status == 0 ? "0" : b.status == 3 ? "2" : "1", "profitAmount", FbRoutes.net(b),
                "detailList", details, "preBetAmount", 0, "enablePreSettle", price > 0, "preSettleMaxWin", price,
                "preSettle", b.status == 4 ? 1 : 0, "preSettleOrderDetails", b.status == 4 ? J.a(preSettleDetail(b)) : J.a(),
                "minSettleAmount", Betting.MIN_STAKE, "csper", 1.0);
    }

    static Map<String, Object> preSettleDetail(State.Bet b) {
        return J.o("createTime", String.valueOf(b.settleTime), "orderNo", b.id, "orderStatus", 1, "preBetAmount", b.stake,
                "preOrderNo", "p" + b.id, "profit", Betting.round(b.cashOut - b.stake), "remainingBetAmount", 0.0,
                "settleAmount", b.cashOut, "type", 1);
    }

    static Map<String, Object> limit(String type, double odds) {
        return J.o("code", 0, "playOptionsId", "", "globalId", "", "minBet", FbRoutes.fmt(Betting.MIN_STAKE),
                "orderMaxPay", FbRoutes.fmt(Betting.MAX_STAKE), "playId", "", "matchType", "1", "seriesOdds", String.valueOf(odds),
                "type", type);
    }

    /** The selection a request item names, under whichever field carries its id (the ids are unique). */
    static Sports.Selection selection(Sports sp, JsonObject d) {
        for (Map.Entry<String, JsonElement> e : d.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) continue;
            try {
                Sports.Selection sel = sp.selection(Long.parseLong(e.getValue().getAsString()));
                if (sel != null) return sel;
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return null;
    }

    static List<Sports.Match> matches(Sports sp, int dbType, int sport) {
        int type = dbType == 11 ? 2 : dbType == 100 ? 7 : dbType == 0 ? -1 : dbType;
        return FbRoutes.matches(sp, type, sport);
    }

    static long menuId(int type, int sport) {
        return type * 1000L + sport;
    }

    /** DB play id: football 1 (1X2), 2 (total), 4 (handicap); basketball 37, 38, 39. */
    static String hpid(Sports.Match m, Sports.Market mk) {
        boolean basket = m.sportId == 2;
        switch (mk.type) {
            case "1x2": return basket ? "37" : "1";
            case "ou": return basket ? "38" : "2";
            case "ah": return basket ? "39" : "4";
            default: return "100";
        }
    }

    static String ot(Sports.Selection sel) {
        switch (sel.key) {
            case "h": return "1";
            case "a": return "2";
            case "d": return "X";
            case "ov": return "Over";
            case "ud": return "Under";
            default: return sel.key;
        }
    }

    /** DB's option kind, which names a winner market's options: 1 home, 0 draw, 2 away (5 over, 6 under). */
    static int otd(Sports.Selection sel) {
        switch (sel.key) {
            case "h": return 1;
            case "d": return 0;
            case "a": return 2;
            case "ov": return 5;
            case "ud": return 6;
            default: return 1;
        }
    }

    static String ots(Sports.Selection sel) {
        switch (sel.key) {
            case "h": return "T1";
            case "a": return "T2";
            default: return "";
        }
    }

    /** DB odds are decimal odds x 100000. */
    static long ov(double odds) {
        return Math.round(odds * 100000);
    }

    static String errorCode(Betting.BetError e) {
        switch (e.reason) {
            case "balance": return "0400601";
            case "stake": return "0400602";
            case "closed": return "0400603";
            case "login": return TOKEN_EXPIRED;
            default: return "0400604";
        }
    }
}

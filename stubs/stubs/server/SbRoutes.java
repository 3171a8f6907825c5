// Stand-in for the SABA (SB) sports vendor's server (SBAPI, sport/core/sb): sports menu, events with
// markets (OData "$filter" in the query parameter), markets, leagues, outrights, announcements,
// single/outright/parlay tickets and bets (stake deducted from the balance), waiting-ticket status,
// bet details, cash-out price, sell-back and selling status. SABA answers bare JSON (no envelope);
// errors are HTTP 4xx with {statusCode, errorCode, message}. Auth: "Authorization: Bearer <token>"
// with the token of the vendor login.
package stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SbRoutes {
    private SbRoutes() {}

    public static final String VENDOR = "SB";

    public static void register(BackendServer s) {
        Sports sp = s.sports();
        // a parlay ticket's answered transId (its first bet's) -> every bet that its PlaceParlayBet booked
        Map<String, List<State.Bet>> tickets = new ConcurrentHashMap<>();
        s.route("GET", "/sports/v1/GetSports", r -> {
            boolean todayOnly = r.q("from") != null;
            List<Object> sports = new ArrayList<>();
            for (int sport : new int[]{1, 2}) {
                int live = 0, games = 0;
                for (Sports.Match m : sp.bySport(sport)) {
                    if (todayOnly && m.playType() == 4) continue;
                    games++;
                    if (m.live) live++;
                }
                int outright = FbRoutes.matches(sp, 7, sport).size();
                sports.add(J.o("sportType", sport, "sportName", sport == 2 ? "Basketball" : "Soccer", "liveGameCount", live,
                        "gameCount", games, "liveParlayGame", live, "parlayGame", games, "outrightGame", outright));
            }
            return J.o("sports", sports);
        });
        s.route("GET", "/sports/v1/GetEvents", r -> {
            List<Object> events = new ArrayList<>();
            List<Object> markets = new ArrayList<>();
            for (Sports.Match m : filter(sp, r)) {
                events.add(event(s, m));
                for (Sports.Market mk : m.markets) markets.add(market(m, mk));
            }
            return J.o("events", events, "markets", markets);
        });
        s.route("GET", "/sports/v1/GetMarkets", r -> {
            List<Object> markets = new ArrayList<>();
            for (Sports.Match m : filter(sp, r)) for (Sports.Market mk : m.markets) markets.add(market(m, mk));
            return J.o("markets", markets);
        });
        s.route("GET", "/sports/v1/GetLeagues", r -> {
            Map<String, String> f = conditions(r.q("query"));
            List<Object> leagues = new ArrayList<>();
            for (Sports.League l : sp.leagues) {
                if (f.containsKey("sporttype") && !f.get("sporttype").equals(String.valueOf(l.sportId))) continue;
                int live = 0, games = 0;
                for (Sports.Match m : sp.matches) {
                    if (m.league != l) continue;
                    games++;
                    if (m.live) live++;
                }
                leagues.add(J.o("leagueId", (int) l.id, "leagueName", l.name, "sportType", l.sportId,
                        "sportName", l.sportId == 2 ? "Basketball" : "Soccer", "liveGameCount", live, "gameCount", games,
                        "isParlay", true, "leagueIconUrl", s.baseUrl() + "/static/league/" + l.id + ".png"));
            }
            return J.o("leagues", leagues);
        });
        s.route("GET", "/sports/v1/GetOutrights", r -> {
            Map<String, String> f = conditions(r.q("query"));
            List<Object> out = new ArrayList<>();
            for (Sports.Match m : sp.outrights) {
                if (f.containsKey("sporttype") && !f.get("sporttype").equals(String.valueOf(m.sportId))) continue;
                List<Object> teams = new ArrayList<>();
                for (Sports.Selection sel : m.markets.get(0).selections) {
                    teams.add(J.o("orid", (int) sel.id, "teamId", (int) sel.id, "teamName", sel.name, "price", sel.odds,
                            "maxBet", (int) Betting.MAX_STAKE, "oddsStatus", "running", "isUpdate", false));
                }
                out.add(J.o("sportType", m.sportId, "sportName", m.sportId == 2 ? "Basketball" : "Soccer", "leagueId", (int) m.league.id,
                        "leagueName", m.home, "eventCode", String.valueOf(m.id), "lDisplayMode", 0, "eventDate", date(m.startTime),
                        "outrightStatus", "running", "isTest", false, "leagueGroup", m.league.name, "teams", teams));
            }
            return J.o("outrights", out);
        });
        s.route("GET", "/sports/v1/GetAnnouncement", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject a : J.objs(J.arr(s.seed(), "announcements"))) {
                out.add(J.o("messageId", J.l(a, "id", 0), "postTime", date(System.currentTimeMillis()), "isSticky", false,
                        "message", J.s(a, "content")));
            }
            return out;
        });
        // ---- betting
        s.route("GET", "/betting/v1/GetSingleTicket", r -> {
            Sports.Market mk = sp.market(r.num(0, "marketId"));
            Sports.Selection sel = select(mk, r.q("key"));
            if (sel == null) return error(400, "MarketNotFound", "Market not found");
            Sports.Match m = mk.match;
            return J.o("sportType", m.sportId, "marketId", (int) mk.id, "isDecimalType", true, "point", point(sel), "point2", null,
                    "key", r.q("key"), "betType", betType(m, mk), "oddsType", 3, "price", sel.odds, "status", mk.open ? "running" : "closed",
                    "maxBet", Betting.MAX_STAKE, "minBet", Betting.MIN_STAKE, "liveHomeScore", m.score[0], "liveAwayScore", m.score[1],
                    "payoutRate", sel.odds);
        });
        s.route("GET", "/betting/v1/GetOutrightTicket", r -> {
            Sports.Selection sel = sp.selection(r.num(0, "orid"));
            if (sel == null) return error(400, "MarketNotFound", "Outright not found");
            Sports.Match m = sel.market.match;
            return J.o("sportType", m.sportId, "orid", (int) sel.id, "leagueId", (int) m.league.id, "teamId", (int) sel.id,
                    "teamName", sel.name, "price", sel.odds, "maxBet", Betting.MAX_STAKE, "minBet", Betting.MIN_STAKE, "payoutRate", sel.odds);
        });
        s.route("GET", "/betting/v1/CheckPlaceBet", r -> J.o("vendorTransId", r.q("vendorTransId"), "status", "running"));
        s.route("POST", "/betting/v1/PlaceBet", r -> {
            State.Account a = s.vendorUser(r);
            if (a == null) return error(401, "InvalidToken", "Token invalid");
            Sports.Selection sel = select(sp.market(r.num(0, "marketId")), r.q("key"));
            try {
                State.Bet b = Betting.place(s, VENDOR, a, List.of(sel), r.dbl(0, "stake"), 1, false);
                return J.o("betPrice", sel.odds, "transId", Long.parseLong(b.id), "currentPrice", sel.odds, "stake", b.stake,
                        "betStatus", 2, "betAcceptSecond", 1, "ticketStatus", "waiting", "maxBet", Betting.MAX_STAKE, "minBet", Betting.MIN_STAKE);
            } catch (Betting.BetError e) {
                return betError(e);
            }
        });
        s.route("POST", "/betting/v1/PlaceOutrightBet", r -> {
            State.Account a = s.vendorUser(r);
            if (a == null) return error(401, "InvalidToken", "Token invalid");
            Sports.Selection sel = sp.selection(r.num(0, "orid"));
            try {
                State.Bet b = Betting.place(s, VENDOR, a, java.util.Collections.singletonList(sel), r.dbl(0, "stake"), 1, false);
                return J.o("betPrice", sel.odds, "transId", Long.parseLong(b.id), "currentPrice", sel.odds, "stake", b.stake,
                        "betStatus", 2, "ticketStatus", "waiting", "maxBet", Betting.MAX_STAKE, "minBet", Betting.MIN_STAKE);
            } catch (Betting.BetError e) {
                return betError(e);
            }
        });
        s.route("POST", "/betting/v1/GetParlayTickets", r -> {
            List<Sports.Selection> legs = new ArrayList<>();
            List<Object> priceInfo = new ArrayList<>();
            for (JsonObject t : J.objs(J.arr(r.json(), "parlayTickets"))) {
                Sports.Market mk = sp.market(J.l(t, "marketId", J.l(t, "marketid", 0)));
                Sports.Selection sel = select(mk, J.s(t, "key"));
                if (sel == null) continue;
                legs.add(sel);
                priceInfo.add(priceInfo(sel));
            }
            List<Object> combos = new ArrayList<>();
            for (Object[] c : combos(legs)) {
                combos.add(J.o("comboType", c[0], "comboTypeName", c[0], "price", c[2], "betCount", c[1],
                        "minBet", Betting.MIN_STAKE, "maxBet", Betting.MAX_STAKE, "abnormalMarketList", J.a(), "payoutRate", c[2]));
            }
            return J.o("combos", combos, "priceInfo", priceInfo);
        });
        s.route("POST", "/betting/v1/PlaceParlayBet", r -> {
            State.Account a = s.vendorUser(r);
            if (a == null) return error(401, "InvalidToken", "Token invalid");
            JsonObject info = J.obj(r.json(), "betInfo");
            List<Sports.Selection> legs = new ArrayList<>();
            List<Object> priceInfos = new ArrayList<>();
            for (JsonObject t : J.objs(J.arr(info, "tickets"))) {
                Sports.Selection sel = select(sp.market(J.l(t, "marketid", J.l(t, "marketId", 0))), J.s(t, "key"));
                legs.add(sel);
                if (sel != null) priceInfos.add(priceInfo(sel));
            }
            List<Object> current = new ArrayList<>();
            List<State.Bet> booked = new ArrayList<>();
            double total = 0;
            try {
                for (JsonObject c : J.objs(J.arr(info, "combos"))) {
                    String type = J.s(c, "combotype") == null ? J.s(c, "comboType") : J.s(c, "combotype");
                    int count = betCount(type, legs.size());
                    double stake = J.d(c, "stake", 0);
                    if (stake <= 0) continue;
                    State.Bet b = Betting.place(s, VENDOR, a, legs, stake, count, true, fold(type, legs.size()));
                    b.comboType = type;
                    booked.add(b);
                    total += b.stake;
                    current.add(J.o("comboPrice", b.odds, "comboType", type, "comboTypeName", type, "stake", (int) stake,
                            "betCount", count, "maxBet", Betting.MAX_STAKE, "abnormalMarketList", J.a()));
                }
            } catch (Betting.BetError e) {
                Betting.takeBack(s, booked);
                return betError(e);
            }
            if (booked.isEmpty()) return error(400, "InvalidStake", "No stake");
            State.Bet first = booked.get(0);
            tickets.put(first.id, booked);
            return J.o("transId", Long.parseLong(first.id), "sysTransId", Long.parseLong(first.id), "luckyTransId", 0,
                    "totalStake", (int) total, "maxBet", Betting.MAX_STAKE, "minBet", Betting.MIN_STAKE, "betStatus", 2,
                    "parlayBetAcceptSec", 1, "parlayTicketStatus", "waiting", "singleTickets", J.a(), "currentCombos", current,
                    "priceInfos", priceInfos);
        });
        s.route("GET", "/betting/v1/CheckWaitingTicketStatus", r -> {
            State.Bet b = s.state().bet(VENDOR, r.q("transId"));
            if (b == null) return error(400, "TicketNotFound", "Ticket not found");
            for (State.Bet t : tickets.getOrDefault(b.id, List.of(b))) t.confirmed = true;
            return J.o("transId", Long.parseLong(b.id), "ticketStatus", status(b), "betStatus", b.status == 3 ? 1 : 0);
        });
        s.route("GET", "/betting/v1/GetBetDetails", r -> {
            State.Account a = s.vendorUser(r);
            if (a == null) return error(401, "InvalidToken", "Token invalid");
            boolean settled = "true".equalsIgnoreCase(r.q("isSettled"));
            List<Object> out = new ArrayList<>();
            for (State.Bet b : s.state().bets(VENDOR, a.id)) {
                if ((b.status != 0) != settled) continue;
                out.add(detail(s, b, a));
            }
            java.util.Collections.reverse(out);
            return out;
        });
        // ---- cash-out
        s.route("GET", "/cashout/v1/GetCashoutPrice", r -> {
            List<Object> info = new ArrayList<>();
            String ids = r.q("transIds");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                State.Bet b = s.state().bet(VENDOR, id.trim());
                if (b != null) info.add(cashout(b));
            }
            return J.o("priceInfo", info);
        });
        s.route("POST", "/cashout/v1/SellBack", r -> {
            State.Bet b = s.state().bet(VENDOR, r.q("transId"));
            if (b == null) return error(400, "TicketNotFound", "Ticket not found");
            double paid = Betting.cashOut(s, b);
            if (paid < 0) return error(400, "CashoutUnavailable", "Cash out not available");
            return sold(b);
        });
        s.route("GET", "/cashout/v1/CheckSellingStatus", r -> {
            State.Bet b = s.state().bet(VENDOR, r.q("transId"));
            if (b == null) return error(400, "TicketNotFound", "Ticket not found");
            return sold(b);
        });
    }

    // ---- rendering -------------------------------------------------------------------------

    static Map<String, Object> event(BackendServer s, Sports.Match m) {
        return J.o("sportType", m.sportId, "sportName", m.sportId == 2 ? "Basketball" : "Soccer", "leagueId", (int) m.league.id,
                "leagueName", m.league.name, "leagueIconUrl", s.baseUrl() + "/static/league/" + m.league.id + ".png",
                "eventId", (int) m.id, "eventCode", String.valueOf(m.id), "eventStatus", m.live ? "running" : "running",
                "isMainMarket", true, "kickOffTime", date(m.startTime), "globalShowTime", date(m.startTime), "countryCode", "",
                "gameSession", 0, "parentId", 0, "isTest", false, "isLive", m.live, "isParlay", true, "isCashout", true,
                "isVirtualEvent", false, "hasLiveMarket", m.live, "marketCount", m.markets.size(), "marketCategories", J.a(0),
                "streamingOption", 0, "channelCode", null,
                "teamInfo", J.o("homeId", (int) m.homeId(), "homeName", m.home, "homeIconUrl", "", "awayId", (int) m.awayId(),
                        "awayName", m.away, "awayIconUrl", ""),
                "gameInfo", J.o("livePeriod", livePeriod(m), "clockDirection", "inc", "seconds", FbRoutes.clockSeconds(m),
                        "isNeutral", false, "isHt", m.live && "HT".equals(m.period), "isBreak", false, "isClosed", false, "inJuryTime", 0, "delayLive", false,
                        "gameStatus", m.live ? 1 : 0, "inPlayTime", m.live ? m.clock : null, "liveHomeScore", m.score[0],
                        "liveAwayScore", m.score[1]),
                "soccerInfo", m.sportId == 1 ? J.o("homeRedCard", 0, "awayRedCard", 0, "homeYellowCard", 0, "awayYellowCard", 0) : null,
                "leagueGroupingSort", null, "leagueGroupingName", null, "leagueGroupingId", null);
    }

    static Map<String, Object> market(Sports.Match m, Sports.Market mk) {
        List<Object> sels = new ArrayList<>();
        for (Sports.Selection sel : mk.selections) {
            sels.add(J.o("key", key(sel), "keyName", sel.name, "point", point(sel), "point2", null,
                    "oddsPrice", J.o("parlayPrice", sel.odds, "malayPrice", malay(sel.odds), "hongKongPrice", Betting.round(sel.odds - 1),
                            "decimalPrice", sel.odds, "indoPrice", indo(sel.odds), "americanPrice", american(sel.odds))));
        }
        return J.o("sportType", m.sportId, "eventId", (int) m.id, "betType", betType(m, mk), "betTypeName", mk.name,
                "marketId", (int) mk.id, "maxBet", Betting.MAX_STAKE, "isLive", m.live, "marketStatus", mk.open ? "running" : "closed",
                "resourceId", String.valueOf(mk.id), "category", 0, "showCategory", "cs", "sort", 0, "combo", 2, "selections", sels);
    }

    static Map<String, Object> priceInfo(Sports.Selection sel) {
        Sports.Match m = sel.market.match;
        return J.o("stateCode", 0, "stateMessage", "", "currentPrice", sel.odds, "marketId", (int) sel.market.id, "key", key(sel),
                "sportType", m.sportId, "point", point(sel), "point2", null, "betType", betType(m, sel.market), "oddsType", 3,
                "status", sel.market.open ? "running" : "closed", "liveHomeScore", m.score[0], "liveAwayScore", m.score[1]);
    }

    static Map<String, Object> detail(BackendServer s, State.Bet b, State.Account a) {
        State.Leg l = b.legs.get(0);
        Sports.Selection sel = s.sports().selection(Long.parseLong(l.selectionId));
        Sports.Match m = sel == null ? null : sel.market.match;
        List<Object> parlay = null;
        if (b.parlay) {
            parlay = new ArrayList<>();
            for (State.Leg leg : b.legs) {
                Sports.Selection ps = s.sports().selection(Long.parseLong(leg.selectionId));
                Sports.Match pm = ps.market.match;
                parlay.add(J.o("parlayId", Long.parseLong(b.id) * 100 + parlay.size(), "leagueId", (int) pm.league.id,
                        "leagueName", leg.leagueName, "leagueIconUrl", "", "eventId", (int) pm.id, "homeTeamId", (int) pm.homeId(),
                        "homeTeamName", leg.homeName, "homeIconUrl", "", "awayTeamId", (int) pm.awayId(), "awayTeamName", leg.awayName,
                        "awayIconUrl", "", "kickOffTime", date(pm.startTime), "globalShowTime", date(pm.startTime), "price", leg.odds,
                        "betType", betType(pm, ps.market), "betTypeName", leg.marketName, "key", key(ps), "keyName", leg.selectionName,
                        "sportType", pm.sportId, "sportName", pm.sportId == 2 ? "Basketball" : "Soccer", "homePoint", 0, "awayPoint", 0,
                        "point", point(ps), "status", status(b), "homeScore", leg.score[0], "awayScore", leg.score[1],
                        "resourceId", String.valueOf(ps.market.id)));
            }
        }
        double price = Betting.cashOutPrice(b);
        return J.o("transId", Long.parseLong(b.id), "memberId", "m" + a.id, "operatorId", "op1",
                "leagueId", m == null ? null : (Object) (int) m.league.id, "leagueName", l.leagueName, "leagueIconUrl", "",
                "eventId", m == null ? 0 : (int) m.id, "parentId", 0, "homeTeamId", m == null ? 0 : (int) m.homeId(),
                "homeTeamName", l.homeName, "homeIconUrl", "", "awayTeamId", m == null ? 0 : (int) m.awayId(), "awayTeamName", l.awayName,
                "awayIconUrl", "", "kickOffTime", m == null ? "" : date(m.startTime), "globalShowTime", m == null ? "" : date(m.startTime),
                "sportType", m == null ? null : (Object) m.sportId, "sportName", m != null && m.sportId == 2 ? "Basketball" : "Soccer",
                "betType", b.parlay ? 29 : sel == null ? 1 : betType(m, sel.market), "betTypeName", b.parlay ? "Mix Parlay" : l.marketName,
                "parlayTicketNo", b.parlay ? Long.parseLong(b.id) : 0, "price", b.odds, "stake", b.stake, "transTime", date(b.createTime),
                "status", status(b), "settlementPrice", winLost(b), "currency", 51, "oddsType", 3,
                "oddsTypeName", "Decimal", "oddsInfo", "", "key", sel == null ? "" : key(sel), "keyName", l.selectionName,
                "excluding", "", "isLucky", false, "parlayType", b.parlay ? "Parlay_Mix" : "", "comboType", b.parlay ? comboCode(b.comboType, b.legs.size()) : "",
                "homePoint", 0, "awayPoint", 0, "point", sel == null ? null : point(sel), "eSportGameId", 0,
                "homeScore", l.score[0], "awayScore", l.score[1],
                "cashoutEnabled", price > 0, "alreadyCashout", b.status == 4, "cashoutPrice", b.status == 4 ? b.cashOut : price,
                "parlayInfo", parlay, "resettles", J.a(), "resourceId", sel == null ? "" : String.valueOf(sel.market.id),
                "settlementTime", b.status == 0 ? null : date(b.settleTime));
    }

    /** SABA's settlementPrice: the ticket's net win or loss (payout or cash-out less the stake; 0 while open or void). */
    static double winLost(State.Bet b) {
        if (b.status == 0 || b.status == 3) return 0;
        return Betting.round((b.status == 4 ? b.cashOut : b.payout) - b.stake);
    }

    static Map<String, Object> cashout(State.Bet b) {
        double p = Betting.cashOutPrice(b);
        return J.o("transId", Long.parseLong(b.id), "cashoutStatus", p > 0 ? 1 : 0, "cashoutStake", b.stake, "cashoutPrice", p);
    }

    static Map<String, Object> sold(State.Bet b) {
        return J.o("transId", Long.parseLong(b.id), "sellingStatus", b.status == 4 ? 2 : 1, "soldStake", b.status == 4 ? b.stake : 0,
                "paid", b.cashOut, "newCashoutPriceInfo", null);
    }

    /** SABA ticket status: waiting (just placed), running, won, lose, void (cancelled or cashed out). */
    static String status(State.Bet b) {
        switch (b.status) {
            case 1: return "won";
            case 2: return "lose";
            case 3: return "void";
            case 4: return "void";
            default: return b.confirmed ? "running" : "waiting";
        }
    }

    static Object error(int status, String code, String message) {
        String body = "{\"statusCode\":" + status + ",\"errorCode\":\"" + code + "\",\"message\":\"" + message + "\",\"traceId\":null}";
        return new BackendServer.Raw(status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static Object betError(Betting.BetError e) {
        switch (e.reason) {
            case "balance": return error(400, "B017", e.getMessage());
            case "stake": return error(400, "B013", e.getMessage());
            case "closed": return error(400, "B016", e.getMessage());
            case "login": return error(401, "InvalidToken", e.getMessage());
            default: return error(400, "MarketNotFound", e.getMessage());
        }
    }

    /** Every k-fold of the legs (Doubles, Trebles, FoldN) and the full system for 3..8 legs: {type, count, price}. */
    static List<Object[]> combos(List<Sports.Selection> legs) {
        List<Object[]> out = new ArrayList<>();
        int n = legs.size();
        if (n < 2) return out;
        List<Double> odds = new ArrayList<>();
        for (Sports.Selection sel : legs) odds.add(sel.odds);
        for (int k = 2; k <= n; k++) out.add(new Object[]{foldName(k), Betting.choose(n, k), FbRoutes.comboOdds(odds, k)});
        String system = comboName(n);
        if (n >= 3 && n <= 8) out.add(new Object[]{system, FbRoutes.allCombos(n), FbRoutes.comboOdds(odds, 0)});
        return out;
    }

    static String foldName(int k) {
        return k == 2 ? "Doubles" : k == 3 ? "Trebles" : "Fold" + k;
    }

    static String comboName(int n) {
        switch (n) {
            case 2: return "Doubles";
            case 3: return "Trixie";
            case 4: return "Yankee";
            case 5: return "Canadian";
            case 6: return "Heinz";
            case 7: return "SuperHeinz";
            case 8: return "Goliath";
            default: return "Fold" + n;
        }
    }

    /** A combo type's fold: k for a k-fold (none: the fold of all n legs), 0 for the full system. */
    static int fold(String type, int n) {
        if (type == null) return n;
        for (int k = 2; k <= n; k++) if (type.equals(foldName(k))) return k;
        return 0;
    }

    /** A placed combo in the app's code for it: a k-fold is "k串1", the full system of n legs "n串<bets>". */
    static String comboCode(String type, int n) {
        int k = fold(type, n);
        return k > 0 ? k + "串1" : n + "串" + FbRoutes.allCombos(n);
    }

    static int betCount(String type, int n) {
        if (type == null) return 1;
        for (int k = 2; k <= n; k++) if (type.equals(foldName(k))) return Betting.choose(n, k);
        if (type.equals(comboName(n))) return FbRoutes.allCombos(n);
        return 1;
    }

    /** The events a query asks for ($filter on eventId, sporttype, islive, isparlay, leagueid; from/until). */
    static List<Sports.Match> filter(Sports sp, Req r) {
        Map<String, String> f = conditions(r.q("query"));
        List<String> ids = list(f.get("eventid"));
        List<String> leagues = list(f.get("leagueid"));
        String sport = f.get("sporttype");
        boolean live = "true".equals(f.get("islive"));
        long from = time(r.q("from"));
        long until = time(r.q("until"));
        List<Sports.Match> out = new ArrayList<>();
        for (Sports.Match m : sp.matches) {
            if (!ids.isEmpty() && !ids.contains(String.valueOf(m.id))) continue;
            if (ids.isEmpty()) {
                if (sport != null && !"null".equals(sport) && !sport.equals(String.valueOf(m.sportId))) continue;
                if (!leagues.isEmpty() && !leagues.contains(String.valueOf(m.league.id))) continue;
                if (live && !m.live) continue;
                if (from > 0 && m.startTime < from && !m.live) continue;
                if (until > 0 && m.startTime > until) continue;
            }
            out.add(m);
        }
        return out;
    }

    private static final Pattern COND = Pattern.compile("(\\w+)\\s+(eq|in)\\s+(\\([^)]*\\)|'[^']*'|\\S+)", Pattern.CASE_INSENSITIVE);

    /** field (lower case) -> value of each "field eq value" / "field in (a,b)" in an OData query. */
    static Map<String, String> conditions(String query) {
        Map<String, String> out = new java.util.HashMap<>();
        if (query == null) return out;
        Matcher m = COND.matcher(query);
        while (m.find()) {
            String v = m.group(3).replace("'", "");
            if (v.startsWith("(")) v = v.substring(1, v.length() - 1);
            out.put(m.group(1).toLowerCase(Locale.ROOT), v);
        }
        return out;
    }

    static List<String> list(String v) {
        List<String> out = new ArrayList<>();
        if (v == null) return out;
        for (String p : v.split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    static long time(String v) {
        if (v == null || v.isEmpty()) return 0;
        for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(p, Locale.ROOT).parse(v).getTime();
            } catch (java.text.ParseException ignored) {
                // next form
            }
        }
        return 0;
    }

    static Sports.Selection select(Sports.Market mk, String key) {
        if (mk == null || key == null) return null;
        for (Sports.Selection sel : mk.selections) if (key(sel).equalsIgnoreCase(key)) return sel;
        return null;
    }

    /** SABA selection key: h/a (handicap, moneyline), o/u (over/under), 1/x/2 (football 1X2). */
    static String key(Sports.Selection sel) {
        boolean x12 = "1x2".equals(sel.market.type) && sel.market.match.sportId == 1;
        switch (sel.key) {
            case "h": return x12 ? "1" : "h";
            case "a": return x12 ? "2" : "a";
            case "d": return "x";
            case "ov": return "o";
            case "ud": return "u";
            default: return sel.key;
        }
    }

    /** SABA bet type: 1 handicap, 3 over/under, 5 football 1X2, 20 moneyline. */
    static int betType(Sports.Match m, Sports.Market mk) {
        switch (mk.type) {
            case "ah": return 1;
            case "ou": return 3;
            case "1x2": return m.sportId == 1 ? 5 : 20;
            default: return 10;
        }
    }

    /** SABA's part of a live match (seed period: 1H, 2H; Q1..Q4), 0 before the start. */
    static int livePeriod(Sports.Match m) {
        if (!m.live) return 0;
        switch (m.period) {
            case "2H": case "Q2": return 2;
            case "Q3": return 3;
            case "Q4": return 4;
            default: return 1;
        }
    }

    static Double point(Sports.Selection sel) {
        String line = sel.market.line;
        if (line == null || line.isEmpty()) return null;
        double v = Double.parseDouble(line);
        return "ah".equals(sel.market.type) ? Math.abs(v) : v;
    }

    static double malay(double dec) {
        double hk = dec - 1;
        return Betting.round(hk <= 1 ? hk : -1 / hk);
    }

    static double indo(double dec) {
        double hk = dec - 1;
        return Betting.round(hk >= 1 ? hk : -1 / hk);
    }

    static double american(double dec) {
        double hk = dec - 1;
        return Math.round(hk >= 1 ? hk * 100 : -100 / hk);
    }

    /** SABA's time form (UTC, ISO 8601). */
    static String date(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t));
    }
}

// Stand-in for the IM sports vendor's server (IMAPI, sport/core/im, paths /api/mobile/*): member,
// announcements, match detail, bet info, single and combo bets (stake deducted from the balance),
// pending-wager status, bet list and statement, buy-back (cash-out), league counts, results; and the
// backend's IM cache proxy (IMCacheApi, /client/imNativeGames/*) for lists, counts, outrights and
// results. IM's own envelope: stc (StatusCode) 100 = success, 102 = token invalid (the app
// refreshes it); the cache proxy answers in the backend's envelope.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public final class ImRoutes {
    private ImRoutes() {}

    public static final String VENDOR = "IM";
    public static final int SUCCESS = 100;
    public static final int TOKEN_INVALID = 102;

    public static void register(BackendServer s) {
        Sports sp = s.sports();
        // ---- backend cache proxy (BaseResponse)
        s.route("GET", "/client/imNativeGames/getAllSportCount", r -> {
            List<Object> out = new ArrayList<>();
            for (int[] t : new int[][]{{3, 1}, {2, 3}, {1, 4}, {4, 7}}) {
                List<Object> sports = new ArrayList<>();
                int total = 0;
                for (int sport : new int[]{1, 2}) {
                    int c = FbRoutes.matches(sp, t[1], sport).size();
                    total += c;
                    sports.add(J.o("sportId", sport, "count", c));
                }
                out.add(J.o("count", total, "matchType", t[0], "sports", sports));
            }
            return J.ok(out);
        });
        s.route("POST", "/client/imNativeGames/getEventInfoMBT", r -> {
            JsonObject b = r.json();
            int market = (int) J.l(b, "market", 0);
            int sport = (int) J.l(b, "sportIds", 0);
            if (market == 4) {
                List<Object> recs = new ArrayList<>();
                for (Sports.Match m : FbRoutes.matches(sp, 7, sport)) recs.add(outright(m));
                return J.ok(J.o("records", recs));
            }
            List<Long> ids = FbRoutes.longs(J.arr(b, "eventIds"));
            List<Long> leagues = FbRoutes.longs(J.arr(b, "competitionIds"));
            int interval = (int) J.l(b, "intervalDays", 0);
            List<Object> recs = new ArrayList<>();
            for (Sports.Match m : ids.isEmpty() ? FbRoutes.matches(sp, playType(market), sport) : sp.matches) {
                if (!ids.isEmpty() && !ids.contains(m.id)) continue;
                if (!leagues.isEmpty() && !leagues.contains(m.league.id)) continue;
                if (interval > 0 && intervalDays(m.startTime) != interval) continue;
                recs.add(event(m));
            }
            return J.ok(J.o("current", 1, "pages", 1, "records", recs, "size", recs.size(), "total", recs.size(), "totalType", 0));
        });
        s.route("POST", "/client/imNativeGames/getSportDateCount", r -> {
            int sport = (int) r.num(0, "sportIds");
            Map<Long, Integer> days = new TreeMap<>();
            for (Sports.Match m : sp.bySport(sport)) if (m.playType() == 4) days.merge(FbRoutes.dayStart(m.startTime), 1, Integer::sum);
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : days.entrySet()) {
                out.add(J.o("count", e.getValue(), "intervalDays", intervalDays(e.getKey()),
                        "simpleDate", String.valueOf(e.getKey())));
            }
            return J.ok(out);
        });
        s.route("POST", "/client/imNativeGames/getIMMatchResults", r -> J.ok(results(sp, r)));
        // ---- IM vendor (own envelope)
        s.route("POST", "/api/mobile/GetMemberByToken", r -> {
            State.Account a = s.vendorUser(r);
            if (a == null) return fail(TOKEN_INVALID, "Token invalid");
            return ok(J.o("mc", "m" + a.id, "cuc", "VND", "ct", "1", "cmb", fmtMin(), "sg", "A", "sgbs", J.a(), "coid", 1));
        });
        s.route("POST", "/api/mobile/GetAnnouncement", r -> {
            List<Object> a = new ArrayList<>();
            for (JsonObject an : J.objs(J.arr(s.seed(), "announcements"))) {
                a.add(J.o("ad", J.a(J.o("con", J.s(an, "content"), "lc", "ENG")), "aid", J.l(an, "id", 0),
                        "du", date(System.currentTimeMillis()), "exd", date(System.currentTimeMillis() + 30L * 86_400_000L),
                        "pd", date(System.currentTimeMillis())));
            }
            return ok(J.o("a", a));
        });
        s.route("POST", "/api/mobile/GetSelectedEventInfo", r -> {
            List<Object> events = new ArrayList<>();
            int sport = 1;
            for (JsonElement id : FbRoutes.arr(r.json(), "EventIds", "eventIds")) {
                Sports.Match m = sp.match(id.getAsLong());
                if (m == null) continue;
                sport = m.sportId;
                events.add(event(m));
            }
            Map<String, Object> sportObj = J.o("sid", sport, "SportId", sport, "sportId", sport, "sn", sport == 2 ? "Basketball" : "Soccer",
                    "es", events, "Events", events, "events", events);
            return ok(J.o("d", 0, "p", 1, "pas", 1, "s", J.a(sportObj), "td", null));
        });
        s.route("POST", "/api/mobile/GetBetInfo", r -> {
            JsonObject b = r.json();
            List<Object> wsis = new ArrayList<>();
            List<Double> odds = new ArrayList<>();
            for (JsonObject w : J.objs(J.arr(b, "WagerSelectionInfos"))) {
                Sports.Selection sel = sp.selection(J.l(w, "WagerSelectionId", 0));
                if (sel == null) continue;
                odds.add(sel.odds);
                wsis.add(wsi(sel, J.l(w, "RefId", 0)));
            }
            List<Object> bs = new ArrayList<>();
            int n = odds.size();
            // each selection's own limits (the app reads them by refId in both modes), then the combos
            for (Object o : wsis) {
                @SuppressWarnings("unchecked") Map<String, Object> w = (Map<String, Object>) o;
                bs.add(setting(0, 1, (Double) w.get("o"), (Long) w.get("rid")));
            }
            if (J.l(b, "WagerType", 1) != 1 && n >= 2) {
                for (int k = 2; k <= Math.min(n, 10); k++) bs.add(setting(7 + k, Betting.choose(n, k), FbRoutes.comboOdds(odds, k), 0L));
                if (n >= 3) bs.add(setting(n - 2, FbRoutes.allCombos(n), FbRoutes.comboOdds(odds, 0), 0L));
            }
            return ok(J.o("bs", bs, "wsis", wsis));
        });
        s.route("POST", "/api/mobile/PlaceBet", r -> {
            State.Account a = s.vendorUser(r);
            if (a == null) return fail(TOKEN_INVALID, "Token invalid");
            JsonObject b = r.json();
            List<Sports.Selection> sels = new ArrayList<>();
            for (JsonObject w : J.objs(J.arr(b, "WagerSelectionInfos"))) sels.add(sp.selection(J.l(w, "WagerSelectionId", 0)));
            List<JsonObject> combos = J.objs(J.arr(b, "ComboSelections"));
            boolean single = J.l(b, "WagerType", 1) == 1;
            List<Object> out = new ArrayList<>();
            List<State.Bet> booked = new ArrayList<>();
            try {
                for (int i = 0; i < combos.size(); i++) {
                    JsonObject c = combos.get(i);
                    double stake = J.d(c, "StakeAmount", 0);
                    if (single) {
                        if (i >= sels.size() || stake <= 0) continue;
                        booked.add(Betting.place(s, VENDOR, a, List.of(sels.get(i)), stake, 1, false));
                    } else {
                        int code = (int) J.l(c, "ComboSelection", 0);
                        State.Bet bet = Betting.place(s, VENDOR, a, sels, stake, noc(code, sels.size()), true, code >= 9 ? code - 7 : 0);
                        bet.comboType = String.valueOf(code);
                        booked.add(bet);
                    }
                }
            } catch (Betting.BetError e) {
                Betting.takeBack(s, booked);
                return fail(errorCode(e), e.getMessage());
            }
            for (State.Bet bet : booked) out.add(placed(bet));
            return ok(J.o("awsl", J.a(), "av", a.balance, "wsis", out));
        });
        s.route("POST", "/api/mobile/GetPendingWagerStatus", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement id : J.arr(r.json(), "WagerIds")) {
                State.Bet b = s.state().bet(VENDOR, id.getAsString());
                if (b == null) continue;
                b.confirmed = true;
                List<Object> wis = new ArrayList<>();
                for (State.Leg l : b.legs) wis.add(J.o("watics", 2, "waicr", 0, "eid", Long.parseLong(l.matchId)));
                out.add(J.o("wid", b.id, "bcs", bcs(b), "wis", wis));
            }
            return ok(J.o("pwsl", out));
        });
        s.route("POST", "/api/mobile/GetBetList", r -> wagers(s, r, false));
        s.route("POST", "/api/mobile/GetStatement", r -> wagers(s, r, true));
        s.route("POST", "/api/mobile/SubmitBuyback", r -> {
            State.Bet b = s.state().bet(VENDOR, r.str("WagerId"));
            if (b == null || Betting.cashOut(s, b) < 0) return fail(400, "Buy-back not available");
            return ok(J.o());
        });
        s.route("POST", "/api/mobile/GetAllCompetitionCount", r -> {
            int sport = (int) r.num(0, "SportId");
            int market = (int) r.num(0, "Market");
            List<Object> coc = new ArrayList<>();
            for (Sports.League l : sp.leagues) {
                if (sport > 0 && l.sportId != sport) continue;
                int c = 0;
                for (Sports.Match m : FbRoutes.matches(sp, market == 0 ? -1 : playType(market), l.sportId)) if (m.league == l) c++;
                if (c == 0) continue;
                coc.add(J.o("cid", String.valueOf(l.id), "cn", l.name, "cou", c, "on", (int) l.id, "pmon", (int) l.id, "pid", 0,
                        "pn", "", "pon", 0, "rbon", (int) l.id, "sid", l.sportId, "sn", l.sportId == 2 ? "Basketball" : "Soccer"));
            }
            return ok(J.o("coc", coc));
        });
        s.route("POST", "/api/mobile/GetCompletedResults", r -> {
            Map<String, Object> out = results(sp, r);
            out.putAll(envelope(SUCCESS, "Success"));
            return out;
        });
    }

    // ---- rendering -------------------------------------------------------------------------

    static Map<String, Object> envelope(int code, String desc) {
        return J.o("stc", code, "std", desc, "sert", date(System.currentTimeMillis()));
    }

    static Map<String, Object> ok(Map<String, Object> body) {
        Map<String, Object> out = envelope(SUCCESS, "Success");
        out.putAll(body);
        return out;
    }

    static Map<String, Object> fail(int code, String desc) {
        return envelope(code, desc);
    }

    /** A match as IM's Event (list and detail). */
    static Map<String, Object> event(Sports.Match m) {
        List<Object> mls = new ArrayList<>();
        for (Sports.Market mk : m.markets) mls.add(marketLine(m, mk));
        int clock = FbRoutes.clockSeconds(m);
        return J.o("hs", String.valueOf(m.score[0]), "as", String.valueOf(m.score[1]), "hrc", 0, "arc", 0,
                "ht", m.home, "at", m.away, "atid", (int) m.awayId(), "breid", 0,
                "co", J.o("cid", (int) m.league.id, "cn", m.league.name, "pmon", (int) m.league.id, "rbon", (int) m.league.id),
                "ed", date(m.startTime), "egid", (int) m.id, "egtid", 1, "eid", (int) m.id, "esid", 1, "ei", null, "gtid", 0,
                "has", false, "hv", false, "htid", (int) m.homeId(), "ibto", false, "if", false, "il", m.live, "ip", true,
                "ls", 0, "m", m.live ? 3 : m.playType() == 3 ? 2 : 1, "md", 0, "op", true, "on", (int) m.id,
                "rbt", m.live ? m.period + " " + String.format("%02d:%02d", clock / 60, clock % 60) : null, "SportId", m.sportId, "rbts", m.live ? 1 : 0, "rs", J.a(),
                "seo", 0, "soid", null, "tmc", m.markets.size(), "mls", mls);
    }

    static Map<String, Object> marketLine(Sports.Match m, Sports.Market mk) {
        List<Object> wss = new ArrayList<>();
        for (Sports.Selection sel : mk.selections) {
            String dih = handicap(sel);
            wss.add(J.o("h", parse(dih), "dih", dih, "o", String.valueOf(sel.odds), "seid", seid(sel), "sen", sel.name,
                    "sp", null, "wsid", String.valueOf(sel.id), "ol", J.a(J.o("ot", 3, "ov", J.o("A", String.valueOf(sel.odds))))));
        }
        return J.o("btid", btid(m, mk), "btn", mk.name, "isl", !mk.open, "mll", 1, "mlid", String.valueOf(mk.id),
                "mlsid", mk.open ? 1 : 2, "peid", 1, "pen", "FT", "wss", wss, "EventGroupTypeId", 1, "EventId", (int) m.id);
    }

    static Map<String, Object> outright(Sports.Match m) {
        List<Object> mls = new ArrayList<>();
        for (Sports.Market mk : m.markets) {
            Map<String, Object> ml = marketLine(m, mk);
            ml.put("btid", 40);
            mls.add(ml);
        }
        return J.o("co", J.o("cid", (int) m.league.id, "cn", m.league.name, "pmon", 0, "rbon", 0), "ed", date(m.startTime),
                "eid", (int) m.id, "esid", 1, "mls", mls, "on", (int) m.id, "oen", m.home, "SportId", m.sportId);
    }

    static Map<String, Object> wsi(Sports.Selection sel, long refId) {
        Sports.Match m = sel.market.match;
        String dih = handicap(sel);
        return J.o("as", m.score[1], "btsid", seid(sel), "eid", String.valueOf(m.id), "h", parse(dih), "dih", dih,
                "hs", m.score[0], "m", m.live ? 3 : 1, "mlid", String.valueOf(sel.market.id), "mlsid", sel.market.open ? 1 : 2,
                "o", sel.odds, "ot", 3, "otid", 0, "sp", null, "st", 1, "rid", refId, "wsid", String.valueOf(sel.id));
    }

    /** A bet setting: its estimated payout (epa) is what one unit on each of its noc combos wins beyond them if every leg wins. */
    static Map<String, Object> setting(int combs, int noc, double odds, Long refId) {
        return J.o("combs", combs, "epa", Betting.round(odds - noc), "masa", Betting.MAX_STAKE,
                "misa", Betting.MIN_STAKE, "noc", noc, "rid", refId, "rnh", true);
    }

    /** The combos a ComboSelection code stakes on n legs: C(n, code - 7) for a k-fold (9..17), every combo for a system (1..8). */
    static int noc(int code, int n) {
        return code >= 9 ? Betting.choose(n, code - 7) : FbRoutes.allCombos(n);
    }

    static Map<String, Object> placed(State.Bet b) {
        return J.o("bcs", 1, "bsm", "Pending", "csid", 0, "wid", b.id, "epfa", Betting.round(b.stake * b.odds));
    }

    /** IM bet confirmation status: 1 pending, 2 confirmed, 4 cancelled. */
    static int bcs(State.Bet b) {
        if (b.status == 3) return 4;
        return b.confirmed || b.status != 0 ? 2 : 1;
    }

    static Map<String, Object> wagers(BackendServer s, Req r, boolean settled) {
        State.Account a = s.vendorUser(r);
        if (a == null) return fail(TOKEN_INVALID, "Token invalid");
        List<Object> wl = new ArrayList<>();
        for (State.Bet b : s.state().bets(VENDOR, a.id)) {
            if ((b.status != 0) != settled) continue;
            List<Object> wil = new ArrayList<>();
            for (State.Leg l : b.legs) {
                Sports.Selection sel = s.sports().selection(Long.parseLong(l.selectionId));
                Sports.Match m = sel == null ? null : sel.market.match;
                // the line as bet, on the side bet (an away handicap pick reads the opposite of the home line)
                String dih = sel == null ? l.handicap : handicap(sel.market.type, sel.key, l.handicap);
                wil.add(J.o("btid", sel == null ? 1 : btid(m, sel.market), "btn", l.marketName, "waics", 2, "wict", 1, "waict", 0,
                        "waicr", 0, "m", m != null && m.live ? 3 : 1, "eid", l.matchId, "etid", 1, "edt", m == null ? "" : date(m.startTime),
                        "sid", m == null ? 1 : m.sportId, "cid", m == null ? 0 : (int) m.league.id, "cn", l.leagueName, "soid", null,
                        "seo", null, "md", null, "egtid", 1, "htid", m == null ? 0 : (int) m.homeId(), "htn", l.homeName,
                        "hthts", m == null ? null : (Object) m.halfScore[0], "htfts", m == null ? null : (Object) m.score[0], "wahts", l.score[0],
                        "atid", m == null ? 0 : (int) m.awayId(), "atn", l.awayName, "athts", m == null ? null : (Object) m.halfScore[1],
                        "atfts", m == null ? null : (Object) m.score[1], "waats", l.score[1], "os", null, "ft", null, "peid", 1,
                        "btsid", sel == null ? 1 : seid(sel), "sen", l.selectionName, "eon", null, "otid", 0, "otn", null,
                        "o", l.odds, "h", parse(dih), "dih", dih, "gtid", 0, "wtl", null, "sp", null,
                        "wio", b.status == 1 ? (Object) 1 : b.status == 2 ? (Object) 2 : null));
            }
            double price = Betting.cashOutPrice(b);
            int combs = b.comboType == null ? 7 + b.legs.size() : Integer.parseInt(b.comboType);
            wl.add(J.o("wid", b.id, "wcdt", date(b.createTime), "mc", "m" + a.id, "isa", b.stake,
                    "mwla", b.status == 0 ? 0 : Betting.round(b.payout - b.stake), "ou", b.status == 1 ? (Object) 1 : b.status == 2 ? (Object) 2 : null,
                    "ot", 3, "wat", b.parlay ? 2 : 1, "bp", "Mobile", "bcs", bcs(b), "bcr", 0, "bss", b.status == 0 ? 0 : 1,
                    "br", 0, "bts", b.status == 4 ? 1 : 0, "btsdt", b.status == 4 ? date(b.settleTime) : null,
                    "prid", price > 0 ? "p" + b.id : null, "bbp", price > 0 ? (Object) price : null, "btbba", b.status == 4 ? (Object) b.cashOut : null,
                    "noc", b.parlay ? noc(combs, b.legs.size()) : 1, "combs", b.parlay ? combs : 0, "pp", Betting.maxWin(b), "cas", price > 0,
                    "sdt", b.status == 0 ? null : (Object) date(b.settleTime), "wil", wil));
        }
        java.util.Collections.reverse(wl);
        return ok(J.o("wl", wl));
    }

    /** The finished matches of the asked sport, leagues (programmeIds) and days (startDate..endDate, a bare date its whole day). */
    static Map<String, Object> results(Sports sp, Req r) {
        JsonObject b = r.json();
        int sport = (int) r.num(0, "sportId", "SportId", "sportType");
        long begin = time(J.s(b, "startDate"), false), end = time(J.s(b, "endDate"), true);
        List<Long> leagues = FbRoutes.longs(J.arr(b, "programmeIds"));
        List<Object> cos = new ArrayList<>();
        for (Sports.Match m : sp.results) {
            if (sport > 0 && m.sportId != sport || m.startTime < begin || m.startTime > end) continue;
            if (!leagues.isEmpty() && !leagues.contains(m.league.id)) continue;
            Map<String, Object> e = J.o("eid", m.id, "breid", null, "hv", false, "soid", null, "seo", null, "md", "", "etid", 1,
                    "eon", null, "es", 0, "egid", m.id, "egtid", 1, "htid", (int) m.homeId(), "ht", m.home, "atid", (int) m.awayId(),
                    "at", m.away, "ed", date(m.startTime),
                    "rl", J.a(J.o("peid", 1, "pen", "FT", "hs", m.score[0], "as", m.score[1], "owtid", null, "owtn", null, "isc", false, "car", 0),
                            J.o("peid", 2, "pen", "1H", "hs", m.halfScore[0], "as", m.halfScore[1], "owtid", null, "owtn", null, "isc", false, "car", 0),
                            J.o("peid", 3, "pen", "2H", "hs", m.score[0] - m.halfScore[0], "as", m.score[1] - m.halfScore[1], "owtid", null, "owtn", null, "isc", false, "car", 0)),
                    "rs", J.a(), "os", null);
            cos.add(J.o("cid", (int) m.league.id, "sid", m.sportId, "cn", m.league.name, "coms", 0, "e", J.a(e), "pr", null));
        }
        return J.o("cos", cos);
    }

    /** IM bet type: 1 handicap, 2 over/under, 3 football 1X2, 4 winner (basketball). */
    static int btid(Sports.Match m, Sports.Market mk) {
        switch (mk.type) {
            case "ah": return 1;
            case "ou": return 2;
            case "1x2": return m != null && m.sportId == 2 ? 4 : 3;
            default: return 40;
        }
    }

    /** IM selection id: 1 home, 2 away, 3 over, 4 under, 7 draw; an outright entry's own number. */
    static int seid(Sports.Selection sel) {
        switch (sel.key) {
            case "h": return 1;
            case "a": return 2;
            case "ov": return 3;
            case "ud": return 4;
            case "d": return 7;
            default: return 100 + (int) (sel.id % 10);
        }
    }

    /** The handicap as IM shows it per selection (home line, away its opposite, totals as is). */
    static String handicap(Sports.Selection sel) {
        return handicap(sel.market.type, sel.key, sel.market.line);
    }

    /** A market [type]'s home [line] as selection [key] reads it. */
    static String handicap(String type, String key, String line) {
        if (line == null || line.isEmpty()) return null;
        if ("ah".equals(type) && "a".equals(key)) {
            double v = -Double.parseDouble(line);
            return (v > 0 ? "+" : "") + v;
        }
        return line;
    }

    static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** IM market (play type) to the catalogue's: 3 live -> 1, 2 today -> 3, 1 early -> 4, 4 outright -> 7. */
    static int playType(int imMarket) {
        switch (imMarket) {
            case 3: return 1;
            case 2: return 3;
            case 1: return 4;
            case 4: return 7;
            default: return -1;
        }
    }

    static int errorCode(Betting.BetError e) {
        switch (e.reason) {
            case "balance": return 311;
            case "stake": return 312;
            case "closed": return 313;
            case "login": return TOKEN_INVALID;
            default: return 314;
        }
    }

    static String fmtMin() {
        return String.valueOf((int) Betting.MIN_STAKE);
    }

    /** IM's day of a start time, counted from today (1) on. */
    static int intervalDays(long startTime) {
        return (int) Math.round((FbRoutes.dayStart(startTime) - FbRoutes.dayStart(System.currentTimeMillis())) / 86_400_000.0) + 1;
    }

    /** A time the app sends: with its offset (+08:00, +0800, Z), or a bare yyyy/MM/dd day in local time, whose end is
     * the day's last moment; none is no bound. */
    static long time(String s, boolean end) {
        if (s == null || s.isEmpty()) return end ? Long.MAX_VALUE : 0;
        try {
            return java.time.OffsetDateTime.parse(s, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][XX]"))
                    .toInstant().toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            long day = java.time.LocalDate.parse(s, java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                    .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            return end ? day + 86_400_000L - 1 : day;
        }
    }

    /** IM's date form: local time with a +08:00 offset. */
    static String date(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return f.format(new Date(t)) + "+08:00";
    }
}

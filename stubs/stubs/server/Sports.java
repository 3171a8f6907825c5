// Stand-in for the sports vendors' servers: the match catalogue they all serve (sports, leagues,
// matches, markets with odds, outrights, results), built from seed.json. Each vendor's routes
// render it in that vendor's shape. Sport ids here: 1 football, 2 basketball.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class Sports {

    public static final class Selection {
        public long id;
        /** h (home), a (away), d (draw), ov (over), ud (under), or an outright entry's key. */
        public String key;
        public String name;
        public double odds;
        public Market market;
    }

    public static final class Market {
        public long id;
        /** 1x2, ah, ou, or outright. */
        public String type;
        public String name;
        /** The handicap or total line ("" for 1x2). */
        public String line = "";
        public boolean open = true;
        public Match match;
        public final List<Selection> selections = new ArrayList<>();
    }

    public static final class League {
        public long id;
        public int sportId;
        public String name;
        public String region;
    }

    public static final class Match {
        public long id;
        public League league;
        public int sportId;
        public String home;
        public String away;
        public long startTime;
        public boolean live;
        public boolean finished;
        public int[] score = {0, 0};
        public int[] halfScore = {0, 0};
        public String period = "";
        public String clock = "";
        /** When the seed's clock was read: a live clock runs on from it. */
        public long clockAt;
        /** An outright (champion) event: no teams, name in `home`. */
        public boolean outright;
        public final List<Market> markets = new ArrayList<>();

        public long homeId() { return id * 10 + 1; }
        public long awayId() { return id * 10 + 2; }

        /** Play type: 1 live, 3 today, 4 early (FB's numbering, used by all routes to group). */
        public int playType() {
            if (live) return 1;
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, 23);
            c.set(Calendar.MINUTE, 59);
            c.set(Calendar.SECOND, 59);
            return startTime <= c.getTimeInMillis() ? 3 : 4;
        }
    }

    public final List<League> leagues = new ArrayList<>();
    public final List<Match> matches = new ArrayList<>();
    public final List<Match> outrights = new ArrayList<>();
    public final List<Match> results = new ArrayList<>();

    public Sports(JsonObject seed) {
        for (JsonObject l : J.objs(J.arr(seed, "leagues"))) {
            League lg = new League();
            lg.id = J.l(l, "id", 0);
            lg.sportId = (int) J.l(l, "sportId", 1);
            lg.name = J.s(l, "name");
            lg.region = J.s(l, "region");
            leagues.add(lg);
        }
        long now = System.currentTimeMillis();
        for (JsonObject m : J.objs(J.arr(seed, "matches"))) {
            Match mt = match(m, now);
            int i = 1;
            for (JsonObject t : J.objs(J.arr(seed, "markets"))) {
                Market mk = new Market();
                mk.id = mt.id * 10 + i++;
                mk.type = J.s(t, "type");
                mk.name = J.s(t, "name");
                mk.line = t.has("line") ? J.s(t, "line") : "";
                mk.match = mt;
                for (JsonObject s : J.objs(J.arr(t, "selections"))) {
                    if (mt.sportId != 1 && "d".equals(J.s(s, "key"))) continue;
                    addSelection(mk, J.s(s, "key"), J.s(s, "name"), J.d(s, "odds", 1));
                }
                mt.markets.add(mk);
            }
            matches.add(mt);
        }
        for (JsonObject o : J.objs(J.arr(seed, "outrights"))) {
            Match mt = new Match();
            mt.id = J.l(o, "id", 0);
            mt.league = league(J.l(o, "leagueId", 0));
            mt.sportId = (int) J.l(o, "sportId", 1);
            mt.home = J.s(o, "name");
            mt.away = "";
            mt.outright = true;
            mt.startTime = now + 30L * 24 * 3600 * 1000;
            Market mk = new Market();
            mk.id = mt.id * 10 + 1;
            mk.type = "outright";
            mk.name = J.s(o, "name");
            mk.match = mt;
            for (JsonObject s : J.objs(J.arr(o, "selections"))) addSelection(mk, J.s(s, "key"), J.s(s, "name"), J.d(s, "odds", 1));
            mt.markets.add(mk);
            outrights.add(mt);
        }
        for (JsonObject r : J.objs(J.arr(seed, "results"))) {
            Match mt = match(r, now);
            mt.finished = true;
            mt.live = false;
            results.add(mt);
        }
    }

    private Match match(JsonObject m, long now) {
        Match mt = new Match();
        mt.id = J.l(m, "id", 0);
        mt.league = league(J.l(m, "leagueId", 0));
        mt.sportId = (int) J.l(m, "sportId", 1);
        mt.home = J.s(m, "home");
        mt.away = J.s(m, "away");
        mt.startTime = start(now, J.l(m, "startInMinutes", 60));
        mt.live = m.has("live") && m.get("live").getAsBoolean();
        mt.period = m.has("period") ? J.s(m, "period") : "";
        mt.clock = m.has("clock") ? J.s(m, "clock") : "";
        mt.clockAt = now;
        var sc = J.arr(m, "score");
        if (sc.size() == 2) mt.score = new int[]{sc.get(0).getAsInt(), sc.get(1).getAsInt()};
        var hs = J.arr(m, "halfScore");
        if (hs.size() == 2) mt.halfScore = new int[]{hs.get(0).getAsInt(), hs.get(1).getAsInt()};
        return mt;
    }

    /** A seeded start: now plus its minutes, kept on the day those minutes mean in whole days (rounded), so that a
     *  match due in two hours stays today's, and yesterday's result yesterday's, at any hour the stand-in starts. */
    private static long start(long now, long minutes) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(FbRoutes.dayStart(now));
        c.add(Calendar.DATE, (int) Math.round(minutes / 1440.0));
        long from = c.getTimeInMillis();
        c.add(Calendar.DATE, 1);
        return Math.max(from, Math.min(now + minutes * 60_000L, c.getTimeInMillis() - 60_000L));
    }

    private static void addSelection(Market mk, String key, String name, double odds) {
        Selection s = new Selection();
        s.id = mk.id * 10 + mk.selections.size() + 1;
        s.key = key;
        s.name = name;
        s.odds = odds;
        s.market = mk;
        mk.selections.add(s);
    }

    public League league(long id) {
        for (League l : leagues) if (l.id == id) return l;
        return leagues.isEmpty() ? null : leagues.get(0);
    }

    public Match match(long id) {
        for (Match m : matches) if (m.id == id) return m;
        for (Match m : outrights) if (m.id == id) return m;
        for (Match m : results) if (m.id == id) return m;
        return null;
    }

    public Market market(long id) {
        for (Match m : all()) for (Market mk : m.markets) if (mk.id == id) return mk;
        return null;
    }

    public Selection selection(long id) {
        for (Match m : all()) for (Market mk : m.markets) for (Selection s : mk.selections) if (s.id == id) return s;
        return null;
    }

    /** The selection of a market by key (h, a, d, ov, ud, ...). */
    public static Selection selection(Market mk, String key) {
        if (mk == null) return null;
        for (Selection s : mk.selections) if (s.key.equals(key)) return s;
        return null;
    }

    public List<Match> all() {
        List<Match> out = new ArrayList<>(matches);
        out.addAll(outrights);
        return out;
    }

    public List<Match> bySport(int sportId) {
        List<Match> out = new ArrayList<>();
        for (Match m : matches) if (sportId <= 0 || m.sportId == sportId) out.add(m);
        return out;
    }

    /** A leg of a bet on a selection (names copied so records keep them). */
    public static State.Leg leg(Selection s) {
        State.Leg l = new State.Leg();
        Market mk = s.market;
        Match m = mk.match;
        l.matchId = String.valueOf(m.id);
        l.marketId = String.valueOf(mk.id);
        l.selectionId = String.valueOf(s.id);
        l.selectionName = s.name;
        l.marketName = mk.name;
        l.leagueName = m.league == null ? "" : m.league.name;
        l.homeName = m.home;
        l.awayName = m.away;
        l.sportId = String.valueOf(m.sportId);
        l.odds = s.odds;
        l.handicap = mk.line;
        l.score = m.score.clone();
        return l;
    }
}

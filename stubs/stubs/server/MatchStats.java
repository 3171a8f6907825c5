// Stand-in for the app's backend: the match statistics of the detail's stats tab (/cooperate/match/analysis/*,
// /nami/*), counted from the match in the sports catalogue (its teams, score, period, clock and markets) and from
// the seed's "matchStats": past meetings, from which the analysis (table, form, head to head, goal minutes) is
// counted, and per match the figures its score and clock don't hold (weather, shots, attacks, possession, events
// by minute, a basketball match's finished quarters, threes, free throws, fouls and timeouts left, line-ups,
// scouting notes).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MatchStats {
    /** Names of the event types of the seed's events (the app's RealTimeStateType ids). */
    private static final Map<Integer, String> EVENTS = Map.of(1, "进球", 2, "角球", 3, "黄牌", 4, "红牌");
    private static final String[] QUARTERS = {"一", "二", "三", "四", "加时"};

    private final Sports sports;
    private final JsonObject seed;

    MatchStats(Sports sports, JsonObject seed) {
        this.sports = sports;
        this.seed = J.obj(seed, "matchStats");
    }

    private JsonObject of(Sports.Match m) {
        return J.obj(J.obj(seed, "matches"), String.valueOf(m.id));
    }

    private static int[] pair(JsonObject o, String name) {
        JsonArray a = J.arr(o, name);
        return a.size() == 2 ? new int[]{a.get(0).getAsInt(), a.get(1).getAsInt()} : new int[]{0, 0};
    }

    private static Map<String, Object> stat(int type, int home, int away) {
        return J.o("type", type, "home", home, "away", away);
    }

    private static boolean started(Sports.Match m) {
        return m.live || m.finished;
    }

    /** The minute a football match has reached: its clock's minutes, 45 at half time, all of it once finished. */
    private static int minute(Sports.Match m) {
        if (m.finished) return Integer.MAX_VALUE;
        if (!m.live) return 0;
        if ("HT".equals(m.period)) return 45;
        try {
            return Integer.parseInt(m.clock.split(":")[0].trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** POST /nami/getRealTimeData: the weather, the figures and the events up to the match's minute. */
    Map<String, Object> football(Sports.Match m) {
        JsonObject f = of(m);
        int minute = minute(m);
        List<Object> tlives = new ArrayList<>();
        int[][] counts = new int[5][2];
        for (JsonObject e : J.objs(J.arr(f, "events"))) {
            int at = (int) J.l(e, "minute", 0);
            int type = (int) J.l(e, "type", 0);
            int side = J.l(e, "side", 1) == 2 ? 2 : 1;
            if (at > minute || !EVENTS.containsKey(type)) continue;
            counts[type][side - 1]++;
            tlives.add(J.o("position", side, "type", type, "data", at + "' - 第" + (counts[type][0] + counts[type][1])
                    + "个" + EVENTS.get(type) + " - (" + (side == 1 ? m.home : m.away) + ")"));
        }
        List<Object> stats = new ArrayList<>();
        if (started(m)) {
            stats.add(stat(1, m.score[0], m.score[1]));
            for (int type = 2; type <= 4; type++) stats.add(stat(type, counts[type][0], counts[type][1]));
            String[] names = {"shotsOnTarget", "shotsOffTarget", "attacks", "dangerousAttacks", "possession"};
            for (int i = 0; i < names.length; i++) {
                int[] p = pair(f, names[i]);
                stats.add(stat(21 + i, p[0], p[1]));
            }
        }
        JsonElement env = f.get("environment");
        return J.o("environment", env, "stats", stats, "tlives", tlives, "score", J.a());
    }

    /** The quarter a basketball match is in (0 for the first, 4 for overtime), -1 before the start. */
    private static int quarter(Sports.Match m, int finished) {
        if (m.finished) return Math.max(finished - 1, 0);
        if (!m.live) return -1;
        switch (m.period) {
            case "Q1": return 0;
            case "Q2": return 1;
            case "Q3": return 2;
            case "Q4": return 3;
            default: return 4;
        }
    }

    /** POST /nami/getBasketballRealTimeData: the points of each quarter, the team figures and the quarters' text live. */
    Map<String, Object> basketball(Sports.Match m) {
        JsonObject f = of(m);
        List<JsonArray> done = new ArrayList<>();
        for (JsonElement q : J.arr(f, "quarters")) done.add(q.getAsJsonArray());
        int current = quarter(m, done.size());
        // the finished quarters from the seed, the running one is the rest of the score
        int[][] points = new int[2][5];
        for (int side = 0; side < 2 && current >= 0; side++) {
            int sum = 0;
            for (int q = 0; q < current && q < done.size(); q++) sum += points[side][q] = done.get(q).get(side).getAsInt();
            points[side][current] = m.score[side] - sum;
        }
        int status = m.finished ? 10 : current < 0 ? 1 : current == 4 ? 9 : 2 + 2 * current;
        List<Object> stats = new ArrayList<>();
        List<Object> tlives = new ArrayList<>();
        if (current >= 0) {
            int[] threes = pair(f, "threes");
            int[] free = pair(f, "freeThrows");
            int[] tries = pair(f, "freeThrowAttempts");
            stats.add(stat(1, threes[0], threes[1]));
            stats.add(stat(2, Math.max(0, (m.score[0] - 3 * threes[0] - free[0]) / 2), Math.max(0, (m.score[1] - 3 * threes[1] - free[1]) / 2)));
            stats.add(stat(3, free[0], free[1]));
            int[] timeouts = pair(f, "timeoutsLeft");
            stats.add(stat(4, timeouts[0], timeouts[1]));
            int[] fouls = pair(f, "fouls");
            stats.add(stat(5, fouls[0], fouls[1]));
            stats.add(stat(6, tries[0] == 0 ? 0 : Math.round(100f * free[0] / tries[0]), tries[1] == 0 ? 0 : Math.round(100f * free[1] / tries[1])));
            int home = 0;
            int away = 0;
            for (int q = 0; q <= current; q++) {
                List<Object> lines = new ArrayList<>();
                lines.add(line(q, home, away, "12:00", "第" + QUARTERS[q] + "节开始"));
                home += points[0][q];
                away += points[1][q];
                if (q < current || m.finished) lines.add(line(q, home, away, "00:00", "第" + QUARTERS[q] + "节结束"));
                else lines.add(line(q, home, away, m.clock, m.home + " " + home + "-" + away + " " + m.away));
                tlives.add(lines);
            }
        }
        List<Object> score = J.a(m.id, status, 0, toList(points[0]), toList(points[1]));
        return J.o("stats", stats, "tlives", tlives, "score", score);
    }

    /** One text-live line in the vendor's form: fields split by ^, the score second, the text fifth, the clock sixth. */
    private static String line(int quarter, int home, int away, String clock, String text) {
        return String.join("^", String.valueOf(quarter + 1), home + "-" + away, "0", "0", text, clock, "", "", "", "", "");
    }

    private static List<Object> toList(int[] a) {
        List<Object> l = new ArrayList<>();
        for (int v : a) l.add(v);
        return l;
    }

    /** The past meetings of the match's sport, newest first. */
    private List<JsonObject> history(Sports.Match m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : J.objs(J.arr(seed, "history"))) {
            Sports.League l = sports.league(J.l(h, "leagueId", 0));
            if (l != null && l.sportId == m.sportId) out.add(h);
        }
        out.sort(Comparator.comparingLong(h -> J.l(h, "daysAgo", 0)));
        return out;
    }

    private static boolean plays(JsonObject h, String team) {
        return team.equals(J.s(h, "home")) || team.equals(J.s(h, "away"));
    }

    private static long teamId(String name) {
        return (name.hashCode() & 0x7fffffffL) % 1_000_000;
    }

    /** 2 won, 1 drawn, 0 lost, for [team]. */
    private static int result(JsonObject h, String team) {
        int[] s = pair(h, "score");
        int own = team.equals(J.s(h, "home")) ? s[0] : s[1];
        int other = team.equals(J.s(h, "home")) ? s[1] : s[0];
        return own > other ? 2 : own == other ? 1 : 0;
    }

    private Map<String, Object> record(JsonObject h, int index, String team) {
        int[] s = pair(h, "score");
        Sports.League l = sports.league(J.l(h, "leagueId", 0));
        String home = J.s(h, "home");
        String away = J.s(h, "away");
        return J.o("id", 600000 + index, "matchTime", System.currentTimeMillis() / 1000 - J.l(h, "daysAgo", 0) * 86400,
                "homeTeamId", teamId(home), "awayTeamId", teamId(away), "homeScore", s[0], "awayScore", s[1],
                "homeTeamName", home, "awayTeamName", away, "homeTeamLogo", null, "awayTeamLogo", null,
                "matchResult", result(h, team), "leagueName", l == null ? "" : l.name);
    }

    private List<Object> records(List<JsonObject> all, List<JsonObject> some, String team) {
        List<Object> out = new ArrayList<>();
        for (JsonObject h : some) out.add(record(h, all.indexOf(h), team));
        return out;
    }

    private static Map<String, Object> form(List<JsonObject> recent, String team) {
        int[] wdl = new int[3];
        List<Object> results = new ArrayList<>();
        for (JsonObject h : recent) {
            int r = result(h, team);
            wdl[2 - r]++;
            results.add(r == 2 ? "赢" : r == 1 ? "平" : "输");
        }
        int n = Math.max(recent.size(), 1);
        return J.o("win", wdl[0], "draw", wdl[1], "loss", wdl[2], "result", results,
                "rate", J.o("winRate", 100 * wdl[0] / n, "drawRate", 100 * wdl[1] / n, "lossRate", 100 * wdl[2] / n));
    }

    /** The goals [team] scored in [recent], by quarter hour. */
    private static int[] goalsBySegment(List<JsonObject> recent, String team) {
        int[] segments = new int[6];
        for (JsonObject h : recent) {
            JsonArray goals = J.arr(h, "goals");
            if (goals.size() != 2) continue;
            for (JsonElement minute : goals.get(team.equals(J.s(h, "home")) ? 0 : 1).getAsJsonArray()) {
                segments[Math.min(5, Math.max(0, (minute.getAsInt() - 1) / 15))]++;
            }
        }
        return segments;
    }

    /** The league table of the match's league over its past meetings: the rows of the match's two teams. */
    private List<Object> ranking(Sports.Match m, List<JsonObject> past) {
        Map<String, int[]> table = new LinkedHashMap<>(); // played, won, drawn, lost, for, against
        for (JsonObject h : past) {
            if (m.league == null || J.l(h, "leagueId", 0) != m.league.id) continue;
            int[] s = pair(h, "score");
            for (int side = 0; side < 2; side++) {
                int[] row = table.computeIfAbsent(J.s(h, side == 0 ? "home" : "away"), k -> new int[6]);
                int own = s[side];
                int other = s[1 - side];
                row[0]++;
                row[own > other ? 1 : own == other ? 2 : 3]++;
                row[4] += own;
                row[5] += other;
            }
        }
        List<String> order = new ArrayList<>(table.keySet());
        order.sort(Comparator.<String>comparingInt(t -> -(3 * table.get(t)[1] + table.get(t)[2]))
                .thenComparingInt(t -> -(table.get(t)[4] - table.get(t)[5])).thenComparingInt(t -> -table.get(t)[4]));
        List<Object> rows = new ArrayList<>();
        for (String team : new String[]{m.home, m.away}) {
            int[] r = table.get(team);
            if (r == null) continue;
            rows.add(J.o("teamName", team, "position", order.indexOf(team) + 1, "played", r[0], "wins", r[1], "draws", r[2],
                    "losses", r[3], "goalsFor", r[4], "goalsAgainst", r[5], "goalDiff", r[4] - r[5]));
        }
        return rows;
    }

    /** The catalogue's coming matches of [team] other than [m]. */
    private List<Object> coming(Sports.Match m, String team) {
        List<Object> out = new ArrayList<>();
        for (Sports.Match o : sports.matches) {
            if (o == m || o.live || o.finished || !(team.equals(o.home) || team.equals(o.away))) continue;
            out.add(J.o("id", o.id, "matchTime", o.startTime / 1000, "homeTeamId", o.homeId(), "awayTeamId", o.awayId(),
                    "homeScore", 0, "awayScore", 0, "homeTeamName", o.home, "awayTeamName", o.away,
                    "homeTeamLogo", null, "awayTeamLogo", null, "matchResult", null, "leagueName", o.league == null ? "" : o.league.name));
        }
        return out;
    }

    /** GET /cooperate/match/analysis/get{,Basketball}AnalysisDTO. */
    Map<String, Object> analysis(Sports.Match m) {
        List<JsonObject> past = history(m);
        List<JsonObject> meetings = new ArrayList<>();
        List<JsonObject> home = new ArrayList<>();
        List<JsonObject> away = new ArrayList<>();
        for (JsonObject h : past) {
            if (plays(h, m.home) && plays(h, m.away)) meetings.add(h);
            if (plays(h, m.home) && home.size() < 5) home.add(h);
            if (plays(h, m.away) && away.size() < 5) away.add(h);
        }
        List<Object> distribution = new ArrayList<>();
        if (m.sportId == 1) {
            int[] h = goalsBySegment(home, m.home);
            int[] a = goalsBySegment(away, m.away);
            for (int i = 0; i < 6; i++) {
                int end = i == 5 ? 90 : 15 * (i + 1);
                distribution.add(J.o("startTime", 15 * i, "endTime", end, "homeGoals", h[i], "awayGoals", a[i],
                        "timeSegment", (i == 0 ? 0 : 15 * i + 1) + "-" + end));
            }
        }
        Map<String, Object> result = J.o("matchId", m.id, "goalDistribution", distribution,
                "historyVs", records(past, meetings, m.home),
                "homeRecentMatches", records(past, home, m.home), "awayRecentMatches", records(past, away, m.away),
                "homeNeutralMatches", coming(m, m.home), "awayNeutralMatches", coming(m, m.away),
                "homeRecentStats", form(home, m.home), "awayRecentStats", form(away, m.away));
        return J.o("teamRanking", ranking(m, past), "matchAnalysisResult", result);
    }

    /** One section of the similar-odds analysis from a market of the match: each option's odds and its implied chance. */
    private static Map<String, Object> section(Sports.Market mk, String title, String[] keys, String[] types, String[] names, String[] labels) {
        if (mk == null) return null;
        double sum = 0;
        for (Sports.Selection s : mk.selections) sum += 1 / s.odds;
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            Sports.Selection s = Sports.selection(mk, keys[i]);
            if (s == null) continue;
            items.add(J.o("handicapType", labels[i], "optionType", types[i], "optionName", names[i], "odds", s.odds,
                    "winRate", Math.round(1000 / s.odds / sum) / 10.0, "sortOrder", i + 1));
        }
        return J.o("title", title, "items", items);
    }

    private static Sports.Market market(Sports.Match m, String type) {
        for (Sports.Market mk : m.markets) if (type.equals(mk.type)) return mk;
        return null;
    }

    private static List<Object> notes(JsonObject o, String name) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : J.arr(o, name)) out.add(J.o("importance", 1, "content", e.getAsString()));
        return out;
    }

    /** GET /cooperate/match/analysis/get{,Basketball}IntelligenceDTO: the match's odds compared, and the scouting notes. */
    Map<String, Object> intelligence(Sports.Match m) {
        Sports.Market ah = market(m, "ah");
        Sports.Market ou = market(m, "ou");
        String line = ah == null ? "" : ah.line;
        String back = line.startsWith("-") ? "+" + line.substring(1) : line.startsWith("+") ? "-" + line.substring(1) : line;
        int meetings = 0;
        for (JsonObject h : history(m)) if (m.league != null && J.l(h, "leagueId", 0) == m.league.id) meetings++;
        Map<String, Object> similar = J.o(
                "handicapAnalysis", section(ah, "让球", new String[]{"h", "a"}, new String[]{"HOME", "AWAY"},
                        new String[]{"主队", "客队"}, new String[]{m.home + " " + line, m.away + " " + back}),
                "europeOddsAnalysis", section(market(m, "1x2"), "胜平负", new String[]{"h", "d", "a"},
                        new String[]{"HOME", "DRAW", "AWAY"}, new String[]{"主胜", "平局", "客胜"}, new String[]{"胜平负", "胜平负", "胜平负"}),
                "overUnderAnalysis", section(ou, "大小", new String[]{"ov", "ud"}, new String[]{"OVER", "UNDER"},
                        new String[]{"大", "小"}, new String[]{"大 " + (ou == null ? "" : ou.line), "小 " + (ou == null ? "" : ou.line)}),
                "stats", J.o("totalMatches", meetings));
        JsonObject intel = J.obj(of(m), "intel");
        Map<String, Object> vo = intel.size() == 0 ? null : J.o("id", m.id,
                "good", J.o("home", notes(J.obj(intel, "good"), "home"), "away", notes(J.obj(intel, "good"), "away")),
                "bad", J.o("home", notes(J.obj(intel, "bad"), "home"), "away", notes(J.obj(intel, "bad"), "away")),
                "neutral", notes(intel, "neutral"), "updated_at", System.currentTimeMillis() / 1000);
        return J.o("similarOddsDTO", similar, "intelligenceResultVO", vo);
    }

    /** POST /nami/getLineUpData: each side's formation, starters placed by it, and substitutes; null without one. */
    Map<String, Object> lineUp(Sports.Match m) {
        JsonObject lineup = J.obj(of(m), "lineup");
        if (lineup.size() == 0) return null;
        Map<String, Object> out = J.o("confirmed", 1);
        for (String side : new String[]{"home", "away"}) {
            JsonObject team = J.obj(lineup, side);
            String name = side.equals("home") ? m.home : m.away;
            long id = side.equals("home") ? m.homeId() : m.awayId();
            String formation = J.s(team, "formation");
            String[] lines = formation == null ? new String[0] : formation.split("-");
            List<Object> players = new ArrayList<>();
            int shirt = 0;
            int row = 0;
            int inRow = 0;
            for (JsonElement p : J.arr(team, "players")) {
                shirt++;
                // the goalkeeper first, then each line of the formation, 15 apart from the own goal
                String position = "G";
                int x = 50;
                int y = 0;
                if (shirt > 1 && row < lines.length) {
                    int size = Integer.parseInt(lines[row].trim());
                    position = row == 0 ? "D" : row == lines.length - 1 ? "F" : "M";
                    x = 100 * (inRow + 1) / (size + 1);
                    y = 15 * (row + 1) + 7;
                    if (++inRow == size) {
                        row++;
                        inRow = 0;
                    }
                }
                players.add(player(id, shirt, true, p.getAsString(), position, x, y));
            }
            for (JsonElement p : J.arr(team, "subs")) players.add(player(id, ++shirt, false, p.getAsString(), "", 0, 0));
            out.put(side + "_formation", formation);
            out.put(side + "_color", J.s(team, "color"));
            out.put(side, players);
        }
        return out;
    }

    private static Map<String, Object> player(long team, int shirt, boolean first, String name, String position, int x, int y) {
        return J.o("id", team * 100 + shirt, "team_id", team, "first", first ? 1 : 0, "captain", 0, "name", name, "logo", "",
                "national_logo", "", "shirt_number", shirt, "position", position, "x", x, "y", y, "rating", "", "incidents", J.a());
    }
}

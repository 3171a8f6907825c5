// Stand-in for the app's backend: the promotion list (/client/activity/getBannerList) and the native
// promotions' /activity/* endpoints. Each promotion's configuration is fixed here; what a user
// reached (turnover, losses, deposits, invitees) is worked out from the stand-in's state: the bets in
// State, the paid deposits FundRoutes keeps, the accounts registered with the user's code. Each user's
// progress (joined, applied, spins left, check-ins, claimed rewards) is kept per account, so a join,
// spin, check-in or claim changes what the next call returns, a paying claim credits the balance,
// and a second claim of the same reward is refused.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PromotionRoutes {
    private PromotionRoutes() {}

    /** One user's progress across the promotions. */
    static final class Progress {
        boolean firstDepositJoined;
        boolean cryptoFirstApplied;
        final Set<Long> perDepositClaimed = new HashSet<>();
        final Set<Integer> memberDayApplied = new HashSet<>();
        boolean flagClaimed;
        String flagTeam;
        int spinsUsed;
        final List<Map<String, Object>> spinRecords = new ArrayList<>();
        final Set<Long> claimed = new HashSet<>();
        final Set<String> checkins = new HashSet<>();
        int makeupsUsed;
        final Set<Integer> consecutiveClaimed = new HashSet<>();
        double referralPaid;
        boolean reliefClaimed;
    }

    static final long DAY = 24L * 3600 * 1000;
    private static final Map<BackendServer, Store> STORES = new java.util.WeakHashMap<>();

    /** The days of the month member day's sports (1), entertainment (2) and welfare (3) rewards are claimed on. */
    public static synchronized int[] memberDays(BackendServer s) {
        return STORES.get(s).memberDays;
    }
    static final double[] WHEEL = {5, 10, 0, 20, 8, 50, 2, 100};

    /** The progress of each account of one server. */
    static final class Store {
        private final Map<Long, Progress> byAccount = new HashMap<>();
        /** The day of the month of member day's sports (1), entertainment (2) and welfare (3) days. */
        final int[] memberDays = {0, 8, 18, 28};

        synchronized Progress of(State.Account a) {
            return byAccount.computeIfAbsent(a.id, k -> new Progress());
        }
    }

    private static boolean settled(State.Bet b) {
        return b.status == 1 || b.status == 2 || b.status == 4;
    }

    /** The stake of the account's bets settled (won, lost, cashed out) since `since`; vendor null: any vendor. */
    static double turnover(BackendServer s, State.Account a, String vendor, long since) {
        double sum = 0;
        for (State.Bet b : s.state().bets) {
            if (b.accountId == a.id && (vendor == null || vendor.equals(b.vendor)) && settled(b) && b.settleTime >= since) {
                sum += b.stake;
            }
        }
        return sum;
    }

    /** What the account's bets settled in [from, to) lost: their stakes less what they paid back. */
    static double loss(BackendServer s, State.Account a, long from, long to) {
        double sum = 0;
        for (State.Bet b : s.state().bets) {
            if (b.accountId == a.id && settled(b) && b.settleTime >= from && b.settleTime < to) sum += b.stake - b.payout;
        }
        return Math.max(0, sum);
    }

    /** The account's paid deposits, oldest first; paymentId 0: any way of payment. */
    static List<FundRoutes.Order> deposits(BackendServer s, State.Account a, int paymentId) {
        List<FundRoutes.Order> out = new ArrayList<>();
        for (FundRoutes.Order o : FundRoutes.of(s).recharges) {
            if (o.accountId == a.id && o.status == 1 && (paymentId == 0 || o.paymentId == paymentId)) out.add(o);
        }
        return out;
    }

    /** The accounts registered with the account's code (its user name) that have settled bets. */
    static List<State.Account> invitees(BackendServer s, State.Account a) {
        List<State.Account> out = new ArrayList<>();
        for (State.Account x : new ArrayList<>(s.state().accounts.values())) {
            if (a.userName.equalsIgnoreCase(x.agentCode) && turnover(s, x, null, 0) > 0) out.add(x);
        }
        return out;
    }

    static double num(Object tier, String key) {
        return ((Number) ((Map<?, ?>) tier).get(key)).doubleValue();
    }

    /** The highest tier whose min (and max, when given) holds v; null when none does. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> tier(List<Object> tiers, String min, String max, double v) {
        Map<String, Object> hit = null;
        for (Object t : tiers) {
            if (v >= num(t, min) && (max == null || v <= num(t, max))) hit = (Map<String, Object>) t;
        }
        return hit;
    }

    static long startOfDay(long t) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The number a deposit's record goes by (its order id without the prefix). */
    static long idOf(FundRoutes.Order o) {
        return Long.parseLong(o.orderId.substring(1));
    }

    private static Object notLoggedIn() {
        return J.fail(401, "请先登录");
    }

    private static Map<String, Object> banner(int id, String title, String sub, String link) {
        List<Object> urls = new ArrayList<>();
        for (String lang : new String[] {"VN", "CMN", "ENG"}) {
            urls.add(J.o("language", lang, "mobileJumpLink", link, "mobileBannerUrl", "", "pcJumpLink", link,
                    "bannerId", id, "id", id));
        }
        long now = System.currentTimeMillis();
        return J.o("id", id, "title", title, "subTitle", sub, "depict", title, "sort", id, "status", 0,
                "applicationSide", "Android,iOS,PC", "bannerUrls", urls, "startTime", now - 30 * DAY, "endTime", now + 30 * DAY,
                "startTimeType", 0, "endTimeType", 0, "enableNative", 1);
    }

    /**
     * A POST route that joins, spins or claims: one runs at a time, as a store's transaction would, so a
     * claim sent twice at once (a double tap) is paid once and refused once.
     */
    private static void claim(BackendServer s, Store st, String path, BackendServer.Handler h) {
        s.route("POST", path, r -> {
            synchronized (st) {
                return h.handle(r);
            }
        });
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
    }

    public static void register(BackendServer s) {
        Store st = new Store();
        synchronized (PromotionRoutes.class) {
            STORES.put(s, st);
        }
        // ---- list (J39)
        s.route("POST", "/client/activity/getBannerList", r -> {
            List<Object> records = new ArrayList<>();
            records.add(banner(1, "首存彩金", "首存最高送100", "firstDeposit"));
            records.add(banner(2, "幸运转盘", "天天转好礼", "spinWheelBonus"));
            records.add(banner(3, "体育挑战赛", "闯关赢奖金", "sportsChallengeSettings"));
            records.add(banner(4, "世界杯签到与邀请", "签到+邀请双重拿奖金", "checkinInvite"));
            records.add(banner(5, "返水", "天天返水", "rebate"));
            records.add(banner(6, "周末加码", "网页活动", "weekendBonus"));
            records.add(banner(7, "加密首存优惠", "USDT首存加送", "firstCryptoDeposit"));
            records.add(banner(8, "加密按存送彩金", "笔笔存笔笔送", "extraCryptoBonus"));
            records.add(banner(9, "天天会员日", "会员日领彩金", "memberDay"));
            records.add(banner(10, "插旗世界杯", "插旗赢奖池", "plantFlag"));
            records.add(banner(11, "邀请好友", "好友投注你拿奖金", "invite"));
            records.add(banner(12, "电子救援金", "亏损可领救援金", "slotBetBonus"));
            records.add(banner(13, "救援金", "昨日亏损送彩金", "compensate"));
            return J.ok(J.o("records", records, "current", 1, "pages", 1, "size", records.size(),
                    "total", records.size(), "totalType", 0));
        });
        s.route("GET", "/activity/selectActivityRule", r ->
                J.ok(J.a(J.o("coin", "CNY", "description", "活动规则 " + r.q("activityType")))));

        // ---- first deposit (J40)
        List<Object> firstDepositRanges = J.a(
                J.o("minAmount", 100, "maxAmount", 999, "minValidBet", 500, "maxValidBet", 4999, "reward", 20),
                J.o("minAmount", 1000, "maxAmount", 9999, "minValidBet", 5000, "maxValidBet", 49999, "reward", 100));
        int turnoverMultiple = 5;
        s.route("GET", "/activity/config/get/recharge/activityConfig", r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("startTime", now - 30 * DAY, "endTime", now + 30 * DAY, "isLongTerm", true, "status", true,
                    "firstDepositRanges", firstDepositRanges,
                    "firstDepositExpireTime", 72, "turnoverMultiple", turnoverMultiple, "reFirstDescription", "首存彩金"));
        });
        s.route("GET", "/activity/config/get/recharge/activityRule", r ->
                J.ok(J.a(J.o("coin", r.q("coins"), "description", "首存活动规则"))));
        s.route("GET", "/activity/get/rechargeActivity/userId", r -> {
            State.Account a = s.user(r);
            if (a == null) return J.ok(J.o());
            List<FundRoutes.Order> paid = deposits(s, a, 0);
            if (paid.isEmpty()) return J.ok(J.o());
            // the first paid deposit: its range gives the bonus, which needs turnoverMultiple x the deposit in bets
            FundRoutes.Order first = paid.get(0);
            Map<String, Object> range = tier(firstDepositRanges, "minAmount", "maxAmount", first.amount);
            boolean joined = st.of(a).firstDepositJoined;
            double bet = turnover(s, a, null, first.createTime);
            return J.ok(J.o("rechargeFirst", J.o("activityId", 1, "rechargeAmount", first.amount,
                    "validBet", first.amount * turnoverMultiple, "bonusAmount", range == null ? 0 : range.get("reward"),
                    "amountBet", bet, "status", joined ? 6 : range == null || bet < first.amount * turnoverMultiple ? 0 : 2)));
        });
        claim(s, st, "/activity/join/rechargeActivity", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            if (p.firstDepositJoined) return J.fail(500, "您已参与该活动");
            List<FundRoutes.Order> paid = deposits(s, a, 0);
            Map<String, Object> range = paid.isEmpty() ? null : tier(firstDepositRanges, "minAmount", "maxAmount", paid.get(0).amount);
            if (range == null || turnover(s, a, null, paid.get(0).createTime) < paid.get(0).amount * turnoverMultiple) {
                return J.fail(500, "未达标");
            }
            p.firstDepositJoined = true;
            a.balance += num(range, "reward");
            return J.ok(null);
        });

        // ---- crypto first deposit (J41) and extra crypto bonus (J42)
        int cryptoPayment = 1;
        double cryptoMin = 100, cryptoRate = 10, cryptoMax = 500, cryptoMultiple = 3;
        BackendServer.Handler cryptoConfig = r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("allVip", true, "startTime", now - 30 * DAY, "endTime", now + 30 * DAY, "isLongTerm", true,
                    "expireHours", 24, "multiple", cryptoMultiple, "levels", J.a(), "minRechargeAmount", cryptoMin,
                    "rewardRate", cryptoRate, "maxRewardAmount", cryptoMax, "paymentId", J.a(cryptoPayment)));
        };
        // the user's paid crypto deposits of at least the minimum, oldest first
        java.util.function.Function<State.Account, List<FundRoutes.Order>> cryptoDeposits = a -> {
            List<FundRoutes.Order> out = deposits(s, a, cryptoPayment);
            out.removeIf(o -> o.amount < cryptoMin);
            return out;
        };
        java.util.function.ToDoubleFunction<FundRoutes.Order> cryptoBonus = o -> Math.min(o.amount * cryptoRate / 100, cryptoMax);
        s.route("GET", "/activity/cryptoFirstRecharge/getConfig", cryptoConfig);
        s.route("GET", "/activity/cryptoPerDeposit/getConfig", cryptoConfig);
        // the user's first crypto deposit (by its id): claimable (2) until applied, then paid (6)
        claim(s, st, "/activity/cryptoFirstRecharge/applyCryptoFirstRecharge", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            List<FundRoutes.Order> paid = cryptoDeposits.apply(a);
            if (paid.isEmpty() || r.num(0, "activityId") != idOf(paid.get(0))) return J.fail(500, "活动不存在");
            if (p.cryptoFirstApplied) return J.fail(7006, "您已申请该活动");
            p.cryptoFirstApplied = true;
            a.balance += cryptoBonus.applyAsDouble(paid.get(0));
            return J.ok(null);
        });
        s.route("POST", "/activity/cryptoFirstRecharge/getRewards", r -> {
            State.Account a = s.user(r);
            if (a == null) return J.ok(null);
            List<FundRoutes.Order> paid = cryptoDeposits.apply(a);
            if (paid.isEmpty()) return J.ok(null);
            FundRoutes.Order first = paid.get(0);
            double bonus = cryptoBonus.applyAsDouble(first);
            double bet = turnover(s, a, null, first.createTime);
            return J.ok(J.o("id", idOf(first), "rechargeAmount", first.amount, "bonusAmount", bonus, "amountBet", bet,
                    "requireAmount", bonus * cryptoMultiple, "completedAmount", bet,
                    "rechargeRateCal", 7.2, "status", st.of(a).cryptoFirstApplied ? 6 : 2,
                    "username", a.userName, "createTime", first.createTime));
        });
        // each crypto deposit's bonus waits to be claimed, once
        claim(s, st, "/activity/cryptoPerDeposit/applyCryptoPerDeposit", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            long id = r.num(0, "activityId");
            for (FundRoutes.Order o : cryptoDeposits.apply(a)) {
                if (idOf(o) == id && p.perDepositClaimed.add(id)) {
                    double bonus = cryptoBonus.applyAsDouble(o);
                    a.balance += bonus;
                    // what the user's other crypto deposits still wait to pay
                    double left = 0;
                    for (FundRoutes.Order x : cryptoDeposits.apply(a)) {
                        if (!p.perDepositClaimed.contains(idOf(x))) left += cryptoBonus.applyAsDouble(x);
                    }
                    return J.ok(J.o("receivedAmount", bonus, "availableAmount", left));
                }
            }
            return J.fail(500, "该奖励已领取");
        });
        s.route("POST", "/activity/cryptoPerDeposit/getRewards", r -> {
            State.Account a = s.user(r);
            if (a == null) return J.ok(J.o("records", J.a(), "current", 1, "pages", 0, "size", 10, "total", 0));
            List<Object> recs = new ArrayList<>();
            for (FundRoutes.Order o : cryptoDeposits.apply(a)) {
                recs.add(J.o("id", idOf(o), "rechargeAmount", o.amount, "bonusAmount", cryptoBonus.applyAsDouble(o),
                        "amountBet", turnover(s, a, null, o.createTime), "status", st.of(a).perDepositClaimed.contains(idOf(o)) ? 6 : 2, "createTime", o.createTime));
            }
            return J.ok(J.o("records", recs, "current", 1, "pages", 1, "size", 10, "total", recs.size()));
        });

        // ---- sports challenge (J43)
        // the week's record (id 31): the FB bets settled in the last 7 days reach an award tier or not
        List<Object> awardList = J.a(
                J.o("minLimitValidAmount", 1000, "maxLimitValidAmount", 9999, "awardAmount", 18),
                J.o("minLimitValidAmount", 10000, "maxLimitValidAmount", 99999, "awardAmount", 188));
        java.util.function.Function<State.Account, Map<String, Object>> challengeTier = a -> tier(awardList,
                "minLimitValidAmount", "maxLimitValidAmount", turnover(s, a, FbRoutes.VENDOR, System.currentTimeMillis() - 7 * DAY));
        s.route("GET", "/activity/sportBreakThrough/getSportBreakThroughConfig", r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("startTime", now - 30 * DAY, "endTime", now + 30 * DAY, "longTermEffectiveness", true,
                    "userLevels", J.a(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10), "gameNames", J.a("FB体育"), "allGame", 0, "multiple", 1,
                    "description", "体育挑战赛规则", "awardList", awardList));
        });
        s.route("POST", "/activity/sportBreakThrough/getActivitySportBreakThroughRewardRecordDTO", r -> {
            State.Account a = s.user(r);
            List<Object> recs = new ArrayList<>();
            long now = System.currentTimeMillis();
            double bet = a == null ? 0 : turnover(s, a, FbRoutes.VENDOR, now - 7 * DAY);
            if (bet > 0) {
                Map<String, Object> award = challengeTier.apply(a);
                recs.add(J.o("id", 31, "statisticDate", (now - 7 * DAY) + "-" + now, "amountBet", bet,
                        "bonusAmount", award == null ? 0 : award.get("awardAmount"),
                        "status", st.of(a).claimed.contains(31L) ? 5 : award == null ? 4 : 2));
            }
            return J.ok(J.o("records", recs, "current", 1, "pages", 1, "size", 10, "total", recs.size()));
        });
        claim(s, st, "/activity/sportBreakThrough/receiveReward", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            long id = r.num(0, "id");
            Map<String, Object> award = challengeTier.apply(a);
            if (id != 31 || award == null || !st.of(a).claimed.add(id)) return J.ok(false);
            a.balance += num(award, "awardAmount");
            return J.ok(true);
        });

        // ---- invite friends (J44)
        // the reward's rate per game (a percent of the invitees' bets, read as "体育 10.0%"); 体育 (1) holds every bet here
        Map<String, Object> rewardMap = J.o("1", 10);
        java.util.function.ToDoubleFunction<State.Account> inviteesBets = a -> {
            double bets = 0;
            for (State.Account x : invitees(s, a)) bets += turnover(s, x, null, 0);
            return bets;
        };
        s.route("GET", "/activity/referralRally/getReferralRallyConfig", r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("levels", J.a(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10), "startTime", now - 30 * DAY, "endTime", now + 30 * DAY,
                    "isPermanent", true, "allGame", true, "availGames", J.a(J.o("gameId", 1, "gameName", "体育")),
                    "rewardMap", rewardMap, "multiple", 1, "updateId", 1));
        });
        s.route("GET", "/activity/referralRally/getReferralRallyRule", r ->
                J.ok(J.a(J.o("coin", r.q("coins"), "description", "邀请好友规则"))));
        s.route("GET", "/activity/referralRally/getReferralRally", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            double paid = st.of(a).referralPaid;
            // the bets of the accounts registered with the user's code earn the rate
            List<State.Account> invited = invitees(s, a);
            double bets = inviteesBets.applyAsDouble(a);
            double total = bets * num(rewardMap, "1") / 100;
            boolean waiting = total > paid;
            return J.ok(J.o("referralLink", s.baseUrl() + "/r/" + a.userName, "validInviteCount", invited.size(),
                    "validInviteUserBetAmount", bets, "totalReward", total, "receivedReward", paid,
                    "waitReward", total - paid, "rewardIds", waiting ? J.a(1) : J.a(), "currentReward", total - paid));
        });
        // the accounts registered with the user's code; those that have bet count (isValid 1)
        s.route("GET", "/activity/referralRally/getReferralRallyDetail", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            List<State.Account> valid = invitees(s, a);
            List<Object> list = new ArrayList<>();
            for (State.Account x : new ArrayList<>(s.state().accounts.values())) {
                if (!a.userName.equalsIgnoreCase(x.agentCode)) continue;
                list.add(J.o("id", x.id, "userId", x.id, "username", x.userName, "registerTime", String.valueOf(x.createTime),
                        "isValid", valid.contains(x) ? 1 : 0));
            }
            return J.ok(J.o("inviteCount", list.size(), "inviteList", list));
        });
        claim(s, st, "/activity/referralRally/receiveReferralRallyReward", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            double total = inviteesBets.applyAsDouble(a) * num(rewardMap, "1") / 100;
            if (total <= p.referralPaid || !r.qs("rewardIds").contains("1")) return J.fail(500, "奖励已领取");
            a.balance += total - p.referralPaid;
            p.referralPaid = total;
            return J.ok(null);
        });

        // ---- slot rescue (J45)
        // today's loss over every game (allGame) reaches a rule or not; one relief a user
        List<Object> reliefRules = J.a(J.o("id", 1, "negativeProfitMin", 1000, "negativeProfitMax", 4999, "amountRelief", 58));
        s.route("GET", "/activity/get/eReliefActivity/info", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            double lost = loss(s, a, startOfDay(System.currentTimeMillis()), Long.MAX_VALUE);
            Map<String, Object> reached = tier(reliefRules, "negativeProfitMin", "negativeProfitMax", lost);
            List<Object> infos = new ArrayList<>();
            for (Object rule : reliefRules) {
                Map<String, Object> info = new LinkedHashMap<>(J.o("status", st.of(a).reliefClaimed ? 6 : rule == reached ? 2 : -1));
                info.putAll((Map<String, Object>) rule);
                infos.add(info);
            }
            return J.ok(J.o("userName", a.userName, "negativeProfit", lost, "userEReliefInfoVOS", infos));
        });
        s.route("GET", "/activity/config/get/eReliefRules", r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("startTime", now - 30 * DAY, "endTime", now + 30 * DAY, "isPermanent", true,
                    "gameIds", J.a(), "userLevel", J.a(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10), "gameNames", J.a("电子"), "allGame", 1, "multiple", 1,
                    "ereliefRules", reliefRules));
        });
        claim(s, st, "/activity/claim/eRelief/bonusActivity", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            if (p.reliefClaimed) return J.fail(500, "救援金已领取");
            Map<String, Object> reached = tier(reliefRules, "negativeProfitMin", "negativeProfitMax",
                    loss(s, a, startOfDay(System.currentTimeMillis()), Long.MAX_VALUE));
            if (reached == null || num(reached, "id") != r.num(0, "activityId")) return J.fail(500, "未达标");
            p.reliefClaimed = true;
            a.balance += num(reached, "amountRelief");
            return J.ok(null);
        });

        // ---- rebate (J46)
        double sportsRatio = 0.005, limitRebate = 1000;
        // the games rebated (type, name, ratio as a fraction); the user's VIP level 0 gets them all
        Object[][] rebateGames = {{1, "体育", sportsRatio}, {2, "真人", 0.008}};
        List<Object> rebateConfigs = new ArrayList<>(), rebateRatios = new ArrayList<>();
        for (Object[] g : rebateGames) {
            rebateConfigs.add(J.o("gameType", g[0], "gameName", g[1], "sort", g[0], "rebateActivityRules", J.a(
                    J.o("vipLevel", 0, "rebateRatio", g[2], "limitRebate", limitRebate))));
            rebateRatios.add(J.o("gameType", g[0], "gameName", g[1], "sort", g[0], "rebateRatio", g[2]));
        }
        s.route("GET", "/activity/config/get/rebate/activityConfig", r -> J.ok(rebateConfigs));
        s.route("GET", "/activity/config/getAllRebateActivityConfigV2", r -> J.ok(J.a(
                J.o("vipLevel", 0, "limitRebate", limitRebate, "gameConfigs", rebateRatios))));
        // today's settled sports bets (every vendor here is a sports one) earn the ratio (a fraction), up to the limit
        s.route("GET", "/activity/rebate/rebateDetail", r -> {
            State.Account a = s.user(r);
            if (a == null) return J.ok(J.a());
            double valid = turnover(s, a, null, startOfDay(System.currentTimeMillis()));
            return J.ok(J.a(J.o("userId", a.id, "userName", a.userName, "sort", 1, "gameTypeId", 1, "gameTypeName", "体育",
                    "validAmountBet", valid, "bonusAmount", Math.min(valid * sportsRatio, limitRebate), "rebateRatio", sportsRatio)));
        });

        // ---- member day (J47)
        List<Object> sportsRewards = J.a(J.o("betAmount", 1000, "rewardAmount", 18), J.o("betAmount", 5000, "rewardAmount", 88));
        List<Object> entertainmentRewards = J.a(J.o("rechargeAmount", 100, "betAmount", 1000, "rewardAmount", 28));
        List<Object> welfareRewards = J.a(J.o("betAmount", 100, "rechargeAmount", 100), J.o("activeDays", 10, "rewardAmount", 58));
        s.route("GET", "/activity/memberDay/getConfig", r -> J.ok(J.o("isLongTerm", true, "allVip", true, "levels", J.a(),
                "sportsDay", st.memberDays[1], "sportsAllGames", true, "sportsRewards", sportsRewards,
                "entertainmentDay", st.memberDays[2], "entertainmentAllGames", true, "entertainmentRewards", entertainmentRewards,
                "welfareDay", st.memberDays[3], "welfareAllGames", true, "welfareRewards", welfareRewards, "multiple", 1, "expireDay", 3)));
        // what the user did: today's sports bets and deposits, the days it bet on
        java.util.function.ToDoubleFunction<State.Account> sportsToday = a -> turnover(s, a, null, startOfDay(System.currentTimeMillis()));
        java.util.function.ToDoubleFunction<State.Account> depositsToday = a -> {
            double sum = 0;
            for (FundRoutes.Order o : deposits(s, a, 0)) if (o.createTime >= startOfDay(System.currentTimeMillis())) sum += o.amount;
            return sum;
        };
        java.util.function.ToIntFunction<State.Account> activeDays = a -> {
            Set<Long> days = new HashSet<>();
            for (State.Bet b : s.state().bets) if (b.accountId == a.id) days.add(startOfDay(b.createTime));
            return days.size();
        };
        // the reward of the highest tier reached for subType 1 sports, 2 entertainment, 3 welfare (0: none)
        java.util.function.BiFunction<State.Account, Integer, Double> memberDayReward = (a, sub) -> {
            Object hit = null;
            // a reward is claimed on its own day of the month only
            if (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) != st.memberDays[sub]) return 0.0;
            if (sub == 1) hit = tier(sportsRewards, "betAmount", null, sportsToday.applyAsDouble(a));
            // the stand-in's vendors are all sports ones: no entertainment bets reach a tier
            if (sub == 2) for (Object t : entertainmentRewards) {
                if (0 >= num(t, "betAmount") && depositsToday.applyAsDouble(a) >= num(t, "rechargeAmount")) hit = t;
            }
            // welfare pays by the days the user was active (its second entry)
            if (sub == 3 && activeDays.applyAsInt(a) >= num(welfareRewards.get(1), "activeDays")) hit = welfareRewards.get(1);
            return hit == null ? 0 : num(hit, "rewardAmount");
        };
        s.route("GET", "/activity/memberDay/getMemberDayDetail", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Set<Integer> applied = st.of(a).memberDayApplied;
            int[] status = new int[4];
            for (int sub = 1; sub <= 3; sub++) status[sub] = applied.contains(sub) ? 6 : memberDayReward.apply(a, sub) > 0 ? 2 : 0;
            return J.ok(J.o("userId", a.id, "sportsDetail", J.o("betAmount", sportsToday.applyAsDouble(a)), "sportsStatus", status[1],
                    "entertainmentDetail", J.o("betAmount", 0, "rechargeAmount", depositsToday.applyAsDouble(a)),
                    "entertainmentStatus", status[2],
                    "welfareDetail", J.o("activeDays", activeDays.applyAsInt(a)), "welfareStatus", status[3]));
        });
        claim(s, st, "/activity/memberDay/applyMemberDay", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            int sub = (int) r.num(0, "subType");
            if (sub >= 1 && sub <= 3 && java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) != st.memberDays[sub]) {
                return J.fail(500, "今日不是会员日");
            }
            double reward = sub >= 1 && sub <= 3 ? memberDayReward.apply(a, sub) : 0;
            if (reward == 0) return J.fail(500, "未达标");
            if (!p.memberDayApplied.add(sub)) return J.fail(500, "您已领取");
            a.balance += reward;
            return J.ok(null);
        });

        // ---- lucky spin wheel (J48)
        // today's chances (group A): the highest bet row and the highest deposit row today's turnover and deposits reach
        List<Object> betTaskRows = J.a(J.o("thresholdA", 1000, "thresholdB", 5000, "earnedTimes", 1));
        List<Object> rechargeTaskRows = J.a(J.o("thresholdA", 100, "thresholdB", 500, "earnedTimes", 1));
        java.util.function.ToIntFunction<State.Account> spinsEarned = a -> {
            Map<String, Object> bet = tier(betTaskRows, "thresholdA", null, sportsToday.applyAsDouble(a));
            Map<String, Object> dep = tier(rechargeTaskRows, "thresholdA", null, depositsToday.applyAsDouble(a));
            return (bet == null ? 0 : (int) num(bet, "earnedTimes")) + (dep == null ? 0 : (int) num(dep, "earnedTimes"));
        };
        java.util.function.ToIntFunction<State.Account> spinsUsedToday = a -> {
            int n = 0;
            for (Map<String, Object> rec : st.of(a).spinRecords) {
                if ((long) rec.get("createTime") >= startOfDay(System.currentTimeMillis())) n++;
            }
            return n;
        };
        s.route("GET", "/activity/bigWheel/getDetail", r -> {
            State.Account a = s.user(r);
            List<Object> rewards = new ArrayList<>();
            for (int i = 0; i < WHEEL.length; i++) {
                rewards.add(J.o("rewardIndex", i, "amount", WHEEL[i], "probability", 0.125, "countRemaining", 100));
            }
            long now = System.currentTimeMillis();
            Map<String, Object> d = J.o("isLongTerm", true, "startTime", now - 30 * DAY, "endTime", now + 30 * DAY,
                    "contentText", "幸运转盘规则", "allGames", true, "rewards", rewards, "rewardA", rewards, "rewardB", rewards,
                    "loginRequired", a == null, "disabled", false, "groupType", "A",
                    "vipAStart", 0, "vipAEnd", 4, "vipBStart", 5, "vipBEnd", 10,
                    "betTaskRows", betTaskRows, "rechargeTaskRows", rechargeTaskRows);
            if (a != null) {
                int earned = spinsEarned.applyAsInt(a), used = spinsUsedToday.applyAsInt(a);
                d.put("betTotal", sportsToday.applyAsDouble(a));
                d.put("rechargeTotal", depositsToday.applyAsDouble(a));
                d.put("earnedTimes", earned);
                d.put("usedTimes", used);
                d.put("availableTimes", Math.max(0, earned - used));
            }
            return J.ok(d);
        });
        claim(s, st, "/activity/bigWheel/spin", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            int left = spinsEarned.applyAsInt(a) - spinsUsedToday.applyAsInt(a);
            if (left <= 0) return J.fail(500, "抽奖次数不足");
            int index = (p.spinsUsed * 3 + 1) % WHEEL.length;
            p.spinsUsed++;
            a.balance += WHEEL[index];
            p.spinRecords.add(0, J.o("createTime", System.currentTimeMillis(), "rewardAmount", WHEEL[index], "status", 6,
                    "activityCommonId", 1, "groupType", "A"));
            return J.ok(J.o("rewardAmount", WHEEL[index], "rewardIndex", index, "groupType", "A",
                    "availableTimesAfter", left - 1, "statDate", today(), "activityCommonId", 1));
        });
        s.route("GET", "/activity/bigWheel/marqueeList", r -> J.ok(J.o("serverTime", System.currentTimeMillis(),
                "items", J.a(J.o("username", "ab***1", "rewardAmount", 100, "createTime", System.currentTimeMillis(), "groupType", "A")))));
        s.route("GET", "/activity/bigWheel/myRecords", r -> {
            State.Account a = s.user(r);
            List<Map<String, Object>> recs = a == null ? new ArrayList<>() : st.of(a).spinRecords;
            return J.ok(J.o("records", recs, "current", 1, "pages", 1, "size", 10, "total", recs.size(), "totalType", 0));
        });

        // ---- compensation (J49)
        // yesterday's record (id 41): what the bets settled yesterday lost reaches a tier or not
        List<Object> compensateTiers = J.a(J.o("negativeProfitMin", 1000, "negativeProfitMax", 9999, "bonusAmount", 88));
        java.util.function.ToDoubleFunction<State.Account> lostYesterday = a -> {
            long today = startOfDay(System.currentTimeMillis());
            return loss(s, a, startOfDay(today - 1), today);
        };
        s.route("GET", "/activity/compensate/detail", r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("startTime", now - 30 * DAY, "endTime", now + 30 * DAY, "isLongTerm", true, "isAllMembers", true,
                    "levels", J.a(), "multiple", 1, "active", true, "contentText", "救援金规则", "claimDelayDays", 0,
                    "rewardExpireDays", 7, "tierList", compensateTiers));
        });
        // the designated matches: the stand-in's football matches that have teams (matchStatus 0 not started, 1 live, 2 ended)
        s.route("GET", "/activity/compensate/matches", r -> {
            List<Object> out = new ArrayList<>();
            for (Sports.Match m : s.sports().matches) {
                if (m.outright || m.sportId != 1 || out.size() >= 3) continue;
                out.add(J.o("id", m.id, "matchId", String.valueOf(m.id), "leagueId", String.valueOf(m.league.id), "leagueName", m.league.name,
                        "sportCode", "FT", "sportName", "足球", "matchName", m.home + " vs " + m.away, "teamA", m.home, "teamB", m.away,
                        "matchTime", m.startTime, "matchStatus", m.finished ? 2 : m.live ? 1 : 0,
                        "scoreA", String.valueOf(m.score[0]), "scoreB", String.valueOf(m.score[1]), "teamALogo", "", "teamBLogo", "",
                        "settleScore", m.finished ? m.score[0] + ":" + m.score[1] : ""));
            }
            return J.ok(out);
        });
        s.route("GET", "/activity/compensate/profit/records", r -> {
            State.Account a = s.user(r);
            double lost = a == null ? 0 : lostYesterday.applyAsDouble(a);
            if (lost == 0) return J.ok(J.a());
            Map<String, Object> t = tier(compensateTiers, "negativeProfitMin", "negativeProfitMax", lost);
            String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                    .format(new java.util.Date(System.currentTimeMillis() - DAY));
            return J.ok(J.a(J.o("id", 41, "statisticDate", yesterday, "negativeProfit", lost, "bonusAmount", t == null ? 0 : t.get("bonusAmount"),
                    "status", st.of(a).claimed.contains(41L) ? 6 : t == null ? 0 : 2)));
        });
        claim(s, st, "/activity/compensate/claim", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            long id = r.num(0, "dailyProfitId");
            Map<String, Object> t = tier(compensateTiers, "negativeProfitMin", "negativeProfitMax", lostYesterday.applyAsDouble(a));
            if (id != 41 || t == null) return J.fail(500, "未达标");
            if (!st.of(a).claimed.add(id)) return J.fail(500, "该奖励已领取");
            a.balance += num(t, "bonusAmount");
            return J.ok(J.o("bonusAmount", t.get("bonusAmount"), "amountBet", t.get("bonusAmount")));
        });

        // ---- plant-a-flag (J50): one flag per user, chosen by market; the prize is claimable once a flag stands
        String[] flagTeams = {"阿根廷", "巴西", "法国", "德国"};
        // the bets settled since the activity began count, those of its first 5 days (early bird) weighted 1.5;
        // the prize is 5% of the weighted bets, up to the pool
        long flagStart = System.currentTimeMillis() - 3 * DAY;
        double flagPool = 100000, flagEarlyWeight = 1.5, flagRate = 0.05;
        java.util.function.Function<State.Account, double[]> flagBets = a -> {
            double bet = 0, weighted = 0;
            for (State.Bet b : s.state().bets) {
                if (b.accountId != a.id || !settled(b) || b.settleTime < flagStart) continue;
                bet += b.stake;
                weighted += b.stake * (b.settleTime < flagStart + 5 * DAY ? flagEarlyWeight : 1);
            }
            return new double[] {bet, weighted, Math.min(flagPool, weighted * flagRate)};
        };
        s.route("GET", "/activity/flag/home", r -> {
            State.Account a = s.user(r);
            boolean claimed = a != null && st.of(a).flagClaimed;
            boolean picked = a != null && st.of(a).flagTeam != null;
            boolean won = picked && flagBets.apply(a)[2] > 0;
            return J.ok(J.o("startTime", flagStart, "endTime", flagStart + 33 * DAY, "displayPrizePoolAmount", flagPool,
                    "flagTimes", J.o("acquiredFlagTimes", picked ? 1 : 0, "maxFlagTimes", 1),
                    "rewardClaimEnabled", won && !claimed, "rewardStatus", claimed ? 1 : 0,
                    "weightConfigs", J.a(J.o("startTime", flagStart, "endTime", flagStart + 5 * DAY, "weight", flagEarlyWeight))));
        });
        s.route("GET", "/activity/flag/teams", r -> {
            State.Account a = s.user(r);
            String picked = a == null ? null : st.of(a).flagTeam;
            List<Object> teams = new ArrayList<>();
            for (int i = 0; i < flagTeams.length; i++) {
                String market = "k" + i;
                int status = picked == null ? 1 : market.equals(picked) ? 2 : 3;
                teams.add(J.o("matchId", "m1", "marketId", market, "teamId", "t" + i, "teamName", flagTeams[i], "odds", "3.5",
                        "logoUrl", "", "betAmount", 100, "flagStatus", status, "buttonText", status == 2 ? "已插旗" : "插旗"));
            }
            return J.ok(teams);
        });
        claim(s, st, "/activity/flag/select", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            String market = r.str("marketId");
            if (p.flagTeam != null || market == null || !market.matches("k[0-3]")) return J.fail(500, "你无插旗次数");
            p.flagTeam = market;
            return J.ok(null);
        });
        claim(s, st, "/activity/flag/reward/claim", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            double prize = p.flagTeam == null ? 0 : flagBets.apply(a)[2];
            if (prize == 0 || p.flagClaimed) return J.fail(500, "你无可领取奖金");
            p.flagClaimed = true;
            a.balance += prize;
            return J.ok(null);
        });
        s.route("GET", "/activity/flag/myRecords", r -> {
            State.Account a = s.user(r);
            if (a == null || st.of(a).flagTeam == null) return J.ok(J.a());
            String market = st.of(a).flagTeam;
            return J.ok(J.a(J.o("id", 1, "userName", a.userName, "matchId", "m1", "marketId", market,
                    "teamName", flagTeams[market.charAt(1) - '0'], "flagTime", System.currentTimeMillis(),
                    "betAmount", flagBets.apply(a)[0], "weightedBetAmount", flagBets.apply(a)[1],
                    "estimatedRewardAmount", flagBets.apply(a)[2], "effectiveStatus", 1)));
        });

        // ---- World Cup check-in and invite (J51)
        final int makeupLimit = 2;
        s.route("GET", "/activity/worldCupCheckin/getConfig", r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("startTime", now - 3 * DAY, "endTime", now + 3 * DAY, "allMembers", true, "levels", J.a(),
                    "makeupLimitPerActivity", makeupLimit, "dailyRewardAmount", 5, "multiple", 1,
                    "consecutiveRewards", J.a(J.o("days", 1, "amount", 10, "received", false))));
        });
        s.route("GET", "/activity/worldCupCheckin/getCheckinInfo", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            long now = System.currentTimeMillis();
            boolean todayDone = p.checkins.contains(today());
            List<Object> calendar = new ArrayList<>();
            // the run of signed days ending today, or yesterday while today is unsigned
            int run = 0;
            for (java.time.LocalDate d = java.time.LocalDate.now().minusDays(todayDone ? 0 : 1); p.checkins.contains(d.toString()); d = d.minusDays(1)) run++;
            for (String d : p.checkins) calendar.add(J.o("date", d, "checked", true, "canCheckin", false, "checkinType", 1));
            if (!todayDone) calendar.add(J.o("date", today(), "checked", false, "canCheckin", true, "checkinType", 0));
            return J.ok(J.o("activityStatus", 1, "startTime", now - 3 * DAY, "endTime", now + 3 * DAY, "isEligible", true,
                    "dailyRewardAmount", 5, "consecutiveDays", run, "maxConsecutiveDays", p.checkins.size(),
                    "todayCanCheckin", !todayDone, "todayChecked", todayDone, "remainCount", makeupLimit - p.makeupsUsed, "currentTime", now,
                    "checkinCalendar", calendar, "consecutiveRewards", J.a(J.o("days", 1, "amount", 10,
                            "received", p.consecutiveClaimed.contains(1)))));
        });
        claim(s, st, "/activity/worldCupCheckin/doCheckin", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            if (!st.of(a).checkins.add(today())) return J.fail(500, "今日已签到");
            a.balance += 5;
            return J.ok(true);
        });
        claim(s, st, "/activity/worldCupCheckin/doMakeupCheckin", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            if (p.makeupsUsed >= makeupLimit) return J.fail(500, "你没有补签次数");
            String date = r.str("checkinDate");
            if (date == null || date.compareTo(today()) >= 0 || !p.checkins.add(date)) return J.fail(500, "补签失败");
            p.makeupsUsed++;
            a.balance += 5;
            return J.ok(true);
        });
        claim(s, st, "/activity/worldCupCheckin/receiveConsecutiveReward", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            int days = (int) r.num(0, "days");
            Progress p = st.of(a);
            if (p.checkins.size() < days || !p.consecutiveClaimed.add(days)) return J.fail(500, "奖励不可领取");
            a.balance += 10;
            return J.ok(true);
        });
        List<Object> inviterRewards = J.a(J.o("minCount", 1, "maxCount", 5, "amountPerPerson", 10));
        // the invitees who bet, paid by the tier their count reaches
        List<Object> betRewards = J.a(J.o("minBetAmount", 100, "inviterReward", 12, "inviteeReward", 8));
        // one record per invitee: the invite reward (key INVITE + invitee id) pays the tier their count reaches,
        // the bet reward (key BET + invitee id) pays the tier the invitee's bets reach; each is claimed once,
        // alone or with all the others of its kind
        final long inviteKey = 1_000_000L, betKey = 2_000_000L;
        java.util.function.Function<State.Account, Map<Long, Double>> inviteRecords = a -> {
            Map<Long, Double> out = new LinkedHashMap<>();
            List<State.Account> invited = invitees(s, a);
            Map<String, Object> t = tier(inviterRewards, "minCount", "maxCount", invited.size());
            if (t != null) for (State.Account x : invited) out.put(x.id, num(t, "amountPerPerson"));
            return out;
        };
        java.util.function.Function<State.Account, Map<Long, Double>> betRecords = a -> {
            Map<Long, Double> out = new LinkedHashMap<>();
            for (State.Account x : invitees(s, a)) {
                Map<String, Object> t = tier(betRewards, "minBetAmount", null, turnover(s, x, null, 0));
                if (t != null) out.put(x.id, num(t, "inviterReward"));
            }
            return out;
        };
        // what the records of one kind paid (received) or wait to pay (!received)
        java.util.function.BiFunction<State.Account, Boolean, double[]> sums = (a, bet) -> {
            Set<Long> claimed = st.of(a).claimed;
            long key = bet ? betKey : inviteKey;
            double received = 0, pending = 0;
            for (Map.Entry<Long, Double> e : (bet ? betRecords : inviteRecords).apply(a).entrySet()) {
                if (claimed.contains(key + e.getKey())) received += e.getValue(); else pending += e.getValue();
            }
            return new double[] {received, pending};
        };
        s.route("GET", "/activity/worldCupInvite/getConfig", r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("startTime", now - 3 * DAY, "endTime", now + 3 * DAY, "currentTime", now, "allMembers", true,
                    "inviteeReward", 8, "multiple", 1, "inviterRewards", inviterRewards, "bonus2BetRewards", betRewards));
        });
        s.route("GET", "/activity/worldCupInvite/getInviteInfo", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            long now = System.currentTimeMillis();
            double[] invite = sums.apply(a, false), bet = sums.apply(a, true);
            return J.ok(J.o("activityStatus", 1, "startTime", now - 3 * DAY, "endTime", now + 3 * DAY, "isEligible", true,
                    "inviteCode", a.userName, "inviteLink", s.baseUrl() + "/r/" + a.userName, "validInviteCount", invitees(s, a).size(),
                    "inviteRewardAmount", invite[0], "inviteRewardPendingAmount", invite[1],
                    "betRewardAmount", bet[0], "betRewardPendingAmount", bet[1]));
        });
        claim(s, st, "/activity/worldCupInvite/receiveAllExtraRewards", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            boolean bet = r.num(0, "activityType") != 1;
            long key = bet ? betKey : inviteKey;
            double amount = 0;
            for (Map.Entry<Long, Double> e : (bet ? betRecords : inviteRecords).apply(a).entrySet()) {
                if (st.of(a).claimed.add(key + e.getKey())) amount += e.getValue();
            }
            if (amount == 0) return J.fail(500, "暂无可领取奖励");
            a.balance += amount;
            return J.ok(true);
        });
        for (boolean bet : new boolean[] {false, true}) {
            claim(s, st, bet ? "/activity/worldCupInvite/claimBetReward" : "/activity/worldCupInvite/claimInviteReward", r -> {
                State.Account a = s.user(r);
                if (a == null) return notLoggedIn();
                long id = r.num(0, bet ? "betRewardId" : "rewardId");
                Double amount = (bet ? betRecords : inviteRecords).apply(a).get(id);
                if (amount == null || !st.of(a).claimed.add((bet ? betKey : inviteKey) + id)) return J.fail(500, "该奖励已领取");
                a.balance += amount;
                return J.ok(true);
            });
        }
        // the records of one kind, a page of ten: the invite records' status 2 waits, 6 paid; the bet records' 0 waits, 1 paid
        for (boolean bet : new boolean[] {false, true}) {
            s.route("POST", bet ? "/activity/worldCupInvite/getBetRewardRecords" : "/activity/worldCupInvite/getRewardRecords", r -> {
                State.Account a = s.user(r);
                if (a == null) return notLoggedIn();
                int current = (int) Math.max(1, r.num(1, "current"));
                List<Object> recs = new ArrayList<>();
                for (Map.Entry<Long, Double> e : (bet ? betRecords : inviteRecords).apply(a).entrySet()) {
                    State.Account x = s.state().accounts.values().stream().filter(y -> y.id == e.getKey()).findFirst().orElse(null);
                    boolean paid = st.of(a).claimed.contains((bet ? betKey : inviteKey) + e.getKey());
                    recs.add(bet
                            ? J.o("id", e.getKey(), "username", x == null ? "" : x.userName, "rewardTime", System.currentTimeMillis(),
                                    "validBetAmount", x == null ? 0 : turnover(s, x, null, 0), "bonusAmount", e.getValue(), "status", paid ? 1 : 0)
                            : J.o("id", e.getKey(), "inviterId", a.id, "inviterName", a.userName, "inviteeId", e.getKey(),
                                    "inviteeName", x == null ? "" : x.userName, "inviteTime", x == null ? 0 : x.createTime,
                                    "rewardType", 2, "bonusAmount", e.getValue(), "status", paid ? 6 : 2));
                }
                List<Object> pageRecs = recs.subList(Math.min(recs.size(), (current - 1) * 10), Math.min(recs.size(), current * 10));
                return J.ok(J.o("records", new ArrayList<>(pageRecs), "current", current, "size", 10, "total", recs.size(),
                        "pages", Math.max(1, (recs.size() + 9) / 10)));
            });
        }
    }

}

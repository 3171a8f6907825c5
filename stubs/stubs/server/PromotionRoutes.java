// Stand-in for the app's backend: the promotion list (/client/activity/getBannerList) and the native
// promotions' /activity/* endpoints. Each promotion's configuration is fixed here; each user's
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
        boolean cryptoPerApplied;
        boolean memberDayApplied;
        boolean flagClaimed;
        String flagTeam;
        int spinsLeft = 2;
        int spinsUsed;
        final List<Map<String, Object>> spinRecords = new ArrayList<>();
        final Set<Long> claimed = new HashSet<>();
        final Set<String> checkins = new HashSet<>();
        final Set<Integer> consecutiveClaimed = new HashSet<>();
        final Set<Integer> extraClaimed = new HashSet<>();
        boolean referralClaimed;
        boolean reliefClaimed;
    }

    static final long DAY = 24L * 3600 * 1000;
    static final double[] WHEEL = {5, 10, 0, 20, 8, 50, 2, 100};

    /** The progress of each account of one server. */
    static final class Store {
        private final Map<Long, Progress> byAccount = new HashMap<>();

        synchronized Progress of(State.Account a) {
            return byAccount.computeIfAbsent(a.id, k -> new Progress());
        }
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

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
    }

    public static void register(BackendServer s) {
        Store st = new Store();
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
            return J.ok(J.o("records", records, "current", 1, "pages", 1, "size", records.size(),
                    "total", records.size(), "totalType", 0));
        });
        s.route("GET", "/activity/selectActivityRule", r ->
                J.ok(J.a(J.o("coin", "CNY", "description", "活动规则 " + r.q("activityType")))));

        // ---- first deposit (J40)
        s.route("GET", "/activity/config/get/recharge/activityConfig", r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("startTime", now - 30 * DAY, "endTime", now + 30 * DAY, "isLongTerm", true, "status", true,
                    "firstDepositRanges", J.a(
                            J.o("minAmount", 100, "maxAmount", 999, "minValidBet", 500, "maxValidBet", 4999, "reward", 20),
                            J.o("minAmount", 1000, "maxAmount", 9999, "minValidBet", 5000, "maxValidBet", 49999, "reward", 100)),
                    "firstDepositExpireTime", 72, "turnoverMultiple", 5, "reFirstDescription", "首存彩金"));
        });
        s.route("GET", "/activity/config/get/recharge/activityRule", r ->
                J.ok(J.a(J.o("coin", r.q("coins"), "description", "首存活动规则"))));
        s.route("GET", "/activity/get/rechargeActivity/userId", r -> {
            State.Account a = s.user(r);
            if (a == null) return J.ok(J.o());
            boolean joined = st.of(a).firstDepositJoined;
            return J.ok(J.o("rechargeFirst", J.o("activityId", 1, "rechargeAmount", 500, "validBet", 2500,
                    "bonusAmount", 20, "amountBet", 100, "status", joined ? 6 : 2)));
        });
        s.route("POST", "/activity/join/rechargeActivity", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            if (p.firstDepositJoined) return J.fail(500, "您已参与该活动");
            p.firstDepositJoined = true;
            a.balance += 20;
            return J.ok(null);
        });

        // ---- crypto first deposit (J41) and extra crypto bonus (J42)
        BackendServer.Handler cryptoConfig = r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("allVip", true, "startTime", now - 30 * DAY, "endTime", now + 30 * DAY, "isLongTerm", true,
                    "expireHours", 24, "multiple", 3, "levels", J.a(), "minRechargeAmount", 100, "rewardRate", 10,
                    "maxRewardAmount", 500, "paymentId", J.a(1)));
        };
        s.route("GET", "/activity/cryptoFirstRecharge/getConfig", cryptoConfig);
        s.route("GET", "/activity/cryptoPerDeposit/getConfig", cryptoConfig);
        // the user's crypto first deposit (id 21): claimable (2) until applied, then paid (6)
        s.route("POST", "/activity/cryptoFirstRecharge/applyCryptoFirstRecharge", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            if (r.num(0, "activityId") != 21) return J.fail(500, "活动不存在");
            if (p.cryptoFirstApplied) return J.fail(7006, "您已申请该活动");
            p.cryptoFirstApplied = true;
            a.balance += 15;
            return J.ok(null);
        });
        s.route("POST", "/activity/cryptoFirstRecharge/getRewards", r -> {
            State.Account a = s.user(r);
            if (a == null) return J.ok(null);
            return J.ok(J.o("id", 21, "rechargeAmount", 150, "bonusAmount", 15, "amountBet", 0, "requireAmount", 45,
                    "completedAmount", 0, "rechargeRateCal", 7.2, "status", st.of(a).cryptoFirstApplied ? 6 : 2,
                    "username", a.userName, "createTime", System.currentTimeMillis()));
        });
        // one crypto deposit (id 52) whose bonus waits to be claimed
        s.route("POST", "/activity/cryptoPerDeposit/applyCryptoPerDeposit", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            if (r.num(0, "activityId") != 52 || p.cryptoPerApplied) return J.fail(500, "该奖励已领取");
            p.cryptoPerApplied = true;
            a.balance += 20;
            return J.ok(J.o("receivedAmount", 20, "availableAmount", 0));
        });
        s.route("POST", "/activity/cryptoPerDeposit/getRewards", r -> {
            State.Account a = s.user(r);
            if (a == null) return J.ok(J.o("records", J.a(), "current", 1, "pages", 0, "size", 10, "total", 0));
            return J.ok(J.o("records", J.a(J.o("id", 52, "rechargeAmount", 200, "bonusAmount", 20, "amountBet", 0,
                    "status", st.of(a).cryptoPerApplied ? 6 : 2, "createTime", System.currentTimeMillis())),
                    "current", 1, "pages", 1, "size", 10, "total", 1));
        });

        // ---- sports challenge (J43)
        s.route("GET", "/activity/sportBreakThrough/getSportBreakThroughConfig", r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("startTime", now - 30 * DAY, "endTime", now + 30 * DAY, "longTermEffectiveness", true,
                    "userLevels", J.a(), "gameNames", J.a("FB体育"), "allGame", 0, "multiple", 1,
                    "description", "体育挑战赛规则", "awardList", J.a(
                            J.o("minLimitValidAmount", 1000, "maxLimitValidAmount", 9999, "awardAmount", 18),
                            J.o("minLimitValidAmount", 10000, "maxLimitValidAmount", 99999, "awardAmount", 188))));
        });
        s.route("POST", "/activity/sportBreakThrough/getActivitySportBreakThroughRewardRecordDTO", r -> {
            State.Account a = s.user(r);
            List<Object> recs = new ArrayList<>();
            if (a != null) {
                long now = System.currentTimeMillis();
                recs.add(J.o("id", 31, "statisticDate", (now - 7 * DAY) + "-" + now, "amountBet", 1200, "bonusAmount", 18,
                        "status", st.of(a).claimed.contains(31L) ? 5 : 2));
            }
            return J.ok(J.o("records", recs, "current", 1, "pages", 1, "size", 10, "total", recs.size()));
        });
        s.route("POST", "/activity/sportBreakThrough/receiveReward", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            long id = r.num(0, "id");
            if (id != 31 || !st.of(a).claimed.add(id)) return J.ok(false);
            a.balance += 18;
            return J.ok(true);
        });

        // ---- invite friends (J44)
        s.route("GET", "/activity/referralRally/getReferralRallyConfig", r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("levels", J.a(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10), "startTime", now - 30 * DAY, "endTime", now + 30 * DAY,
                    "isPermanent", true, "allGame", true, "availGames", J.a(J.o("gameId", 1, "gameName", "体育")),
                    "rewardMap", J.o("1", 10), "multiple", 1, "updateId", 1));
        });
        s.route("GET", "/activity/referralRally/getReferralRallyRule", r ->
                J.ok(J.a(J.o("coin", r.q("coins"), "description", "邀请好友规则"))));
        s.route("GET", "/activity/referralRally/getReferralRally", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            boolean done = st.of(a).referralClaimed;
            return J.ok(J.o("referralLink", s.baseUrl() + "/r/" + a.userName, "validInviteCount", 3,
                    "validInviteUserBetAmount", 3000, "totalReward", 30, "receivedReward", done ? 30 : 0,
                    "waitReward", done ? 0 : 30, "rewardIds", done ? J.a() : J.a(1), "currentReward", done ? 0 : 30));
        });
        s.route("GET", "/activity/referralRally/getReferralRallyDetail", r ->
                J.ok(J.o("records", J.a(), "current", 1, "pages", 0, "size", 10, "total", 0)));
        s.route("POST", "/activity/referralRally/receiveReferralRallyReward", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            if (p.referralClaimed || !r.qs("rewardIds").contains("1")) return J.fail(500, "奖励已领取");
            p.referralClaimed = true;
            a.balance += 30;
            return J.ok(null);
        });

        // ---- slot rescue (J45)
        s.route("GET", "/activity/get/eReliefActivity/info", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            int status = st.of(a).reliefClaimed ? 6 : 2;
            return J.ok(J.o("userName", a.userName, "negativeProfit", 1200, "userEReliefInfoVOS", J.a(
                    J.o("id", 1, "negativeProfitMin", 1000, "negativeProfitMax", 4999, "amountRelief", 58, "status", status))));
        });
        s.route("GET", "/activity/config/get/eReliefRules", r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("startTime", now - 30 * DAY, "endTime", now + 30 * DAY, "isPermanent", true,
                    "gameIds", J.a(), "userLevel", J.a(), "gameNames", J.a("电子"), "allGame", 1, "multiple", 1,
                    "ereliefRules", J.a(J.o("id", 1, "negativeProfitMin", 1000, "negativeProfitMax", 4999, "amountRelief", 58))));
        });
        s.route("POST", "/activity/claim/eRelief/bonusActivity", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            if (p.reliefClaimed) return J.fail(500, "救援金已领取");
            p.reliefClaimed = true;
            a.balance += 58;
            return J.ok(null);
        });

        // ---- rebate (J46)
        s.route("GET", "/activity/config/get/rebate/activityConfig", r -> J.ok(J.a(
                J.o("gameType", 1, "gameName", "体育", "sort", 1, "rebateActivityRules", J.a(
                        J.o("vipLevel", 0, "rebateRatio", 0.5, "limitRebate", 1000))))));
        s.route("GET", "/activity/config/getAllRebateActivityConfigV2", r -> J.ok(J.a(
                J.o("vipLevel", 0, "limitRebate", 1000, "gameConfigs", J.a(
                        J.o("gameType", 1, "gameName", "体育", "rebateRatio", 0.5),
                        J.o("gameType", 2, "gameName", "真人", "rebateRatio", 0.8))))));
        s.route("GET", "/activity/rebate/rebateDetail", r -> {
            State.Account a = s.user(r);
            if (a == null) return J.ok(J.a());
            return J.ok(J.a(J.o("userId", a.id, "userName", a.userName, "sort", 1, "gameTypeId", 1, "gameTypeName", "体育",
                    "validAmountBet", 2000, "bonusAmount", 10, "rebateRatio", 0.5)));
        });

        // ---- member day (J47)
        s.route("GET", "/activity/memberDay/getConfig", r -> J.ok(J.o("isLongTerm", true, "allVip", true, "levels", J.a(),
                "sportsDay", 8, "sportsAllGames", true, "sportsRewards", J.a(J.o("betAmount", 1000, "rewardAmount", 18),
                        J.o("betAmount", 5000, "rewardAmount", 88)),
                "entertainmentDay", 18, "entertainmentAllGames", true,
                "entertainmentRewards", J.a(J.o("rechargeAmount", 100, "betAmount", 1000, "rewardAmount", 28)),
                "welfareDay", 28, "welfareAllGames", true, "welfareRewards", J.a(J.o("betAmount", 100, "rechargeAmount", 100),
                        J.o("activeDays", 10, "rewardAmount", 58)), "multiple", 1, "expireDay", 3)));
        // the user reached the sports tier (5200 of 5000): claimable once; the others are not reached
        s.route("GET", "/activity/memberDay/getMemberDayDetail", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            return J.ok(J.o("userId", a.id, "sportsDetail", J.o("betAmount", 5200), "sportsStatus", st.of(a).memberDayApplied ? 6 : 2,
                    "entertainmentDetail", J.o("betAmount", 200, "rechargeAmount", 0), "entertainmentStatus", 0,
                    "welfareDetail", J.o("activeDays", 3), "welfareStatus", 0));
        });
        s.route("POST", "/activity/memberDay/applyMemberDay", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            if (r.num(0, "subType") != 1) return J.fail(500, "未达标");
            if (p.memberDayApplied) return J.fail(500, "您已领取");
            p.memberDayApplied = true;
            a.balance += 88;
            return J.ok(null);
        });

        // ---- lucky spin wheel (J48)
        s.route("GET", "/activity/bigWheel/getDetail", r -> {
            State.Account a = s.user(r);
            List<Object> rewards = new ArrayList<>();
            for (int i = 0; i < WHEEL.length; i++) {
                rewards.add(J.o("rewardIndex", i, "amount", WHEEL[i], "probability", 0.125, "countRemaining", 100));
            }
            long now = System.currentTimeMillis();
            Map<String, Object> d = J.o("isLongTerm", true, "startTime", now - 30 * DAY, "endTime", now + 30 * DAY,
                    "contentText", "幸运转盘规则", "allGames", true, "rewards", rewards, "rewardA", rewards, "rewardB", rewards,
                    "loginRequired", a == null, "disabled", false, "groupType", "A");
            if (a != null) {
                Progress p = st.of(a);
                d.put("earnedTimes", p.spinsLeft + p.spinsUsed);
                d.put("usedTimes", p.spinsUsed);
                d.put("availableTimes", p.spinsLeft);
            }
            return J.ok(d);
        });
        s.route("POST", "/activity/bigWheel/spin", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            if (p.spinsLeft <= 0) return J.fail(500, "抽奖次数不足");
            int index = (p.spinsUsed * 3 + 1) % WHEEL.length;
            p.spinsLeft--;
            p.spinsUsed++;
            a.balance += WHEEL[index];
            p.spinRecords.add(0, J.o("createTime", System.currentTimeMillis(), "rewardAmount", WHEEL[index], "status", 1,
                    "activityCommonId", 1, "groupType", "A"));
            return J.ok(J.o("rewardAmount", WHEEL[index], "rewardIndex", index, "groupType", "A",
                    "availableTimesAfter", p.spinsLeft, "statDate", today(), "activityCommonId", 1));
        });
        s.route("GET", "/activity/bigWheel/marqueeList", r -> J.ok(J.o("serverTime", System.currentTimeMillis(),
                "items", J.a(J.o("username", "ab***1", "rewardAmount", 100, "createTime", System.currentTimeMillis(), "groupType", "A")))));
        s.route("GET", "/activity/bigWheel/myRecords", r -> {
            State.Account a = s.user(r);
            List<Map<String, Object>> recs = a == null ? new ArrayList<>() : st.of(a).spinRecords;
            return J.ok(J.o("records", recs, "current", 1, "pages", 1, "size", 10, "total", recs.size(), "totalType", 0));
        });

        // ---- compensation (J49)
        s.route("GET", "/activity/compensate/detail", r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("startTime", now - 30 * DAY, "endTime", now + 30 * DAY, "isLongTerm", true, "isAllMembers", true,
                    "levels", J.a(), "multiple", 1, "active", true, "contentText", "救援金规则", "claimDelayDays", 0,
                    "rewardExpireDays", 7, "tierList", J.a(J.o("negativeProfitMin", 1000, "negativeProfitMax", 9999, "bonusAmount", 88))));
        });
        s.route("GET", "/activity/compensate/matches", r -> J.ok(J.a()));
        s.route("GET", "/activity/compensate/profit/records", r -> {
            State.Account a = s.user(r);
            if (a == null) return J.ok(J.a());
            String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                    .format(new java.util.Date(System.currentTimeMillis() - DAY));
            return J.ok(J.a(J.o("id", 41, "statisticDate", yesterday, "negativeProfit", 1200, "bonusAmount", 88,
                    "status", st.of(a).claimed.contains(41L) ? 6 : 2)));
        });
        s.route("POST", "/activity/compensate/claim", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            long id = r.num(0, "dailyProfitId");
            if (id != 41 || !st.of(a).claimed.add(id)) return J.fail(500, "该奖励已领取");
            a.balance += 88;
            return J.ok(J.o("bonusAmount", 88, "amountBet", 88));
        });

        // ---- plant-a-flag (J50): one flag per user, chosen by market; the prize is claimable once a flag stands
        String[] flagTeams = {"阿根廷", "巴西", "法国", "德国"};
        s.route("GET", "/activity/flag/home", r -> {
            State.Account a = s.user(r);
            boolean claimed = a != null && st.of(a).flagClaimed;
            boolean picked = a != null && st.of(a).flagTeam != null;
            long now = System.currentTimeMillis();
            return J.ok(J.o("startTime", now - 3 * DAY, "endTime", now + 30 * DAY, "displayPrizePoolAmount", 100000,
                    "flagTimes", J.o("acquiredFlagTimes", picked ? 1 : 0, "maxFlagTimes", 1),
                    "rewardClaimEnabled", picked && !claimed, "rewardStatus", claimed ? 1 : 0, "weightConfigs", J.a()));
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
        s.route("POST", "/activity/flag/select", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            String market = r.str("marketId");
            if (p.flagTeam != null || market == null || !market.matches("k[0-3]")) return J.fail(500, "你无插旗次数");
            p.flagTeam = market;
            return J.ok(null);
        });
        s.route("POST", "/activity/flag/reward/claim", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            if (p.flagTeam == null || p.flagClaimed) return J.fail(500, "你无可领取奖金");
            p.flagClaimed = true;
            a.balance += 66;
            return J.ok(null);
        });
        s.route("GET", "/activity/flag/myRecords", r -> {
            State.Account a = s.user(r);
            if (a == null || st.of(a).flagTeam == null) return J.ok(J.a());
            String market = st.of(a).flagTeam;
            return J.ok(J.a(J.o("id", 1, "userName", a.userName, "matchId", "m1", "marketId", market,
                    "teamName", flagTeams[market.charAt(1) - '0'], "flagTime", System.currentTimeMillis(),
                    "betAmount", 100, "weightedBetAmount", 150, "estimatedRewardAmount", 66, "effectiveStatus", 1)));
        });

        // ---- World Cup check-in and invite (J51)
        s.route("GET", "/activity/worldCupCheckin/getConfig", r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("startTime", now - 3 * DAY, "endTime", now + 3 * DAY, "allMembers", true, "levels", J.a(),
                    "makeupLimitPerActivity", 2, "dailyRewardAmount", 5, "multiple", 1,
                    "consecutiveRewards", J.a(J.o("days", 1, "amount", 10, "received", false))));
        });
        s.route("GET", "/activity/worldCupCheckin/getCheckinInfo", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            long now = System.currentTimeMillis();
            boolean todayDone = p.checkins.contains(today());
            List<Object> calendar = new ArrayList<>();
            for (String d : p.checkins) calendar.add(J.o("date", d, "checked", true, "canCheckin", false, "checkinType", 1));
            if (!todayDone) calendar.add(J.o("date", today(), "checked", false, "canCheckin", true, "checkinType", 0));
            return J.ok(J.o("activityStatus", 1, "startTime", now - 3 * DAY, "endTime", now + 3 * DAY, "isEligible", true,
                    "dailyRewardAmount", 5, "consecutiveDays", p.checkins.size(), "maxConsecutiveDays", p.checkins.size(),
                    "todayCanCheckin", !todayDone, "todayChecked", todayDone, "remainCount", 2, "currentTime", now,
                    "checkinCalendar", calendar, "consecutiveRewards", J.a(J.o("days", 1, "amount", 10,
                            "received", p.consecutiveClaimed.contains(1)))));
        });
        s.route("POST", "/activity/worldCupCheckin/doCheckin", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            if (!st.of(a).checkins.add(today())) return J.fail(500, "今日已签到");
            a.balance += 5;
            return J.ok(true);
        });
        s.route("POST", "/activity/worldCupCheckin/doMakeupCheckin", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            String date = r.str("checkinDate");
            if (date == null || date.compareTo(today()) >= 0 || !st.of(a).checkins.add(date)) return J.fail(500, "补签失败");
            a.balance += 5;
            return J.ok(true);
        });
        s.route("POST", "/activity/worldCupCheckin/receiveConsecutiveReward", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            int days = (int) r.num(0, "days");
            Progress p = st.of(a);
            if (p.checkins.size() < days || !p.consecutiveClaimed.add(days)) return J.fail(500, "奖励不可领取");
            a.balance += 10;
            return J.ok(true);
        });
        s.route("GET", "/activity/worldCupInvite/getConfig", r -> {
            long now = System.currentTimeMillis();
            return J.ok(J.o("startTime", now - 3 * DAY, "endTime", now + 3 * DAY, "currentTime", now, "allMembers", true,
                    "inviteeReward", 8, "multiple", 1, "inviterRewards", J.a(
                            J.o("minCount", 1, "maxCount", 5, "amountPerPerson", 10))));
        });
        s.route("GET", "/activity/worldCupInvite/getInviteInfo", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            Progress p = st.of(a);
            long now = System.currentTimeMillis();
            return J.ok(J.o("activityStatus", 1, "startTime", now - 3 * DAY, "endTime", now + 3 * DAY, "isEligible", true,
                    "inviteCode", a.userName, "inviteLink", s.baseUrl() + "/r/" + a.userName, "validInviteCount", 2,
                    "inviteRewardAmount", p.extraClaimed.contains(1) ? 20 : 0, "inviteRewardPendingAmount", p.extraClaimed.contains(1) ? 0 : 20,
                    "betRewardAmount", p.extraClaimed.contains(2) ? 12 : 0, "betRewardPendingAmount", p.extraClaimed.contains(2) ? 0 : 12));
        });
        s.route("POST", "/activity/worldCupInvite/receiveAllExtraRewards", r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            int type = (int) r.num(0, "activityType");
            if (!st.of(a).extraClaimed.add(type)) return J.fail(500, "暂无可领取奖励");
            a.balance += type == 1 ? 20 : 12;
            return J.ok(true);
        });
        BackendServer.Handler claimOne = r -> {
            State.Account a = s.user(r);
            if (a == null) return notLoggedIn();
            long id = r.num(0, "rewardId", "id");
            if (!st.of(a).claimed.add(1000 + id)) return J.fail(500, "该奖励已领取");
            a.balance += 10;
            return J.ok(true);
        };
        s.route("POST", "/activity/worldCupInvite/claimInviteReward", claimOne);
        s.route("POST", "/activity/worldCupInvite/claimBetReward", claimOne);
        BackendServer.Handler page = r -> J.ok(J.o("records", J.a(), "current", r.num(1, "current"), "size", 10, "total", 0, "pages", 1));
        s.route("POST", "/activity/worldCupInvite/getBetRewardRecords", page);
        s.route("POST", "/activity/worldCupInvite/getRewardRecords", page);
    }

}

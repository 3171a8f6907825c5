/*
 * Maps numeric match-period codes to a Chinese display label and an optional rank, with one code
 * block per sport: soccer in the 1000s, basketball in the 3000s, the E_ prefixed soccer and
 * basketball sets at 177000 and 178000, and so on. Within each block the rank restarts at 1, so
 * sortIndex only compares entries of the same sport. The companion fromCode is the only lookup,
 * and it turns a raw code into a constant or null.
 */
package cam.android.hp.sport.core.fb

/**
 * code is the lookup key and must stay unique across all constants, because fromCode returns the
 * first match and a duplicate would hide every later entry with that code. sortIndex defaults to
 * -1 for entries given no rank; -1 is less than every rank used here, so an ascending sort on
 * sortIndex puts unranked entries first.
 */
enum class FBMatchPeriodEnum(val code: Int, val description: String, val sortIndex: Int = -1) {
    /**
     * Each real-time entry sits at its block's round code (1000 here, and likewise 13000, 5000,
     * 2000, 15000, 47000 and 8000) and carries no rank.
     */
    SOCCER_REAL_TIME(1000, "实时"),
    SOCCER_FULL_TIME(1001, "全场", 1),
    SOCCER_FIRST_HALF(1002, "上半场", 2),
    SOCCER_SECOND_HALF(1003, "下半场", 3),
    SOCCER_EXTRA_FIRST_HALF(1004, "加时上半场"),
    SOCCER_EXTRA_SECOND_HALF(1005, "加时下半场"),
    SOCCER_PENALTY_KICK(1006, "点球罚球", 6),
    SOCCER_MIN_0_15(1007, "比赛开始-14:59分钟", 7),
    SOCCER_MIN_15_30(1008, "15:00-29:59分钟", 8),
    SOCCER_MIN_30_45(1009, "30:00-中场休息", 9),
    SOCCER_MIN_45_60(1010, "下半场开始-59:59分钟", 10),
    SOCCER_MIN_60_75(1011, "60:00-74:59分钟", 11),
    SOCCER_MIN_75_90(1012, "75:00-90分钟全场结束", 12),
    /**
     * Rank does not follow code order here. SOCCER_EXTRA_FULL_TIME (1013) ranks 4 and
     * SOCCER_PENALTY_KICK_FIRST_5 (1015) ranks 5, so both fall between the second half (3) and
     * SOCCER_PENALTY_KICK (6). The extra halves and 1014 stay unranked.
     */
    SOCCER_EXTRA_FULL_TIME(1013, "加时全场", 4),
    SOCCER_FULL_TIME_INCL_ET(1014, "全场包含加时"),
    SOCCER_PENALTY_KICK_FIRST_5(1015, "点球大战前5回合", 5),
    
    E_SOCCER_FULL_TIME(177001, "全场", 1),
    E_SOCCER_FIRST_HALF(177002, "上半场", 2),
    E_SOCCER_SECOND_HALF(177003, "下半场", 3),
    E_SOCCER_EXTRA_FIRST_HALF(177004, "加时上半场"),
    E_SOCCER_EXTRA_SECOND_HALF(177005, "加时下半场"),
    E_SOCCER_PENALTY_KICK(177006, "点球罚球", 6),
    E_SOCCER_EXTRA_FULL_TIME(177007, "加时全场", 4),
    
    BASKETBALL_FULL_TIME(3001, "全场", 1),
    BASKETBALL_REGULAR_TIME(3002, "固定时间", 2),
    BASKETBALL_FIRST_HALF(3003, "上半场", 3),
    BASKETBALL_SECOND_HALF(3004, "下半场", 4),
    BASKETBALL_FIRST_QUARTER(3005, "第一节", 5),
    BASKETBALL_SECOND_QUARTER(3006, "第二节", 6),
    BASKETBALL_THIRD_QUARTER(3007, "第三节", 7),
    BASKETBALL_FOURTH_QUARTER(3008, "第四节", 8),
    /**
     * Ranks 11 although its code 3009 is lower than 3010 and 3011, which rank 9 and 10.
     */
    BASKETBALL_OVER_TIME(3009, "第一个加时", 11),
    BASKETBALL_SECOND_HALF_INCL_OT(3010, "下半场（包含加时）", 9),
    BASKETBALL_FOURTH_QUARTER_INCL_OT(3011, "第四节（包含加时）", 10),
    
    E_BASKETBALL_FULL_TIME(178001, "全场", 1),
    E_BASKETBALL_REGULAR_TIME(178002, "固定时间", 2),
    E_BASKETBALL_FIRST_HALF(178003, "上半场", 3),
    E_BASKETBALL_SECOND_HALF(178004, "下半场", 4),
    E_BASKETBALL_FIRST_QUARTER(178005, "第一节", 5),
    E_BASKETBALL_SECOND_QUARTER(178006, "第二节", 6),
    E_BASKETBALL_THIRD_QUARTER(178007, "第三节", 7),
    E_BASKETBALL_FOURTH_QUARTER(178008, "第四节", 8),
    E_BASKETBALL_OVER_TIME(178009, "加时", 11),
    
    VOLLEYBALL_REAL_TIME(13000, "实时"),
    VOLLEYBALL_FULL_TIME(13001, "全场", 1),
    VOLLEYBALL_FIRST_SET(13002, "第1场", 2),
    VOLLEYBALL_SECOND_SET(13003, "第2场", 3),
    VOLLEYBALL_THIRD_SET(13004, "第3场", 4),
    VOLLEYBALL_FOURTH_SET(13005, "第四场", 5),
    VOLLEYBALL_FIFTH_SET(13006, "第五场", 6),
    VOLLEYBALL_SIXTH_SET(13007, "第六场", 7),
    VOLLEYBALL_SEVENTH_SET(13008, "第七场", 8),
    VOLLEYBALL_GOLDEN_SET(13009, "金局"),
    
    TENNIS_REAL_TIME(5000, "实时"),
    TENNIS_FULL_TIME(5001, "全场", 1),
    TENNIS_FIRST_SET(5002, "第一盘", 2),
    TENNIS_SECOND_SET(5003, "第二盘", 3),
    TENNIS_THIRD_SET(5004, "第三盘", 4),
    TENNIS_FOURTH_SET(5005, "第四盘", 5),
    TENNIS_FIFTH_SET(5006, "第五盘", 6),
    
    BOXING_FULL_TIME(19001, "全场", 1),
    
    ICE_HOCKEY_REAL_TIME(2000, "实时全场"),
    ICE_HOCKEY_FULL_TIME(2001, "全场", 1),
    /**
     * The periods 2003 to 2005 have lower codes than overtime (2006) and penalty (2007), yet they
     * rank 5 to 7, after those two entries at 3 and 4.
     */
    ICE_HOCKEY_FULL_TIME_INCL_OT_PEN(2002, "全场(包含加时和点球)", 2),
    ICE_HOCKEY_FIRST_PERIOD(2003, "第一节", 5),
    ICE_HOCKEY_SECOND_PERIOD(2004, "第二节", 6),
    ICE_HOCKEY_THIRD_PERIOD(2005, "第三节", 7),
    ICE_HOCKEY_OVER_TIME(2006, "加时", 3),
    ICE_HOCKEY_PENALTY(2007, "点球", 4),
    
    TABLE_TENNIS_REAL_TIME(15000, "实时"),
    TABLE_TENNIS_FULL_TIME(15001, "全场", 1),
    TABLE_TENNIS_FIRST_GAME(15002, "第1局", 2),
    TABLE_TENNIS_SECOND_GAME(15003, "第2局", 3),
    TABLE_TENNIS_THIRD_GAME(15004, "第3局", 4),
    TABLE_TENNIS_FOURTH_GAME(15005, "第4局", 5),
    TABLE_TENNIS_FIFTH_GAME(15006, "第5局", 6),
    TABLE_TENNIS_SIXTH_GAME(15007, "第6局", 7),
    TABLE_TENNIS_SEVENTH_GAME(15008, "第7局", 8),
    
    /**
     * Ranked full time is 7001, while plain full time 7002 stays unranked; ranks then run 1 to 11
     * through inning 9 at 7012.
     */
    BASEBALL_FULL_TIME_INCL_EXTRA_INNS(7001, "全场(包含加时)", 1),
    BASEBALL_FULL_TIME(7002, "全场"),
    BASEBALL_INNING_1_TO_5(7003, "前五局", 2),
    BASEBALL_INNING_1(7004, "第一局", 3),
    BASEBALL_INNING_2(7005, "第二局", 4),
    BASEBALL_INNING_3(7006, "第三局", 5),
    BASEBALL_INNING_4(7007, "第四局", 6),
    BASEBALL_INNING_5(7008, "第五局", 7),
    BASEBALL_INNING_6(7009, "第六局", 8),
    BASEBALL_INNING_7(7010, "第七局", 9),
    BASEBALL_INNING_8(7011, "第八局", 10),
    BASEBALL_INNING_9(7012, "第九局", 11),
    /**
     * Innings 1 to 9 use code 7003 + n, but because 7013 is taken here, innings 10 to 40 use 7004
     * + n (inning 10 is 7014, inning 40 is 7044). All of them keep the default -1.
     */
    BASEBALL_EXTRA_INNING(7013, "加时"),
    BASEBALL_INNING_10(7014, "第十局"),
    BASEBALL_INNING_11(7015, "第十一局"),
    BASEBALL_INNING_12(7016, "第十二局"),
    BASEBALL_INNING_13(7017, "第十三局"),
    BASEBALL_INNING_14(7018, "第十四局"),
    BASEBALL_INNING_15(7019, "第十五局"),
    BASEBALL_INNING_16(7020, "第十六局"),
    BASEBALL_INNING_17(7021, "第十七局"),
    BASEBALL_INNING_18(7022, "第十八局"),
    BASEBALL_INNING_19(7023, "第十九局"),
    BASEBALL_INNING_20(7024, "第二十局"),
    BASEBALL_INNING_21(7025, "第二十一局"),
    BASEBALL_INNING_22(7026, "第二十二局"),
    BASEBALL_INNING_23(7027, "第二十三局"),
    BASEBALL_INNING_24(7028, "第二十四局"),
    BASEBALL_INNING_25(7029, "第二十五局"),
    BASEBALL_INNING_26(7030, "第二十六局"),
    BASEBALL_INNING_27(7031, "第二十七局"),
    BASEBALL_INNING_28(7032, "第二十八局"),
    BASEBALL_INNING_29(7033, "第二十九局"),
    BASEBALL_INNING_30(7034, "第三十局"),
    BASEBALL_INNING_31(7035, "第三十一局"),
    BASEBALL_INNING_32(7036, "第三十二局"),
    BASEBALL_INNING_33(7037, "第三十三局"),
    BASEBALL_INNING_34(7038, "第三十四局"),
    BASEBALL_INNING_35(7039, "第三十五局"),
    BASEBALL_INNING_36(7040, "第三十六局"),
    BASEBALL_INNING_37(7041, "第三十七局"),
    BASEBALL_INNING_38(7042, "第三十八局"),
    BASEBALL_INNING_39(7043, "第三十九局"),
    BASEBALL_INNING_40(7044, "第四十局"),
    
    BADMINTON_REAL_TIME(47000, "实时"),
    BADMINTON_FULL_TIME(47001, "全场", 1),
    BADMINTON_FIRST_GAME(47002, "第一局", 2),
    BADMINTON_SECOND_GAME(47003, "第二局", 3),
    BADMINTON_THIRD_GAME(47004, "第三局", 4),
    BADMINTON_FOURTH_GAME(47005, "第四局", 5),
    BADMINTON_FIFTH_GAME(47006, "第五局", 6),
    
    AMERICAN_FOOTBALL_FULL_TIME(6001, "球全场", 1),
    AMERICAN_FOOTBALL_REGULAR_TIME(6002, "常规时间"),
    AMERICAN_FOOTBALL_FIRST_HALF(6003, "上半場", 2),
    AMERICAN_FOOTBALL_SECOND_HALF(6004, "下半場", 3),
    AMERICAN_FOOTBALL_FIRST_QUARTER(6005, "第一节", 5),
    AMERICAN_FOOTBALL_SECOND_QUARTER(6006, "第二节", 6),
    AMERICAN_FOOTBALL_THIRD_QUARTER(6007, "第三节", 7),
    AMERICAN_FOOTBALL_FOURTH_QUARTER(6008, "第四节", 8),
    /**
     * Overtime ranks 4, ahead of the four quarters at 5 to 8, and regular time 6002 is unranked.
     */
    AMERICAN_FOOTBALL_OVER_TIME(6009, "加时", 4),
    
    SNOOKER_FULL_TIME(16001, "全场", 1),
    /**
     * Frame n has code 16001 + n and rank n + 1, so frame 12 is 16013 ranked 13; full time 16001
     * holds rank 1.
     */
    SNOOKER_FRAME_1(16002, "第1局", 2),
    SNOOKER_FRAME_2(16003, "第2局", 3),
    SNOOKER_FRAME_3(16004, "第3局", 4),
    SNOOKER_FRAME_4(16005, "第4局", 5),
    SNOOKER_FRAME_5(16006, "第5局", 6),
    SNOOKER_FRAME_6(16007, "第6局", 7),
    SNOOKER_FRAME_7(16008, "第7局", 8),
    SNOOKER_FRAME_8(16009, "第8局", 9),
    SNOOKER_FRAME_9(16010, "第9局", 10),
    SNOOKER_FRAME_10(16011, "第10局", 11),
    SNOOKER_FRAME_11(16012, "第11局", 12),
    SNOOKER_FRAME_12(16013, "第12局", 13),
    SNOOKER_FRAME_13(16014, "第13局", 14),
    SNOOKER_FRAME_14(16015, "第14局", 15),
    SNOOKER_FRAME_15(16016, "第15局", 16),
    SNOOKER_FRAME_16(16017, "第16局", 17),
    SNOOKER_FRAME_17(16018, "第17局", 18),
    SNOOKER_FRAME_18(16019, "第18局", 19),
    SNOOKER_FRAME_19(16020, "第19局", 20),
    SNOOKER_FRAME_20(16021, "第20局", 21),
    SNOOKER_FRAME_21(16022, "第21局", 22),
    SNOOKER_FRAME_22(16023, "第22局", 23),
    SNOOKER_FRAME_23(16024, "第23局", 24),
    SNOOKER_FRAME_24(16025, "第24局", 25),
    SNOOKER_FRAME_25(16026, "第25局", 26),
    SNOOKER_FRAME_26(16027, "第26局", 27),
    SNOOKER_FRAME_27(16028, "第27局", 28),
    SNOOKER_FRAME_28(16029, "第28局", 29),
    SNOOKER_FRAME_29(16030, "第29局", 30),
    SNOOKER_FRAME_30(16031, "第30局", 31),
    SNOOKER_FRAME_31(16032, "第31局", 32),
    SNOOKER_FRAME_32(16033, "第32局", 33),
    SNOOKER_FRAME_33(16034, "第33局", 34),
    SNOOKER_FRAME_34(16035, "第34局", 35),
    SNOOKER_FRAME_35(16036, "第35局", 36),
    
    HANDBALL_REAL_TIME(8000, "实时"),
    HANDBALL_FULL_TIME(8001, "全场", 1),
    HANDBALL_FULL_TIME_INCL_OT_PEN(8002, "全场包含加时和点球", 2),
    HANDBALL_FIRST_HALF(8003, "上半场", 3),
    HANDBALL_SECOND_HALF(8004, "下半场", 4),
    HANDBALL_OVER_TIME(8005, "加时", 5),
    HANDBALL_PENALTY(8006, "点球", 6),
    
    BEACH_VOLLEYBALL_FULL_TIME(51001, "全场", 1),
    BEACH_VOLLEYBALL_FIRST_SET(51002, "第一局", 2),
    BEACH_VOLLEYBALL_SECOND_SET(51003, "第二局", 3),
    BEACH_VOLLEYBALL_THIRD_SET(51004, "第三局", 4),
    BEACH_VOLLEYBALL_FOURTH_SET(51005, "第四局", 5),
    BEACH_VOLLEYBALL_FIFTH_SET(51006, "第五局", 6);

    companion object {
        /**
         * Scans values() linearly, which allocates a fresh array and walks it on each call. For
         * example, fromCode(3005) stops at BASKETBALL_FIRST_QUARTER, while an unlisted code such
         * as 9999 yields null, which callers must handle.
         */
        fun fromCode(code: Int): FBMatchPeriodEnum? {
            return values().find { it.code == code }
        }
    }
}

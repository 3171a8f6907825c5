/*
 * Maps numeric bet-type codes to market kinds, each with optional full and short display labels.
 * fromBetType turns an incoming code back into an entry. Lookup scans the entries in declaration
 * order, so when several entries share a code the earliest one wins, and a code with no entry
 * resolves to UNKNOW.
 */
package cam.android.hp.sport.core.sb

/**
 * betType is the code that fromBetType matches, and it is not unique: four handicap entries use 1.
 * Either label may be null. FT_1X2 sets only the short label by passing a named argument.
 */
enum class SBMarketType(val betType: Int, val displayPlayName: String? = null, val shortDisplayPlayName: String? = null) {
    /**
     * This is the first entry with code 1, so fromBetType(1) returns it; HANDICAP1, HANDICAP2 and
     * HANDICAP3 can only be reached by direct reference.
     */
    HANDICAP(1, "让球", "让球"),//足球
    HANDICAP1(1, "让分", "让分"),//篮球
    HANDICAP2(1, "让盘", "让盘"),//网球
    HANDICAP3(1, "让局", "让局"),//乒羽
    ODD_EVEN(2),    //单双
    OVER_UNDER(3, "大小", "大小"),    //大 小
    /**
     * displayPlayName stays null here while shortDisplayPlayName is set, so callers reading the
     * full label get null for this entry.
     */
    FT_1X2(5, shortDisplayPlayName = "独赢"),  //主 和 客
    TOTAL_GOAL(6),  //双方进球数
    FIRST_HALF_HANDICAP(7),  //上半场亚盘
    FIRST_HALF_OVER_UNDER(8),   //上半场大小球
    FIRST_HALF_ODDS_EVEN(12),   //上半场单双
    CLEAN_SHEET(13),    //零失球
    FIRST_GOAL_LAST_GOAL(14),   //首个进球/最后进球
    FIRST_HALF_1X2(15),     //半场独赢
    HT_FT(16),      //半场/全场
    SECOND_HALF_HDP(17),    //下半亚盘
    SECOND_HALF_OVER_UNDER(18),     //下半大小球
    MONEY_LINE(20, "独赢", "独赢"),     //独赢
    FIRST_MONEY_LINE(21),   //首个独赢
    NEXT_GOAL(22),  //下个进球
    DOUBLE_CHANCE(24),  //双重机会
    DRAW_NO_BET(25),    //和局退款
    BOTH_ONE_NEITHER_SCORE(26),     //双方/一方/均未进球
    TO_WIN_TO_NIL(27),      //零失零赢
    THREE_WAY_HANDICAP(28),     //三项让球
    /**
     * Codes jump from 28 to 121 here, so a code in the gap, such as 100, has no entry and resolves
     * to UNKNOW.
     */
    HOME_NO_BET(121),
    AWAY_NO_BET(122),
    DRAW_NO_DRAW(123),
    FT_1X2_HDP(124),    //全场让球独赢和局
    FIRST_HALF_1X2_HDP(125),   //半场让球独赢
    FIRST_HALF_TOTAL_GOAL(126),    //半场进球数
    FIRST_HALF_FIRST_GOAL_LAST_GOAL(127),   //半场首个进球最后进球
    HT_FT_ODD_EVEN(128),    //半场/全场单双数
    HOME_TO_WIN_BOTH_HALVES(133),
    AWAY_TO_WIN_BOTH_HALVES(134),
    PENALTY_SHOOTOUT(135),
    HIGHEST_SCORING_HALF(140),
    HIGHEST_SCORING_HALF_HOME_TEAM(141),
    HIGHEST_SCORING_HALF_AWAY_TEAM(142),
    FIRST_HALF_RESULT_TOTAL_GOALS(143),
    RESULT_TOTAL_GOALS(144),
    BOTH_TEAMS_TO_SCORE(145),
    SECOND_HALF_BOTH_TEAMS_TO_SCORE(146),
    HOME_TO_SCORE_IN_BOTH_HALVES(147),
    AWAY_TO_SCORE_IN_BOTH_HALVES(148),
    HOME_TO_WIN_EITHER_HALF(149),
    AWAY_TO_WIN_EITHER_HALF(150),
    FIRST_HALF_DOUBLE_CHANCE(151),
    HALF_TIME_FULL_TIME_CORRECT_SCORE(152),
    GAME_HANDICAP(153),
    SET_X_WINNER(154),
    SET_X_GAME_HANDICAP(155),
    SET_X_TOTAL_GAME_OVER_UNDER(156),
    EXACT_TOTAL_GOALS(159),
    NEXT_GOAL_SPECIFIC(160),
    EXACT_HOME_TEAM_GOALS(161),
    EXACT_AWAY_TEAM_GOALS(162),
    RESULT_TOTAL_GOALS_ALT(163),
    EXTRA_TIME_NEXT_GOAL(164),
    EXTRA_TIME_1H_CORRECT_SCORE(165),
    EXTRA_TIME_CORRECT_SCORE(166),
    EXTRA_TIME_1H_1X2(167),
    WHO_ADVANCES_TO_NEXT_ROUND(168),
    NEXT_GOAL_TIME(169),
    TEAMS_TO_SCORE(170),
    WINNING_MARGIN(171),
    RESULT_AND_FIRST_TEAM_TO_SCORE(172),
    EXTRA_TIME_YES_NO(173),
    EXTRA_TIME_AND_GOAL(174),
    MATCH_DECIDED_METHOD(175),
    FIRST_TEN_MINUTES_1X2(176),
    SECOND_HALF_1X2(177),
    SECOND_HALF_OVER_UNDER_ALT(178),   //下半场大小球
    EXACT_1H_GOALS(179),
    FIRST_HALF_NEXT_GOAL(180),
    FIRST_HALF_EXACT_HOME_TEAM_GOALS(181),
    FIRST_HALF_EXACT_AWAY_TEAM_GOALS(182),
    SECOND_HALF_ODD_EVEN(184),
    SECOND_HALF_DRAW_NO_BET(185),
    SECOND_HALF_DOUBLE_CHANCE(186),
    EXACT_2H_GOALS(187),
    FIRST_HALF_BOTH_TEAMS_TO_SCORE(188),
    BOTH_HALVES_OVER_1_5_YES_NO(189),
    BOTH_HALVES_UNDER_1_5_YES_NO(190),
    FIRST_HALF_DRAW_NO_BET(191),
    FIRST_GOAL_SPECIFIC_TIME_10_MIN(192),
    FIRST_GOAL_SPECIFIC_TIME_15_MIN(193),
    CORNERS_ODD_EVEN(194),
    HOME_TEAM_EXACT_CORNERS(195),
    AWAY_TEAM_EXACT_CORNERS(196),
    HOME_TEAM_TOTAL_CORNERS_OVER_UNDER(197, "角球", "角球"),
    AWAY_TEAM_TOTAL_CORNERS_OVER_UNDER(198),
    TOTAL_CORNERS(199),
    FIRST_HALF_HOME_TEAM_EXACT_CORNERS(200),
    FIRST_HALF_AWAY_TEAM_EXACT_CORNERS(201),
    FIRST_HALF_TOTAL_CORNERS(202),
    FIRST_HALF_CORNERS_ODD_EVEN(203),
    FIRST_HALF_HOME_CORNER_OVER_UNDER(204),
    FIRST_HALF_AWAY_CORNER_OVER_UNDER(205),
    FIRST_CORNER(206),
    FIRST_HALF_FIRST_CORNER(207),
    LAST_CORNER(208),
    FIRST_HALF_LAST_CORNER(209),
    /**
     * 让分盘
     */
    MATCH_POINT_HANDICAP(704, "让分", "让分"),
    /**
     * fromBetType returns this fallback for any unmatched code. Its code 0 is also matched
     * directly, and it has no labels.
     */
    UNKNOW(0);

    companion object {
        fun fromBetType(betType: Int): SBMarketType {
            // Does a linear search over a fresh values() array. For example, 3 gives OVER_UNDER, 1
            // gives HANDICAP, and 4 gives UNKNOW because no entry uses 4.
            return SBMarketType.values().firstOrNull { v -> v.betType == betType }?: UNKNOW
        }
    }
}

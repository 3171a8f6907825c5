/*
 * Maps integer match-state codes, grouped by sport, to display text, and looks that text up by
 * code. Each entry's description comes from one LanguageHelper.getText call given a text key, a
 * Chinese fallback and, for numbered states, an args array. Kotlin builds enum entries once, when
 * the class is first initialized, so every description is fixed at that moment and stays the same
 * after any later language switch. The only lookup is getDescriptionByCode, which scans the
 * entries for a matching code. Each sport owns its own numeric block, such as 1001–1016 for soccer
 * and 3001–3019 for basketball.
 */
package cam.android.hp.ab.common.utils

import cam.android.hp.language.LanguageHelper

//TODO 待確認後移除
@Deprecated("待確認後移除")
enum class FBMatchPeriodEnum(val code: Int, val description: String) {

    // -----------------足球-----------------
    SOCCER_NOT_STARTED(1001, LanguageHelper.getText("match_status_match_not_start", "比赛未开始")),
    /**
     * The soccer codes run from 1001 to 1016 with no gaps. Any code from 1017 up to 2000 matches
     * no entry, and getDescriptionByCode returns null for it, so a new soccer state must take a
     * code that no other block uses.
     */
    SOCCER_FIRST_HALF(1002, LanguageHelper.getText("match_status_first_half", "上半场")),
    SOCCER_HALF_TIME(1003, LanguageHelper.getText("match_status_halftime", "中场休息")),
    SOCCER_SECOND_HALF(1004, LanguageHelper.getText("match_status_second_half", "下半场")),
    /**
     * Here 1005 uses match_status_regular_time_ends and 1011 uses match_status_match_ends, so the
     * end of regular time and the end of the whole match show different text. Basketball 3013,
     * American football 6009, e-soccer 177005 and e-basketball 178009 use the same regular-time
     * key.
     */
    SOCCER_FT_FINISH(1005, LanguageHelper.getText("match_status_regular_time_ends", "常规时间结束")),
    /**
     * The extra-time keys here are also used by handball 8007–8009, rugby 4008–4010 and e-soccer
     * 177007–177009. The fallback strings are not all the same: e-soccer's first-half fallback has
     * an extra hyphen. Editing the text behind one key therefore changes every one of those sports
     * at once.
     */
    SOCCER_ET_FIRST_HALF(1006, LanguageHelper.getText("match_status_extra_time_first_half", "ET(加时赛)上半场")),
    SOCCER_ET_HALF_TIME(1007, LanguageHelper.getText("match_status_extra_time_halftime", "ET(加时赛)半场时间")),
    SOCCER_ET_SECOND_HALF(1008, LanguageHelper.getText("match_status_extra_time_second_half", "ET(加时赛)-后半场")),
    SOCCER_ET_FINISH(1009, LanguageHelper.getText("match_status_extra_time_ends", "ET(加时赛)-结束")),
    /**
     * Code order does not follow the order of play. The penalty shootout is 1010, but waiting for
     * extra time is 1012 and waiting for penalties is 1013. Comparing two soccer codes numerically
     * therefore does not tell which state comes later in a match.
     */
    SOCCER_PENALTY(1010, LanguageHelper.getText("match_status_penalty_shootout", "点球大战")),
    SOCCER_FINISH(1011, LanguageHelper.getText("match_status_match_ends", "比赛结束")),
    /**
     * E-soccer numbers the same waiting states differently (177006 and 177011). Subtracting the
     * block base from a soccer code and adding the e-soccer base does not give the matching
     * e-soccer state.
     */
    SOCCER_AWAITING_ET(1012, LanguageHelper.getText("match_status_waiting_for_extra_time", "等待加时")),
    SOCCER_AWAITING_PENALTY(1013, LanguageHelper.getText("match_status_waiting_for_penalty_shootout", "等待点球大战")),
    SOCCER_PENALTY_FINISH(1014, LanguageHelper.getText("match_status_penalty_shootout_ends", "点球大战结束")),
    /**
     * Interrupted and abandoned come last in most sports' blocks and use match_status_interruption
     * and match_status_abandoned. Beach volleyball, rugby and cricket instead give their abandoned
     * entry the key match_status_not_available.
     */
    SOCCER_INTERRUPTED(1015, LanguageHelper.getText("match_status_interruption", "中断")),
    SOCCER_ABANDONED(1016, LanguageHelper.getText("match_status_abandoned", "废弃")),

    // -----------------篮球-----------------
    BASKETBALL_NOT_STARTED(3001, LanguageHelper.getText("match_status_match_not_start", "比赛未开始")),
    /**
     * Basketball keeps both halves (3002–3004) and quarters (3005–3011) in one block. A feed that
     * reports by halves and one that reports by quarters both resolve here, and the two sets of
     * codes do not overlap.
     */
    BASKETBALL_FIRST_HALF(3002, LanguageHelper.getText("match_status_first_half", "上半场")),
    BASKETBALL_HALF_TIME(3003, LanguageHelper.getText("match_status_halftime", "中场休息")),
    BASKETBALL_SECOND_HALF(3004, LanguageHelper.getText("match_status_second_half", "下半场")),
    /**
     * Single quarters use separate keys (first, second, third, fourth quarter) and need no args.
     * Ice hockey 2002–2006, American football 6002–6008 and e-basketball 178002–178008 reuse these
     * same four keys.
     */
    BASKETBALL_FIRST_QUARTER(3005, LanguageHelper.getText("match_status_first_quarter", "第一节")),
    /**
     * The three basketball breaks, 3006, 3008 and 3010, all pass match_status_quarter_end and
     * differ only in the args value "1", "2" or "3" and their fallback. Any change to that key's
     * text has to keep working for every number passed.
     */
    BASKETBALL_BREAK_1(3006, LanguageHelper.getText("match_status_quarter_end", "第1节结束", args = arrayOf("1"))),
    BASKETBALL_SECOND_QUARTER(3007, LanguageHelper.getText("match_status_second_quarter", "第二节")),
    /**
     * Despite its name, 3008 uses the quarter-end key with arg "2", not match_status_halftime, so
     * its text is the end of the second quarter. The separate half-time state 3003 is the one that
     * uses the halftime key.
     */
    BASKETBALL_HALF_TIME_2_3(
        3008,
        LanguageHelper.getText(
            "match_status_quarter_end",
            "第2节结束",
            args = arrayOf("2")
        )
    ),
    BASKETBALL_THIRD_QUARTER(3009, LanguageHelper.getText("match_status_third_quarter", "第三节")),
    BASKETBALL_BREAK_3(
        3010,
        LanguageHelper.getText(
            "match_status_quarter_end",
            "第3节结束",
            args = arrayOf("3")
        )
    ),
    BASKETBALL_FOURTH_QUARTER(3011, LanguageHelper.getText("match_status_fourth_quarter", "第四节")),
    /**
     * Overtime is 3012, but waiting for overtime is 3015 and the end of overtime is 3016. As in
     * soccer, a higher code does not mean a later stage of the match.
     */
    BASKETBALL_OVERTIME(3012, LanguageHelper.getText("match_status_overtime", "加时")),
    BASKETBALL_RT_FINISH(3013, LanguageHelper.getText("match_status_regular_time_ends", "常规时间结束")),
    BASKETBALL_FINISH(3014, LanguageHelper.getText("match_status_match_ends", "比赛结束")),
    BASKETBALL_AWAITING_OT(3015, LanguageHelper.getText("match_status_waiting_for_extra_time", "等待加时")),
    BASKETBALL_OT_FINISH(3016, LanguageHelper.getText("match_status_overtime_end", "加时赛结束")),
    /**
     * Basketball's delayed state uses match_status_postponed. The delayed entries for tennis,
     * table tennis, badminton, snooker and e-basketball use match_status_delayed instead, so
     * changing one of those keys leaves the other group's text as it is.
     */
    BASKETBALL_DELAYED(3017, LanguageHelper.getText("match_status_postponed", "延期")),
    BASKETBALL_INTERRUPTED(3018, LanguageHelper.getText("match_status_interruption", "中断")),
    BASKETBALL_ABANDONED(3019, LanguageHelper.getText("match_status_abandoned", "废弃")),

    // -----------------排球-----------------
    VOLLEYBALL_NOT_STARTED(13001, LanguageHelper.getText("match_status_match_not_start", "比赛未开始")),
    /**
     * Volleyball sets follow code = 13000 + 2n and set ends follow 13001 + 2n. For example, set 4
     * is 13008 and its end is 13009. Both pass the set number as the single args value to
     * match_status_the_rounds or match_status_the_rounds_end.
     */
    VOLLEYBALL_1ST_SET(13002, LanguageHelper.getText("match_status_the_rounds", "第1局", args = arrayOf("1"))),
    VOLLEYBALL_1ST_SET_ENDED(13003, LanguageHelper.getText("match_status_the_rounds_end", "第1局结束", args = arrayOf("1"))),
    VOLLEYBALL_2ND_SET(13004, LanguageHelper.getText("match_status_the_rounds", "第2局", args = arrayOf("2"))),
    VOLLEYBALL_2ND_SET_ENDED(13005, LanguageHelper.getText("match_status_the_rounds_end", "第2局结束", args = arrayOf("2"))),
    VOLLEYBALL_3RD_SET(13006, LanguageHelper.getText("match_status_the_rounds", "第3局", args = arrayOf("3"))),
    VOLLEYBALL_3RD_SET_ENDED(13007, LanguageHelper.getText("match_status_the_rounds_end", "第3局结束", args = arrayOf("3"))),
    VOLLEYBALL_4TH_SET(13008, LanguageHelper.getText("match_status_the_rounds", "第4局", args = arrayOf("4"))),
    VOLLEYBALL_4TH_SET_ENDED(13009, LanguageHelper.getText("match_status_the_rounds_end", "第4局结束", args = arrayOf("4"))),
    VOLLEYBALL_5TH_SET(13010, LanguageHelper.getText("match_status_the_rounds", "第5局", args = arrayOf("5"))),
    VOLLEYBALL_5TH_SET_ENDED(13011, LanguageHelper.getText("match_status_the_rounds_end", "第5局结束", args = arrayOf("5"))),
    VOLLEYBALL_6TH_SET(13012, LanguageHelper.getText("match_status_the_rounds", "第6局", args = arrayOf("6"))),
    VOLLEYBALL_6TH_SET_ENDED(13013, LanguageHelper.getText("match_status_the_rounds_end", "第6局结束", args = arrayOf("6"))),
    /**
     * The seventh set (13014) has no matching set-ended entry. The next code, 13015, is the end of
     * the match, so the 13000 + 2n + 1 rule stops at n = 6.
     */
    VOLLEYBALL_7TH_SET(13014, LanguageHelper.getText("match_status_the_rounds", "第7局", args = arrayOf("7"))),
    VOLLEYBALL_END(13015, LanguageHelper.getText("match_status_match_ends", "比赛结束")),
    /**
     * The golden-set states 13016–13018 use their own keys with no args, because only one golden
     * set is modelled.
     */
    VOLLEYBALL_AWAITING_GSET(13016, LanguageHelper.getText("match_status_golden_set_awaiting", "等待金局")),
    VOLLEYBALL_GOLDEN_SET(13017, LanguageHelper.getText("match_status_golden_set", "金局")),
    VOLLEYBALL_AFTER_GSET_END(13018, LanguageHelper.getText("match_status_golden_set_end", "金局结束")),
    /**
     * Both walkover entries, 13019 and 13020, pass match_status_walkover_player_won with one arg
     * naming the winning side. That arg and the fallback are the only difference between them.
     */
    VOLLEYBALL_WALKOVER_P1_WON(
        13019,
        LanguageHelper.getText(
            "match_status_walkover_player_won",
            "散步结束，选手1胜",
            args = arrayOf("1")
        )
    ),
    VOLLEYBALL_WALKOVER_P2_WON(
        13020,
        LanguageHelper.getText("match_status_walkover_player_won", "散步结束，选手2胜", args = arrayOf("2"))
    ),
    /**
     * The two retirement-style outcomes use different keys. 13021 passes
     * match_status_retired_player_player_won with ("1", "2"), and 13022 passes
     * match_status_walkover_player_player_won with ("2", "1"). Tennis, table tennis, badminton,
     * snooker and beach volleyball repeat this pairing, so editing either key changes only one
     * direction in all of them.
     */
    VOLLEYBALL_RETIRED_P1_P2_WON(
        13021,
        LanguageHelper.getText(
            "match_status_retired_player_player_won",
            "选手1退赛，选手2胜",
            args = arrayOf("1", "2")
        )
    ),
    VOLLEYBALL_WALKOVER_P2_P1_WON(
        13022,
        LanguageHelper.getText(
            "match_status_walkover_player_player_won",
            "选手2退赛，选手1胜",
            args = arrayOf("2", "1")
        )
    ),
    /**
     * Volleyball's delayed, interrupted and abandoned states take the last three codes of the
     * block, 13023–13025.
     */
    VOLLEYBALL_DELAYED(13023, LanguageHelper.getText("match_status_postponed", "延期")),
    VOLLEYBALL_INTERRUPTED(13024, LanguageHelper.getText("match_status_interruption", "中断")),
    VOLLEYBALL_ABANDONED(13025, LanguageHelper.getText("match_status_abandoned", "废弃")),

    // -----------------网球-----------------
    TENNIS_NOT_STARTED(5001, LanguageHelper.getText("match_status_match_not_start", "比赛未开始")),
    /**
     * Tennis sets follow code = 5000 + 2n, and set ends follow 5001 + 2n, up to the fifth set at
     * 5010. Tennis uses match_status_the_set rather than the rounds keys volleyball uses, so the
     * same set number can show different wording in the two sports.
     */
    TENNIS_1ST_SET(5002, LanguageHelper.getText("match_status_the_set", "第1盘", args = arrayOf("1"))),
    TENNIS_1ST_SET_ENDED(5003, LanguageHelper.getText("match_status_the_set_end", "第1盘结束", args = arrayOf("1"))),
    TENNIS_2ND_SET(5004, LanguageHelper.getText("match_status_the_set", "第2盘", args = arrayOf("2"))),
    TENNIS_2ND_SET_ENDED(5005, LanguageHelper.getText("match_status_the_set_end", "第2盘结束", args = arrayOf("2"))),
    TENNIS_3RD_SET(5006, LanguageHelper.getText("match_status_the_set", "第3盘", args = arrayOf("3"))),
    TENNIS_3RD_SET_ENDED(5007, LanguageHelper.getText("match_status_the_set_end", "第3盘结束", args = arrayOf("3"))),
    TENNIS_4TH_SET(5008, LanguageHelper.getText("match_status_the_set", "第4盘", args = arrayOf("4"))),
    TENNIS_4TH_SET_ENDED(5009, LanguageHelper.getText("match_status_the_set_end", "第4盘结束", args = arrayOf("4"))),
    /**
     * The fifth set has no set-ended entry. 5011 comes next and uses match_status_match_ends,
     * whereas table tennis and badminton close with match_status_end.
     */
    TENNIS_5TH_SET(5010, LanguageHelper.getText("match_status_the_set", "第5盘", args = arrayOf("5"))),
    TENNIS_ENDED(5011, LanguageHelper.getText("match_status_match_ends", "比赛结束")),
    /**
     * Tennis walkovers pass match_status_negative_player_won, not the walkover_player_won key that
     * volleyball, table tennis, badminton, snooker and beach volleyball use. The winning side is
     * again the single args value.
     */
    TENNIS_WALKOVER_P1_WON(
        5012,
        LanguageHelper.getText("match_status_negative_player_won", "消极比赛，选手1胜", args = arrayOf("1"))
    ),
    TENNIS_WALKOVER_P2_WON(
        5013,
        LanguageHelper.getText("match_status_negative_player_won", "消极比赛，选手2胜", args = arrayOf("2"))
    ),
    /**
     * As in volleyball, the P1-retired outcome uses the retired key with args ("1", "2"), and the
     * P2-retired outcome at 5015 uses the walkover_player_player key with ("2", "1").
     */
    TENNIS_RETIRED_P1_P2_WON(
        5014,
        LanguageHelper.getText(
            "match_status_retired_player_player_won",
            "选手1退赛，选手2胜",
            args = arrayOf("1", "2")
        )
    ),
    TENNIS_RETIRED_P2_P1_WON(
        5015,
        LanguageHelper.getText(
            "match_status_walkover_player_player_won",
            "选手2退赛，选手1胜",
            args = arrayOf("2", "1")
        )
    ),
    /**
     * 5016 is a retirement with no side given, so it passes no args. Its text cannot say who
     * retired.
     */
    TENNIS_RETIRED(5016, LanguageHelper.getText("match_status_player_retired", "选手退赛")),
    /**
     * Tennis default outcomes pass match_status_defaulted_player_won with one arg, the side that
     * was defaulted. Table tennis, badminton and snooker instead pass two args to
     * match_status_default_player_player_won.
     */
    TENNIS_DEFAULTED_P1_P2_WON(
        5017,
        LanguageHelper.getText(
            "match_status_defaulted_player_won",
            "选手1违规",
            args = arrayOf("1")
        )
    ),
    TENNIS_DEFAULTED_P2_P1_WON(
        5018,
        LanguageHelper.getText(
            "match_status_defaulted_player_won",
            "选手2违规",
            args = arrayOf("2")
        )
    ),
    /**
     * Tennis's delayed, interrupted and abandoned states are the last three codes, 5019–5021.
     */
    TENNIS_DELAYED(5019, LanguageHelper.getText("match_status_delayed", "推迟")),
    TENNIS_INTERRUPTED(5020, LanguageHelper.getText("match_status_interruption", "中断")),
    TENNIS_ABANDONED(5021, LanguageHelper.getText("match_status_abandoned", "废弃")),

    // -----------------拳击-----------------
    BOXING_NOT_STARTED(19001, LanguageHelper.getText("match_status_not_started", "未开赛")),
    /**
     * Boxing has only 19001 and 19020–19022. Codes 19002–19019 have no entry and resolve to null.
     * MMA (18xxx), water polo (24xxx) and motor racing (92xxx) use the same four-entry layout.
     */
    BOXING_ENDED(19020, LanguageHelper.getText("match_status_end", "结束")),
    BOXING_POSTPONED(19021, LanguageHelper.getText("match_status_postponed", "延迟")),
    /**
     * The key "cancle" is passed as written for all four cancelled entries (19022, 18022, 24022,
     * 92022). Any translation table must use that exact spelling for them to resolve.
     */
    BOXING_CANCELLED(19022, LanguageHelper.getText("cancle", "取消")),

    // -----------------冰球-----------------
    ICE_HOCKEY_NOT_STARTED(2001, LanguageHelper.getText("match_status_match_not_start", "比赛未开始")),
    /**
     * The period entries reuse the quarter keys that basketball uses, and the numbered breaks use
     * match_status_quarter_end with the period number. 2007 and 2016 both carry match_status_match_ends, so the text
     * alone does not tell them apart.
     */
    ICE_HOCKEY_1ST_PERIOD(2002, LanguageHelper.getText("match_status_first_quarter", "第一节")),
    /**
     * Ice hockey period ends exist only for the first two periods (2003, 2005). After the third
     * period (2006), the next code is 2007, the end of the match.
     */
    ICE_HOCKEY_1ST_PERIOD_ENDED(
        2003,
        LanguageHelper.getText(
            "match_status_quarter_end",
            "第1节结束",
            args = arrayOf("1")
        )
    ),
    ICE_HOCKEY_2ND_PERIOD(2004, LanguageHelper.getText("match_status_second_quarter", "第二节")),
    ICE_HOCKEY_2ND_PERIOD_ENDED(
        2005,
        LanguageHelper.getText(
            "match_status_quarter_end",
            "第2节结束",
            args = arrayOf("2")
        )
    ),
    ICE_HOCKEY_3RD_PERIOD(2006, LanguageHelper.getText("match_status_third_quarter", "第三节")),
    ICE_HOCKEY_FINISH(2007, LanguageHelper.getText("match_status_match_ends", "比赛结束")),
    ICE_HOCKEY_AWAITING_OT(2008, LanguageHelper.getText("match_status_waiting_for_extra_time", "等待加时")),
    ICE_HOCKEY_OVER_TIME(2009, LanguageHelper.getText("match_status_overtime", "加时")),
    ICE_HOCKEY_AFTER_OT(2010, LanguageHelper.getText("match_status_after_overtime", "加时结束")),
    /**
     * Ice hockey's penalty states 2011–2013 use the penalty_kick keys, which handball 8012–8013
     * and rugby 4014–4016 also use. Soccer's shootout states use the separate penalty_shootout
     * keys, so the two groups can be worded independently.
     */
    ICE_HOCKEY_AWAITING_PEN(2011, LanguageHelper.getText("match_status_awaiting_penalty_kick", "等待点球")),
    ICE_HOCKEY_PENALTY(2012, LanguageHelper.getText("match_status_penalty_kick", "点球")),
    ICE_HOCKEY_PENALTY_FINISH(2013, LanguageHelper.getText("match_status_penalty_kick_end", "点球结束")),
    ICE_HOCKEY_INTERRUPTED(2014, LanguageHelper.getText("match_status_interruption", "中断")),
    ICE_HOCKEY_ABANDONED(2015, LanguageHelper.getText("match_status_abandoned", "废弃")),
    /**
     * 2016 sits after interrupted and abandoned, out of sequence with 2007. A caller that treats
     * the block's last code as its final state gets a finished match here rather than abandonment.
     */
    ICE_HOCKEY_ENDED(2016, LanguageHelper.getText("match_status_match_ends", "比赛结束")),

    // -----------------乒乓球-----------------
    TABLE_TENNIS_NOT_STARTED(15001, LanguageHelper.getText("match_status_match_not_start", "比赛未开始")),
    /**
     * Table tennis games use the tennis set keys and follow code = 15000 + 2n, with ends at 15001
     * + 2n. For example, the third game is 15006 and its end is 15007, up to the seventh game at
     * 15014.
     */
    TABLE_TENNIS_1ST_GAME(15002, LanguageHelper.getText("match_status_the_set", "第1盘", args = arrayOf("1"))),
    TABLE_TENNIS_1ST_GAME_ENDED(15003, LanguageHelper.getText("match_status_the_set_end", "第1盘结束", args = arrayOf("1"))),
    TABLE_TENNIS_2ND_GAME(15004, LanguageHelper.getText("match_status_the_set", "第2盘", args = arrayOf("2"))),
    TABLE_TENNIS_2ND_GAME_ENDED(15005, LanguageHelper.getText("match_status_the_set_end", "第2盘结束", args = arrayOf("2"))),
    TABLE_TENNIS_3RD_GAME(15006, LanguageHelper.getText("match_status_the_set", "第3盘", args = arrayOf("3"))),
    TABLE_TENNIS_3RD_GAME_ENDED(15007, LanguageHelper.getText("match_status_the_set_end", "第3盘结束", args = arrayOf("3"))),
    TABLE_TENNIS_4TH_GAME(15008, LanguageHelper.getText("match_status_the_set", "第4盘", args = arrayOf("4"))),
    TABLE_TENNIS_4TH_GAME_ENDED(15009, LanguageHelper.getText("match_status_the_set_end", "第4盘结束", args = arrayOf("4"))),
    TABLE_TENNIS_5TH_GAME(15010, LanguageHelper.getText("match_status_the_set", "第5盘", args = arrayOf("5"))),
    TABLE_TENNIS_5TH_GAME_ENDED(15011, LanguageHelper.getText("match_status_the_set_end", "第5盘结束", args = arrayOf("5"))),
    TABLE_TENNIS_6TH_GAME(15012, LanguageHelper.getText("match_status_the_set", "第6盘", args = arrayOf("6"))),
    TABLE_TENNIS_6TH_GAME_ENDED(15013, LanguageHelper.getText("match_status_the_set_end", "第6盘结束", args = arrayOf("6"))),
    TABLE_TENNIS_7TH_GAME(15014, LanguageHelper.getText("match_status_the_set", "第7盘", args = arrayOf("7"))),
    /**
     * 15015 closes the match with match_status_end, the same key boxing, MMA, water polo,
     * baseball, badminton, handball, rugby and cricket use for their finished states.
     */
    TABLE_TENNIS_ENDED(15015, LanguageHelper.getText("match_status_end", "结束")),
    /**
     * Table tennis, badminton, snooker and beach volleyball walkovers all use
     * match_status_walkover_player_won with the winning side as the only arg.
     */
    TABLE_TENNIS_WALKOVER_P1_WON(
        15016,
        LanguageHelper.getText("match_status_walkover_player_won", "散步结束，选手1胜", args = arrayOf("1"))
    ),
    TABLE_TENNIS_WALKOVER_P2_WON(
        15017,
        LanguageHelper.getText("match_status_walkover_player_won", "散步结束，选手2胜", args = arrayOf("2"))
    ),
    TABLE_TENNIS_RETIRED_P1_P2_WON(
        15018,
        LanguageHelper.getText(
            "match_status_retired_player_player_won",
            "选手1退赛，选手2胜",
            args = arrayOf("1", "2")
        )
    ),
    TABLE_TENNIS_RETIRED_P2_P1_WON(
        15019,
        LanguageHelper.getText(
            "match_status_walkover_player_player_won",
            "选手2退赛，选手1胜",
            args = arrayOf("2", "1")
        )
    ),
    /**
     * Unlike the retirement pair, both default outcomes (15020, 15021) use one key,
     * match_status_default_player_player_won, and differ only in the order of the two args.
     */
    TABLE_TENNIS_DEFAULT_P1_P2_WON(
        15020,
        LanguageHelper.getText(
            "match_status_default_player_player_won",
            "选手1犯规，选手2胜",
            args = arrayOf("1", "2")
        )
    ),
    TABLE_TENNIS_DEFAULT_P2_P1_WON(
        15021,
        LanguageHelper.getText(
            "match_status_default_player_player_won",
            "选手2犯规，选手1胜",
            args = arrayOf("2", "1")
        )
    ),
    TABLE_TENNIS_DELAYED(15022, LanguageHelper.getText("match_status_delayed", "推迟")),
    TABLE_TENNIS_INTERRUPTED(15023, LanguageHelper.getText("match_status_interruption", "中断")),
    TABLE_TENNIS_ABANDONED(15024, LanguageHelper.getText("match_status_abandoned", "废弃")),

    // -----------------棒球-----------------
    BASEBALL_NOT_STARTED(7001, LanguageHelper.getText("match_status_match_not_start", "比赛未开始")),
    /**
     * Each baseball inning n takes five codes starting at 7002 + 5(n − 1), and the first code of
     * each five is left unused. Top is 7003 + 5(n − 1), then the break, the bottom and the inning
     * end. For inning 4 this gives 7018, 7019, 7020 and 7021, with 7017 unassigned.
     */
    BASEBALL_INNING_1_TOP(7003, LanguageHelper.getText("match_status_the_rounds", "第1局", args = arrayOf("1"))),
    /**
     * The break between top and bottom passes the inning number twice, as ("1", "1") here and up
     * to ("9", "9") at 7044, so the key receives two args even though both are the same number.
     */
    BASEBALL_BREAK_1ST_TOP_1ST_BOTTOM(
        7004,
        LanguageHelper.getText(
            "match_status_break_top_bottom",
            "打破第一顶第一底",
            args = arrayOf("1", "1")
        )
    ),
    /**
     * The bottom half uses match_status_inning_bottom with one arg, and the top half reuses
     * match_status_the_rounds, the volleyball set key, so changing that key's text also changes
     * these baseball states.
     */
    BASEBALL_INNING_1_BOTTOM(
        7005,
        LanguageHelper.getText(
            "match_status_inning_bottom",
            "局1底",
            args = arrayOf("1")
        )
    ),
    /**
     * Inning ends use match_status_inning_end, which beach volleyball 51005–51009 also pass for
     * their set ends.
     */
    BASEBALL_INNING_1_ENDED(7006, LanguageHelper.getText("match_status_inning_end", "第1局结束", args = arrayOf("1"))),
    BASEBALL_INNING_2_TOP(7008, LanguageHelper.getText("match_status_the_rounds", "第2局", args = arrayOf("2"))),
    BASEBALL_BREAK_2ND_TOP_2ND_BOTTOM(
        7009,
        LanguageHelper.getText(
            "match_status_break_top_bottom",
            "打破第二顶第二底",
            args = arrayOf("2", "2")
        )
    ),
    BASEBALL_INNING_2_BOTTOM(
        7010,
        LanguageHelper.getText(
            "match_status_inning_bottom",
            "局2底",
            args = arrayOf("2")
        )
    ),
    BASEBALL_INNING_2_ENDED(7011, LanguageHelper.getText("match_status_inning_end", "第2局结束", args = arrayOf("2"))),
    BASEBALL_INNING_3_TOP(7013, LanguageHelper.getText("match_status_the_rounds", "第3局", args = arrayOf("3"))),
    BASEBALL_BREAK_3RD_TOP_3RD_BOTTOM(
        7014,
        LanguageHelper.getText(
            "match_status_break_top_bottom",
            "打破第三顶第三底",
            args = arrayOf("3", "3")
        )
    ),
    BASEBALL_INNING_3_BOTTOM(
        7015,
        LanguageHelper.getText(
            "match_status_inning_bottom",
            "局3底",
            args = arrayOf("3")
        )
    ),
    BASEBALL_INNING_3_ENDED(7016, LanguageHelper.getText("match_status_inning_end", "第3局结束", args = arrayOf("3"))),
    BASEBALL_INNING_4_TOP(7018, LanguageHelper.getText("match_status_the_rounds", "第4局", args = arrayOf("4"))),
    BASEBALL_BREAK_4TH_TOP_4TH_BOTTOM(
        7019,
        LanguageHelper.getText(
            "match_status_break_top_bottom",
            "打破第四顶第四底",
            args = arrayOf("4", "4")
        )
    ),
    BASEBALL_INNING_4_BOTTOM(
        7020,
        LanguageHelper.getText(
            "match_status_inning_bottom",
            "局4底",
            args = arrayOf("4")
        )
    ),
    BASEBALL_INNING_4_ENDED(7021, LanguageHelper.getText("match_status_inning_end", "第4局结束", args = arrayOf("4"))),
    BASEBALL_INNING_5_TOP(7023, LanguageHelper.getText("match_status_the_rounds", "第5局", args = arrayOf("5"))),
    BASEBALL_BREAK_5TH_TOP_5TH_BOTTOM(
        7024,
        LanguageHelper.getText(
            "match_status_break_top_bottom",
            "打破第五顶第五底",
            args = arrayOf("5", "5")
        )
    ),
    BASEBALL_INNING_5_BOTTOM(
        7025,
        LanguageHelper.getText(
            "match_status_inning_bottom",
            "局5底",
            args = arrayOf("5")
        )
    ),
    BASEBALL_INNING_5_ENDED(7026, LanguageHelper.getText("match_status_inning_end", "第5局结束", args = arrayOf("5"))),
    BASEBALL_INNING_6_TOP(7028, LanguageHelper.getText("match_status_the_rounds", "第6局", args = arrayOf("6"))),
    BASEBALL_BREAK_6TH_TOP_6TH_BOTTOM(
        7029,
        LanguageHelper.getText(
            "match_status_break_top_bottom",
            "打破第六顶第六底",
            args = arrayOf("6", "6")
        )
    ),
    BASEBALL_INNING_6_BOTTOM(
        7030,
        LanguageHelper.getText(
            "match_status_inning_bottom",
            "局6底",
            args = arrayOf("6")
        )
    ),
    BASEBALL_INNING_6_ENDED(7031, LanguageHelper.getText("match_status_inning_end", "第6局结束", args = arrayOf("6"))),
    BASEBALL_INNING_7_TOP(7033, LanguageHelper.getText("match_status_the_rounds", "第7局", args = arrayOf("7"))),
    BASEBALL_BREAK_7TH_TOP_7TH_BOTTOM(
        7034,
        LanguageHelper.getText(
            "match_status_break_top_bottom",
            "打破第七顶第七底",
            args = arrayOf("7", "7")
        )
    ),
    BASEBALL_INNING_7_BOTTOM(
        7035,
        LanguageHelper.getText(
            "match_status_inning_bottom",
            "局7底",
            args = arrayOf("7")
        )
    ),
    BASEBALL_INNING_7_ENDED(7036, LanguageHelper.getText("match_status_inning_end", "第7局结束", args = arrayOf("7"))),
    BASEBALL_INNING_8_TOP(7038, LanguageHelper.getText("match_status_the_rounds", "第8局", args = arrayOf("8"))),
    BASEBALL_BREAK_8TH_TOP_8TH_BOTTOM(
        7039,
        LanguageHelper.getText(
            "match_status_break_top_bottom",
            "打破第八顶第八底",
            args = arrayOf("8", "8")
        )
    ),
    BASEBALL_INNING_8_BOTTOM(
        7040,
        LanguageHelper.getText(
            "match_status_inning_bottom",
            "局8底",
            args = arrayOf("8")
        )
    ),
    BASEBALL_INNING_8_ENDED(7041, LanguageHelper.getText("match_status_inning_end", "第8局结束", args = arrayOf("8"))),
    BASEBALL_INNING_9_TOP(7043, LanguageHelper.getText("match_status_the_rounds", "第9局", args = arrayOf("9"))),
    BASEBALL_BREAK_9TH_TOP_9TH_BOTTOM(
        7044,
        LanguageHelper.getText(
            "match_status_break_top_bottom",
            "打破第九顶第九底",
            args = arrayOf("9", "9")
        )
    ),
    BASEBALL_INNING_9_BOTTOM(
        7045,
        LanguageHelper.getText(
            "match_status_inning_bottom",
            "局9底",
            args = arrayOf("9")
        )
    ),
    BASEBALL_INNING_9_ENDED(7046, LanguageHelper.getText("match_status_inning_end", "第9局结束", args = arrayOf("9"))),
    /**
     * Extra innings continue the five-code pattern as a tenth inning (7048–7050, with 7047 unused)
     * but pass no args. Every extra inning therefore shares these three entries and shows the same
     * text.
     */
    BASEBALL_EXTRA_INNING_TOP(7048, LanguageHelper.getText("match_status_extra_inning_top", "额外局")),
    BASEBALL_BREAK_EI_TOP_EI_BOTTOM(
        7049,
        LanguageHelper.getText("match_status_break_ei_top_ei_bottom", "打破 EI 顶部 EI 底部")
    ),
    BASEBALL_EXTRA_INNING_BOTTOM(
        7050,
        LanguageHelper.getText("match_status_extra_inning_bottom", "额外的局底")
    ),
    /**
     * 7051 would be the tenth inning's end under the pattern, but it is the end of the match. It
     * is followed by interrupted (7052) and abandoned (7053).
     */
    BASEBALL_ENDED(7051, LanguageHelper.getText("match_status_end", "结束")),
    BASEBALL_INTERRUPTED(7052, LanguageHelper.getText("match_status_interruption", "中断")),
    BASEBALL_ABANDONED(7053, LanguageHelper.getText("match_status_abandoned", "废弃")),

    // -----------------羽毛球-----------------
    BADMINTON_NOT_STARTED(47001, LanguageHelper.getText("match_status_match_not_start", "比赛未开始")),
    /**
     * Badminton games follow 47000 + 2n up to the fifth game at 47010, then jump to 47015 for the
     * end of the match. Codes 47011–47014 have no entry and look up as null.
     */
    BADMINTON_1ST_GAME(47002, LanguageHelper.getText("match_status_the_set", "第1盘", args = arrayOf("1"))),
    BADMINTON_1ST_GAME_ENDED(47003, LanguageHelper.getText("match_status_the_set_end", "第1盘结束", args = arrayOf("1"))),
    BADMINTON_2ND_GAME(47004, LanguageHelper.getText("match_status_the_set", "第2盘", args = arrayOf("2"))),
    BADMINTON_2ND_GAME_ENDED(47005, LanguageHelper.getText("match_status_the_set_end", "第2盘结束", args = arrayOf("2"))),
    BADMINTON_3RD_GAME(47006, LanguageHelper.getText("match_status_the_set", "第3盘", args = arrayOf("3"))),
    BADMINTON_3RD_GAME_ENDED(47007, LanguageHelper.getText("match_status_the_set_end", "第3盘结束", args = arrayOf("3"))),
    BADMINTON_4TH_GAME(47008, LanguageHelper.getText("match_status_the_set", "第4盘", args = arrayOf("4"))),
    BADMINTON_4TH_GAME_ENDED(47009, LanguageHelper.getText("match_status_the_set_end", "第4盘结束", args = arrayOf("4"))),
    BADMINTON_5TH_GAME(47010, LanguageHelper.getText("match_status_the_set", "第5盘", args = arrayOf("5"))),
    BADMINTON_ENDED(47015, LanguageHelper.getText("match_status_end", "结束")),
    BADMINTON_WALKOVER_P1_WON(
        47016,
        LanguageHelper.getText("match_status_walkover_player_won", "散步结束，选手1胜", args = arrayOf("1"))
    ),
    BADMINTON_WALKOVER_P2_WON(
        47017,
        LanguageHelper.getText("match_status_walkover_player_won", "散步结束，选手2胜", args = arrayOf("2"))
    ),
    BADMINTON_RETIRED_P1_P2_WON(
        47018,
        LanguageHelper.getText(
            "match_status_retired_player_player_won",
            "选手1退赛，选手2胜",
            args = arrayOf("1", "2")
        )
    ),
    BADMINTON_RETIRED_P2_P1_WON(
        47019,
        LanguageHelper.getText(
            "match_status_walkover_player_player_won",
            "选手2退赛，选手1胜",
            args = arrayOf("2", "1")
        )
    ),
    BADMINTON_DEFAULT_P1_P2_WON(
        47020,
        LanguageHelper.getText(
            "match_status_default_player_player_won",
            "选手1犯规，选手2胜",
            args = arrayOf("1", "2")
        )
    ),
    BADMINTON_DEFAULT_P2_P1_WON(
        47021,
        LanguageHelper.getText(
            "match_status_default_player_player_won",
            "选手2犯规，选手1胜",
            args = arrayOf("2", "1")
        )
    ),
    BADMINTON_DELAYED(47022, LanguageHelper.getText("match_status_delayed", "推迟")),
    BADMINTON_INTERRUPTED(47023, LanguageHelper.getText("match_status_interruption", "中断")),
    BADMINTON_ABANDONED(47024, LanguageHelper.getText("match_status_abandoned", "废弃")),

    // -----------------美式足球-----------------
    AMERICAN_FOOTBALL_NOT_STARTED(
        6001,
        LanguageHelper.getText("match_status_match_not_start", "比赛未开始")
    ),
    /**
     * American football quarters reuse the basketball quarter keys, and each pause after quarters
     * 1–3 passes match_status_quarter_end with the quarter number, giving 6003, 6005 and 6007. No
     * pause entry follows the fourth quarter.
     */
    AMERICAN_FOOTBALL_1Q(6002, LanguageHelper.getText("match_status_first_quarter", "第一节")),
    AMERICAN_FOOTBALL_PAUSE_1(
        6003,
        LanguageHelper.getText(
            "match_status_quarter_end",
            "第1节结束",
            args = arrayOf("1")
        )
    ),
    AMERICAN_FOOTBALL_2Q(6004, LanguageHelper.getText("match_status_second_quarter", "第二节")),
    AMERICAN_FOOTBALL_PAUSE_2(
        6005,
        LanguageHelper.getText(
            "match_status_quarter_end",
            "第2节结束",
            args = arrayOf("2")
        )
    ),
    AMERICAN_FOOTBALL_3Q(6006, LanguageHelper.getText("match_status_third_quarter", "第三节")),
    AMERICAN_FOOTBALL_PAUSE_3(
        6007,
        LanguageHelper.getText(
            "match_status_quarter_end",
            "第3节结束",
            args = arrayOf("3")
        )
    ),
    AMERICAN_FOOTBALL_4Q(6008, LanguageHelper.getText("match_status_fourth_quarter", "第四节")),
    /**
     * 6009 is the end of regular time and 6013 is the end of the match. The overtime states
     * 6010–6012 fall between them.
     */
    AMERICAN_FOOTBALL_RT_FINISH(6009, LanguageHelper.getText("match_status_regular_time_ends", "常规时间结束")),
    AMERICAN_FOOTBALL_AWAITING_OT(6010, LanguageHelper.getText("match_status_waiting_for_extra_time", "等待加时")),
    AMERICAN_FOOTBALL_OVER_TIME(6011, LanguageHelper.getText("match_status_overtime", "加时")),
    AMERICAN_FOOTBALL_OT_FINISH(6012, LanguageHelper.getText("match_status_overtime_end", "加时赛结束")),
    AMERICAN_FOOTBALL_FINISH(6013, LanguageHelper.getText("match_status_match_ends", "比赛结束")),
    AMERICAN_FOOTBALL_INTERRUPTED(6014, LanguageHelper.getText("match_status_interruption", "中断")),
    AMERICAN_FOOTBALL_ABANDONED(6015, LanguageHelper.getText("match_status_abandoned", "废弃")),

    // -----------------斯诺克-----------------
    SNOOKER_NOT_STARTED(16001, LanguageHelper.getText("match_status_match_not_start", "比赛未开始")),
    /**
     * Snooker has no frame numbers. One in-progress state (16002) and one frame break (16003)
     * cover the whole match, so no description can show which frame is being played.
     */
    SNOOKER_IN_PROGRESS(16002, LanguageHelper.getText("match_status_in_progress", "进行中")),
    SNOOKER_FRAME_BREAK(16003, LanguageHelper.getText("match_status_frame_break", "每局中间休息")),
    SNOOKER_PAUSED(16004, LanguageHelper.getText("match_status_pause", "比赛暂停")),
    /**
     * Snooker, beach volleyball 51011 and this entry use match_status_ended, a key separate from
     * match_status_end and match_status_match_ends.
     */
    SNOOKER_ENDED(16005, LanguageHelper.getText("match_status_ended", "已结束")),
    SNOOKER_WALKOVER_P1_WON(
        16006,
        LanguageHelper.getText("match_status_walkover_player_won", "散步结束，选手1胜", args = arrayOf("1"))
    ),
    SNOOKER_WALKOVER_P2_WON(
        16007,
        LanguageHelper.getText("match_status_walkover_player_won", "散步结束，选手2胜", args = arrayOf("2"))
    ),
    SNOOKER_RETIRED_P1_P2_WON(
        16008,
        LanguageHelper.getText("match_status_retired_player_player_won", "选手1退赛，选手2胜", args = arrayOf("1", "2"))
    ),
    SNOOKER_RETIRED_P2_P1_WON(
        16009,
        LanguageHelper.getText("match_status_walkover_player_player_won", "选手2退赛，选手1胜", args = arrayOf("2", "1"))
    ),
    /**
     * The two default outcomes here follow the table tennis pattern: one shared key, with the args
     * order showing which side faulted and which side won.
     */
    SNOOKER_DEFULT_P1_P2_WON(
        16010,
        LanguageHelper.getText("match_status_default_player_player_won", "选手1犯规，选手2胜", args = arrayOf("1", "2"))
    ),
    SNOOKER_DEFULT_P2_P1_WON(
        16011,
        LanguageHelper.getText("match_status_default_player_player_won", "选手2犯规，选手1胜", args = arrayOf("2", "1"))
    ),
    SNOOKER_DELAYED(16012, LanguageHelper.getText("match_status_delayed", "推迟")),
    SNOOKER_INTERRUPTED(16013, LanguageHelper.getText("match_status_interruption", "中断")),
    SNOOKER_ABANDONED(16014, LanguageHelper.getText("match_status_abandoned", "废弃")),

    // -----------------电子足球-----------------
    E_SOCCER_NOT_STARTED(177001, LanguageHelper.getText("match_status_match_not_start", "比赛未开始")),
    /**
     * E-soccer covers the same states as soccer but in a different order. Awaiting extra time
     * (177006) comes before the extra-time halves, and awaiting penalties (177011) comes before
     * the shootout (177012). Offsets within the block therefore do not line up with soccer's.
     */
    E_SOCCER_FIRST_HALF(177002, LanguageHelper.getText("match_status_first_half", "上半场")),
    E_SOCCER_HALF_TIME(177003, LanguageHelper.getText("match_status_halftime", "中场休息")),
    E_SOCCER_SECOND_HALF(177004, LanguageHelper.getText("match_status_second_half", "下半场")),
    E_SOCCER_FT_FINISH(177005, LanguageHelper.getText("match_status_regular_time_ends", "常规时间结束")),
    E_SOCCER_AWAITING_ET(177006, LanguageHelper.getText("match_status_waiting_for_extra_time", "等待加时")),
    E_SOCCER_ET_FIRST_HALF(177007, LanguageHelper.getText("match_status_extra_time_first_half", "ET(加时赛)-上半场")),
    E_SOCCER_ET_HALF_TIME(177008, LanguageHelper.getText("match_status_extra_time_halftime", "ET(加时赛)半场时间")),
    E_SOCCER_ET_SECOND_HALF(177009, LanguageHelper.getText("match_status_extra_time_second_half", "ET(加时赛)-后半场")),
    E_SOCCER_ET_FINISH(177010, LanguageHelper.getText("match_status_extra_time_ends", "ET(加时赛)-结束")),
    E_SOCCER_AWAITING_PENALTY(177011, LanguageHelper.getText("match_status_waiting_for_penalty_shootout", "等待点球大战")),
    E_SOCCER_PENALTY(177012, LanguageHelper.getText("match_status_penalty_shootout", "点球大战")),
    E_SOCCER_PENALTY_FINISH(177013, LanguageHelper.getText("match_status_penalty_shootout_ends", "点球大战结束")),
    E_SOCCER_FINISH(177014, LanguageHelper.getText("match_status_match_ends", "比赛结束")),
    E_SOCCER_INTERRUPTED(177015, LanguageHelper.getText("match_status_interruption", "中断")),
    E_SOCCER_ABANDONED(177016, LanguageHelper.getText("match_status_abandoned", "废弃")),

    // -----------------电子篮球-----------------
    E_BASKETBALL_NOT_STARTED(178001, LanguageHelper.getText("match_status_match_not_start", "比赛未开始")),
    E_BASKETBALL_1Q(178002, LanguageHelper.getText("match_status_first_quarter", "第一节")),
    E_BASKETBALL_BREAK_1(
        178003,
        LanguageHelper.getText(
            "match_status_quarter_end",
            "第1节结束",
            args = arrayOf("1")
        )
    ),
    E_BASKETBALL_2Q(178004, LanguageHelper.getText("match_status_second_quarter", "第二节")),
    /**
     * E-basketball uses match_status_halftime for 178005 where basketball uses a quarter-end with
     * arg "2", so only the breaks after the first and third quarters pass numbered args here.
     */
    E_BASKETBALL_HALF_TIME(178005, LanguageHelper.getText("match_status_halftime", "中场休息")),
    E_BASKETBALL_3Q(178006, LanguageHelper.getText("match_status_third_quarter", "第三节")),
    E_BASKETBALL_BREAK_3(
        178007,
        LanguageHelper.getText(
            "match_status_quarter_end",
            "第3节结束",
            args = arrayOf("3")
        )
    ),
    E_BASKETBALL_4Q(178008, LanguageHelper.getText("match_status_fourth_quarter", "第四节")),
    E_BASKETBALL_RT_FINISH(178009, LanguageHelper.getText("match_status_regular_time_ends", "常规时间结束")),
    E_BASKETBALL_AWAITING_OT(178010, LanguageHelper.getText("match_status_waiting_for_extra_time", "等待加时")),
    E_BASKETBALL_OVER_TIME(178011, LanguageHelper.getText("match_status_overtime", "加时")),
    E_BASKETBALL_OT_FINISH(178012, LanguageHelper.getText("match_status_overtime_end", "加时赛结束")),
    E_BASKETBALL_FINISH(178013, LanguageHelper.getText("match_status_match_ends", "比赛结束")),
    E_BASKETBALL_DELAYED(178014, LanguageHelper.getText("match_status_delayed", "推迟")),
    E_BASKETBALL_INTERRUPTED(178015, LanguageHelper.getText("match_status_interruption", "中断")),
    E_BASKETBALL_ABANDONED(178016, LanguageHelper.getText("match_status_abandoned", "废弃")),

    // -----------------手球-----------------
    HANDBALL_NOT_STARTED(8001, LanguageHelper.getText("match_status_not_started", "未开赛")),
    HANDBALL_FIRST_HALF(8002, LanguageHelper.getText("match_status_first_half", "上半场")),
    /**
     * Handball's half time passes match_status_half_time, a different key from
     * match_status_halftime used by soccer, basketball and cricket. Rugby 4003 also uses it.
     */
    HANDBALL_HALF_TIME(8003, LanguageHelper.getText("match_status_half_time", "半场")),
    HANDBALL_SECOND_HALF(8004, LanguageHelper.getText("match_status_second_half", "下半场")),
    HANDBALL_FT_FINISH(8005, LanguageHelper.getText("match_status_regular_end", "常规结束")),
    HANDBALL_AWAITING_ET(8006, LanguageHelper.getText("match_status_waiting_for_extra_time", "等待加时")),
    HANDBALL_ET_FIRST_HALF(8007, LanguageHelper.getText("match_status_extra_time_first_half", "ET(加时赛)上半场")),
    HANDBALL_ET_HALF_TIME(8008, LanguageHelper.getText("match_status_extra_time_halftime", "ET(加时赛)半场时间")),
    HANDBALL_ET_SECOND_HALF(8009, LanguageHelper.getText("match_status_extra_time_second_half", "ET(加时赛)-后半场")),
    /**
     * Handball ends extra time with match_status_after_overtime and waits for penalties with
     * match_status_awaiting_penalty. Neither is the key soccer or ice hockey uses for the same
     * step.
     */
    HANDBALL_ET_FINISH(8010, LanguageHelper.getText("match_status_after_overtime", "加时结束")),
    HANDBALL_AWAITING_PENALTY(8011, LanguageHelper.getText("match_status_awaiting_penalty", "等待处罚")),
    HANDBALL_PENALTY(8012, LanguageHelper.getText("match_status_penalty_kick", "点球")),
    HANDBALL_PENALTY_FINISH(8013, LanguageHelper.getText("match_status_penalty_kick_end", "点球结束")),
    HANDBALL_FINISH(8014, LanguageHelper.getText("match_status_end", "结束")),
    HANDBALL_INTERRUPTED(8015, LanguageHelper.getText("match_status_interruption", "中断")),
    HANDBALL_ABANDONED(8016, LanguageHelper.getText("match_status_abandoned", "废弃")),

    // -----------------沙滩排球-----------------
    BEACH_VOLLEYBALL_NOT_STARTED(51001, LanguageHelper.getText("match_status_not_started", "未开始")),
    BEACH_VOLLEYBALL_1ST_SET(51002, LanguageHelper.getText("match_status_the_rounds", "第1局", args = arrayOf("1"))),
    /**
     * Only the first beach volleyball set end passes match_status_the_rounds_end. The ends of sets
     * 2–4 (51005, 51007, 51009) pass match_status_inning_end, so their text follows the baseball
     * inning-end key.
     */
    BEACH_VOLLEYBALL_1ST_SET_ENDED(
        51003,
        LanguageHelper.getText("match_status_the_rounds_end", "第1局结束", args = arrayOf("1"))
    ),
    BEACH_VOLLEYBALL_2ND_SET(51004, LanguageHelper.getText("match_status_the_rounds", "第2局", args = arrayOf("2"))),
    BEACH_VOLLEYBALL_2ND_SET_ENDED(
        51005,
        LanguageHelper.getText("match_status_inning_end", "第2局结束", args = arrayOf("2"))
    ),
    BEACH_VOLLEYBALL_3RD_SET(51006, LanguageHelper.getText("match_status_the_rounds", "第3局", args = arrayOf("3"))),
    BEACH_VOLLEYBALL_3RD_SET_ENDED(
        51007,
        LanguageHelper.getText("match_status_inning_end", "第3局结束", args = arrayOf("3"))
    ),
    BEACH_VOLLEYBALL_4TH_SET(51008, LanguageHelper.getText("match_status_the_rounds", "第4局", args = arrayOf("4"))),
    BEACH_VOLLEYBALL_4TH_SET_ENDED(
        51009,
        LanguageHelper.getText("match_status_inning_end", "第4局结束", args = arrayOf("4"))
    ),
    BEACH_VOLLEYBALL_5TH_SET(51010, LanguageHelper.getText("match_status_the_rounds", "第5局", args = arrayOf("5"))),
    BEACH_VOLLEYBALL_ENDED(51011, LanguageHelper.getText("match_status_ended", "已结束")),
    BEACH_VOLLEYBALL_WALKOVER_P1_WON(
        51012,
        LanguageHelper.getText("match_status_walkover_player_won", "散步结束，选手1胜", args = arrayOf("1"))
    ),
    BEACH_VOLLEYBALL_WALKOVER_P2_WON(
        51013,
        LanguageHelper.getText("match_status_walkover_player_won", "散步结束，选手2胜", args = arrayOf("2"))
    ),
    BEACH_VOLLEYBALL_RETIRED_P1_P2_WON(
        51014,
        LanguageHelper.getText("match_status_retired_player_player_won", "选手1退赛，选手2胜", args = arrayOf("1", "2"))
    ),
    BEACH_VOLLEYBALL_RETIRED_P2_P1_WON(
        51015,
        LanguageHelper.getText("match_status_walkover_player_player_won", "选手2退赛，选手1胜", args = arrayOf("2", "1"))
    ),
    BEACH_VOLLEYBALL_INTERRUPTED(51016, LanguageHelper.getText("match_status_interruption", "中断")),
    /**
     * Beach volleyball's abandoned state uses match_status_not_available, as rugby 4020 and
     * cricket 14020 do.
     */
    BEACH_VOLLEYBALL_ABANDONED(51017, LanguageHelper.getText("match_status_not_available", "暂不提供")),

    // -----------------MMA-----------------
    MMA_NOT_STARTED(18001, LanguageHelper.getText("match_status_not_started", "未开始")),
    /**
     * MMA follows the four-entry layout used by boxing: 18001, then 18020–18022, with nothing in
     * between.
     */
    MMA_ENDED(18020, LanguageHelper.getText("match_status_end", "结束")),
    MMA_POSTPONED(18021, LanguageHelper.getText("match_status_postponed", "延迟")),
    MMA_CANCELLED(18022, LanguageHelper.getText("cancle", "取消")),

    // -----------------橄榄球-----------------
    RUGBY_NOT_STARTED(4001, LanguageHelper.getText("match_status_not_started", "未开始")),
    RUGBY_FIRST_HALF(4002, LanguageHelper.getText("match_status_first_half", "上半场")),
    RUGBY_HALF_TIME(4003, LanguageHelper.getText("match_status_half_time", "半场")),
    RUGBY_SECOND_HALF(4004, LanguageHelper.getText("match_status_second_half", "下半场")),
    RUGBY_FT_FINISH(4005, LanguageHelper.getText("match_status_end", "结束")),
    RUGBY_AWAITING_OT(4006, LanguageHelper.getText("match_status_waiting_for_extra_time", "等待加时")),
    RUGBY_OVER_TIME(4007, LanguageHelper.getText("match_status_overtime", "加时")),
    RUGBY_OT_FIRST_HALF(4008, LanguageHelper.getText("match_status_extra_time_first_half", "ET(加时赛)上半场")),
    RUGBY_OT_HALF_TIME(4009, LanguageHelper.getText("match_status_extra_time_halftime", "ET(加时赛)半场时间")),
    RUGBY_OT_SECOND_HALF(4010, LanguageHelper.getText("match_status_extra_time_second_half", "ET(加时赛)-后半场")),
    /**
     * The fallbacks for 4011–4014 and 4018 are English text, whereas the other rugby entries have
     * Chinese fallbacks.
     */
    RUGBY_OT_FINISH(4011, LanguageHelper.getText("match_status_overtime_end", " OT-Finish")),
    /**
     * The SD states 4012–4014 use keys no other sport passes, so these are the only entries that
     * depend on them.
     */
    RUGBY_AWAITING_SD(4012, LanguageHelper.getText("match_status_awaiting_sd", "Awaiting SD")),
    RUGBY_SD(4013, LanguageHelper.getText("match_status_sd", "SD")),
    RUGBY_AFTER_SD(4014, LanguageHelper.getText("match_status_after_sd", "After SD")),
    RUGBY_AWAITING_PENALTY(4015, LanguageHelper.getText("match_status_awaiting_penalty_kick", "等待点球")),
    RUGBY_PENALTY(4016, LanguageHelper.getText("match_status_penalty_kick", "点球")),
    RUGBY_PENALTY_FINISH(4017, LanguageHelper.getText("match_status_penalty_kick_end", "点球结束")),
    RUGBY_POSTPONED(4018, LanguageHelper.getText("match_status_postponed", "Postponed")),
    RUGBY_INTERRUPTED(4019, LanguageHelper.getText("match_status_interruption", "中断")),
    RUGBY_ABANDONED(4020, LanguageHelper.getText("match_status_not_available", "暂不提供")),

    // -----------------水球-----------------
    WATER_POLO_NOT_STARTED(24001, LanguageHelper.getText("match_status_not_started", "未开始")),
    /**
     * Water polo repeats the four-entry layout: 24001 and 24020–24022.
     */
    WATER_POLO_ENDED(24020, LanguageHelper.getText("match_status_end", "结束")),
    WATER_POLO_POSTPONED(24021, LanguageHelper.getText("match_status_postponed", "延迟")),
    WATER_POLO_CANCELLED(24022, LanguageHelper.getText("cancle", "取消")),

    // -----------------赛车-----------------
    FORMULA_1_NOT_STARTED(92001, LanguageHelper.getText("match_status_not_started", "未开始")),
    /**
     * Motor racing also has only four entries, 92001 and 92020–92022. Everything between them
     * looks up as null.
     */
    FORMULA_1_ENDED(92020, LanguageHelper.getText("match_status_end", "结束")),
    FORMULA_1_POSTPONED(92021, LanguageHelper.getText("match_status_postponed", "延迟")),
    FORMULA_1_CANCELLED(92022, LanguageHelper.getText("cancle", "取消")),

    // -----------------板球-----------------
    CRICKET_NOT_STARTED(14001, LanguageHelper.getText("match_status_not_started", "未开始")),
    /**
     * Cricket leaves 14002, 14005 and 14009 unassigned. The innings entries are split by home and
     * away team, each with its own key, and take no args.
     */
    CRICKET_FIRST_INNINGS_HOME_TEAM(14003, LanguageHelper.getText("match_status_home_team_first_innings", "主队第一局")),
    CRICKET_FIRST_INNINGS_AWAY_TEAM(14004, LanguageHelper.getText("match_status_away_team_first_innings", "客队第一局")),
    CRICKET_SECOND_INNINGS_HOME_TEAM(14006, LanguageHelper.getText("match_status_home_team_second_innings", "主队第二局")),
    CRICKET_SECOND_INNINGS_AWAY_TEAM(14007, LanguageHelper.getText("match_status_away_team_second_innings", "客队第二局")),
    /**
     * The super over reuses the generic waiting-for-extra-time key, and its end (14012) reuses
     * match_status_after_overtime, the key handball and ice hockey also use.
     */
    CRICKET_AWAITING_SUPER_OVER(14008, LanguageHelper.getText("match_status_waiting_for_extra_time", "等待加时")),
    CRICKET_SUPER_OVER_HOME_TEAM(14010, LanguageHelper.getText("match_status_home_team_overtime", "主队加时")),
    CRICKET_SUPER_OVER_AWAY_TEAM(14011, LanguageHelper.getText("match_status_away_team_overtime", "客队加时")),
    CRICKET_AFTER_SUPER_OVER(14012, LanguageHelper.getText("match_status_after_overtime", "加时结束")),
    /**
     * The innings break reuses match_status_halftime, so it shows the same text as soccer half
     * time unless that key changes.
     */
    CRICKET_INNINGS_BREAK(14013, LanguageHelper.getText("match_status_halftime", "中场休息")),
    CRICKET_SUPER_OVER_BREAK(14014, LanguageHelper.getText("match_status_overtime_break", "加时休息")),
    CRICKET_LUNCH_BREAK(14015, LanguageHelper.getText("match_status_lunch_break", "午间休息")),
    CRICKET_TEA_BREAK(14016, LanguageHelper.getText("match_status_tea_break", "下午茶休息")),
    CRICKET_STUMPS(14017, LanguageHelper.getText("match_status_stumps", "比赛待续")),
    CRICKET_ENDED(14018, LanguageHelper.getText("match_status_end", "结束")),
    CRICKET_INTERRUPTED(14019, LanguageHelper.getText("match_status_interruption", "中断")),
    CRICKET_ABANDONED(14020, LanguageHelper.getText("match_status_not_available", "暂不提供"));

    companion object {
        /**
         * Scans the entries in declaration order and returns the description of the first one
         * whose code equals the argument, or null when none matches. For example, 3014 gives the
         * text built for the end of a basketball match, and 1017 gives null. Several codes share
         * the same text, so a description cannot be turned back into a single code.
         */
        fun getDescriptionByCode(code: Int): String? {
            // In Kotlin on the JVM, values() returns a new array on each call, so every lookup
            // copies the whole enum and then searches it linearly.
            return values().find { it.code == code }?.description
        }
    }
}

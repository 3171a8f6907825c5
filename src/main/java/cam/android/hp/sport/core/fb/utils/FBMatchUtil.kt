/*
 * Reads figures out of a match record's nsg list, where each entry has a period code pe, a
 * result-type code tyg and a score list sc. Nearly every lookup keeps only entries for the
 * record's sport id sid, a period code and a result type, then takes the sc of the first match in
 * nsg order. mainScore is the one router: for soccer and handball it uses MatchProcess to choose
 * the overtime or penalty lookup, and every other case goes to the private getScorerInSource. No
 * state is kept between calls, so calls can come in any order. Results are an entry's sc, or null
 * when the sport, period or entry is absent; partSmallScore instead returns a possibly empty list,
 * and baseballScoreCalculate sums innings itself. formatLine and handicapSymbol turn a numeric
 * line into display text and never read a record.
 */
package cam.android.hp.sport.core.fb.utils

import cam.android.hp.sport.core.fb.FBMatchPeriodEnum
import cam.android.hp.sport.core.fb.FBResultTypeGroupEnum
import cam.android.hp.sport.core.fb.FBSportIdEnum
import cam.android.hp.sport.core.fb.responses.RecordResp
import cam.android.hp.sport.core.fb.responses.Sg
import cam.android.hp.sport.core.generic.enu.MatchProcess
import timber.log.Timber
import kotlin.math.abs

/**
 * Holds no fields; every method works only on its arguments.
 */
object FBMatchUtil {

    /**
     * Only soccer and handball consult process, so a basketball record in OTInProgress still gets
     * its full-time entry from getScorerInSource. Each branch returns null when its chosen entry
     * is missing and never falls back to another period.
     */
    fun mainScore(process: MatchProcess, record: RecordResp): List<Int>? {
        return if (record.sid == FBSportIdEnum.Soccer.sportId || record.sid == FBSportIdEnum.Handball.sportId) {
            // OTInProgress is tested before PenaltyTime, and any other MatchProcess value falls
            // through to getScorerInSource.
            if (process is MatchProcess.OTInProgress) {
                oTScore(record)
            } else if (process is MatchProcess.PenaltyTime) {
                getPKScore(record)
            } else getScorerInSource(record)
        } else getScorerInSource(record)
    }

    //获取全场比分
    fun fullTimeScore(record: RecordResp): List<Int>? {
        // Each branch maps pe and tyg through the enums and takes the first nsg entry matching
        // that sport's full-time period and the Score group, so when several entries match, the
        // earliest in list order wins. Any sport id without a branch reaches else and returns
        // null.
        return when (FBSportIdEnum.fromSportId(record.sid)) {
            FBSportIdEnum.Soccer -> record.nsg?.firstOrNull {
                FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.SOCCER_FULL_TIME && FBResultTypeGroupEnum.from(
                    it.tyg
                ) == FBResultTypeGroupEnum.Score
            }?.sc

            FBSportIdEnum.EFootball -> record.nsg?.firstOrNull {
                FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.E_SOCCER_FULL_TIME && FBResultTypeGroupEnum.from(
                    it.tyg
                ) == FBResultTypeGroupEnum.Score
            }?.sc

            FBSportIdEnum.IceHockey -> record.nsg?.firstOrNull {
                FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.ICE_HOCKEY_FULL_TIME && FBResultTypeGroupEnum.from(
                    it.tyg
                ) == FBResultTypeGroupEnum.Score
            }?.sc

            FBSportIdEnum.Basketball -> record.nsg?.firstOrNull {
                FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.BASKETBALL_FULL_TIME && FBResultTypeGroupEnum.from(
                    it.tyg
                ) == FBResultTypeGroupEnum.Score
            }?.sc

            FBSportIdEnum.EBasketball -> record.nsg?.firstOrNull {
                FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.E_BASKETBALL_FULL_TIME && FBResultTypeGroupEnum.from(
                    it.tyg
                ) == FBResultTypeGroupEnum.Score
            }?.sc

            // Tennis reads the Score group at TENNIS_FULL_TIME here, whereas getScorerInSource
            // reads GameSetScore at TENNIS_REAL_TIME.
            FBSportIdEnum.Tennis -> {
                record.nsg?.firstOrNull { FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.TENNIS_FULL_TIME && FBResultTypeGroupEnum.from(it.tyg) == FBResultTypeGroupEnum.Score }?.sc
            }

            FBSportIdEnum.AmericanFootball -> record.nsg?.firstOrNull {
                FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.AMERICAN_FOOTBALL_FULL_TIME && FBResultTypeGroupEnum.from(
                    it.tyg
                ) == FBResultTypeGroupEnum.Score
            }?.sc

            FBSportIdEnum.Baseball -> {
                // Only a Score entry at the full-time-including-extra-innings period counts. If
                // that entry exists but its sc is null, the elvis below also falls back to the
                // innings sum.
                val sg = record.nsg?.firstOrNull {
                    FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.BASEBALL_FULL_TIME_INCL_EXTRA_INNS && FBResultTypeGroupEnum.from(
                        it.tyg
                    ) == FBResultTypeGroupEnum.Score
                }
                // Falls back to summing the innings when no full-time entry is present
                sg?.sc
                    ?: baseballScoreCalculate(record.nsg)
            }

            FBSportIdEnum.Handball -> {
                record.nsg?.firstOrNull { FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.HANDBALL_FULL_TIME && FBResultTypeGroupEnum.from(it.tyg) == FBResultTypeGroupEnum.Score }?.sc

            }

            FBSportIdEnum.Volleyball -> {
                record.nsg?.firstOrNull {
                    FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.VOLLEYBALL_FULL_TIME && FBResultTypeGroupEnum.from(
                        it.tyg
                    ) == FBResultTypeGroupEnum.Score
                }?.sc
            }

            FBSportIdEnum.PingPong -> {
                record.nsg?.firstOrNull {
                    FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.TABLE_TENNIS_FULL_TIME && FBResultTypeGroupEnum.from(
                        it.tyg
                    ) == FBResultTypeGroupEnum.Score
                }?.sc
            }

            FBSportIdEnum.Snooker -> {
                record.nsg?.firstOrNull { FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.SNOOKER_FULL_TIME && FBResultTypeGroupEnum.from(it.tyg) == FBResultTypeGroupEnum.Score }?.sc
            }

            FBSportIdEnum.Boxing -> {
                record.nsg?.firstOrNull { FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.BOXING_FULL_TIME && FBResultTypeGroupEnum.from(it.tyg) == FBResultTypeGroupEnum.Score }?.sc
            }

            FBSportIdEnum.Badminton -> {
                record.nsg?.firstOrNull { FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.BADMINTON_FULL_TIME && FBResultTypeGroupEnum.from(it.tyg) == FBResultTypeGroupEnum.Score }?.sc
            }

            FBSportIdEnum.BeachVolleyball -> {
                record.nsg?.firstOrNull { FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.BEACH_VOLLEYBALL_FULL_TIME && FBResultTypeGroupEnum.from(it.tyg) == FBResultTypeGroupEnum.Score }?.sc
            }

            else -> return null

        }
    }

    //棒球需要自己算：累加各局比分
    fun baseballScoreCalculate(nsg: List<Sg>?): List<Int>? {
        // A null list yields null rather than a zero score.
        if (nsg == null) {
            return null
        }
        // Keeps entries whose tyg equals the literal 5 and whose pe lies in the inclusive range
        // from the BASEBALL_INNING_1 code to the BASEBALL_INNING_40 code.
        val list = nsg.filter {
            it.tyg == 5 && (FBMatchPeriodEnum.BASEBALL_INNING_1.code..FBMatchPeriodEnum.BASEBALL_INNING_40.code).contains(it.pe)
        }
        // No inning entries gives null. If every kept entry has a null sc, however, the result is
        // [0, 0], not null.
        if (list.isEmpty()) return null
        var pair = Pair(0, 0)
        list.forEach { sg ->
            val sc = sg.sc
            if (sc != null) {
                // Reads sc[0] and sc[1] directly, so every non-null sc must hold at least two
                // values; any further values are ignored. Example: innings [1, 0], [0, 2] and [3,
                // 1] give [4, 3].
                pair = Pair(pair.first + sc[0], pair.second + sc[1])
            }
        }
        return pair.toList()
    }

    //半场比分
    fun halfScore(record: RecordResp): List<Int>? {
        // Returns a first-half score only once the live period in mc.pe passes that sport's check.
        // A null mc fails every check and gives null, except for handball, which has no check at
        // all.
        return if (record.sid == FBSportIdEnum.AmericanFootball.sportId) {
            // A missing mc or pe becomes 0, which is below the threshold, so the result is null;
            // any code of 6005 or above, compared numerically, lets the lookup run.
            val intValue: Int = record.mc?.pe ?: 0
            if (intValue < 6005) return null
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.AMERICAN_FOOTBALL_FIRST_HALF.code }?.sc
        } else if (record.sid == FBSportIdEnum.Soccer.sportId) {
            // Exact membership in these eight values; a null mc.pe never matches.
            val periods = listOf(1003, 1004, 1005, 1006, 1007, 1008, 1009, 1010)
            if (periods.contains(record.mc?.pe)) {
                // Accepts either the regular or the extra-time first-half entry, whichever comes
                // first in nsg; the result does not say which one it was.
                record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && (it.pe == FBMatchPeriodEnum.SOCCER_FIRST_HALF.code || it.pe == FBMatchPeriodEnum.SOCCER_EXTRA_FIRST_HALF.code) }?.sc
            } else null
        } else if (record.sid == FBSportIdEnum.EFootball.sportId) {
            val periods = listOf(177004, 177005)
            if (periods.contains(record.mc?.pe)) {
                record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.E_SOCCER_FIRST_HALF.code }?.sc
            } else null
        } else if (record.sid == FBSportIdEnum.Basketball.sportId) {
            // The list skips 3005 to 3007, so while mc.pe holds one of those codes the result is
            // null.
            val periods = listOf(3003, 3004, 3008, 3009, 3010, 3011, 3012)
            if (periods.contains(record.mc?.pe)) {
                record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.BASKETBALL_FIRST_HALF.code }?.sc
            } else null
        } else if (record.sid == FBSportIdEnum.EBasketball.sportId) {
            // The range is inclusive, so 178006 and 178012 both qualify; IntRange.contains returns
            // false for a null pe.
            val range = 178006..178012
            if (range.contains(record.mc?.pe)) {
                record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.E_BASKETBALL_FIRST_HALF.code }?.sc
            } else null
        } else if (record.sid == FBSportIdEnum.Handball.sportId) {
            // No live-period gate: the handball first-half entry is returned whenever it is
            // present.
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.HANDBALL_FIRST_HALF.code }?.sc
        } else null
    }

    //上半场
    fun firstHalfScore(record: RecordResp): List<Int>? {
        // Unlike halfScore, this ignores the live period and returns the first-half entry whenever
        // it exists, for the four listed sports only.
        return when (FBSportIdEnum.fromSportId(record.sid)) {
            FBSportIdEnum.Soccer -> record.nsg?.firstOrNull {
                FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.SOCCER_FIRST_HALF && FBResultTypeGroupEnum.from(
                    it.tyg
                ) == FBResultTypeGroupEnum.Score
            }?.sc

            FBSportIdEnum.EFootball -> record.nsg?.firstOrNull {
                FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.E_SOCCER_FIRST_HALF && FBResultTypeGroupEnum.from(
                    it.tyg
                ) == FBResultTypeGroupEnum.Score
            }?.sc

            FBSportIdEnum.Basketball -> record.nsg?.firstOrNull {
                FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.BASKETBALL_FIRST_HALF && FBResultTypeGroupEnum.from(
                    it.tyg
                ) == FBResultTypeGroupEnum.Score
            }?.sc

            FBSportIdEnum.EBasketball -> record.nsg?.firstOrNull {
                FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.E_BASKETBALL_FIRST_HALF && FBResultTypeGroupEnum.from(
                    it.tyg
                ) == FBResultTypeGroupEnum.Score
            }?.sc

            else -> null
        }
    }

    //下半场
    fun secondHalfScore(record: RecordResp): List<Int>? {
        // Same lookup as firstHalfScore but with each sport's second-half period; any other sport
        // returns null.
        return when (FBSportIdEnum.fromSportId(record.sid)) {
            FBSportIdEnum.Soccer -> record.nsg?.firstOrNull {
                FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.SOCCER_SECOND_HALF && FBResultTypeGroupEnum.from(
                    it.tyg
                ) == FBResultTypeGroupEnum.Score
            }?.sc

            FBSportIdEnum.EFootball -> record.nsg?.firstOrNull {
                FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.E_SOCCER_SECOND_HALF && FBResultTypeGroupEnum.from(
                    it.tyg
                ) == FBResultTypeGroupEnum.Score
            }?.sc

            FBSportIdEnum.Basketball -> record.nsg?.firstOrNull {
                FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.BASKETBALL_SECOND_HALF && FBResultTypeGroupEnum.from(
                    it.tyg
                ) == FBResultTypeGroupEnum.Score
            }?.sc

            FBSportIdEnum.EBasketball -> record.nsg?.firstOrNull {
                FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.E_BASKETBALL_SECOND_HALF && FBResultTypeGroupEnum.from(
                    it.tyg
                ) == FBResultTypeGroupEnum.Score
            }?.sc

            else -> null
        }
    }

    //加时赛
    fun oTScore(record: RecordResp): List<Int>? {
        // Covers five sports, while mainScore routes only soccer and handball here; the
        // basketball, American football and ice hockey branches answer direct calls only.
        return if (record.sid == FBSportIdEnum.Soccer.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.SOCCER_EXTRA_FULL_TIME.code }?.sc
        } else if (record.sid == FBSportIdEnum.Handball.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.HANDBALL_OVER_TIME.code }?.sc
        } else if (record.sid == FBSportIdEnum.Basketball.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.BASKETBALL_OVER_TIME.code }?.sc
        } else if (record.sid == FBSportIdEnum.AmericanFootball.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.AMERICAN_FOOTBALL_OVER_TIME.code }?.sc

        } else if (record.sid == FBSportIdEnum.IceHockey.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.ICE_HOCKEY_OVER_TIME.code }?.sc
        } else null
    }

    //全场比分
    fun ftScore(record: RecordResp): List<Int>? {
        // Narrower than fullTimeScore: only soccer and handball, and tyg is compared with
        // Score.resultType directly rather than through FBResultTypeGroupEnum.from.
        return if (record.sid == FBSportIdEnum.Soccer.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.SOCCER_FULL_TIME.code }?.sc
        } else if (record.sid == FBSportIdEnum.Handball.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.HANDBALL_FULL_TIME.code }?.sc
        } else null
    }

    fun cornerScore(record: RecordResp): List<Int>? {
        // Only soccer and e-football are looked up; any other sid returns null before nsg is read.
        if (record.sid != FBSportIdEnum.Soccer.sportId && record.sid != FBSportIdEnum.EFootball.sportId) return null
        val nsg = record.nsg ?: return null
        // For soccer, the full-time corner entry is tried first and the real-time one only when
        // the first is missing or has a null sc. The order of this list decides, not the order in
        // nsg.
        val periods = if (record.sid == FBSportIdEnum.Soccer.sportId) listOf(
            FBMatchPeriodEnum.SOCCER_FULL_TIME.code,
            FBMatchPeriodEnum.SOCCER_REAL_TIME.code,
        ) else listOf(FBMatchPeriodEnum.E_SOCCER_FULL_TIME.code)
        for (pe in periods) {
            // firstOrNull stops at the first matching entry, so a later duplicate with the same
            // period and a non-null sc is never seen.
            val sc = nsg.firstOrNull { it.tyg == FBResultTypeGroupEnum.Corner.resultType && it.pe == pe }?.sc
            if (sc != null) return sc
        }
        return null
    }

    fun otCornerScore(record: RecordResp): List<Int>? {
        if (record.sid != FBSportIdEnum.Soccer.sportId && record.sid != FBSportIdEnum.EFootball.sportId) return null
        // Picks the extra-time full period for the sport; with no matching Corner entry the result
        // is null.
        val i = if (record.sid == FBSportIdEnum.Soccer.sportId) {
            FBMatchPeriodEnum.SOCCER_EXTRA_FULL_TIME.code
        } else {
            FBMatchPeriodEnum.E_SOCCER_EXTRA_FULL_TIME.code
        }
        return record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Corner.resultType && it.pe == i }?.sc
    }

    //全场红卡
    fun redCardScore(record: RecordResp): List<Int>? {
        return if (record.sid == FBSportIdEnum.Soccer.sportId) {
            // Matches on tyg alone with no period filter, so the returned count belongs to
            // whichever RedCard entry comes first in nsg.
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.RedCard.resultType }?.sc
        } else null
    }

    //全场黄卡
    fun yellowCardScore(record: RecordResp): List<Int>? {
        return if (record.sid == FBSportIdEnum.Soccer.sportId) {
            // Same rule as redCardScore: the first YellowCard entry in nsg wins, whatever its
            // period.
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.YellowCard.resultType }?.sc
        } else null
    }

    /**
     * Default headline score per sport, reached from mainScore whenever the overtime or penalty
     * branch does not apply. Most sports read a Score entry at their full-time period. Any sport
     * without a branch falls back to the first entry whose pe is a multiple of 1000, with no tyg
     * filter: pe 7000 matches, pe 7001 does not.
     */
    private fun getScorerInSource(record: RecordResp): List<Int>? {
        return if (record.sid == FBSportIdEnum.Basketball.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.BASKETBALL_FULL_TIME.code }?.sc
        } else if (record.sid == FBSportIdEnum.EBasketball.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.E_BASKETBALL_FULL_TIME.code }?.sc
        } else if (record.sid == FBSportIdEnum.Tennis.sportId) {
            // Tennis is the one branch that reads GameSetScore, and it reads it at the real-time
            // period.
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.GameSetScore.resultType && it.pe == FBMatchPeriodEnum.TENNIS_REAL_TIME.code }?.sc
        } else if (record.sid == FBSportIdEnum.Volleyball.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.VOLLEYBALL_FULL_TIME.code }?.sc
        } else if (record.sid == FBSportIdEnum.PingPong.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.TABLE_TENNIS_FULL_TIME.code }?.sc
        } else if (record.sid == FBSportIdEnum.Badminton.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.BADMINTON_FULL_TIME.code }?.sc
        } else if (record.sid == FBSportIdEnum.Soccer.sportId) {
            // Tries full time first, then real time, and returns the first non-null sc; the null
            // after the loop ends the branch when neither exists.
            val nsg = record.nsg ?: return null
            val periods = listOf(
                FBMatchPeriodEnum.SOCCER_FULL_TIME.code,
                FBMatchPeriodEnum.SOCCER_REAL_TIME.code,
            )
            for (pe in periods) {
                val sg = nsg.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == pe }?.sc
                if (sg != null) return sg
            }
            null
        } else if (record.sid == FBSportIdEnum.AmericanFootball.sportId) {
            record.nsg?.firstOrNull { it.pe == FBMatchPeriodEnum.AMERICAN_FOOTBALL_FULL_TIME.code && it.tyg == FBResultTypeGroupEnum.Score.resultType }?.sc
        } else if (record.sid == FBSportIdEnum.Snooker.sportId) {
            record.nsg?.firstOrNull { it.pe == FBMatchPeriodEnum.SNOOKER_FULL_TIME.code && it.tyg == FBResultTypeGroupEnum.Score.resultType }?.sc
        } else if (record.sid == FBSportIdEnum.Baseball.sportId) {
            record.nsg?.firstOrNull {
                it.pe == FBMatchPeriodEnum.BASEBALL_FULL_TIME_INCL_EXTRA_INNS.code && it.tyg == FBResultTypeGroupEnum.Score.resultType
            }?.sc
        } else if (record.sid == FBSportIdEnum.Handball.sportId) {
            record.nsg?.firstOrNull { it.pe == FBMatchPeriodEnum.HANDBALL_FULL_TIME.code && it.tyg == FBResultTypeGroupEnum.Score.resultType }?.sc
        } else if (record.sid == FBSportIdEnum.BeachVolleyball.sportId) {
            record.nsg?.firstOrNull { it.pe == FBMatchPeriodEnum.BEACH_VOLLEYBALL_FULL_TIME.code && it.tyg == FBResultTypeGroupEnum.Score.resultType }?.sc
        } else record.nsg?.firstOrNull { it.pe % 1000 == 0 }?.sc
    }

    /**
     * Only soccer and handball have a penalty lookup here; other sports, or a missing entry, give
     * null.
     */
    fun getPKScore(record: RecordResp): List<Int>? {
        return if (record.sid == FBSportIdEnum.Soccer.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.SOCCER_PENALTY_KICK.code }?.sc
        } else if (record.sid == FBSportIdEnum.Handball.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.HANDBALL_PENALTY.code }?.sc
        } else null
    }

    /**
     * Collects per-part scores in nsg order, not sorted by period, and keeps a null sc as a null
     * element, so the size equals the number of matching entries. Sports without a branch and a
     * null nsg both give an empty list.
     */
    fun partSmallScore(record: RecordResp): List<List<Int>?> {
        val list = ArrayList<List<Int>?>()
        if (record.sid == FBSportIdEnum.Basketball.sportId) {
            //要先判断是否有加局
            val extra = record.nsg?.firstOrNull {
                it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == 3005
            } != null
            record.nsg?.forEach { sg ->
                if (sg.tyg == FBResultTypeGroupEnum.Score.resultType) if (!extra && (sg.pe == 3003 || sg.pe == 3004 || sg.pe == 3009)) {
                    list.add(sg.sc)
                } else if (sg.pe == 3005 || sg.pe == 3006 || sg.pe == 3007 || sg.pe == 3008 || sg.pe == 3009) {
                    list.add(sg.sc)
                }
            }
        } else if (record.sid == FBSportIdEnum.EBasketball.sportId) {
            // Takes Score entries with codes 178005 to 178009, listed one by one.
            record.nsg?.forEach { sg ->
                if (sg.tyg == FBResultTypeGroupEnum.Score.resultType && (sg.pe == 178005 || sg.pe == 178006 || sg.pe == 178007 || sg.pe == 178008 || sg.pe == 178009)) {
                    list.add(sg.sc)
                }
            }
        } else if (record.sid == FBSportIdEnum.Tennis.sportId) {
            // Tennis and volleyball read the SetScore group, while badminton and table tennis
            // below read GameSetScore.
            record.nsg?.forEach { sg ->
                if (sg.tyg == FBResultTypeGroupEnum.SetScore.resultType && (sg.pe == 5002 || sg.pe == 5003 || sg.pe == 5004 || sg.pe == 5005 || sg.pe == 5006)) {
                    list.add(sg.sc)
                }
            }
        } else if (record.sid == FBSportIdEnum.Volleyball.sportId) {
            record.nsg?.forEach { sg ->
                if (sg.tyg == FBResultTypeGroupEnum.SetScore.resultType && (sg.pe == 13002 || sg.pe == 13003 || sg.pe == 13004 || sg.pe == 13005 || sg.pe == 13006 || sg.pe == 13007 || sg.pe == 13008)) {
                    list.add(sg.sc)
                }
            }
        } else if (record.sid == FBSportIdEnum.Badminton.sportId) {
            record.nsg?.forEach { sg ->
                if (sg.tyg == FBResultTypeGroupEnum.GameSetScore.resultType && (sg.pe == 47002 || sg.pe == 47003 || sg.pe == 47004 || sg.pe == 47005 || sg.pe == 47006 || sg.pe == 47007)) {
                    list.add(sg.sc)
                }
            }
        } else if (record.sid == FBSportIdEnum.PingPong.sportId) {
            record.nsg?.forEach { sg ->
                if (sg.tyg == FBResultTypeGroupEnum.GameSetScore.resultType && (sg.pe == 15002 || sg.pe == 15003 || sg.pe == 15004 || sg.pe == 15005 || sg.pe == 15006 || sg.pe == 15007 || sg.pe == 15008)) {
                    list.add(sg.sc)
                }
            }
        } else if (record.sid == FBSportIdEnum.IceHockey.sportId) {
            // Ice hockey, American football and beach volleyball apply no tyg filter, so every
            // entry at a listed code is added whatever its result type, which can give more than
            // one element per code.
            record.nsg?.forEach { sg ->
                if (sg.pe == 2003 || sg.pe == 2004 || sg.pe == 2005 || sg.pe == 2006) {
                    list.add(sg.sc)
                }
            }
        } else if (record.sid == FBSportIdEnum.AmericanFootball.sportId) {
            record.nsg?.forEach { sg ->
                when (sg.pe) {
                    6005, 6006, 6007, 6008, 6009 -> list.add(sg.sc)
                }
            }

        } else if (record.sid == FBSportIdEnum.BeachVolleyball.sportId) {
            record.nsg?.forEach { sg ->
                when (sg.pe) {
                    51002, 51003, 51004, 51005, 51006, 51007, 51008, 51009, 51010 -> list.add(sg.sc)
                }
            }
        }
        // A new list is built on every call.
        return list
    }

    /**
     * Full-time Score entry for the set-based sports. For tennis this is the same entry that
     * fullTimeScore returns.
     */
    fun getPanScore(record: RecordResp): List<Int>? {
        return if (record.sid == FBSportIdEnum.Tennis.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.TENNIS_FULL_TIME.code }?.sc
        } else if (record.sid == FBSportIdEnum.Volleyball.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.VOLLEYBALL_FULL_TIME.code }?.sc
        } else if (record.sid == FBSportIdEnum.PingPong.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.TABLE_TENNIS_FULL_TIME.code }?.sc
        } else if (record.sid == FBSportIdEnum.Badminton.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.BADMINTON_FULL_TIME.code }?.sc
        } else if (record.sid == FBSportIdEnum.BeachVolleyball.sportId) {
            record.nsg?.firstOrNull { it.tyg == FBResultTypeGroupEnum.Score.resultType && it.pe == FBMatchPeriodEnum.BEACH_VOLLEYBALL_FULL_TIME.code }?.sc
        } else null
    }

    /**
     * Turns a line into text without its sign, and quarter values become split lines. Examples:
     * 2.25 gives "2/2.5", 2.75 gives "2.5/3", -0.75 gives "0.5/1", and -1.5 gives "1.5".
     */
    fun formatLine(li: Double): String {
        var s = li.toString()
        try {
            s = abs(li).toString()
            // Relies on Double.toString. A value printed in exponent form, such as 1.0E7, splits
            // into parts that never equal 25 or 75, so it is returned as printed.
            val list = s.split(".")
            val s1 = list[0]
            return if (list.size == 2 && list[1] == "25") {
                "$s1/$s1.5"
            } else if (list.size == 2 && list[1] == "75") {
                "$s1.5/${s1.toInt() + 1}"
            } else s
        } catch (e: Exception) {
            // s is reassigned before anything that can throw, so this path also returns the
            // unsigned text.
            Timber.e(e)
        }
        return s
    }

    /**
     * Prefixes liName with a sign chosen by ty and by the sign of li. Types "1" and "3" keep li's
     * sign and "2" flips it: li -0.5 with liName "0.5" gives "-0.5" for "1" and "+0.5" for "2".
     * Zero, including -0.0, returns liName bare. Types "4" and "5" return liName unchanged, and
     * any other ty returns li.toString(), ignoring liName.
     */
    fun handicapSymbol(ty: String, li: Double, liName: String): String {
        return when (ty) {
            "1", "3" -> {
                if (li > 0) "+$liName" else if (li == 0.0) liName else "-$liName"
            }

            "2" -> {
                if (li > 0) "-$liName" else if (li == 0.0) liName else "+$liName"
            }

            "4" -> {
                liName
            }

            "5" -> {
                liName
            }

            else -> li.toString()
        }
    }

}

/*
 * Turns a DBMatchesPB record into the MatchProcess that BaseDisplayTime works with.
 * handleGoingLiveProgress first picks a sport branch from csid, then parses the stage code in mmp
 * and matches it against that sport's own table of codes. Each branch returns one of the inherited
 * gen...MatchProcess builders. Timed phases get the caller's time string, half-time gets
 * progressTime, and sports counted in sets, games or innings get a number. The property overrides
 * read the stored match: progressTime and notStartedText convert match fields through
 * SportTimeUtil, and the status flags delegate to the match's own predicates.
 */
package cam.android.hp.sport.core.db.utils

import cam.android.hp.sport.core.db.DBSportIdEnum
import cam.android.hp.sport.core.db.response.DBMatchesPB
import cam.android.hp.sport.core.generic.enu.BaseDisplayTime
import cam.android.hp.sport.core.generic.enu.MatchProcess
import cam.android.hp.sport.core.utils.SportTimeUtil

/**
 * Both constructor values are forwarded to BaseDisplayTime. The class body never reads
 * isFromStream, while match is kept privately for the getters at the bottom.
 */
class DBDisplayTime constructor(
    private val match: DBMatchesPB,
    private val isFromStream: Boolean
) : BaseDisplayTime<DBMatchesPB>(
    match, isFromStream
) {
    /**
     * Every path returns. Each sport branch ends in a when whose else also returns, and sports
     * with no branch fall to genInProgressMatchProcess. The stage comes from the match parameter,
     * while the half-time branches use progressTime, which reads the stored match instead.
     */
    override fun handleGoingLiveProgress(match: DBMatchesPB, time: String): MatchProcess {
        // csid is converted with toInt and compared against each DBSportIdEnum sportId. Enum
        // entries listed together in one branch, such as Soccer and EFootball, always get the
        // identical stage table.
        when (match.csid.toInt()) {
            DBSportIdEnum.Soccer.sportId,
            DBSportIdEnum.EFootball.sportId -> {
                // mmp is parsed as text. A blank or non-numeric value becomes null and then 0,
                // which no soccer case lists, so it ends in the not-started result. For example,
                // mmp "7" parses to 7 and selects the second-half builder.
                val stage = match.mmp.toIntOrNull() ?: 0
                when (stage) {
                    6 -> {
                        return genInProgress1stMatchProcess(time)
                    }

                    // Stage 100 is grouped with 7, so it still renders as the second half with the
                    // running time rather than as finished.
                    7, 100 -> {
                        return genInProgress2stMatchProcess(time)
                    }

                    // Half-time ignores the time argument and passes progressTime, which is built
                    // from the match's mst field.
                    31 -> {
                        return genHalfTimeMatchProcess(progressTime)
                    }

                    // All four codes produce the same overtime result with the running time;
                    // nothing here separates the individual overtime periods.
                    32, 41, 42, 110 -> {
                        return genOtInProgressTimeMatchProcess(time)
                    }

                    33 -> {
                        return genOtHalfTimeMatchProcess()
                    }

                    // Penalty stages carry no time, so the builder takes no argument.
                    34, 50, 120 -> {
                        return genPenaltyTimeMatchProcess()
                    }

                    80 -> {
                        return genInterruptedMatchProcess()
                    }

                    90 -> {
                        return genAbandonedMatchProcess()
                    }

                    // For soccer, 999 is the only finished code; 100 is treated as second half
                    // above, unlike tennis and the game-based sports, where 100 means finished.
                    999 -> {
                        return genFinishedMatchProcess()
                    }

                    else -> {
                        // Any unlisted code, including the 0 produced by an unparseable mmp, is
                        // shown as not started.
                        return genNotStartedMatchProcess()
                    }
                }
            }

            // The basketball table holds half codes (1, 2) and quarter codes (13 to 16) side by
            // side, so the same sport can be reported either way depending on the feed's code.
            DBSportIdEnum.Basketball.sportId,
            DBSportIdEnum.EBasketball.sportId,
            -> {
                val stage = match.mmp.toIntOrNull() ?: 0
                when (stage) {
                    1 -> {
                        return genInProgress1stMatchProcess(time)
                    }

                    2 -> {
                        return genInProgress2stMatchProcess(time)
                    }

                    13 -> {
                        return genInProgressQ1MatchProcess(time)
                    }

                    14 -> {
                        return genInProgressQ2MatchProcess(time)
                    }

                    15 -> {
                        return genInProgressQ3MatchProcess(time)
                    }

                    // Stage 100 joins the fourth quarter, so it keeps showing Q4 with the running
                    // time instead of finished.
                    16, 100 -> {
                        return genInProgressQ4MatchProcess(time)
                    }

                    // 301 and 303 have their own quarter-end builders. 302 is grouped with 31
                    // below, so the end of Q2 displays as half-time with progressTime.
                    301 -> {
                        return genInProgressQ1EndMatchProcess()
                    }

                    31, 302 -> {
                        return genHalfTimeMatchProcess(progressTime)
                    }

                    303 -> {
                        return genInProgressQ3EndMatchProcess()
                    }

                    61 -> {
                        return genDelayedMatchProcess()
                    }

                    80 -> {
                        return genInterruptedMatchProcess()
                    }

                    90 -> {
                        return genAbandonedMatchProcess()
                    }

                    // Overtime uses codes 40 and 110 here. Code 32, which means overtime for
                    // soccer and American football, is not listed for basketball and falls to not
                    // started.
                    40, 110 -> {
                        return genOtInProgressTimeMatchProcess(time)
                    }

                    999 -> {
                        return genFinishedMatchProcess()
                    }

                    else -> {
                        return genNotStartedMatchProcess()
                    }
                }
            }

            // Three code families map to the same set number: 8 to 12, 301 to 304, and the
            // hundreds 800 to 1200. For example, 900 and 302 both give set 2. No 305 is listed, so
            // that code falls to not started.
            DBSportIdEnum.Tennis.sportId -> {
                val stage = match.mmp.toIntOrNull() ?: 0
                when (stage) {
                    // The set builder receives only the set number, not the time string, so no
                    // running clock reaches tennis.
                    8, 301, 800 -> {
                        return genInProgressTennisSetMatchProcessWith(1)
                    }

                    9, 302, 900 -> {
                        return genInProgressTennisSetMatchProcessWith(2)
                    }

                    10, 303, 1000 -> {
                        return genInProgressTennisSetMatchProcessWith(3)
                    }

                    11, 304, 1100 -> {
                        return genInProgressTennisSetMatchProcessWith(4)
                    }

                    12, 1200 -> {
                        return genInProgressTennisSetMatchProcessWith(5)
                    }

                    61 -> {
                        return genDelayedMatchProcess()
                    }

                    80 -> {
                        return genInterruptedMatchProcess()
                    }

                    90 -> {
                        return genAbandonedMatchProcess()
                    }

                    // Both 100 and 999 count as finished for tennis.
                    100, 999 -> {
                        return genFinishedMatchProcess()
                    }

                    else -> {
                        return genNotStartedMatchProcess()
                    }
                }
            }

            // Volleyball uses the game builder and reaches a seventh game through 441 and 442. The
            // 301 to 306 family covers games 1 to 6.
            DBSportIdEnum.Volleyball.sportId -> {
                val stage = match.mmp.toIntOrNull() ?: 0
                when (stage) {
                    8, 301 -> {
                        return genInProgressGameMatchProcessWith(1)
                    }

                    9, 302 -> {
                        return genInProgressGameMatchProcessWith(2)
                    }

                    10, 303 -> {
                        return genInProgressGameMatchProcessWith(3)
                    }

                    11, 304 -> {
                        return genInProgressGameMatchProcessWith(4)
                    }

                    12, 305 -> {
                        return genInProgressGameMatchProcessWith(5)
                    }

                    // 306 and 441 are two different codes for the same sixth game.
                    306, 441 -> {
                        return genInProgressGameMatchProcessWith(6)
                    }

                    442 -> {
                        return genInProgressGameMatchProcessWith(7)
                    }

                    61 -> {
                        return genDelayedMatchProcess()
                    }

                    80 -> {
                        return genInterruptedMatchProcess()
                    }

                    90 -> {
                        return genAbandonedMatchProcess()
                    }

                    100, 999 -> {
                        return genFinishedMatchProcess()
                    }

                    else -> {
                        return genNotStartedMatchProcess()
                    }
                }
            }

            // Beach volleyball stops at five games, and its fifth game is only code 12. Codes 305,
            // 306, 441 and 442, which volleyball uses, fall to not started here.
            DBSportIdEnum.BeachVolleyball.sportId -> {
                val stage = match.mmp.toIntOrNull() ?: 0
                when (stage) {
                    8, 301 -> {
                        return genInProgressGameMatchProcessWith(1)
                    }

                    9, 302 -> {
                        return genInProgressGameMatchProcessWith(2)
                    }

                    10, 303 -> {
                        return genInProgressGameMatchProcessWith(3)
                    }

                    11, 304 -> {
                        return genInProgressGameMatchProcessWith(4)
                    }

                    12 -> {
                        return genInProgressGameMatchProcessWith(5)
                    }

                    61 -> {
                        return genDelayedMatchProcess()
                    }

                    80 -> {
                        return genInterruptedMatchProcess()
                    }

                    90 -> {
                        return genAbandonedMatchProcess()
                    }

                    100, 999 -> {
                        return genFinishedMatchProcess()
                    }

                    else -> {
                        return genNotStartedMatchProcess()
                    }
                }
            }

            // Badminton uses the same five-game table as beach volleyball, with 12 as the only
            // fifth-game code.
            DBSportIdEnum.Badminton.sportId -> {
                val stage = match.mmp.toIntOrNull() ?: 0
                when (stage) {
                    8, 301 -> {
                        return genInProgressGameMatchProcessWith(1)
                    }

                    9, 302 -> {
                        return genInProgressGameMatchProcessWith(2)
                    }

                    10, 303 -> {
                        return genInProgressGameMatchProcessWith(3)
                    }

                    11, 304 -> {
                        return genInProgressGameMatchProcessWith(4)
                    }

                    12 -> {
                        return genInProgressGameMatchProcessWith(5)
                    }

                    61 -> {
                        return genDelayedMatchProcess()
                    }

                    80 -> {
                        return genInterruptedMatchProcess()
                    }

                    90 -> {
                        return genAbandonedMatchProcess()
                    }

                    100, 999 -> {
                        return genFinishedMatchProcess()
                    }

                    else -> {
                        return genNotStartedMatchProcess()
                    }
                }
            }

            // PingPong repeats the full seven-game volleyball table, including the 305, 306, 441
            // and 442 codes.
            DBSportIdEnum.PingPong.sportId -> {
                val stage = match.mmp.toIntOrNull() ?: 0
                when (stage) {
                    8, 301 -> {
                        return genInProgressGameMatchProcessWith(1)
                    }

                    9, 302 -> {
                        return genInProgressGameMatchProcessWith(2)
                    }

                    10, 303 -> {
                        return genInProgressGameMatchProcessWith(3)
                    }

                    11, 304 -> {
                        return genInProgressGameMatchProcessWith(4)
                    }

                    12, 305 -> {
                        return genInProgressGameMatchProcessWith(5)
                    }

                    306, 441 -> {
                        return genInProgressGameMatchProcessWith(6)
                    }

                    442 -> {
                        return genInProgressGameMatchProcessWith(7)
                    }

                    61 -> {
                        return genDelayedMatchProcess()
                    }

                    80 -> {
                        return genInterruptedMatchProcess()
                    }

                    90 -> {
                        return genAbandonedMatchProcess()
                    }

                    100, 999 -> {
                        return genFinishedMatchProcess()
                    }

                    else -> {
                        return genNotStartedMatchProcess()
                    }
                }
            }

            // Inning n is reached by four codes: 399+2n, 400+2n, 419+2n and 420+2n. For example,
            // inning 3 is 405, 406, 425 or 426. The game builder is used with the inning number as
            // its count.
            DBSportIdEnum.Baseball.sportId -> {
                val stage = match.mmp.toIntOrNull() ?: 0
                when (stage) {
                    // each inning has a top and a bottom code
                    401, 402, 421, 422 -> {
                        return genInProgressGameMatchProcessWith(1)
                    }

                    403, 404, 423, 424 -> {
                        return genInProgressGameMatchProcessWith(2)
                    }

                    405, 406, 425, 426 -> {
                        return genInProgressGameMatchProcessWith(3)
                    }

                    407, 408, 427, 428 -> {
                        return genInProgressGameMatchProcessWith(4)
                    }

                    409, 410, 429, 430 -> {
                        return genInProgressGameMatchProcessWith(5)
                    }

                    411, 412, 431, 432 -> {
                        return genInProgressGameMatchProcessWith(6)
                    }

                    413, 414, 433, 434 -> {
                        return genInProgressGameMatchProcessWith(7)
                    }

                    415, 416, 435, 436 -> {
                        return genInProgressGameMatchProcessWith(8)
                    }

                    417, 418, 437, 438 -> {
                        return genInProgressGameMatchProcessWith(9)
                    }

                    61 -> {
                        return genDelayedMatchProcess()
                    }

                    80 -> {
                        return genInterruptedMatchProcess()
                    }

                    90 -> {
                        return genAbandonedMatchProcess()
                    }

                    100, 999 -> {
                        return genFinishedMatchProcess()
                    }

                    // Only 0, which is also what a missing or unparseable mmp becomes, is treated
                    // as not started for baseball.
                    0 -> {
                        return genNotStartedMatchProcess()
                    }

                    else -> {
                        // Unlike the other sports, an unknown baseball code is shown as
                        // generically in progress rather than not started. For example, 419 or
                        // 439, which lie outside both inning ranges, land here.
                        return genInProgressMatchProcess()
                    }
                }
            }

            // American football uses only the quarter codes 13 to 16, with the time string passed
            // to each quarter builder.
            DBSportIdEnum.AmericanFootball.sportId -> {
                val stage = match.mmp.toIntOrNull() ?: 0
                when (stage) {
                    13 -> {
                        // 1st
                        return genInProgressQ1MatchProcess(time)
                    }

                    14 -> {
                        // 2nd
                        return genInProgressQ2MatchProcess(time)
                    }

                    15 -> {
                        // 3rd
                        return genInProgressQ3MatchProcess(time)
                    }

                    16 -> {
                        // 4th
                        return genInProgressQ4MatchProcess(time)
                    }

                    80 -> {
                        // INTERRUPTED
                        return genInterruptedMatchProcess()
                    }

                    61 -> {
                        // DELAYED
                        return genDelayedMatchProcess()
                    }

                    90 -> {
                        // ABANDONED
                        return genAbandonedMatchProcess()
                    }

                    999 -> {
                        // FINISHED STATUSES
                        return genFinishedMatchProcess()
                    }

                    // Stage 100 stays on the fourth quarter with the running time instead of
                    // finishing; only 999 finishes.
                    100 -> {
                        // Normal time ended
                        return genInProgressQ4MatchProcess(time)
                    }

                    301 -> {
                        // Q1 end
                        return genInProgressQ1EndMatchProcess()
                    }

                    // American football has a distinct Q2-end result, whereas basketball maps 302
                    // to half-time.
                    302 -> {
                        // Q2 end
                        return genInProgressQ2EndMatchProcess()
                    }

                    303 -> {
                        // Q3 end
                        return genInProgressQ3EndMatchProcess()
                    }

                    // The three overtime codes share one builder with the running time.
                    32, 40, 110 -> {
                        // OT time
                        return genOtInProgressTimeMatchProcess(time)
                    }

                    else -> {
                        return genNotStartedMatchProcess()
                    }
                }
            }

            // Ice hockey and Hockey share one table. Periods 1 to 3 reuse the quarter builders Q1
            // to Q3, and only 301 and 302 have end-of-period results, so 303 falls to not started.
            DBSportIdEnum.IceHockey.sportId,
            DBSportIdEnum.Hockey.sportId -> {
                val stage = match.mmp.toIntOrNull() ?: 0
                when (stage) {
                    1 -> {
                        // 1st
                        return genInProgressQ1MatchProcess(time)
                    }

                    2 -> {
                        // 2nd
                        return genInProgressQ2MatchProcess(time)
                    }

                    3 -> {
                        // 3rd
                        return genInProgressQ3MatchProcess(time)
                    }

                    80 -> {
                        // INTERRUPTED
                        return genInterruptedMatchProcess()
                    }

                    61 -> {
                        // DELAYED
                        return genDelayedMatchProcess()
                    }

                    90 -> {
                        // ABANDONED
                        return genAbandonedMatchProcess()
                    }

                    // For hockey, 100 counts as finished, unlike soccer and American football,
                    // where it keeps the clock running.
                    100, 999 -> {
                        // FINISHED STATUSES
                        return genFinishedMatchProcess()
                    }

                    301 -> {
                        // Q1 end
                        return genInProgressQ1EndMatchProcess()
                    }

                    302 -> {
                        // Q2 end
                        return genInProgressQ2EndMatchProcess()
                    }

                    32, 40, 110 -> {
                        return genOtInProgressTimeMatchProcess(time)
                    }

                    // Penalty codes match the soccer set, so a hockey shootout-style stage shows
                    // the penalty result without time.
                    34, 50, 120 -> {
                        return genPenaltyTimeMatchProcess()
                    }

                    else -> {
                        return genNotStartedMatchProcess()
                    }
                }
            }

            // Handball and Boxing share this table. Codes 6 and 7 both go to the generic timed
            // builder, so the two halves are not told apart.
            DBSportIdEnum.Handball.sportId,
            DBSportIdEnum.Boxing.sportId,
            -> {
                val stage = match.mmp.toIntOrNull() ?: 0
                when (stage) {
                    6 -> {
                        return genInProgressTimeMatchProcess(time)
                    }

                    7 -> {
                        return genInProgressTimeMatchProcess(time)
                    }

                    31 -> {
                        return genHalfTimeMatchProcess(progressTime)
                    }

                    // Here 100 is one of the overtime codes, while 110, an overtime code in
                    // soccer, is not listed and falls to not started.
                    32, 41, 42, 100 -> {
                        return genOtInProgressTimeMatchProcess(time)
                    }

                    33 -> {
                        return genOtHalfTimeMatchProcess()
                    }

                    34, 50, 120 -> {
                        return genPenaltyTimeMatchProcess()
                    }

                    80 -> {
                        return genInterruptedMatchProcess()
                    }

                    90 -> {
                        return genAbandonedMatchProcess()
                    }

                    999 -> {
                        return genFinishedMatchProcess()
                    }

                    else -> {
                        return genNotStartedMatchProcess()
                    }
                }
            }

            // Rugby's delayed code is 60, while every other sport in this method uses 61. A rugby
            // stage of 61 therefore falls to not started.
            DBSportIdEnum.Rugby.sportId -> {
                val stage = match.mmp.toIntOrNull() ?: 0
                when (stage) {
                    // All three codes use the generic timed builder, so first half, second half
                    // and 100 look the same apart from the time string.
                    6, 7, 100 -> {
                        return genInProgressTimeMatchProcess(time)
                    }

                    31 -> {
                        return genHalfTimeMatchProcess(progressTime)
                    }

                    32, 41, 42, 110 -> {
                        return genOtInProgressTimeMatchProcess(time)
                    }

                    33 -> {
                        return genOtHalfTimeMatchProcess()
                    }

                    34, 50, 120 -> {
                        return genPenaltyTimeMatchProcess()
                    }

                    80 -> {
                        return genInterruptedMatchProcess()
                    }

                    60 -> {
                        return genDelayedMatchProcess()
                    }

                    90 -> {
                        return genAbandonedMatchProcess()
                    }

                    999 -> {
                        return genFinishedMatchProcess()
                    }

                    else -> {
                        return genNotStartedMatchProcess()
                    }
                }
            }

            // Snooker has no timed or frame-numbered phases; any of 30, 21 or 445 shows as a plain
            // live state without the time argument.
            DBSportIdEnum.Snooker.sportId -> {
                val stage = match.mmp.toIntOrNull() ?: 0
                when (stage) {
                    30, 21, 445 -> {
                        return genInProgressLiveMatchProcess()
                    }

                    61 -> {
                        return genDelayedMatchProcess()
                    }

                    80 -> {
                        return genInterruptedMatchProcess()
                    }

                    90 -> {
                        return genAbandonedMatchProcess()
                    }

                    100, 999 -> {
                        return genFinishedMatchProcess()
                    }

                    else -> {
                        return genNotStartedMatchProcess()
                    }
                }
            }

            else -> {
                // Sports with no branch above ignore mmp entirely and always report generic
                // in-progress.
                return genInProgressMatchProcess()
            }
        }
    }

    /**
     * mst is converted to Int and handed to SportTimeUtil.secToFootballTime. The result is also
     * the value shown by every half-time branch above.
     */
    override val progressTime: String get() = SportTimeUtil.secToFootballTime(match.mst.toInt())

    /**
     * mgt is converted to Long and formatted with the formatter that SportTimeUtil.getFormat
     * returns. The formatter is fetched again on each read.
     */
    override val notStartedText: String get() =
        SportTimeUtil.getFormat().format(match.mgt.toLong())

    /**
     * Each status flag is recomputed on every read by delegating to the stored match's
     * corresponding method. Nothing is cached, so the flags follow later changes to that object.
     */
    override val isInterrupted: Boolean get() = match.isInterrupted()

    override val isDelayed: Boolean get() = match.isDelayed()

    override val isCancelled: Boolean get() = match.isCancelled()

    override val isFinished: Boolean get() = match.isFinished()

    override val isGoingLive: Boolean get() = match.isGoingLive()

    /**
     * Returns 1 for every match; no match field is consulted.
     */
    override val tennisCurrentGameText: Int get() = 1

}

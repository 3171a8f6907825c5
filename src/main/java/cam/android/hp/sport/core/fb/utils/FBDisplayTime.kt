/*
 * Turns a RecordResp match record into the display state that BaseDisplayTime asks for. The simple
 * overrides read straight from the record: the status flags use its own checks, the not-started
 * text formats its bt value and the running clock converts mc?.s. handleGoingLiveProgress picks a
 * MatchProcess by branching first on the sport id sid and then on the period code mc?.pe, and each
 * branch calls one of the base class's gen* builders. Within a listed sport, a null or unlisted pe
 * gives the not-started process. A sport id outside the listed ones gives the generic in-progress
 * process.
 */
package cam.android.hp.sport.core.fb.utils

import cam.android.hp.sport.core.fb.FBSportIdEnum
import cam.android.hp.sport.core.fb.responses.RecordResp
import cam.android.hp.sport.core.generic.enu.BaseDisplayTime
import cam.android.hp.sport.core.generic.enu.MatchProcess
import cam.android.hp.sport.core.utils.SportTimeUtil

/**
 * The same record is kept as a private property for the getters below and is also handed, with
 * isFromStream, to BaseDisplayTime.
 */
class FBDisplayTime(private val match: RecordResp, isFromStream: Boolean) : BaseDisplayTime<RecordResp>(match, isFromStream) {
    /**
     * Text for a match that has not begun: the record's bt value goes through the shared formatter
     * from SportTimeUtil.getFormat(), so its pattern is set there and not in this class.
     */
    override val notStartedText: String
        get() = SportTimeUtil.getFormat().format(match.bt)

    /**
     * These five flags have no logic of their own; each reads the matching check on RecordResp, so
     * changing what counts as interrupted, delayed, cancelled, finished or going live means
     * changing RecordResp.
     */
    override val isInterrupted: Boolean
        get() = match.isInterrupted()

    override val isDelayed: Boolean
        get() = match.isDelayed()

    override val isCancelled: Boolean
        get() = match.isCancelled()

    override val isFinished: Boolean
        get() = match.isFinished()

    override val isGoingLive: Boolean
        get() = match.isGoingLive()

    /**
     * Clock text for running matches: mc?.s is passed to secToFootballTime for every sport, so a
     * record without mc passes null and SportTimeUtil decides what that shows.
     */
    override val progressTime: String
        get() = SportTimeUtil.secToFootballTime(match.mc?.s)

    /**
     * A constant 1 whatever the record holds; nothing here reads a current tennis game from mc.
     */
    override val tennisCurrentGameText: Int
        get() = 1

    /**
     * The match parameter shadows the property, so every branch reads the argument, together with
     * the clock text passed in as time. Each case returns at once, so the first listed code that
     * matches wins. Only the generators that show a running clock receive time; the break, end and
     * status generators take none.
     */
    override fun handleGoingLiveProgress(match: RecordResp, time: String): MatchProcess {
        // sid picks the sport table, and every path inside a sport branch returns, so control
        // leaves this when only for a sid that matches no branch.
        when (match.sid) {
            // Soccer and e-football share two code tables checked one after the other: first the
            // 1000-range codes, then, if none matched, the 177000-range codes.
            FBSportIdEnum.Soccer.sportId, FBSportIdEnum.EFootball.sportId -> {
                when (match.mc?.pe) {
                    1007->{
                        return genOtHalfTimeMatchProcess()
                    }
                    1002->{
                        return genInProgress1stMatchProcess(time)
                    }
                    1003->{
                        // Half time is built with the fixed "45:00" argument instead of time, so
                        // the value shown at the break does not follow the live clock; basketball
                        // and handball call the same generator with no argument.
                        return genHalfTimeMatchProcess("45:00")
                    }
                    1004, 1005->{
                        return genInProgress2stMatchProcess(time)
                    }
                    // 1006, 1012 and 1008 all produce the same overtime-in-progress process with
                    // the live clock; they are only split across two branches.
                    1006, 1012->{
                        return genOtInProgressTimeMatchProcess(time)
                    }
                    1008->{
                        return genOtInProgressTimeMatchProcess(time)
                    }
                    1010->{
                        // The penalty process gets a fixed streamTime string through copy, so the rest
                        // of the generated process is kept as built. Ice hockey and handball use
                        // the same generator without this streamTime.
                        return genPenaltyTimeMatchProcess().copy(streamTime = "点球大战")
                    }
                    1011->{
                        return genFinishedMatchProcess()
                    }
                    // 1015 and 1016 end a soccer match early as interrupted or abandoned; no
                    // soccer code in either table maps to the delayed process.
                    1015->{
                        return genInterruptedMatchProcess()
                    }
                    1016->{
                        return genAbandonedMatchProcess()
                    }
                }

                // Reached only when the first table had no match; a null pe misses every case here
                // as well. Example: pe 177004 skips the first table and returns the second-half
                // process with time.
                when(match.mc?.pe) {
                    177002-> {
                        return genInProgress1stMatchProcess(time)
                    }
                    177003->{
                        return genHalfTimeMatchProcess("45:00")
                    }
                    177007->{
                        return genOtInProgressTimeMatchProcess(time)
                    }
                    177004->{
                        return genInProgress2stMatchProcess(time)
                    }
                    177008-> {
                        return genOtHalfTimeMatchProcess()
                    }
                    177009->{
                        return genOtInProgressTimeMatchProcess(time)
                    }
                    177014->{
                        return genFinishedMatchProcess()
                    }
                    // 177012 gets the same penalty process with the fixed streamTime as 1010 in
                    // the first table.
                    177012->{
                        return genPenaltyTimeMatchProcess().copy(streamTime = "点球大战")
                    }

                }
                // Any soccer code found in neither table, such as 1009, ends here as not started.
                return genNotStartedMatchProcess()
            }
            // Basketball mixes two numbering ranges in one table: most branches list a 3000-range
            // code beside a 178000-range one, for example 3007 and 178004 both give the
            // second-quarter process with time.
            FBSportIdEnum.EBasketball.sportId, FBSportIdEnum.Basketball.sportId -> {
                when (match.mc?.pe) {
                    3002->{
                        // 3002, 3004 and 3008 have no 178000-range partner and map to half-based
                        // processes, so a basketball match shows halves or quarters depending on
                        // which codes arrive.
                        return genInProgress1stMatchProcess(time)
                    }
                    3003, 178005->{
                        return genHalfTimeMatchProcess()
                    }
                    3008->{
                        return genOtHalfTimeMatchProcess()
                    }
                    3004->{
                        return genInProgress2stMatchProcess(time)
                    }
                    3005, 178002->{
                        return genInProgressQ1MatchProcess(time)
                    }
                    3006, 178003->{
                        return genInProgressQ1EndMatchProcess()
                    }
                    3007, 178004->{
                        return genInProgressQ2MatchProcess(time)
                    }
                    3009, 178006->{
                        return genInProgressQ3MatchProcess(time)
                    }
                    3010, 178007->{
                        return genInProgressQ3EndMatchProcess()
                    }
                    // Two codes from each range share the fourth-quarter process, and 178010 to
                    // 178012 join 3012 for overtime.
                    3011, 3013, 178008, 178009->{
                        return genInProgressQ4MatchProcess(time)
                    }
                    3012, 178010, 178011, 178012->{
                        return genOtInProgressTimeMatchProcess(time)
                    }
                    3014, 178013->{
                        return genFinishedMatchProcess()
                    }
                    3017, 178014->{
                        return genDelayedMatchProcess()
                    }
                    3018, 178015->{
                        return genInterruptedMatchProcess()
                    }
                    3019, 178016->{
                        return genAbandonedMatchProcess()
                    }
                }
                return genNotStartedMatchProcess()
            }
            // Badminton maps each pair of consecutive codes to one game number: the pair starting
            // at 47002 is game 1 and each next pair adds one, so 47008 or 47009 gives game 4. Only
            // five games are mapped; 47012 to 47014 are unlisted and read as not started.
            FBSportIdEnum.Badminton.sportId -> {
                when (match.mc?.pe) {
                    47002, 47003->{
                        return genInProgressGameMatchProcessWith(1)
                    }
                    47004, 47005->{
                        return genInProgressGameMatchProcessWith(2)
                    }
                    47006, 47007->{
                        return genInProgressGameMatchProcessWith(3)
                    }
                    47008, 47009->{
                        return genInProgressGameMatchProcessWith(4)
                    }
                    47010, 47011->{
                        return genInProgressGameMatchProcessWith(5)
                    }
                    47015->{
                        return genFinishedMatchProcess()
                    }
                    47022->{
                        return genDelayedMatchProcess()
                    }
                    47023->{
                        return genInterruptedMatchProcess()
                    }
                    47024->{
                        return genAbandonedMatchProcess()
                    }
                }
                return genNotStartedMatchProcess()
            }
            // Table tennis follows the same pairing up to game 6, and then 15014 alone gives game
            // 7.
            FBSportIdEnum.PingPong.sportId -> {
                when (match.mc?.pe) {
                    15002, 15003->{
                        return genInProgressGameMatchProcessWith(1)
                    }
                    15004, 15005->{
                        return genInProgressGameMatchProcessWith(2)
                    }
                    15006, 15007->{
                        return genInProgressGameMatchProcessWith(3)
                    }
                    15008, 15009->{
                        return genInProgressGameMatchProcessWith(4)
                    }
                    15010, 15011->{
                        return genInProgressGameMatchProcessWith(5)
                    }
                    15012, 15013->{
                        return genInProgressGameMatchProcessWith(6)
                    }
                    15014->{
                        return genInProgressGameMatchProcessWith(7)
                    }
                    15015->{
                        return genFinishedMatchProcess()
                    }
                    15022->{
                        return genDelayedMatchProcess()
                    }
                    15023->{
                        return genInterruptedMatchProcess()
                    }
                    15024->{
                        return genAbandonedMatchProcess()
                    }
                }
                return genNotStartedMatchProcess()
            }
            // Tennis uses the set-based generator instead of the game-based one, and 5010 alone
            // maps to set 5; none of these processes takes the clock text.
            FBSportIdEnum.Tennis.sportId -> {
                when (match.mc?.pe) {
                    5002, 5003->{
                        return genInProgressTennisSetMatchProcessWith(1)
                    }
                    5004, 5005->{
                        return genInProgressTennisSetMatchProcessWith(2)
                    }
                    5006, 5007->{
                        return genInProgressTennisSetMatchProcessWith(3)
                    }
                    5008, 5009->{
                        return genInProgressTennisSetMatchProcessWith(4)
                    }
                    5010->{
                        return genInProgressTennisSetMatchProcessWith(5)
                    }
                    5011->{
                        return genFinishedMatchProcess()
                    }
                    5019->{
                        return genDelayedMatchProcess()
                    }
                    5020->{
                        return genInterruptedMatchProcess()
                    }
                    5021->{
                        return genAbandonedMatchProcess()
                    }
                }
                return genNotStartedMatchProcess()
            }
            // Volleyball numbers games like table tennis, but 13016 to 13018 skip game numbering
            // and return the generic in-progress process.
            FBSportIdEnum.Volleyball.sportId -> {
                when (match.mc?.pe) {
                    13002, 13003->{
                        return genInProgressGameMatchProcessWith(1)
                    }
                    13004, 13005->{
                        return genInProgressGameMatchProcessWith(2)
                    }
                    13006, 13007->{
                        return genInProgressGameMatchProcessWith(3)
                    }
                    13008, 13009->{
                        return genInProgressGameMatchProcessWith(4)
                    }
                    13010, 13011->{
                        return genInProgressGameMatchProcessWith(5)
                    }
                    13012, 13013->{
                        return genInProgressGameMatchProcessWith(6)
                    }
                    13014->{
                        return genInProgressGameMatchProcessWith(7)
                    }
                    13015->{
                        return genFinishedMatchProcess()
                    }
                    13016,13017,13018->{
                        return genInProgressMatchProcess()
                    }
                    13023->{
                        return genDelayedMatchProcess()
                    }
                    13024->{
                        return genInterruptedMatchProcess()
                    }
                    13025->{
                        return genAbandonedMatchProcess()
                    }
                }
                return genNotStartedMatchProcess()
            }
            // Beach volleyball maps up to five games, with 51010 alone giving game 5, and no code
            // in this table maps to the delayed process.
            FBSportIdEnum.BeachVolleyball.sportId -> {
                when (match.mc?.pe) {
                    51002, 51003->{
                        return genInProgressGameMatchProcessWith(1)
                    }
                    51004, 51005->{
                        return genInProgressGameMatchProcessWith(2)
                    }
                    51006, 51007->{
                        return genInProgressGameMatchProcessWith(3)
                    }
                    51008, 51009->{
                        return genInProgressGameMatchProcessWith(4)
                    }
                    51010->{
                        return genInProgressGameMatchProcessWith(5)
                    }
                    51011->{
                        return genFinishedMatchProcess()
                    }
                    51016->{
                        return genInterruptedMatchProcess()
                    }
                    51017->{
                        return genAbandonedMatchProcess()
                    }
                }
                return genNotStartedMatchProcess()
            }
            // Baseball groups four codes per number, leaving one code free between groups: 7003 to
            // 7006 give 1, 7008 to 7011 give 2, and so on up to 9. A code between groups, such as
            // 7007 or 7027, matches nothing and returns the not-started process.
            FBSportIdEnum.Baseball.sportId -> {
                when (match.mc?.pe) {
                    7003, 7004, 7005, 7006->{
                        return genInProgressGameMatchProcessWith(1)
                    }
                    7008, 7009, 7010, 7011->{
                        return genInProgressGameMatchProcessWith(2)
                    }
                    7013, 7014, 7015, 7016->{
                        return genInProgressGameMatchProcessWith(3)
                    }
                    7018, 7019, 7020, 7021->{
                        return genInProgressGameMatchProcessWith(4)
                    }
                    7023, 7024, 7025, 7026->{
                        return genInProgressGameMatchProcessWith(5)
                    }
                    7028, 7029, 7030, 7031->{
                        return genInProgressGameMatchProcessWith(6)
                    }
                    7033, 7034, 7035, 7036->{
                        return genInProgressGameMatchProcessWith(7)
                    }
                    7038, 7039, 7040, 7041->{
                        return genInProgressGameMatchProcessWith(8)
                    }
                    7043, 7044, 7045, 7046->{
                        return genInProgressGameMatchProcessWith(9)
                    }
                    // This overtime call passes no time argument, while the overtime branches of
                    // the other sports pass the clock text.
                    7048, 7049, 7050->{
                        return genOtInProgressTimeMatchProcess()
                    }
                    7051->{
                        return genFinishedMatchProcess()
                    }
                    7052->{
                        return genInterruptedMatchProcess()
                    }
                    7053->{
                        return genAbandonedMatchProcess()
                    }
                }
                return genNotStartedMatchProcess()
            }
            // Ice hockey uses the quarter generators for three running periods, with end processes
            // only after the first two; 2006 is the third period, and 2007 and 2016 both give
            // finished.
            FBSportIdEnum.IceHockey.sportId -> {
                when (match.mc?.pe) {
                    2002->{
                        return genInProgressQ1MatchProcess(time)
                    }
                    2003->{
                        return genInProgressQ1EndMatchProcess()
                    }
                    2004->{
                        return genInProgressQ2MatchProcess(time)
                    }
                    2005->{
                        return genInProgressQ2EndMatchProcess()
                    }
                    2006->{
                        return genInProgressQ3MatchProcess(time)
                    }
                    2007, 2016->{
                        return genFinishedMatchProcess()
                    }
                    2008, 2009, 2010->{
                        return genOtInProgressTimeMatchProcess(time)
                    }
                    // Penalties here return the generator's process as built, without the
                    // streamTime override that the soccer tables apply.
                    2011, 2012, 2013->{
                        return genPenaltyTimeMatchProcess()
                    }
                    2014->{
                        return genInterruptedMatchProcess()
                    }
                    2015->{
                        return genAbandonedMatchProcess()
                    }
                }
                return genNotStartedMatchProcess()
            }
            // American football runs four quarters with an end process after each of the first
            // three; 6009 is not listed and falls through to not started.
            FBSportIdEnum.AmericanFootball.sportId -> {
                when (match.mc?.pe) {
                    6002->{
                        return genInProgressQ1MatchProcess(time)
                    }
                    6003->{
                        return genInProgressQ1EndMatchProcess()
                    }
                    6004->{
                        return genInProgressQ2MatchProcess(time)
                    }
                    6005->{
                        return genInProgressQ2EndMatchProcess()
                    }
                    6006->{
                        return genInProgressQ3MatchProcess(time)
                    }
                    6007->{
                        return genInProgressQ3EndMatchProcess()
                    }
                    6008->{
                        return genInProgressQ4MatchProcess(time)
                    }
                    6013->{
                        return genFinishedMatchProcess()
                    }
                    6010, 6011, 6012->{
                        return genOtInProgressTimeMatchProcess(time)
                    }
                    6014->{
                        return genInterruptedMatchProcess()
                    }
                    6015->{
                        return genAbandonedMatchProcess()
                    }
                }
                return genNotStartedMatchProcess()
            }
            // Boxing reads no pe code at all; every boxing record returns the generic in-progress
            // process.
            FBSportIdEnum.Boxing.sportId -> {
                return genInProgressMatchProcess()
            }
            // Handball uses the plain running-time generator for both 8002 and 8004 instead of
            // half-specific ones, so both show the same kind of process with time. 8005, 8006 and
            // 8010 are unlisted and read as not started.
            FBSportIdEnum.Handball.sportId -> {
                when (match.mc?.pe) {
                    8002->{
                        return genInProgressTimeMatchProcess(time)
                    }
                    8003->{
                        return genHalfTimeMatchProcess()
                    }
                    8004->{
                        return genInProgressTimeMatchProcess(time)
                    }
                    8007->{
                        return genOtInProgressTimeMatchProcess(time)
                    }
                    8009->{
                        return genOtInProgressTimeMatchProcess(time)
                    }
                    8008->{
                        return genOtHalfTimeMatchProcess()
                    }
                    8014->{
                        return genFinishedMatchProcess()
                    }
                    // As with ice hockey, these penalty codes return the generator's process
                    // without the soccer streamTime override.
                    8011, 8012, 8013->{
                        return genPenaltyTimeMatchProcess()
                    }
                    8015->{
                        return genInterruptedMatchProcess()
                    }
                    8016->{
                        return genAbandonedMatchProcess()
                    }
                }
                return genNotStartedMatchProcess()
            }
            // Snooker gets no clock or frame number here: 16002 to 16004 all give the live
            // in-progress process without time.
            FBSportIdEnum.Snooker.sportId -> {
                when (match.mc?.pe) {
                    16002,16003,16004->{
                        return genInProgressLiveMatchProcess()
                    }
                    16005->{
                        return genFinishedMatchProcess()
                    }
                    16012->{
                        return genDelayedMatchProcess()
                    }
                    16013->{
                        return genInterruptedMatchProcess()
                    }
                    16014->{
                        return genAbandonedMatchProcess()
                    }
                }
                return genNotStartedMatchProcess()
            }
        }
        // Reached only when sid matched none of the sport branches, because each branch above
        // returns on every path.
        return genInProgressMatchProcess()
    }
}

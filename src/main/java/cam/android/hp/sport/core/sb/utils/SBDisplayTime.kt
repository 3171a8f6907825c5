/*
 * Works out the live state and the match-process label for one sports event from its status string
 * and its per-sport info blocks. The status flags and the two time strings read the event passed
 * to the constructor. handleGoingLiveProgress picks the label by sport type. It delegates to the
 * gen… builders inherited from BaseDisplayTime and to the four local label helpers. Most sports
 * fall back to a generic in-progress label when their info block or period number is missing.
 */
package cam.android.hp.sport.core.sb.utils

import cam.android.hp.sport.core.generic.enu.BaseDisplayTime
import cam.android.hp.sport.core.generic.enu.MatchProcess
import cam.android.hp.sport.core.sb.SBSportIdEnum
import cam.android.hp.sport.core.sb.responses.SBEvent
import cam.android.hp.sport.core.utils.SportTimeUtil

import java.util.Date

class SBDisplayTime(private val match: SBEvent, private val isFromStream: Boolean) :
    BaseDisplayTime<SBEvent>(match, isFromStream) {
    /**
     * Cancellation is decided only by an exact match of the status string "deleted"; any other
     * status, including null, reads as not cancelled.
     */
    override val isCancelled: Boolean get() {
        return match.eventStatus == "deleted"
    }

    /**
     * A missing gameInfo reads as not finished, so only the closed flag of a present gameInfo ends
     * the event.
     */
    override val isFinished: Boolean get() {
        return if (match.gameInfo != null) match.gameInfo!!.isClosed else false
    }

    override val isDelayed: Boolean get() {
        return if (match.gameInfo != null) match.gameInfo!!.delayLive else false
    }

    override val isInterrupted: Boolean get() {
        return false
    }

    /**
     * Both conditions are needed: a "running" status with isLive false, or isLive true under
     * another status, does not count as going live.
     */
    override val isGoingLive: Boolean get() {
        return match.eventStatus == "running" && match.isLive
    }

    /**
     * The four label helpers below take no input and return a fresh label object each call, with
     * the same text in the first and third slots and an empty middle slot.
     */
    fun htMatchProcess(): MatchProcess.HalfTime {
        return MatchProcess.HalfTime("半场", "", "半场")
    }

    fun closeMatchProcess(): MatchProcess.Finished {
        return MatchProcess.Finished("关闭", "", "关闭")
    }

    fun breakMatchProcess(): MatchProcess.Interrupted {
        return MatchProcess.Interrupted("暂停", "", "暂停")
    }

    fun delayMatchProcess(): MatchProcess.Delayed {
        return MatchProcess.Delayed("延迟", "", "延迟")
    }

    /**
     * Passes the gameInfo seconds through even when gameInfo is null, so the formatting of a null
     * value is left to secToFootballTime.
     */
    override val progressTime: String get() {
        return SportTimeUtil.secToFootballTime(match.gameInfo?.seconds)
    }

    /**
     * With no kick-off time the current moment is formatted, so the text shows "now" instead of
     * failing.
     */
    override val notStartedText: String get() {
        return SportTimeUtil.getFormat().format(match.kickOffTime ?: Date())
    }

    /**
     * The time parameter is not read; in-period labels take their clock from progressTime, which
     * comes from the constructor's event.
     */
    override fun handleGoingLiveProgress(match: SBEvent, time: String): MatchProcess {
        val sportIdEnum = SBSportIdEnum.fromIdSportId(match.sportType)
        return when (sportIdEnum) {
            SBSportIdEnum.Soccer -> {
                match.gameInfo?.let {
                    // Branch order matters: half-time wins over closed and break, and the penalty
                    // check only runs when livePeriod is not 0, 1 or 2. For example, livePeriod 3
                    // with gameStatus 4 gives the penalty label, while livePeriod 0 with
                    // gameStatus 4 gives the generic one.
                    when {
                        it.isHt -> genHalfTimeMatchProcess("45:00")
                        it.isClosed -> genFinishedMatchProcess()
                        it.isBreak -> genInterruptedMatchProcess()
                        it.livePeriod.toInt() == 0 -> genInProgressMatchProcess()
                        it.livePeriod.toInt() == 1 -> genInProgress1stMatchProcess(progressTime)
                        it.livePeriod.toInt() == 2 -> genInProgress2stMatchProcess(progressTime)
                        it.gameStatus.toInt() == 4 -> genPenaltyTimeMatchProcess()//判断是否在点球大战
                        else -> genInProgressMatchProcess()
                    }
                } ?: genNotStartedMatchProcess()
            }

            SBSportIdEnum.Basketball -> {
                 match.gameInfo?.let {
                    // The basketball branch has no closed check; livePeriods 1 to 4 map to
                    // quarters, 99 maps to overtime, and any other value, such as 5, falls to the
                    // generic label.
                    when {
                        it.isHt -> htMatchProcess()
                        it.isBreak -> breakMatchProcess()
                        it.livePeriod.toInt() == 1-> genInProgressQ1MatchProcess(progressTime)
                        it.livePeriod.toInt() == 2-> genInProgressQ2MatchProcess(progressTime)
                        it.livePeriod.toInt() == 3-> genInProgressQ3MatchProcess(progressTime)
                        it.livePeriod.toInt() == 4-> genInProgressQ4MatchProcess(progressTime)
                        it.livePeriod.toInt() == 99-> genOtInProgressTimeMatchProcess(progressTime)
                        else -> genInProgressMatchProcess()
                    }
                 } ?: genNotStartedMatchProcess()
            }

            SBSportIdEnum.Tennis -> {
                match.tennisInfo?.let {
                    // A set of 0 means no set yet, and a null result from the set builder also
                    // falls back to the generic label.
                    it.currentSet.let { currentSet ->
                        if (currentSet != 0) {
                            genInProgressTennisSetMatchProcessWith(currentSet)
                                ?: genInProgressMatchProcess()
                        } else {
                            genInProgressMatchProcess()
                        }
                    }
                } ?: genInProgressMatchProcess()
            }

            SBSportIdEnum.Volleyball -> {
                // A missing volleyball info block is sent to the game builder as period 0 instead
                // of taking the generic branch.
                genInProgressGameMatchProcessWith((match.volleyballInfo?.latestLivePeriod ?: 0))
            }

            SBSportIdEnum.BeachVolleyball -> {
                match.beachVolleyBallInfo?.let {
                    it.currentSet.let { currentSet ->
                        if (currentSet != 0) {
                            genInProgressGameMatchProcessWith(currentSet)
                                ?: genInProgressMatchProcess()
                        } else {
                            genInProgressMatchProcess()
                        }
                    }
                } ?: genInProgressMatchProcess()
            }

            SBSportIdEnum.Badminton -> {
                match.badmintonInfo?.let { it ->
                    it.currentSet.let { currentSet ->
                        if (currentSet != 0) {
                            genInProgressGameMatchProcessWith(currentSet)
                                ?: genInProgressMatchProcess()
                        } else {
                            genInProgressMatchProcess()
                        }
                    }
                } ?: genInProgressMatchProcess()
            }

            SBSportIdEnum.PingPong -> {
                match.tableTennisInfo?.let { it ->
                    it.currentSet.let { currentSet ->
                        if (currentSet != 0) {
                            genInProgressGameMatchProcessWith(currentSet)
                                ?: genInProgressMatchProcess()
                        } else {
                            genInProgressMatchProcess()
                        }
                    }
                } ?: genInProgressMatchProcess()
            }

            SBSportIdEnum.Baseball -> {
                // As with volleyball, a missing baseball info block is sent as inning 0.
                genInProgressGameMatchProcessWith((match.baseballInfo?.currentInning ?: 0))
            }

            // Snooker always takes the live label regardless of its info.
            SBSportIdEnum.Snooker -> genInProgressLiveMatchProcess()
            else -> genInProgressMatchProcess()
        }
    }

    /**
     * Always 1, whatever the tennis info of the event.
     */
    override val tennisCurrentGameText: Int get() {
        return 1
    }
}

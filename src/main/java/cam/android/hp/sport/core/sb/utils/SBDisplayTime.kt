package cam.android.hp.sport.core.sb.utils

import cam.android.hp.sport.core.generic.enu.BaseDisplayTime
import cam.android.hp.sport.core.generic.enu.MatchProcess
import cam.android.hp.sport.core.sb.SBSportIdEnum
import cam.android.hp.sport.core.sb.responses.SBEvent
import cam.android.hp.sport.core.utils.SportTimeUtil

import java.util.Date

class SBDisplayTime(private val match: SBEvent, private val isFromStream: Boolean) :
    BaseDisplayTime<SBEvent>(match, isFromStream) {
    override fun isCancelled(): Boolean {
        return match.eventStatus == "deleted"
    }

    override fun isFinished(): Boolean {
        // A missing gameInfo counts as not finished.
        return if (match.gameInfo != null) match.gameInfo!!.isClosed else false
    }

    override fun isDelayed(): Boolean {
        // A missing gameInfo counts as not delayed.
        return if (match.gameInfo != null) match.gameInfo!!.delayLive else false
    }

    override fun isInterrupted(): Boolean {
        // Always false here; breaks are reported through handleGoingLiveProgress instead.
        return false
    }

    override fun isGoingLive(): Boolean {
        // Both the running status and the isLive flag are needed.
        return match.eventStatus == "running" && match.isLive
    }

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

    override fun getProgressTime(): String {
        // Basketball also uses this football-style clock, and a null seconds value is passed
        // through unchanged.
        return SportTimeUtil.secToFootballTime(match.gameInfo?.seconds)
    }

    override fun getNotStartedText(): String {
        // With no kickOffTime, the current time is shown instead.
        return SportTimeUtil.getFormat().format(match.kickOffTime ?: Date())
    }

    /**
     * Branch order matters within each sport: half-time wins over closed and break, and for soccer
     * the penalty check is reached only when livePeriod is not 0, 1 or 2.
     */
    override fun handleGoingLiveProgress(match: SBEvent, time: String): MatchProcess? {
        val sportIdEnum = SBSportIdEnum.fromIdSportId(match.sportType)
        return when (sportIdEnum) {
            SBSportIdEnum.Soccer -> {
                match.gameInfo?.let {
                    when {
                        // Half-time always shows a fixed "45:00" rather than the clock from
                        // gameInfo.
                        it.isHt -> genHalfTimeMatchProcess("45:00")
                        it.isClosed -> genFinishedMatchProcess()
                        it.isBreak -> genInterruptedMatchProcess()
                        it.livePeriod == 0 -> genInProgressMatchProcess()
                        it.livePeriod == 1 -> genInProgress1stMatchProcess(getProgressTime())
                        it.livePeriod == 2 -> genInProgress2stMatchProcess(getProgressTime())
                        it.gameStatus == 4 -> genPenaltyTimeMatchProcess()//判断是否在点球大战
                        else -> genInProgressMatchProcess()
                    }
                } ?: genNotStartedMatchProcess()
            }

            SBSportIdEnum.Basketball -> {
                 match.gameInfo?.let {
                    when {
                        it.isHt -> htMatchProcess()
                        it.isBreak -> breakMatchProcess()
                        it.livePeriod == 1-> genInProgressQ1MatchProcess(getProgressTime())
                        it.livePeriod == 2-> genInProgressQ2MatchProcess(getProgressTime())
                        it.livePeriod == 3-> genInProgressQ3MatchProcess(getProgressTime())
                        it.livePeriod == 4-> genInProgressQ4MatchProcess(getProgressTime())
                        // A livePeriod of 99 is treated as overtime; any other unlisted period
                        // gets the generic in-progress state.
                        it.livePeriod == 99-> genOtInProgressTimeMatchProcess(getProgressTime())
                        else -> genInProgressMatchProcess()
                    }
                 } ?: genNotStartedMatchProcess()
            }

            SBSportIdEnum.Tennis -> {
                match.tennisInfo?.let {
                    it.currentSet.let { currentSet ->
                        if (currentSet != 0) {
                            // Set numbers with no specific state give null, so the generic
                            // in-progress state is used instead.
                            genInProgressTennisSetMatchProcessWith(currentSet)
                                ?: genInProgressMatchProcess()
                        } else {
                            genInProgressMatchProcess()
                        }
                    }
                } ?: genInProgressMatchProcess()
            }

            SBSportIdEnum.Volleyball -> {
                // Missing volleyball info passes period 0, and the result is returned as is,
                // without the fallback used for the set-based sports.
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
                // Missing baseball info passes inning 0, returned without a fallback.
                genInProgressGameMatchProcessWith((match.baseballInfo?.currentInning ?: 0))
            }

            SBSportIdEnum.Snooker -> genInProgressLiveMatchProcess()
            else -> genInProgressMatchProcess()
        }
    }

    override fun getTennisCurrentGameText(): Int {
        // Always 1, whatever the match state.
        return 1
    }
}

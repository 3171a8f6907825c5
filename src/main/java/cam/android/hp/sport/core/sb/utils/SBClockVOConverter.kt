/*
 * Derives an SB event's running game clock, or null when none applies.
 */
package cam.android.hp.sport.core.sb.utils

import cam.android.hp.sport.core.generic.enu.AppClockType
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.sb.responses.SBEvent

/**
 * SB 比赛时钟转换
 *
 */
object SBClockVOConverter {

    /**
     * Returns null without gameInfo, for sports outside the five listed, or when inPlayTime is
     * null or empty. Otherwise time runs only when not on a break, and only clockDirection "inc"
     * counts up.
     */
    fun convert(match: SBEvent): MatchVO.MatchClockVO? {
        val gameInfo = match.gameInfo ?: return null

        val asie = AppSportIdEnum.fromSb(match.sportType)
        if (asie !in listOf(
                AppSportIdEnum.Basketball,
                AppSportIdEnum.Soccer,
                AppSportIdEnum.AmericanFootball,
                AppSportIdEnum.IceHockey,
                AppSportIdEnum.Handball,
            )
        ) return null

        return if (gameInfo.inPlayTime.isNullOrEmpty()) null else MatchVO.MatchClockVO(
            gameInfo.seconds,
            isRecordTime = !gameInfo.isBreak,
            if (gameInfo.clockDirection == "inc") AppClockType.COUNTUP else AppClockType.COUNTDOWN,
        )
    }

}

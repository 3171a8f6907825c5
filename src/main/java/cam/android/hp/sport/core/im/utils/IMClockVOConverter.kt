/*
 * Builds the match clock for an IM event from its sport. Soccer counts up; basketball, American
 * football and ice hockey count down; every other sport gets no clock (null). The seconds come
 * from event.getRMTime, and the time counts as recorded unless rbTimeStatus is 3.
 */
package cam.android.hp.sport.core.im.utils

import cam.android.hp.sport.core.generic.enu.AppClockType
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.im.responses.Event

object IMClockVOConverter {
    fun convert(event: Event): MatchVO.MatchClockVO? {
        val type = AppSportIdEnum.fromIm(event.sportId)
        val clockType = when(type){
            AppSportIdEnum.Soccer->AppClockType.COUNTUP
            AppSportIdEnum.Basketball,AppSportIdEnum.AmericanFootball,AppSportIdEnum.IceHockey->AppClockType.COUNTDOWN
            else -> return null
        }
        return MatchVO.MatchClockVO(
            second = event.getRMTime(),
            isRecordTime = event.rbTimeStatus != 3,
            clockType = clockType
        )
    }
}

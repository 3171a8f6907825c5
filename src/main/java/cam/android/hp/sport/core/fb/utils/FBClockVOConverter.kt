/*
 * Maps the match clock to a MatchClockVO, returning null when the clock or its seconds are
 * missing.
 */
package cam.android.hp.sport.core.fb.utils

import cam.android.hp.sport.core.fb.responses.Mc
import cam.android.hp.sport.core.generic.enu.AppClockType
import cam.android.hp.sport.core.generic.match.MatchVO

object FBClockVOConverter {

    fun convert(mc: Mc?): MatchVO.MatchClockVO? {
        if (mc == null || mc.s == null) {
            return null
        }
        return MatchVO.MatchClockVO(
                second = mc.s,
                isRecordTime = mc.r ?: false,
                clockType = when (mc.tp ?: 0) {
                    // A tp that is null or any value other than 1 counts as a countdown.
                    1 -> AppClockType.COUNTUP
                    else -> AppClockType.COUNTDOWN
                }
        )
    }

}

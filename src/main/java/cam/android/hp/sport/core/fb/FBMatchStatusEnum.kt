/*
 * Maps integer match-status codes to named states, and falls back to UnKnow for null or unlisted
 * codes. isLiveOrEnded resolves a code through from and reports whether it is Live or Ended.
 */
package cam.android.hp.sport.core.fb

/**
 * catalogue
 * UnKnow=-1
 * Ended=0
 * Postponed=1
 * Interrupted=2
 * Cancelled=3
 * NotStarted=4
 * Live=5
 * Delayed=6
 * Abandoned=7
 * Suspended=8
 * CoverageLost=9
 *
 */
enum class FBMatchStatusEnum(val value: Int) {
    UnKnow(-1),
    Ended(0),
    Postponed(1),
    Interrupted(2),
    Cancelled(3),
    NotStarted(4),
    Live(5),
    Delayed(6),
    Abandoned(7),
    Suspended(8),
    CoverageLost(9)
    ;

    companion object {

        fun isLiveOrEnded(matchStatus: Int?): Boolean {
            val status = from(matchStatus)
            return when (status) {
                FBMatchStatusEnum.Live,
                FBMatchStatusEnum.Ended -> true
                else -> false
            }
        }

        /**
         * Scans every constant; for example, 5 gives Live, while 42 or null gives UnKnow, so
         * callers never receive null.
         */
        fun from(matchStatus: Int?): FBMatchStatusEnum {
           val matchStatusEnum =  FBMatchStatusEnum.values().find {
                it.value == matchStatus
            }
            if (matchStatusEnum == null) {
                return FBMatchStatusEnum.UnKnow
            }
            return matchStatusEnum
        }
    }
}

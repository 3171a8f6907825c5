/*
 * Orders scores by the sort index of their period code; when fromCode yields null, that null index
 * sorts before any real index.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.sport.core.fb.FBMatchPeriodEnum
import cam.android.hp.sport.core.fb.responses.Score

class PeriodSortComparator : Comparator<Score> {
    override fun compare(left: Score, right: Score) =
        compareValues(
            FBMatchPeriodEnum.fromCode(left.pe)?.sortIndex,
            FBMatchPeriodEnum.fromCode(right.pe)?.sortIndex,
        )
}

/*
 * Adds a tie-breaker to another score comparator: only when previous reports equality are the two
 * scores compared by tyg.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.sport.core.fb.responses.Score

class ThenByTygComparator(private val previous: Comparator<Score>) : Comparator<Score> {
    override fun compare(left: Score, right: Score): Int {
        val r = previous.compare(left, right)
        return if (r != 0) r else left.tyg.compareTo(right.tyg)
    }
}

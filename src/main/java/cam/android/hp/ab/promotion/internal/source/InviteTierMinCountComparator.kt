/*
 * Compares invite tiers by minCount alone, so sorting puts smaller minCount first with no
 * secondary order for ties.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.promotion.internal.source.model.WorldCupInviteTier

private class InviteTierMinCountComparator : Comparator<WorldCupInviteTier> {
    override fun compare(o1: WorldCupInviteTier, o2: WorldCupInviteTier): Int {
        return compareValues(o1.minCount, o2.minCount)
    }
}

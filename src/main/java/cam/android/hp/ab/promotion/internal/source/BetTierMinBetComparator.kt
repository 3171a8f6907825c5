/*
 * Orders bet reward configs by their minimum bet amount, smallest first.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.promotion.internal.source.model.WorldCupBetRewardConfigResp
import java.math.BigDecimal

private class BetTierMinBetComparator : Comparator<WorldCupBetRewardConfigResp> {
    override fun compare(o1: WorldCupBetRewardConfigResp, o2: WorldCupBetRewardConfigResp): Int {
        // A missing minimum counts as zero, so such configs sort before any with a positive
        // minimum.
        return compareValues(o1.minBetAmount ?: BigDecimal.ZERO, o2.minBetAmount ?: BigDecimal.ZERO)
    }
}

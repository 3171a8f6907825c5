/*
 * Matches cashout prices whose transaction ID is in the set, so removeAll can drop the entries
 * being replaced.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.sb.responses.CashoutPriceInfo

internal class PreSettleIdFilter(private val newPriceIds: Set<Long>) :
    (CashoutPriceInfo) -> Boolean {
    override fun invoke(it: CashoutPriceInfo): Boolean {
        return newPriceIds.contains(it.transId)
    }
}

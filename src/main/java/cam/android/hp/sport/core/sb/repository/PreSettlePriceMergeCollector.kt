package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.sb.responses.CashoutPriceInfo
import cam.android.hp.sport.core.sb.responses.GetCashoutPriceResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * After sellback, merge the new cashout prices of the sold-back orders
 * into the preSettle call prices response.
 *
 * When none of the response's orders has a sellback price, the response is emitted unchanged.
 */
class PreSettlePriceMergeCollector<T>(
    private val collector: FlowCollector<GetCashoutPriceResponse>,
    private val repository: SBBetRepositoryImpl
) : FlowCollector<T> {
    /**
     * Runs once per upstream response and reads the current sellback prices at that moment, so a
     * later sellback is reflected in the next response.
     */
    override suspend fun emit(value: T) {
        // Any other type of value fails here with a ClassCastException.
        var response = value as GetCashoutPriceResponse
        val list = response.priceInfo
        val ofIdList = list.map { it.transId }
        val mine = repository.newCashoutPriceFromSellBack.map { it.transId }
        val newer = ofIdList.intersect(mine)
        if (newer.isNotEmpty()) {
            val newList = mutableListOf<CashoutPriceInfo>()
            newList.addAll(list)
            // Drops every entry with a replaced transId, including duplicates. The replacements
            // are appended at the end, so ids [1,2,3] with sellback [2,5] become [1,3,sellback 2].
            newList.removeAll(PreSettleIdFilter(newer))
            val mine = repository.newCashoutPriceFromSellBack
            mine.forEach { info ->
                if (newer.contains(info.transId)) {
                    newList.add(info)
                }
            }
            response = response.copy(priceInfo = newList)
        }
        collector.emit(response)
    }

}

/*
 * Wraps a cashout price flow so that each collected response passes through
 * PreSettlePriceMergeCollector, which swaps in the repository's sellback prices for matching
 * transaction IDs.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.sb.responses.GetCashoutPriceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreSettlePriceMergeFlow(
    private val f: Flow<GetCashoutPriceResponse>,
    private val repository: SBBetRepositoryImpl
) : Flow<GetCashoutPriceResponse> {
    override suspend fun collect(collector: FlowCollector<GetCashoutPriceResponse>) {
        val c = PreSettlePriceMergeCollector<GetCashoutPriceResponse>(
            collector,
            repository
        )
        f.collect(c)
    }

}

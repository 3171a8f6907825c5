/*
 * Lists settled bet records and hands each one to either the single-bet or the multi-bet provider
 * registered in init, chosen per row by the record's betType.
 */
package cam.android.hp.ab.history.internal.adapter

import cam.android.hp.ab.history.internal.adapter.provider.SettlementMultipleLevelSetSlipProvider
import cam.android.hp.ab.history.internal.adapter.provider.SettlementSingleLevelSetSlipProvider
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class SettlementBetSlipListAdapter :
    BaseProviderMultiAdapter<BetOrderRecord>() {

    init {
        addItemProvider(SettlementSingleLevelSetSlipProvider())
        addItemProvider(SettlementMultipleLevelSetSlipProvider())
    }

    override fun getItemType(
        data: List<BetOrderRecord>,
        position: Int
    ): Int {
        val betOrderRecord = data[position]
        val betType = betOrderRecord.betType
        // Only betType 0 maps to type 0, and every other value maps to type 1. Each returned type
        // must equal a registered provider's itemViewType.
        return if (betType==0){
            0 // 单关
        }else{
            1 // 串关
        }

    }
}

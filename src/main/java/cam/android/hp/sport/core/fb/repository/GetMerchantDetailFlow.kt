/*
 * Adapts a flow of merchant configuration responses into the generic MerchantConfigModel form;
 * each collect wraps the downstream collector in GetMerchantDetailFlowCollector, which maps every
 * item.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBMerchantConfigModel
import cam.android.hp.sport.core.generic.bet.MerchantConfigModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("EXPERIMENTAL_API_USAGE")
class GetMerchantDetailFlow(private val flow: Flow<BaseResponse<FBMerchantConfigModel>>) :
    Flow<BaseResponse<MerchantConfigModel>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<MerchantConfigModel>>) {
        flow.collect(GetMerchantDetailFlowCollector(collector))
    }
}

/*
 * Copies each upstream merchant config into a MerchantConfigModel and forwards it with the
 * original code and message.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBMerchantConfigModel
import cam.android.hp.sport.core.generic.bet.MerchantConfigModel
import kotlinx.coroutines.flow.FlowCollector

class GetMerchantDetailFlowCollector(
    private val collector: FlowCollector<BaseResponse<MerchantConfigModel>>
) : FlowCollector<BaseResponse<FBMerchantConfigModel>> {

    override suspend fun emit(value: BaseResponse<FBMerchantConfigModel>) {
        collector.emit(
            BaseResponse(
                value.code,
                value.message,
                value.data?.let {
                    // Fields are passed by position in the order st, bo, co, boc, pco, pbc, so
                    // they must line up with MerchantConfigModel's constructor parameters.
                    MerchantConfigModel(
                        it.st,
                        it.bo,
                        it.co,
                        it.boc,
                        it.pco,
                        it.pbc
                    )
                }
            )
        )
    }
}

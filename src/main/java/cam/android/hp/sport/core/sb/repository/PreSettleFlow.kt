package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.request.PreSettleRequest
import cam.android.hp.sport.core.sb.responses.SellBackResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 拦截预结算成功的响应信息转为统一的正确结果。
 */
class PreSettleFlow(
    private val upstream: Flow<SellBackResponse>,
    private val repository: SBBetRepositoryImpl,
    private val request: PreSettleRequest
) : Flow<BaseResponse<Boolean>> {
    /**
     * Nothing runs until collect; each call collects upstream anew and routes every response
     * through a PreSettleMapCollector.
     */
    override suspend fun collect(collector: FlowCollector<BaseResponse<Boolean>>) {
        upstream.collect(PreSettleMapCollector<SellBackResponse>(collector, repository, request))
    }
}

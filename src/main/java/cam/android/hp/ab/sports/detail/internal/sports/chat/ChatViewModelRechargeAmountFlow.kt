/*
 * Exposes a flow of config lists as a cold flow of Double amounts, where each collect call
 * subscribes to the upstream once through ChatViewModelRechargeAmountCollector.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import cam.android.hp.ab.live.api.router.source.SimpleCodeValue as ChatRoomConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelRechargeAmountFlow(private val upstream: Flow<List<ChatRoomConfig>>) : Flow<Double> {

    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(ChatViewModelRechargeAmountCollector(collector))
    }
}

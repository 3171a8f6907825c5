/*
 * Adapts a Double collector to accept lists of chat room config entries.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import cam.android.hp.ab.live.api.router.source.SimpleCodeValue as ChatRoomConfig
import cam.android.hp.ab.live.api.router.source.userRechargeAmount

import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelRechargeAmountCollector(private val collector: FlowCollector<Double>) : FlowCollector<List<ChatRoomConfig>> {

    override suspend fun emit(value: List<ChatRoomConfig>) {
        // Each incoming list yields exactly one downstream Double from userRechargeAmount, so
        // emissions match upstream one to one.
        collector.emit(value.userRechargeAmount())
    }
}

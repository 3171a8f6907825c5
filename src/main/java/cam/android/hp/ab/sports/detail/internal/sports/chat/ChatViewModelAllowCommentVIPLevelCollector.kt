/*
 * Adapts an Int collector to accept lists of chat room config entries.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import cam.android.hp.ab.live.api.router.source.SimpleCodeValue as ChatRoomConfig
import cam.android.hp.ab.live.api.router.source.getAllowCommentVIPLevel

import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelAllowCommentVIPLevelCollector(private val collector: FlowCollector<Int>) : FlowCollector<List<ChatRoomConfig>> {

    override suspend fun emit(value: List<ChatRoomConfig>) {
        // Each incoming list yields exactly one downstream Int from getAllowCommentVIPLevel, so
        // emissions match upstream one to one.
        collector.emit(value.getAllowCommentVIPLevel())
    }
}

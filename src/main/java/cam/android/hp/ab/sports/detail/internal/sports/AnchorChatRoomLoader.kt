/*
 * Resolves the chat room id for one anchor and publishes it to the activity's chatRoomIdFlow. It
 * looks in the repository's cached anchor list first, refreshes the current event's anchors once
 * if the id is missing or blank, and then writes the result on the main dispatcher.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AnchorChatRoomLoader(
    private val anchorId: String,
    private val activity: SportDetailV2Activity
) {

    suspend fun start() {
        runCatching {
            val anchorResp = SportDetailRepository.anchors.find { it.anchorId == anchorId }
            // Without a usable cached chat room id, refresh the anchors once and look again
            anchorResp?.chatRoomId?.takeIf { it.isNotBlank() } ?: run {
                SportDetailRepository.refreshMatchLiveAnchorsForCurrentEvent()
                SportDetailRepository.anchors.find { it.anchorId == anchorId }?.chatRoomId
            }
        }
            .onFailure {
                LogUtils.error("SportDetailV2Activity", "设置主播聊天室失败：${it.message}")
            }
            .getOrNull().let {
                withContext(Dispatchers.Main.immediate) {
                    activity.chatRoomIdFlow.value = it
                }
            }
    }
}

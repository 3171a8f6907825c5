/*
 * Fetches the chat room group id for a match through the live router service. It passes the
 * channel id derived from the repository's sport vendor and stores the result in the activity's
 * chatRoomIdFlow.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.constants.SportConstant
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.processor.router.HPRouter

internal class MatchChatRoomLoader(
    private val matchId: String,
    private val activity: SportDetailV2Activity
) {

    suspend fun start() {
        runCatching {
            val vendor = SportConstant.getChannelId(SportDetailRepository.sportVendor).toString()
            HPRouter.service(ILiveRouter::class.java)
                .getChatroomGroupId(matchId, vendor)
                .data!!
        }.onSuccess {
            activity.chatRoomIdFlow.value = it
        }.onFailure {
            LogUtils.error("SportDetailV2Activity", "获取聊天室id失败：${it.message}")
        }
    }
}

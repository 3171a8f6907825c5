package cam.android.hp.ab.live.api.router

import android.content.Context
import android.os.Bundle
import cam.android.hp.ab.live.api.router.source.AnchorDetailResp
import cam.android.hp.ab.live.api.router.source.AnchorFollowRequest
import cam.android.hp.ab.live.api.router.source.AnchorLikeRequest
import cam.android.hp.ab.live.api.router.source.AnchorMomentsRequest
import cam.android.hp.ab.live.api.router.source.AnchorMomentsResp
import cam.android.hp.ab.live.api.router.source.AnchorNewRequest
import cam.android.hp.ab.live.api.router.source.ChatRoomRoleInfo
import cam.android.hp.ab.live.api.router.source.ChatRoomUserSig
import cam.android.hp.ab.live.api.router.source.DeleteMessageRequest
import cam.android.hp.ab.live.api.router.source.DeletedRoomMsg
import cam.android.hp.ab.live.api.router.source.DurationReportRequest
import cam.android.hp.ab.live.api.router.source.LiveGiftCoreDTO
import cam.android.hp.ab.live.api.router.source.LiveInfoIsFollowDTO
import cam.android.hp.ab.live.api.router.source.LiveItemData
import cam.android.hp.ab.live.api.router.source.LiveListResp
import cam.android.hp.ab.live.api.router.source.LiveOpenDTO
import cam.android.hp.ab.live.api.router.source.LivePageResp
import cam.android.hp.ab.live.api.router.source.MessageReportRequest
import cam.android.hp.ab.live.api.router.source.SendGiftRequest
import cam.android.hp.ab.live.api.router.source.SimpleCodeValue
import cam.android.hp.ab.live.api.router.source.UserEnterRequest
import cam.android.hp.ab.live.api.router.source.UserMuteInfo
import cam.android.hp.ab.live.api.router.source.WorldCupConfigResp
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.IRouter

/**
 * Live Room Router Interface
 */
interface ILiveRouter : IRouter {

    suspend fun liveList(req: AnchorNewRequest):BaseResponse<LivePageResp<LiveItemData>>
    fun launchAnchorProfileActivity(context: Context, anchorId: Long)

    fun launchAnchorListActivity(context: Context)

    /**
     * Returns Unit and does not suspend, so callers get no signal of when getAnchors reflects the
     * refresh.
     */
    fun refreshAnchors()

    fun getAnchors(eventId: String): MutableList<LiveListResp>

    /**
     * Ids are Strings here, while launchAnchorProfileActivity and getAnchorDetail take a Long
     * anchor id, so callers convert between the two.
     */
    fun getAnchor(anchorId: String, eventId: String): LiveListResp

    fun getLiveFragment(bundle: Bundle?): BaseFragment



    /**
     * 获取聊天室配置
     */
    suspend fun getChatRoomConfig(): BaseResponse<List<SimpleCodeValue>>

    /**
     * Both parameters are Strings, so swapping them still compiles. Pass them by name.
     */
    suspend fun getChatroomGroupId(
        matchId: String,
        gameChannelId: String,
    ): BaseResponse<String>


    /**
     * 获取直播中礼物
     */
    suspend fun getGiftOnlineList(): BaseResponse<MutableList<LiveGiftCoreDTO>>


    /**
     * 发送礼物
     */
    suspend fun sendGift(
        request: SendGiftRequest
    ): BaseResponse<Boolean>


    /**
     * 屏蔽用户发言
     */
    suspend fun muteUser(
        userId: String
    ): BaseResponse<Boolean>

    /**
     * 删除消息
     */
    suspend fun deleteMessage(
        request: DeleteMessageRequest
    ): BaseResponse<Boolean>

    /**
     * 获取用户发言状态
     */
    suspend fun getUserMuteInfo(
        userId: Long
    ): BaseResponse<UserMuteInfo>

    suspend fun getWorldCupConfig(): BaseResponse<WorldCupConfigResp>
    
    suspend fun followAnchor(
        req: AnchorFollowRequest
    ): BaseResponse<Boolean>

    suspend fun anchorLike(
        req: AnchorLikeRequest
    ): BaseResponse<Int>

    /**
     * eventId is a Long here but a String in getAnchors and getAnchor.
     */
    suspend fun getLiveNewByEventId(
        eventId: Long
    ): BaseResponse<List<LiveOpenDTO>>

    suspend fun getLiveInfoById(
        liveId: Long
    ): BaseResponse<LiveInfoIsFollowDTO>

    /**
     * This call and the two below type their body as Any?, so callers can read only the response
     * envelope and no typed result.
     */
    suspend fun audienceReportDuration(
        request: DurationReportRequest
    ): BaseResponse<Any?>

    suspend fun audienceEnter(
        request: UserEnterRequest
    ): BaseResponse<Any?>

    suspend fun reportMessage(
        request: MessageReportRequest
    ): BaseResponse<Any?>

    suspend fun getChatRoomUserSig():BaseResponse<ChatRoomUserSig>

    /**
     * The data type is nullable, so even a successful response may carry no role info.
     */
    suspend fun getChatroomRoleInfo():BaseResponse<ChatRoomRoleInfo?>

    suspend fun getDeletedRoomMsg(chatRoomId: String): BaseResponse<DeletedRoomMsg>

    suspend fun getAnchorDetail(id: Long): BaseResponse<AnchorDetailResp>

    suspend fun getAnchorMoments(
        req: AnchorMomentsRequest
    ): BaseResponse<AnchorMomentsResp>

    suspend fun getAnchorIsLiving(
        id: Long
    ): BaseResponse<Boolean>
}

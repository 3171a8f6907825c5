/*
 * Exposes the live module to other modules through the ILiveRouter interface. Launch methods build
 * intents for the anchor screens, or pass sports detail to another module's router looked up
 * through HPRouter.service. Data methods forward to the LiveRepository object and return its
 * result unchanged, and the suspend ones must be called from a coroutine. refreshAnchors is the
 * one method with its own logic: it shows or hides network tips depending on how the anchor
 * refresh ends. init and clearData are empty, so no call order is needed before using the other
 * methods.
 */
package cam.android.hp.ab.live.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.live.api.router.ILiveRouter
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
import cam.android.hp.ab.live.internal.anchor.list.AnchorListActivity
import cam.android.hp.ab.live.internal.anchor.profile.AnchorProfileActivity
import cam.android.hp.ab.live.internal.hall.HallFragment
import cam.android.hp.ab.live.internal.source.LiveRepository
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.router.route.Router

/**
 * The Router annotation ties this implementation to the module name "live", which is the key other
 * modules use to find it.
 */
@Router(module = "live")
class LiveRouter : ILiveRouter {
    override fun init() {
    }

    /**
     * The anchor id goes into the intent as a Long extra under
     * AnchorProfileActivity.EXTRA_ANCHOR_ID, so the profile screen must look it up with that same
     * key and type.
     */
    override fun launchAnchorProfileActivity(context: Context, anchorId: Long) {
        val intent = Intent(context, AnchorProfileActivity::class.java)
        intent.putExtra(AnchorProfileActivity.EXTRA_ANCHOR_ID, anchorId)
        context.startActivity(intent)
    }

    /**
     * The bundle parameter is not used, and the hall fragment is always created with null, so any
     * arguments the caller passes are not forwarded.
     */
    override fun getLiveFragment(bundle: Bundle?): BaseFragment {
        return HallFragment.newInstance(null)
    }

    /**
     * The sports detail router is looked up at call time, so this module depends only on the
     * ISportsDetailRouter interface and not on the sports detail screens themselves.
     */
    override fun launchSportDetailActivity(context: Context, param: SportDetailParam) {
        HPRouter.service(ISportsDetailRouter::class.java).launchSportsDetailActivity(context, param)
    }

    override fun launchAnchorListActivity(context: Context) {
        context.startActivity(Intent(context, AnchorListActivity::class.java))
    }

    override suspend fun getLiveInfoById(liveId: Long): BaseResponse<LiveInfoIsFollowDTO> =
        LiveRepository.getLiveInfoById(liveId)

    override suspend fun getChatroomGroupId(matchId: String, gameChannelId: String): BaseResponse<String> =
        LiveRepository.getChatroomGroupId(matchId, gameChannelId)

    override suspend fun getChatRoomUserSig(): BaseResponse<ChatRoomUserSig>  =
        LiveRepository.getChatRoomUserSig()

    override suspend fun getChatRoomConfig(): BaseResponse<List<SimpleCodeValue>>  =
        LiveRepository.getChatRoomConfig()

    /**
     * This method is not suspend and returns the repository's list for the event id directly to
     * the caller.
     */
    override fun getAnchors(eventId: String) : MutableList<LiveListResp>{
        return LiveRepository.getAnchors(eventId)
    }

    override suspend fun getLiveNewByEventId(eventId: Long): BaseResponse<List<LiveOpenDTO>> {
        return LiveRepository.getLiveNewByEventId(eventId)
    }

    override fun getAnchor(anchorId: String, eventId: String) : LiveListResp{
        // The !! throws a NullPointerException when the repository has no anchor for this id and
        // event, so callers must only ask for pairs the repository holds.
        return LiveRepository.getAnchor(anchorId, eventId)!!
    }

    override fun refreshAnchors() {
        // The subscription returned here is not kept and nothing is returned, so the only visible
        // effect of this call is whether the network tips are shown.
        LiveRepository.anchors()
            .subscribe(
                {
                    // When the anchor refresh succeeds, any network tip that is currently showing
                    // is hidden.
                    HPRouter.service(IConfigRouter::class.java).hideNetworkDetectionTips()
                },
                {
                    HPRouter.service(IConfigRouter::class.java).run {
                        // When the refresh fails, the tip is shown only if the error is judged to
                        // be a server connection failure. Any other error leaves the tip as it is.
                        if (isServerConnectionFailed(it)) {
                            showNetworkDetectionTips()
                        }
                    }
                }
            )
    }

    override fun clearData() {
    }

    /**
     * From here to the end of the class, each method forwards its argument to the LiveRepository
     * method of the same name and returns that response unchanged.
     */
    override suspend fun getUserMuteInfo(userId: Long): BaseResponse<UserMuteInfo> {
        return LiveRepository.getUserMuteInfo(userId)
    }

    /**
     * Unlike the other responses, this one declares a nullable payload, so callers must handle the
     * case where no role info is returned.
     */
    override suspend fun getChatroomRoleInfo(): BaseResponse<ChatRoomRoleInfo?> {
        return LiveRepository.getChatroomRoleInfo()
    }

    override suspend fun getDeletedRoomMsg(chatRoomId: String): BaseResponse<DeletedRoomMsg> {
        return LiveRepository.getDeletedRoomMsg(chatRoomId)
    }

    override suspend fun muteUser(userId: String): BaseResponse<Boolean> {
        return LiveRepository.muteUser(userId)
    }

    override suspend fun deleteMessage(request: DeleteMessageRequest): BaseResponse<Boolean> {
        return LiveRepository.deleteMessage(request)
    }
    
    override suspend fun getGiftOnlineList(): BaseResponse<MutableList<LiveGiftCoreDTO>> {
        return LiveRepository.getGiftOnlineList()
    }
    
    override suspend fun sendGift(request: SendGiftRequest): BaseResponse<Boolean> {
        return LiveRepository.sendGift(request)
    }
    
    override suspend fun getAnchorDetail(id: Long): BaseResponse<AnchorDetailResp> {
        return LiveRepository.getAnchorDetail(id)
    }
    
    override suspend fun getAnchorIsLiving(id: Long): BaseResponse<Boolean> {
        return LiveRepository.getAnchorIsLiving(id)
    }
    
    override suspend fun followAnchor(req: AnchorFollowRequest): BaseResponse<Boolean> {
        return LiveRepository.followAnchor(req)
    }
    
    override suspend fun getAnchorMoments(req: AnchorMomentsRequest): BaseResponse<AnchorMomentsResp> {
        return LiveRepository.getAnchorMoments(req)
    }
    
    override suspend fun anchorLike(req: AnchorLikeRequest): BaseResponse<Int> {
        return LiveRepository.anchorLike(req)
    }
    
    override suspend fun liveList(req: AnchorNewRequest): BaseResponse<LivePageResp<LiveItemData>> {
        return LiveRepository.liveList(req)
    }
    
    /**
     * These three report calls return BaseResponse<Any?>, which gives callers no typed payload to
     * read.
     */
    override suspend fun audienceEnter(request: UserEnterRequest): BaseResponse<Any?> {
        return LiveRepository.audienceEnter(request)
    }
    
    override suspend fun audienceReportDuration(request: DurationReportRequest): BaseResponse<Any?> {
        return LiveRepository.audienceReportDuration(request)
    }
    
    override suspend fun reportMessage(request: MessageReportRequest): BaseResponse<Any?> {
        return LiveRepository.reportMessage(request)
    }
    
    override suspend fun getWorldCupConfig(): BaseResponse<WorldCupConfigResp> {
        return LiveRepository.getWorldCupConfig()
    }

}

/*
 * Single entry point that the live module uses to reach the backend. Nearly every method passes
 * its arguments straight to LiveApi and returns the response unchanged. The one piece of state is
 * an in-memory cache of open lives. anchors fills that cache as each response passes through, and
 * getAnchors and getAnchor read from it. Those lookups return nothing until anchors has emitted at
 * least once with non-null data.
 */
package cam.android.hp.ab.live.internal.source

import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.live.api.router.source.AnchorFollowListRequest
import cam.android.hp.ab.live.api.router.source.AnchorFollowRequest
import cam.android.hp.ab.live.api.router.source.AnchorLikeRequest
import cam.android.hp.ab.live.api.router.source.AnchorMomentsLikeRequest
import cam.android.hp.ab.live.api.router.source.AnchorMomentsRequest
import cam.android.hp.ab.live.api.router.source.AnchorNewRequest
import cam.android.hp.ab.live.api.router.source.DeleteMessageRequest
import cam.android.hp.ab.live.api.router.source.DurationReportRequest
import cam.android.hp.ab.live.api.router.source.LiveListResp
import cam.android.hp.ab.live.api.router.source.MessageReportRequest
import cam.android.hp.ab.live.api.router.source.SendGiftRequest
import cam.android.hp.ab.live.api.router.source.UserEnterRequest
import cam.android.hp.ab.live.api.router.source.WorldCupMatchRequest
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.utils.RxTransformerUtils
import cam.android.hp.processor.router.HPRouter
import io.reactivex.Observable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * AB直播服务实际实现类
 */
object LiveRepository {
    /**
     * A getter, not a stored value. Each access looks up the config router and calls create again,
     * so every call uses whatever abRetrofit is current at that moment.
     */
    private val retrofit: LiveApi
        get() = HPRouter.service(IConfigRouter::class.java).abRetrofit.create(LiveApi::class.java)

    suspend fun getLiveBanner(params: Map<String, Int>) = retrofit.getLiveBanner(params)

    suspend fun getWorldCupEvents(params: Map<String, Int>) = retrofit.getWorldCupEvents(params)

    suspend fun getLiveInfoById(liveId: Long) = retrofit.getLiveInfoById(liveId)

    /**
     * Thread-safe list so that readers can iterate while a network callback replaces its contents.
     */
    private val cacheAnchorItems = CopyOnWriteArrayList<LiveListResp>()
    /**
     * Returns the live cache list itself, not a copy, so anything the caller changes alters the
     * shared cache.
     */
    fun getCacheAnchor(): CopyOnWriteArrayList<LiveListResp> = cacheAnchorItems

    /**
     * The cache is updated in doOnNext, before the schedulers transformer is applied. Every
     * subscriber that receives a response therefore triggers the replacement.
     */
    fun anchors(): Observable<BaseResponse<List<LiveListResp>>> {
        return retrofit.anchors()
            .doOnNext {
                // Null entries are dropped before storing, so the cache never holds null items.
                it.data?.let { models ->
                    val cacheList = models.filterNotNull()
                    // Null data keeps the old cache, while an empty list clears it. clear and
                    // addAll run under the list's lock, which getAnchors and getAnchor also take.
                    synchronized(cacheAnchorItems) {
                        cacheAnchorItems.clear()
                        cacheAnchorItems.addAll(cacheList)
                    }
                }
            }
            .compose(RxTransformerUtils.schedulersTransformer<BaseResponse<List<LiveListResp>>>())
    }

    /**
     * matchId is sent to the server as the eventId query parameter.
     */
    suspend fun getChatroomGroupId(matchId: String, gameChannelId: String) =
        retrofit.getChatroomGroupId(matchId, gameChannelId)

    suspend fun getLiveNewByEventId(eventId: Long) = retrofit.getLiveNewByEventId(eventId)

    suspend fun getChatRoomUserSig() = retrofit.getChatRoomUserSig()

    suspend fun getChatRoomConfig() = retrofit.getChatRoomConfig()

    // 查询缓存的数据
    fun getAnchors(eventId: String): MutableList<LiveListResp> {
        // Copies a snapshot under the lock, then filters it outside the lock. A null eventId is
        // compared as an empty string, so an empty eventId argument matches the items that have no
        // event id.
        val matchingItems = synchronized(cacheAnchorItems) { cacheAnchorItems.filterNotNull() }.filter { item ->
            val fixEventId = item.eventId ?: ""
            fixEventId == eventId
        }
        // Returns a new list, so callers can change it without touching the cache.
        return matchingItems.toMutableList()
    }

    fun getAnchor(anchorId: String, eventId: String): LiveListResp? {
        // Returns the first cached item that matches both eventId (null treated as empty) and
        // anchorId. Returns null if no item matches or the cache is still empty.
        return synchronized(cacheAnchorItems) { cacheAnchorItems.filterNotNull() }
            .firstOrNull { (it.eventId ?: "") == eventId && it.anchorId == anchorId }
    }

    suspend fun getUserMuteInfo(userId: Long) = retrofit.getUserMuteInfo(userId)

    suspend fun getChatroomRoleInfo() = retrofit.getChatRoomRoleInfo()

    suspend fun getDeletedRoomMsg(chatRoomId: String) = retrofit.getDeletedRoomMsg(chatRoomId)

    suspend fun muteUser(userId: String) = retrofit.muteUser(userId)

    suspend fun deleteMessage(request: DeleteMessageRequest) = retrofit.deleteMessage(request)

    suspend fun getGiftOnlineList() = retrofit.getGiftOnlineList()

    suspend fun sendGift(request: SendGiftRequest) = retrofit.sendGift(request)

    suspend fun getAnchorDetail(id: Long) = retrofit.getAnchorDetail(id)

    suspend fun getAnchorIsLiving(id: Long) = retrofit.getAnchorIsLiving(id)

    suspend fun followAnchor(req: AnchorFollowRequest) = retrofit.followAnchor(req)

    suspend fun followAnchorList(req: AnchorFollowListRequest) = retrofit.followAnchorList(req)

    suspend fun getAnchorMoments(req: AnchorMomentsRequest) = retrofit.getAnchorMoments(req)

    suspend fun anchorLike(req: AnchorLikeRequest) = retrofit.anchorLike(req)

    suspend fun clickLike(req: AnchorMomentsLikeRequest) = retrofit.clickLike(req)

    suspend fun audienceEnter(request: UserEnterRequest) = retrofit.audienceEnter(request)

    /**
     * Reports how long a viewer stayed in a room. The request object is passed unchanged, like
     * every other delegate here.
     */
    suspend fun audienceReportDuration(request: DurationReportRequest) =
        retrofit.audienceReportDuration(request)

    suspend fun reportMessage(request: MessageReportRequest) = retrofit.reportMessage(request)

    suspend fun getLiveHall() = retrofit.getLiveHall()

    suspend fun liveList(req: AnchorNewRequest) = retrofit.liveList(req)

    suspend fun getWorldCupConfig() = retrofit.getWorldCupConfig()

    suspend fun getWorldCupMatchDate(body: Map<String, Int>) = retrofit.getWorldCupMatchDate(body)

    /**
     * World Cup lookups go through to the API with no caching, unlike anchors.
     */
    suspend fun searchWorldCupMatchInfo(req: WorldCupMatchRequest) =
        retrofit.searchWorldCupMatchInfo(req)
}

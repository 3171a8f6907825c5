/*
 * Declares the live module's HTTP endpoints as a Retrofit interface; LiveRepository obtains the
 * implementation through Retrofit create. All methods except anchors are suspend functions that
 * return the BaseResponse envelope directly for coroutine callers. anchors returns an RxJava
 * Observable so that the repository can cache the list as it passes through. Query parameters go
 * into the URL, and Body parameters, including the plain Map<String, Int> bodies, are serialized
 * as the request body. getChatroomGroupId sends its matchId argument under the query name eventId.
 * sendGift lists 0, 1 and 9009 as success codes for HttpStrategy, and two GET endpoints disable
 * UploadLogService.
 */
package cam.android.hp.ab.live.internal.source

import cam.android.hp.ab.live.api.router.source.AnchorDetailResp
import cam.android.hp.ab.live.api.router.source.AnchorFollowListRequest
import cam.android.hp.ab.live.api.router.source.AnchorFollowRequest
import cam.android.hp.ab.live.api.router.source.AnchorFollowResp
import cam.android.hp.ab.live.api.router.source.AnchorLikeRequest
import cam.android.hp.ab.live.api.router.source.AnchorMomentsLikeRequest
import cam.android.hp.ab.live.api.router.source.AnchorMomentsRequest
import cam.android.hp.ab.live.api.router.source.AnchorMomentsResp
import cam.android.hp.ab.live.api.router.source.AnchorNewRequest
import cam.android.hp.ab.live.api.router.source.ChatRoomRoleInfo
import cam.android.hp.ab.live.api.router.source.ChatRoomUserSig
import cam.android.hp.ab.live.api.router.source.DeleteMessageRequest
import cam.android.hp.ab.live.api.router.source.DeletedRoomMsg
import cam.android.hp.ab.live.api.router.source.DurationReportRequest
import cam.android.hp.ab.live.api.router.source.LiveBannerResponse
import cam.android.hp.ab.live.api.router.source.LiveGiftCoreDTO
import cam.android.hp.ab.live.api.router.source.LiveHallResp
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
import cam.android.hp.ab.live.api.router.source.WorldCupEventResp
import cam.android.hp.ab.live.api.router.source.WorldCupMatchInfo
import cam.android.hp.ab.live.api.router.source.WorldCupMatchRequest
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.classic.HttpStrategy
import cam.android.hp.net.classic.UploadLogService
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * AB直播服务分层接口
 */
interface LiveApi {
    /**
     * 字典获取聊天室信息
     */
    @GET("/live/basic/all")
    @UploadLogService(enable = false)
    suspend fun getChatRoomConfig(): BaseResponse<List<SimpleCodeValue>>

    /**
     * 直播列表
     */
    @UploadLogService(enable = false)
    @GET("/live/basic/listOpenLive")
    fun anchors(): Observable<BaseResponse<List<LiveListResp>>>

    /**
     * 查询赛事直播间信息
     */
    @GET("/live/basic/getLiveNewByEventId")
    suspend fun getLiveNewByEventId(
        @Query("eventId") eventId: Long
    ): BaseResponse<List<LiveOpenDTO>>

    /**
     * 查询聊天室Usersig
     */
    @GET("/live/basic/genUserSig")
    suspend fun getChatRoomUserSig(): BaseResponse<ChatRoomUserSig>

    /**
     * 设置用户禁言
     */
    @POST("/live/basic/setPermanentBan")
    suspend fun muteUser(@Query("userId") userId: String): BaseResponse<Boolean>

    /**
     * 获取用户禁言信息
     */
    @GET("/live/basic/getMuteUntil")
    suspend fun getUserMuteInfo(@Query("userId") userId: Long): BaseResponse<UserMuteInfo>

    /**
     * 获取角色身份
     */
    @GET("/live/basic/find/role/info")
    suspend fun getChatRoomRoleInfo(): BaseResponse<ChatRoomRoleInfo?>

    /**
     * 获取删除的聊天记录内容
     */
    @GET("/live/basic/find/room/msg")
    suspend fun getDeletedRoomMsg(@Query("chatRoomId") chatRoomId: String): BaseResponse<DeletedRoomMsg>

    /**
     * 聊天室，删除聊天记录
     */
    @POST("/live/basic/delete/message")
    suspend fun deleteMessage(@Body request: DeleteMessageRequest): BaseResponse<Boolean>

    /**
     * 查询礼物列表
     */
    @GET("/live/basic/gift/onlineList")
    suspend fun getGiftOnlineList(): BaseResponse<MutableList<LiveGiftCoreDTO>>

    /**
     * 发送礼物
     */
    @POST("/live/gift/send")
    @HttpStrategy(successCode = [0, 1, 9009])
    suspend fun sendGift(@Body request: SendGiftRequest): BaseResponse<Boolean>

    /**
     * 根据eventId查询im群聊的groupId
     */
    @GET("/live/basic/event/im/groupId")
    suspend fun getChatroomGroupId(
        @Query("eventId") matchId: String, @Query("gameChannelId") gameChannelId: String
    ): BaseResponse<String>

    /**
     * 查询主播相关信息
     */
    @GET("/live/anchor/detail")
    suspend fun getAnchorDetail(@Query("id") id: Long): BaseResponse<AnchorDetailResp>

    /**
     * 查询直播间是否在线
     * @return true 在线   false 离线
     */
    @GET("/live/anchor/isLiving")
    suspend fun getAnchorIsLiving(@Query("id") id: Long): BaseResponse<Boolean>

    /**
     * 主播关注
     */
    @POST("/live/anchor/follow")
    suspend fun followAnchor(@Body body: AnchorFollowRequest): BaseResponse<Boolean>

    /**
     * 主播关注列表
     */
    @POST("/live/anchor/following")
    suspend fun followAnchorList(@Body body: AnchorFollowListRequest): BaseResponse<List<AnchorFollowResp>>


    /**
     * 赛事日期查询
     */
    @POST("/live/worldCup/worldCupMatchInfoDates")
    suspend fun getWorldCupMatchDate(@Body body: Map<String, Int>): BaseResponse<List<String>>

    /**
     * 比赛信息查询
     */
    @POST("/live/worldCup/matchInfoDateSearch")
    suspend fun searchWorldCupMatchInfo(@Body body: WorldCupMatchRequest): BaseResponse<List<WorldCupMatchInfo>>


    /**
     * 主播动态
     */
    @POST("/live/anchor/news/page")
    suspend fun getAnchorMoments(@Body req: AnchorMomentsRequest): BaseResponse<AnchorMomentsResp>

    /**
     * 主播动态点赞与取消点赞
     */
    @POST("/live/anchor/news/like")
    suspend fun anchorLike(@Body body: AnchorLikeRequest): BaseResponse<Int>

    /**
     * Posts to the same like path as anchorLike but sends an AnchorMomentsLikeRequest body. Both
     * methods return an Int whose meaning is set by the server.
     */
    @POST("/live/anchor/news/like")
    suspend fun clickLike(@Body body: AnchorMomentsLikeRequest): BaseResponse<Int>

    /**
     * 上报观众进入直播间
     */
    @POST("/live/basic/audience/enter")
    suspend fun audienceEnter(@Body request: UserEnterRequest): BaseResponse<Any?>

    /**
     * 上报观众停留时长
     */
    @POST("/live/basic/audience/duration")
    suspend fun audienceReportDuration(@Body request: DurationReportRequest): BaseResponse<Any?>

    /**
     * 举报聊天记录
     */
    @POST("/live/basic/report/msg")
    suspend fun reportMessage(@Body request: MessageReportRequest): BaseResponse<Any?>

    /**
     * 首页轮播图
     */
    @POST("/client/live/getBannerList")
    suspend fun getLiveBanner(
        @Body request: Map<String, Int>
    ): BaseResponse<List<LiveBannerResponse>>

    /**
     * 世界杯赛程活动
     */
    @POST("/client/activity/getBannerList")
    suspend fun getWorldCupEvents(
        @Body request: Map<String, Int>
    ): BaseResponse<LivePageResp<WorldCupEventResp>>

    /**
     * 赛事列表
     */
    @POST("/live/basic/hall")
    suspend fun getLiveHall(): BaseResponse<LiveHallResp>

    /**
     * 分页查询直播列表
     */
    @POST("/live/basic/liveList")
    suspend fun liveList(@Body req: AnchorNewRequest): BaseResponse<LivePageResp<LiveItemData>>

    /**
     * 世界杯赛事配置
     */
    @POST("/live/worldCup/worldCupConfig")
    suspend fun getWorldCupConfig(): BaseResponse<WorldCupConfigResp>

    /**
     * 查询直播详情
     */
    @GET("/live/basic/detail")
    suspend fun getLiveInfoById(@Query("id") liveId: Long): BaseResponse<LiveInfoIsFollowDTO>
}

/*
 * Declares the Retrofit POST endpoints of the FB sports service: match lists, counts, details and
 * results, league and market-group filters, single and multiple bet placement, cash-out pricing,
 * betting and reservations, reserved orders, topics, bulletins and merchant settings. Every method
 * returns a Flow of BaseResponse and carries HttpStrategy with success code 0. Most list and
 * display reads also turn UploadLogService off. Bodies are either typed request objects or loose
 * maps. FBAuthInterceptor adds the Authorization header to these calls, and it treats the
 * singlePass, betMultiple and cashOut/bet paths apart when it falls back to another host.
 */
package cam.android.hp.sport.core.fb

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.classic.HttpStrategy
import cam.android.hp.net.classic.UploadLogService
import cam.android.hp.sport.core.fb.request.FBBetMatchMarketRequest
import cam.android.hp.sport.core.fb.request.FBBetOrderStatusRequest
import cam.android.hp.sport.core.fb.request.FBGetCashOutsByIds
import cam.android.hp.sport.core.fb.request.FBGetListRequest
import cam.android.hp.sport.core.fb.request.FBGetOnSaleLeaguesRequest
import cam.android.hp.sport.core.fb.request.FBListMarketGroupRequest
import cam.android.hp.sport.core.fb.request.FBPlaceBetRecordRequest
import cam.android.hp.sport.core.fb.request.FBRequestMultipleBet
import cam.android.hp.sport.core.fb.request.FBRequestPreSettle
import cam.android.hp.sport.core.fb.request.FBRequestPreSettlePrice
import cam.android.hp.sport.core.fb.request.FBRequestSingleBet
import cam.android.hp.sport.core.fb.request.FBReserveBetListRequest
import cam.android.hp.sport.core.fb.request.FBReserveBetRequest
import cam.android.hp.sport.core.fb.request.FBReserveQueryRequest
import cam.android.hp.sport.core.fb.request.FBTopicMatchListRequest
import cam.android.hp.sport.core.fb.request.FBulletinListPageRequest
import cam.android.hp.sport.core.fb.request.MatchResultInfoRequest
import cam.android.hp.sport.core.fb.request.MatchResultPageRequest
import cam.android.hp.sport.core.fb.responses.CashOutPrice
import cam.android.hp.sport.core.fb.responses.FBAskAmountRequest
import cam.android.hp.sport.core.fb.responses.FBBatchPlaceSingleBetResponse
import cam.android.hp.sport.core.fb.responses.FBBatchPreSettlePriceResponse
import cam.android.hp.sport.core.fb.responses.FBBetMatchMarketResponse
import cam.android.hp.sport.core.fb.responses.FBBetRecordReserveBean
import cam.android.hp.sport.core.fb.responses.FBBetStatusResponse
import cam.android.hp.sport.core.fb.responses.FBCashOutReserveCancelRequest
import cam.android.hp.sport.core.fb.responses.FBCashOutResponse
import cam.android.hp.sport.core.fb.responses.FBCashOutStatus
import cam.android.hp.sport.core.fb.responses.FBEarlySettlementBetRequest
import cam.android.hp.sport.core.fb.responses.FBGetListResp
import cam.android.hp.sport.core.fb.responses.FBLeagueFilterResp
import cam.android.hp.sport.core.fb.responses.FBListMarketGroupResp
import cam.android.hp.sport.core.fb.responses.FBMatchCountResp
import cam.android.hp.sport.core.fb.responses.FBMerchantConfigModel
import cam.android.hp.sport.core.fb.responses.FBPlaceBetRecordResponse
import cam.android.hp.sport.core.fb.responses.FBRCoolRequest
import cam.android.hp.sport.core.fb.responses.FBReserveBetParamsResponse
import cam.android.hp.sport.core.fb.responses.FBReserveBetResponse
import cam.android.hp.sport.core.fb.responses.FBReserveCashOutQueryRequest
import cam.android.hp.sport.core.fb.responses.FBReserveCashOutResponse
import cam.android.hp.sport.core.fb.responses.FBResultStatisticsResp
import cam.android.hp.sport.core.fb.responses.FBStatisticalResp
import cam.android.hp.sport.core.fb.responses.FBTopicMatchListResp
import cam.android.hp.sport.core.fb.responses.FBulletinListPage
import cam.android.hp.sport.core.fb.responses.MatchResultInfoResponse
import cam.android.hp.sport.core.fb.responses.MatchResultPageResponse
import cam.android.hp.sport.core.fb.responses.QueryReserveOrderResponse
import cam.android.hp.sport.core.fb.responses.RCool
import cam.android.hp.sport.core.fb.responses.RecordResp

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Five paths are bound twice with different body or response types: cashOut/bet, cashOut/price,
 * getCashOutsByIds, matchResultInfo and matchResultPage. Changing one path string means checking
 * its twin, and the server reply must fit whichever response type the chosen method declares.
 */
interface FBAPI {
    @POST("/v1/match/getList")
    @HttpStrategy(successCode = [0])
    @UploadLogService(enable = false)
    fun getList(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResponse<FBGetListResp>>

    /**
     * Uses the same map-body shape as getList, but the reply is parsed as match counts rather than
     * match records.
     */
    @POST("/v1/match/matchCount")
    @HttpStrategy(successCode = [0])
    @UploadLogService(enable = false)
    fun getMatchCount(@Body map: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResponse<FBMatchCountResp>>

    /**
     * 单关投注
     */
    @POST("/v1/order/bet/singlePass")
    @HttpStrategy(successCode = [0])
    fun placeSingleBet(@Body request: FBRequestSingleBet): Flow<BaseResponse<List<FBBatchPlaceSingleBetResponse>>>

    /**
     * 提前结算 废了
     */
    @Deprecated("")
    @POST("/v1/order/cashOut/bet")
    @HttpStrategy(successCode = [0])
    fun earlySettlementBet(@Body request: FBEarlySettlementBetRequest): Flow<BaseResponse<FBCashOutResponse>>

    /**
     * 提前结算 投注
     */
    @POST("/v1/order/cashOut/bet")
    @HttpStrategy(successCode = [0])
    fun preSettle(@Body request: FBRequestPreSettle): Flow<BaseResponse<FBCashOutResponse>>

    /**
     * Shares the cash-out price path with cashOutPrice below. This one sends
     * FBRequestPreSettlePrice and reads the reply as a batch price response, while cashOutPrice
     * reads a single CashOutPrice.
     */
    @POST("/v1/order/cashOut/price")
    @HttpStrategy(successCode = [0])
    fun preSettlePrice(@Body request: FBRequestPreSettlePrice): Flow<BaseResponse<FBBatchPreSettlePriceResponse>>

    /**
     * 提前结算 询价
     */
    @POST("/v1/order/cashOut/price")
    @HttpStrategy(successCode = [0])
    fun cashOutPrice(@Body request: FBAskAmountRequest): Flow<BaseResponse<CashOutPrice>>

    /**
     * 提前结算 预约投注
     */
    @POST("/v1/order/cashOutReserve/bet")
    @HttpStrategy(successCode = [0])
    fun cashOutReserveBet(@Body request: FBRCoolRequest): Flow<BaseResponse<RCool>>

    /**
     * 提前结算 取消预约
     */
    @POST("/v1/order/cashOutReserve/cancel")
    @HttpStrategy(successCode = [0])
    fun cashOutReserveCancel(@Body request: FBCashOutReserveCancelRequest): Flow<BaseResponse<Boolean>>

    /**
     * 串关投注
     */
    @POST("/v1/order/betMultiple")
    @HttpStrategy(successCode = [0])
    fun placeSeriesBet(@Body request: FBRequestMultipleBet): Flow<BaseResponse<List<FBBatchPlaceSingleBetResponse>>>

    /**
     * Fetches one match's detail as a single RecordResp from a map body, with log upload off as on
     * the other match reads.
     */
    @POST("/v1/match/getMatchDetail")
    @HttpStrategy(successCode = [0])
    @UploadLogService(enable = false)
    fun getMatchDetail(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResponse<RecordResp>>

    /**
     * Posts the map filters to matchResultList and reads the reply as a list of RecordResp, not as
     * a paged response.
     */
    @POST("/v1/match/matchResultList")
    @HttpStrategy(successCode = [0])
    fun fbSearch(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResponse<List<RecordResp>>>

    /**
     * Sends one FBBetMatchMarketRequest to batchBetMatchMarketOfJumpLine and gets back a single
     * FBBetMatchMarketResponse for the whole batch.
     */
    @POST("/v1/order/batchBetMatchMarketOfJumpLine")
    @HttpStrategy(successCode = [0])
    fun batchBetMatchMarketOfJumpLine(@Body body: FBBetMatchMarketRequest): Flow<BaseResponse<FBBetMatchMarketResponse>>

    /**
     * Typed overload of the cash-out status lookup. The map overload below posts to the same path
     * and returns the same list of FBCashOutStatus.
     */
    @POST("/v1/order/getCashOutsByIds")
    @HttpStrategy(successCode = [0])
    fun getCashOutsByIds(@Body request: FBGetCashOutsByIds): Flow<BaseResponse<List<FBCashOutStatus>>>

    /**
     * Map overload of the call above. Its keys go out unchanged as the JSON fields, so the caller
     * must build them to match what the server expects.
     */
    @POST("/v1/order/getCashOutsByIds")
    @HttpStrategy(successCode = [0])
    fun getCashOutsByIds(@Body request: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResponse<List<FBCashOutStatus>>>

    /**
     * Returns a list of FBBetStatusResponse for the stake orders named in FBBetOrderStatusRequest.
     */
    @POST("/v1/order/getStakeOrderStatus")
    @HttpStrategy(successCode = [0])
    fun checkFBBetOrderStatus(@Body request: FBBetOrderStatusRequest): Flow<BaseResponse<List<FBBetStatusResponse>>>

    /**
     * Shares the matchResultInfo path with matchResultInfo() below, but sends the generic
     * FBGetListRequest and reads the reply as RecordResp. Unlike that method, it leaves log upload
     * on.
     */
    @POST("/v1/match/matchResultInfo")
    @HttpStrategy(successCode = [0])
    fun getMatchResultInfo(@Body getListRequest: FBGetListRequest): Flow<BaseResponse<RecordResp>>

    /**
     * Same matchResultPage path as matchResultPage(). Here the body is FBGetListRequest and the
     * reply is read as FBGetListResp.
     */
    @POST("/v1/match/matchResultPage")
    @HttpStrategy(successCode = [0])
    fun getResultPageList(@Body getListRequest: FBGetListRequest): Flow<BaseResponse<FBGetListResp>>

    /**
     * Reuses FBGetListRequest as the body and reads aggregate result statistics.
     */
    @POST("/v1/match/resultStatistics")
    @HttpStrategy(successCode = [0])
    fun getResultStatistics(@Body getListRequest: FBGetListRequest): Flow<BaseResponse<FBResultStatisticsResp>>

    /**
     * Reuses FBGetListRequest as the body and returns the recommended matches as a list of
     * RecordResp.
     */
    @POST("/v1/match/queryMatchByRecommend")
    @HttpStrategy(successCode = [0])
    fun queryMatchByRecommend(@Body getListRequest: FBGetListRequest): Flow<BaseResponse<List<RecordResp>>>

    /**
     * 列出联赛
     */
    @POST("/v1/match/getOnSaleLeagues")
    @HttpStrategy(successCode = [0])
    @UploadLogService(enable = false)
    fun leagueFilter(@Body fbGetOnSaleLeaguesRequest: FBGetOnSaleLeaguesRequest): Flow<BaseResponse<List<FBLeagueFilterResp>>>

    /**
     * Returns a list of FBListMarketGroupResp for the filter in FBListMarketGroupRequest.
     */
    @POST("/v1/match/listMarketGroup")
    @HttpStrategy(successCode = [0])
    fun listMarketGroup(@Body lisMarketGroupRequest: FBListMarketGroupRequest): Flow<BaseResponse<List<FBListMarketGroupResp>>>

    // 下注记录
    @POST("/v1/order/new/bet/list")
    @HttpStrategy(successCode = [0])
    fun placeBetRecordList(@Body request: FBPlaceBetRecordRequest): Flow<BaseResponse<FBPlaceBetRecordResponse>>

    /**
     * Creates a reserve bet. cancelAppointmentOrder and updateReserveOrder below act on such
     * reservations through string maps.
     */
    @POST("/v1/order/reserve/bet")
    @HttpStrategy(successCode = [0])
    fun reserveBet(@Body request: FBReserveBetRequest): Flow<BaseResponse<FBReserveBetResponse>>

    /**
     * The body is a string-to-string map, so every value, including the reserve id, goes out as a
     * JSON string. The reply data is untyped Any.
     */
    @POST("/v1/order/reserve/cancel")
    @HttpStrategy(successCode = [0])
    fun cancelAppointmentOrder(@Body reserveId: Map<String, @JvmSuppressWildcards String>): Flow<BaseResponse<Any>>

    /**
     * Takes the same string-map body as the cancel call, with every value sent as a JSON string
     * and the reply left as Any.
     */
    @POST("/v1/order/reserve/update")
    @HttpStrategy(successCode = [0])
    fun updateReserveOrder(@Body reserveId: Map<String, @JvmSuppressWildcards String>): Flow<BaseResponse<Any>>

    /**
     * Batch status lookup of reserve orders, returning one list for all the ids in
     * FBReserveQueryRequest.
     */
    @POST("/v1/order/reserve/statusInfoByIds")
    @HttpStrategy(successCode = [0])
    fun queryReserveOrder(@Body request: FBReserveQueryRequest): Flow<BaseResponse<List<QueryReserveOrderResponse>>>

    /**
     * Batch status lookup for reserved cash-outs, which is separate from the reserve-order lookup
     * above.
     */
    @POST("/v1/order/reserve/cashOut/statusInfoByIds")
    @HttpStrategy(successCode = [0])
    fun queryReserveCashOut(@Body request: FBReserveCashOutQueryRequest): Flow<BaseResponse<List<FBReserveCashOutResponse>>>

    /**
     * Fetches reserve bet parameters from a map body, using the same wildcard-suppressed map
     * typing as getList.
     */
    @POST("/v1/order/reserve/getBetParameter")
    @HttpStrategy(successCode = [0])
    fun getReserveParams(@Body request: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResponse<FBReserveBetParamsResponse>>

    /**
     * Returns the reserve bet list as one FBBetRecordReserveBean.
     */
    @POST("/v1/order/new/reserve/betList")
    @HttpStrategy(successCode = [0])
    fun orderReserveBetList(@Body request: FBReserveBetListRequest): Flow<BaseResponse<FBBetRecordReserveBean>>

    /**
     * 话题赛事
     */
    @POST("/v1/topic/matchList")
    @HttpStrategy(successCode = [0])
    @UploadLogService(enable = false)
    fun getTopicMatchList(@Body request: FBTopicMatchListRequest): Flow<BaseResponse<List<FBTopicMatchListResp>>>

    /**
     * 获取公告
     */
    @POST("/v1/bulletin/listPage")
    @HttpStrategy(successCode = [0])
    @UploadLogService(enable = false)
    fun listPage(@Body request: FBulletinListPageRequest): Flow<BaseResponse<FBulletinListPage>>

    /**
     * 获取商户配置
     */
    @POST("/v1/merchant/detail")
    @HttpStrategy(successCode = [0])
    fun getMerchantDetail(): Flow<BaseResponse<FBMerchantConfigModel>>

    /*
    * 赛果接口
    * */
    @POST("/v1/match/matchResultInfo")
    @HttpStrategy(successCode = [0])
    @UploadLogService(enable = false)
    fun matchResultInfo(@Body request: MatchResultInfoRequest): Flow<BaseResponse<MatchResultInfoResponse>>

    /**
     * Typed twin of getResultPageList on the same path, with log upload off.
     */
    @POST("/v1/match/matchResultPage")
    @HttpStrategy(successCode = [0])
    @UploadLogService(enable = false)
    fun matchResultPage(@Body request: MatchResultPageRequest): Flow<BaseResponse<MatchResultPageResponse>>

    @POST("/v1/match/statistical")
    @HttpStrategy(successCode = [0])
    @UploadLogService(enable = false)
    fun statistical(@Body body: Map<String, String>): Flow<BaseResponse<FBStatisticalResp>>
}

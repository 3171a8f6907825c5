/*
 * Declares the Retrofit endpoints for notices, menus, matches, odds, filters, user info, bets,
 * cash-out pricing, pre-settlement, order status and collections. Each returns a Flow of
 * DBaseResponse around its payload. The paths fall under three prefixes: yewu11 for match and menu
 * lookups, yewu12 for the user profile and yewu13 for betting and orders. Because every path
 * starts with a slash, Retrofit resolves it against the host of the base URL and drops any path
 * segment that URL carries. Retrofit can only return Flow through a call adapter registered on the
 * Retrofit instance, and @Body objects are turned into request bodies by its converter.
 */
package cam.android.hp.sport.core.db

import cam.android.hp.net.classic.UploadLogService
import cam.android.hp.sport.core.db.request.DBBetMoneyRequest
import cam.android.hp.sport.core.db.request.DBBetRequest
import cam.android.hp.sport.core.db.request.DBChampionListRequest
import cam.android.hp.sport.core.db.request.DBChampionMatchResulRequest
import cam.android.hp.sport.core.db.request.DBCollectionRequest
import cam.android.hp.sport.core.db.request.DBListInfoRequest
import cam.android.hp.sport.core.db.request.DBListRequest
import cam.android.hp.sport.core.db.request.DBMatchResulRequest
import cam.android.hp.sport.core.db.request.DBOrderPreSettleRequest
import cam.android.hp.sport.core.db.request.DBOrderRequest
import cam.android.hp.sport.core.db.request.DBPreBetRequest
import cam.android.hp.sport.core.db.request.DBRequestPreSettlePrice
import cam.android.hp.sport.core.db.request.DBUserPreferenceRequest
import cam.android.hp.sport.core.db.request.DateMenuListPBRequest
import cam.android.hp.sport.core.db.response.DBBetMoneyResponse
import cam.android.hp.sport.core.db.response.DBBetRecordResponse
import cam.android.hp.sport.core.db.response.DBBetResponse
import cam.android.hp.sport.core.db.response.DBCategoryListResponse
import cam.android.hp.sport.core.db.response.DBChampionMatchResultResponse
import cam.android.hp.sport.core.db.response.DBChampionMatchesPB
import cam.android.hp.sport.core.db.response.DBLeagueFilter
import cam.android.hp.sport.core.db.response.DBMatchOddsInfoPBResponse
import cam.android.hp.sport.core.db.response.DBMatchesPB
import cam.android.hp.sport.core.db.response.DBMatchesPagePB
import cam.android.hp.sport.core.db.response.DBMenuResponse
import cam.android.hp.sport.core.db.response.DBOrderStatusResponse
import cam.android.hp.sport.core.db.response.DBPreBetResponse
import cam.android.hp.sport.core.db.response.DBPreSettlePriceResponse
import cam.android.hp.sport.core.db.response.DBUserResponse
import cam.android.hp.sport.core.db.response.DBaseResponse
import cam.android.hp.sport.core.db.response.DateMenuListPBResponse
import cam.android.hp.sport.core.db.response.FrontLisResponse
import cam.android.hp.sport.core.db.response.OrderPreSettleConfirmResponse
import cam.android.hp.sport.core.db.response.PreSettleOrderDetail

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DBAPI {

    /**
     * This method has no parameters, so Retrofit sends the POST with an empty body.
     */
    @DBDecompress
    @POST("/yewu11/v2/notice/frontListPB")
    fun frontList(): Flow<DBaseResponse<FrontLisResponse>>

    /**
     * The parameter named request is sent as the mid query value, so getMatchDetailPB("123") adds
     * ?mid=123.
     */
    @UploadLogService(enable = false)
    @DBDecompress
    @GET("/yewu11/v1/w/matchDetail/getMatchDetailPB")
    fun getMatchDetailPB(@Query("mid") request: String): Flow<DBaseResponse<DBMatchesPB>>

    /**
     * The request object becomes the POST body through the converter, and the payload is a list.
     */
    @UploadLogService(enable = false)
    @DBDecompress
    @POST("/yewu11/v1/m/matchesPB")
    fun getChampionMatchList(@Body request: DBChampionListRequest): Flow<DBaseResponse<List<DBChampionMatchesPB>>>

    @UploadLogService(enable = false)
    @DBDecompress
    @POST("/yewu11/api/result/championMatchResultPB")
    fun getDateMenuListPB(@Body request: DateMenuListPBRequest): Flow<DBaseResponse<List<DateMenuListPBResponse>>>

    /**
     * Unlike the other yewu11 endpoints here, this one has no DBDecompress annotation; sportId and
     * mid are both required non-null strings.
     */
    @UploadLogService(enable = false)
    @GET("/yewu11/v1/w/category/getCategoryList")
    fun getCategoryList(
        @Query("sportId") sportId: String,
        @Query("mid") mid: String
    ):Flow<DBaseResponse<List<DBCategoryListResponse>>>

    /**
     * 全局过滤筛选
     */
    @UploadLogService(enable = false)
    @DBDecompress
    @GET("/yewu11/v2/m/api/mobileFilterListPB")
    fun getFilterLeague(
        @Query("euid") euid: String?,
        @Query("type") type: Int,
        @Query("md") md: String? = null,
        @Query("inputText") inputText: String = "",
    ): Flow<DBaseResponse<List<DBLeagueFilter>>>

    /**
     * This is the only endpoint under the pub segment, and it takes no parameters.
     */
    @UploadLogService(enable = false)
    @DBDecompress
    @GET("/yewu11/pub/v1/m/menu/initPB")
    fun menu(): Flow<DBaseResponse<List<DBMenuResponse>>>

    /**
     * Returns a single page object rather than the lists the nearby match lookups return.
     */
    @UploadLogService(enable = false)
    @DBDecompress
    @POST("/yewu11/v1/m/matchesPagePB")
    fun getMatchList(@Body request: DBListRequest): Flow<DBaseResponse<DBMatchesPagePB>>

    /**
     * This endpoint and the next two carry DBDecompress but no UploadLogService annotation.
     */
    @DBDecompress
    @POST("/yewu11/v1/m/getMatchBaseInfoByMidsPB")
    fun getMatchListInfo(@Body request: DBListInfoRequest): Flow<DBaseResponse<List<DBMatchesPB>>>

    @DBDecompress
    @POST("/yewu11/v1/m/matcheResultPB")
    fun getMatcheResultPB(@Body request: DBMatchResulRequest): Flow<DBaseResponse<List<DBMatchesPB>>>

    @DBDecompress
    @POST("/yewu11/api/result/championMatchResultPB")
    fun getChampionMatchResultPB(
        @Body request: DBChampionMatchResulRequest,
    ): Flow<DBaseResponse<List<DBChampionMatchResultResponse>>>

    /**
     * 获取赔率信息
     */
    @UploadLogService(enable = false)
    @DBDecompress
    @GET("/yewu11/v1/m/matchDetail/getMatchOddsInfoPB")
    fun getMatchOddsInfoPB(
        @Query("mid") mid: String,
        @Query("mcid") mcid: String,
        @Query("cuid") cuid: String,
    ): Flow<DBaseResponse<List<DBMatchOddsInfoPBResponse>>>

    /**
     * From here to the end of the interface, no endpoint carries DBDecompress or UploadLogService.
     */
    @POST("/yewu13/v1/betOrder/client/bet")
    fun bet(@Body request: DBBetRequest): Flow<DBaseResponse<DBBetResponse>>

    /**
     * The payload is typed Any, so callers get no typed data from it, only the wrapper.
     */
    @POST("/yewu13/v1/betOrder/client/recordUserPreference")
    fun recordUserPreference(@Body request: DBUserPreferenceRequest): Flow<DBaseResponse<Any>>

    @POST("/yewu13/v1/betOrder/client/queryLatestMarketInfo")
    fun queryLatestMarketInfo(@Body request: DBPreBetRequest): Flow<DBaseResponse<List<DBPreBetResponse>>>

    @POST("/yewu13/v1/betOrder/client/queryMarketMaxMinBetMoney")
    fun queryMarketMaxMinBetMoney(@Body request: DBBetMoneyRequest): Flow<DBaseResponse<List<DBBetMoneyResponse>>>

    /**
     * The token travels in the query string here, and a null token leaves the parameter out.
     */
    @GET("/yewu12/api/user/getUserInfoPB")
    fun getUserInfo(@Query("token") token: String?)
            : Flow<DBaseResponse<DBUserResponse>>

    @POST("/yewu13/v1/betOrder/client/getOrderListV3")
    fun getOrderListV3(@Body request: DBOrderRequest): Flow<DBaseResponse<DBBetRecordResponse>>

    @POST("/yewu13/v1/betOrder/client/queryCashOutMaxAmountList")
    fun getPreSettleOrderList(@Body request: DBRequestPreSettlePrice): Flow<DBaseResponse<List<DBPreSettlePriceResponse>>>

    /**
     * 根据注单id查询预结算订单详情列表
     */
    @GET("/yewu13/v1/betOrder/client/getPreSettleOrderDetail")
    fun getPreSettleOrderDetail(@Query("orderNo") orderNo: String)
            : Flow<DBaseResponse<List<PreSettleOrderDetail>>>

    /**
     * Its payload is also typed Any.
     */
    @POST("/yewu13/v1/betOrder/orderPreSettle")
    fun orderPreSettle(@Body request: DBOrderPreSettleRequest): Flow<DBaseResponse<Any>>

    /**
     * 查询预结算确认数据
     */
    @GET("/yewu13/v1/betOrder/queryOrderPreSettleConfirm")
    fun queryOrderPreSettleConfirm(): Flow<DBaseResponse<List<OrderPreSettleConfirmResponse>>>

    @GET("/yewu13/v1/betOrder/queryOrderStatus")
    fun queryOrderStatus(
        @Query("orderNos") orderNos: String?
    ): Flow<DBaseResponse<List<DBOrderStatusResponse>>>

    /**
     * The payload is a bare Int inside DBaseResponse.
     */
    @POST("/yewu13/v1/userCollection/addOrCancelMatch")
    fun addClearCollectionMatch(@Body request: DBCollectionRequest): Flow<DBaseResponse<Int>>


}

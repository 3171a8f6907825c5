package cam.android.hp.sport.core.sb

import cam.android.hp.net.classic.UploadLogService
import cam.android.hp.sport.core.sb.request.GetParlayTicketsRequest
import cam.android.hp.sport.core.sb.request.PlaceParlayBetRequest
import cam.android.hp.sport.core.sb.responses.CheckPlaceBetResponse
import cam.android.hp.sport.core.sb.responses.CheckWaitingTicketStatusResponse
import cam.android.hp.sport.core.sb.responses.GetBetDetailsResponse
import cam.android.hp.sport.core.sb.responses.GetCashoutPriceResponse
import cam.android.hp.sport.core.sb.responses.GetEventsResponse
import cam.android.hp.sport.core.sb.responses.GetLeaguesResponse
import cam.android.hp.sport.core.sb.responses.GetMarketsResponse
import cam.android.hp.sport.core.sb.responses.GetOutRightsResponse
import cam.android.hp.sport.core.sb.responses.GetOutrightTicketResponse
import cam.android.hp.sport.core.sb.responses.GetParlayTicketsResponse
import cam.android.hp.sport.core.sb.responses.GetSingleTicketResponse
import cam.android.hp.sport.core.sb.responses.GetSportsResponse
import cam.android.hp.sport.core.sb.responses.PlaceBetResponse
import cam.android.hp.sport.core.sb.responses.PlaceOutrightBetResponse
import cam.android.hp.sport.core.sb.responses.PlaceParlayBetResponse
import cam.android.hp.sport.core.sb.responses.SBAnnouncement
import cam.android.hp.sport.core.sb.responses.SellBackResponse

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SBAPI {

    /**
     * gets events for the offer
     * query - query about event names
     * from - minimum date for events cutoff filter
     * until - maximum date for events cutoff filter
     * language - language for text results
     * includeMarkets - markets inclusion flag
     */
    @UploadLogService(enable = false)
    @GET("/sports/v1/GetEvents")
    fun getEvent(
        @Query("query") query: String? = null,
        @Query("from") from: String? = null,
        @Query("until") until: String? = null,
        @Query("language") language: String? = null,
        @Query("includeMarkets") includeMarkets: String? = null
    ): Flow<GetEventsResponse>

    /**
     * gets markets for the offer
     * query - query about market names
     * from - minimum date for markets cutoff filter
     * until - maximum date for markets cutoff filter
     * language - language for text results
     * includeMarkets - markets inclusion flag
     */
    @UploadLogService(enable = false)
    @GET("/sports/v1/GetMarkets")
    fun getMarkets(
        @Query("query") query: String? = null,
        @Query("from") from: String? = null,
        @Query("until") until: String? = null,
        @Query("language") language: String? = null,
        @Query("includeMarkets") includeMarkets: String? = null
    ): Flow<GetMarketsResponse>


    /**
     * gets leagues for the offer
     * query - query for the name of the leagues
     * from - minimum date for leagues cutoff filter
     * until - maximum date for leagues cutoff filter
     * language - language for text results
     * isVirtual - virtual leagues filter
     */
    @UploadLogService(enable = false)
    @GET("/sports/v1/GetLeagues")
    fun getLeagues(
        @Query("query") query: String? = null,
        @Query("from") from: String? = null,
        @Query("until") until: String? = null,
        @Query("language") language: String? = null,
        @Query("isVirtual") isVirtual: Boolean? = null
    ): Flow<GetLeaguesResponse>

    /**
     * gets sports for the offer
     * query - query for the name of the sports
     * from - minimum date for sports cutoff filter
     * until - maximum date for sports cutoff filter
     * language - language for text results
     * includeMarkets - markets inclusion flag
     */
    @UploadLogService(enable = false)
    @GET("/sports/v1/GetSports")
    fun getSports(
        @Query("query") query: String? = null,
        @Query("from") from: String? = null,
        @Query("until") until: String? = null,
        @Query("language") language: String? = null,
        @Query("includeMarkets") includeMarkets: String? = null
    ): Flow<GetSportsResponse>


    /**
     * get announcements
     * start date/time of announcements
     * end date/time of announcements
     * optional language
     */
    @UploadLogService(enable = false)
    @GET("/sports/v1/GetAnnouncement")
    fun getAnnouncement(
        @Query("start") start: String? = null,
        @Query("end") end: String? = null,
        @Query("language") language: String? = "cs"
    ): Flow<List<SBAnnouncement>>

    /**
     * outright market
     */
    @UploadLogService(enable = false)
    @GET("/sports/v1/GetOutrights")
    fun getOutRight(
        @Query("query") query: String? = null,
        @Query("from") from: String? = null,
        @Query("until") until: String? = null,
        @Query("language") language: String? = null,
        @Query("includeMarkets") includeMarkets: String? = null
    ): Flow<GetOutRightsResponse>

    /**
     * gets bet details
     * start - start date/time of tickets returned
     * end - end date/time of tickets returned
     * isSettled - settled tickets filter
     * language - language for text results
     */
    @GET("/betting/v1/GetBetDetails")
    fun getBetDetails(
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("isSettled") isSettled: Boolean,
        @Query("language") language: String = "cs"
    ): Flow<List<GetBetDetailsResponse>>


    /**
     * Takes the same sportType, marketId and key that placeBet sends. When oddsType and betType
     * are null they are left out of the request.
     */
    @GET("/betting/v1/GetSingleTicket")
    fun getSingleTicket(
        @Query("sportType") sportType: Int,
        @Query("marketId") marketId: Int,
        @Query("key") key: String,
        @Query("oddsType") oddsType: Int? = null,
        @Query("betType") betType: Int? = null,
    ): Flow<GetSingleTicketResponse>

    /**
     * orid is the same outright id that placeOutrightBet sends with sportType.
     */
    @GET("/betting/v1/GetOutrightTicket")
    fun getOutrightTicket(
        @Query("sportType") sportType: Int,
        @Query("orid") orid: Int,
        @Query("language") language: String? = null,
    ): Flow<GetOutrightTicketResponse>


    /**
     * gets check place bet response
     * vendorTransId - vendor transaction id
     */
    @GET("/betting/v1/CheckPlaceBet")
    fun checkPlaceBet(
        @Query("vendorTransId") vendorTransId: String
    ): Flow<CheckPlaceBetResponse>

    /**
     * This is a POST, but every field travels in the query string and there is no body. Price,
     * point and stake are Strings, so the caller decides their decimal formatting. The same
     * vendorTransId can later be passed to checkPlaceBet. Optional point2, oddsOption, oddsType,
     * language and betType are dropped from the URL when null.
     */
    @POST("/betting/v1/PlaceBet")
    fun placeBet(
        @Query("vendorTransId") vendorTransId: String,
        @Query("sportType") sportType: Int,
        @Query("marketId") marketId: Int,
        @Query("price") price: String,
        @Query("point") point: String,
        @Query("key") key: String,
        @Query("stake") stake: String,
        @Query("point2") point2: String? = null,
        @Query("oddsOption") oddsOption: Int? = null,
        @Query("oddsType") oddsType: Int? = null,
        @Query("language") language: String? = null,
        @Query("betType") betType: Int? = null,
    ): Flow<PlaceBetResponse>

    /**
     * Like placeBet, this is a POST with all fields in the query string. Price and stake are
     * preformatted Strings, and a null language is omitted.
     */
    @POST("/betting/v1/PlaceOutrightBet")
    fun placeOutrightBet(
        @Query("vendorTransId") vendorTransId: String,
        @Query("sportType") sportType: Int,
        @Query("orid") orid: Int,
        @Query("price") price: String,
        @Query("stake") stake: String,
        @Query("language") language: String? = null,
    ): Flow<PlaceOutrightBetResponse>

    /**
     * places parlay bet
     */
    @POST("/betting/v1/PlaceParlayBet")
    fun placeParlayBet(
        @Body request: PlaceParlayBetRequest
    ): Flow<PlaceParlayBetResponse>

    /**
     * gets parlay tickets
     */
    @POST("/betting/v1/GetParlayTickets")
    fun getParlayTickets(
        @Body request: GetParlayTicketsRequest
    ): Flow<GetParlayTicketsResponse>

    /**
     * transId is a Long here, while the cashout calls below take it as a String.
     */
    @GET("/betting/v1/CheckWaitingTicketStatus")
    fun checkWaitingTicketStatus(
        @Query("transId") transId: Long
    ): Flow<CheckWaitingTicketStatusResponse>


    /**
     * The query key is the plural "transIds", yet only one String is passed. Any list of ids must
     * already be encoded into that String by the caller.
     */
    @GET("/cashout/v1/GetCashoutPrice")
    fun getCashoutPrice(
        @Query("transIds") transId: String
    ): Flow<GetCashoutPriceResponse>

    /**
     * This is a POST with query parameters only. cashoutPrice is sent as a String, so its
     * formatting is the caller's responsibility.
     */
    @POST("/cashout/v1/SellBack")
    fun sellBack(
        @Query("transId") transId: String,
        @Query("cashoutPrice") cashoutPrice: String
    ): Flow<SellBackResponse>

    /**
     * Returns the same SellBackResponse type as sellBack, so both results can be handled by one
     * parser.
     */
    @GET("/cashout/v1/CheckSellingStatus")
    fun checkSellingStatus(
        @Query("transId") transId: String
    ): Flow<SellBackResponse>

}

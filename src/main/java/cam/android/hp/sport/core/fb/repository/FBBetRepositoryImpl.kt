/*
 * Translates the app's generic betting requests into FB vendor API calls and hands back the API's
 * flows, so callers stay vendor-neutral. Every public method starts from FBModule.api and returns
 * null when it is null. Bet placement and jump-line checks read the pending bet slip for
 * SportVendor.FB from PendingBetCar rather than from the request, which supplies only settings
 * such as language, odds format and single-versus-series mode. Most results pass through a map()
 * conversion into generic response types. Cash-out via preSettle is a two-step chain: a pre-settle
 * call whose status decides whether a cash-out status poll follows.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.FBModule
import cam.android.hp.sport.core.fb.request.FBBetMatchMarket
import cam.android.hp.sport.core.fb.request.FBBetMatchMarketRequest
import cam.android.hp.sport.core.fb.request.FBBetOption
import cam.android.hp.sport.core.fb.request.FBBetOrderStatusRequest
import cam.android.hp.sport.core.fb.request.FBPlaceBetRecordRequest
import cam.android.hp.sport.core.fb.request.FBRequestMultipleBet
import cam.android.hp.sport.core.fb.request.FBRequestPreSettle
import cam.android.hp.sport.core.fb.request.FBRequestPreSettlePrice
import cam.android.hp.sport.core.fb.request.FBRequestSingleBet
import cam.android.hp.sport.core.fb.request.FBReserveBetListRequest
import cam.android.hp.sport.core.fb.request.FBReserveBetRequest
import cam.android.hp.sport.core.fb.request.FBReserveQueryRequest
import cam.android.hp.sport.core.fb.request.FBSeriesBetInfo
import cam.android.hp.sport.core.fb.request.FBSingleBetInfo
import cam.android.hp.sport.core.fb.request.FBulletinListPageRequest
import cam.android.hp.sport.core.fb.responses.FBCashOutReserveCancelRequest
import cam.android.hp.sport.core.fb.responses.FBCashOutStatus
import cam.android.hp.sport.core.fb.responses.FBRCoolRequest
import cam.android.hp.sport.core.fb.responses.QueryReserveOrderResponse
import cam.android.hp.sport.core.generic.IBetRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.announcement.AnnouncementResponse
import cam.android.hp.sport.core.generic.bet.MerchantConfigModel
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePriceResponse
import cam.android.hp.sport.core.generic.bet.ReserveBetResponse
import cam.android.hp.sport.core.generic.bet.ReservePreSettleResponse
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import cam.android.hp.sport.core.generic.request.AppAnnouncementListRequest
import cam.android.hp.sport.core.generic.request.AppBetMatchMarketRequest
import cam.android.hp.sport.core.generic.request.AppBetOrderStatusRequest
import cam.android.hp.sport.core.generic.request.AppCashOutReserveCancelRequest
import cam.android.hp.sport.core.generic.request.AppPlaceBetRecordRequest
import cam.android.hp.sport.core.generic.request.AppPlaceBetRequest
import cam.android.hp.sport.core.generic.request.AppReserveBetRequest
import cam.android.hp.sport.core.generic.request.PreSettlePriceRequest
import cam.android.hp.sport.core.generic.request.PreSettleRequest
import cam.android.hp.sport.core.generic.request.ReservePreSettleRequest
import cam.android.hp.sport.core.generic.utils.TimeUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

/**
 * FB vendor implementation of [IBetRepository].
 **/
class FBBetRepositoryImpl : IBetRepository {
    /**
     * Builds one FBBetMatchMarket per pending FB event bet, falling back to an empty list when
     * PendingBetCar returns null. The boolean argument is the inverse of isSingle, so it is true
     * for series slips. Upstream errors go to the catch below before map() runs.
     */
    override fun batchBetMatchMarketOfJumpLine(request: AppBetMatchMarketRequest): Flow<String>? = FBModule.api?.batchBetMatchMarketOfJumpLine(
        FBBetMatchMarketRequest(
            PendingBetCar.getEventBets(SportVendor.FB)?.map {
                // A null or non-numeric selectionType becomes 0 here. matchId and marketId are
                // converted with toInt(), so a non-numeric value would throw while the request is
                // being built.
                FBBetMatchMarket(
                    it.selectionType?.toIntOrNull() ?: 0,
                    it.matchId.toInt(),
                    it.marketId.toInt()
                )
            } ?: listOf(),
            !request.isSingle,
            request.languageTypeEnum.toFB()
        )
    )?.catch {
        // The error handler is invoked with the flow collector and the throwable, so it can emit
        // its own value in place of the failed response.
        BatchBetMatchMarketOfJumpLineErrorHandler()(this, it)
    }?.map()

    /**
     * Chooses the single-bet or series-bet endpoint from isSingle. Both branches are converted by
     * the same map(request), and the result is null when the API is unavailable.
     */
    override fun placeBet(request: AppPlaceBetRequest): Flow<BaseResponse<List<PlaceBetResultResponse>>>? {
        // In single mode each ready pending bet becomes its own order. For example, three ready
        // selections produce three FBSingleBetInfo entries, each carrying a one-element option
        // list and its own investAmount.
        val result = if (request.isSingle) {
            FBModule.api?.placeSingleBet(
                FBRequestSingleBet(
                    PendingBetCar.getEventBets(SportVendor.FB)?.filter { it.singleReadyBet() }?.map {
                        FBSingleBetInfo(
                            unitStake = it.investAmount,
                            oddsChange = request.betOddsSettingEnum.oddsChangeType,
                            betOptionList = listOf(
                                FBBetOption(
                                    oddsFormat = request.oddsType.toFB(),
                                    odds = it.odd.toString(),
                                    optionType = it.selectionType?.toInt(),
                                    marketId = it.marketId.toInt()
                                )
                            ),
                            languageType = request.languageTypeEnum.toFB()
                        )
                    }, request.languageTypeEnum.toFB()
                )
            )
        } else {
            // Series mode sends two separate lists: stake entries taken from the multiple-bet
            // slips, and one option per pending event bet.
            FBModule.api?.placeSeriesBet(
                FBRequestMultipleBet(
                    PendingBetCar.getMultipleBets(SportVendor.FB)?.filter { it.investReady() }?.map {
                        FBSeriesBetInfo(
                            oddsChange = request.betOddsSettingEnum.oddsChangeType,
                            seriesValue = it.seriesNum,
                            unitStake = it.investAmount
                        )
                    },
                    PendingBetCar.getEventBets(SportVendor.FB)?.map {
                        // oddsFormat is fixed to 1 in this branch, while the single branch derives
                        // it from request.oddsType.
                        FBBetOption(
                            oddsFormat = 1,
                            odds = it.odd.toString(),
                            optionType = it.selectionType?.toInt(),
                            marketId = it.marketId.toInt()
                        )
                    },
                    request.languageTypeEnum.toFB()
                )
            )
        }
        return result?.map(request)
    }

    /**
     * cashOutStake, unitCashOutPayoutStake and acceptOddsChange are forwarded unchanged.
     */
    override fun preSettle(request: PreSettleRequest): Flow<BaseResponse<Boolean>>? = FBModule.api?.preSettle(
        FBRequestPreSettle(
            orderId = request.orderId,
            cashOutStake = request.cashOutStake,
            unitCashOutPayoutStake = request.unitCashOutPayoutStake,
            acceptOddsChange = request.acceptOddsChange,
            parlay = request.parlay,
            languageType = request.languageTypeEnum.toFB()
        )
    )?.flatMapConcat { response ->
        if (response.data?.st == 0 || response.data?.st == 1) {
            // Status 0 or 1 starts polling with the returned id. The !! throws if that status
            // arrives without an id.
            pollCashOutStatus(response.data?.id!!, request.languageTypeEnum.toFB())
                .map(response)
        } else {
            // Any other status skips polling and answers at once, with true only when st is 5. For
            // example, st 2 gives false, and a null data object gives false because null equals
            // neither 0, 1 nor 5.
            flowOf(
                BaseResponse(
                    response.code, response.message,
                    response.data?.st == 5
                )
            )
        }
    }

    /**
     * Polls the cash-out status (PollCashOutStatusBlock) and emits the last status it got.
     */
    private fun pollCashOutStatus(cashOutId: String, languageType: String): Flow<FBCashOutStatus> =
        flow(PollCashOutStatusBlock(cashOutId, languageType))

    /**
     * Forwards the reserve cash-out fields as they are and converts the vendor reply with map().
     */
    override fun reservePreSettle(request: ReservePreSettleRequest): Flow<BaseResponse<ReservePreSettleResponse>>? =
        FBModule.api?.cashOutReserveBet(
            FBRCoolRequest(
                orderId = request.orderId,
                cashOutStake = request.cashOutStake,
                cashOutPayoutStake = request.cashOutPayoutStake,
                parlay = request.parlay,
                languageType = request.languageTypeEnum.toFB()
            )
        )?.map()

    /**
     * Returns the API flow without any conversion, so its Boolean payload is the vendor's own.
     */
    override fun cashOutReserveCancel(request: AppCashOutReserveCancelRequest): Flow<BaseResponse<Boolean>>? = FBModule.api?.cashOutReserveCancel(
        FBCashOutReserveCancelRequest(
            reserveCashOutId = request.reserveCashOutId,
            languageType = request.languageTypeEnum.toFB()
        )
    )

    /**
     * Requests cash-out prices for all given order ids in one call.
     */
    override fun getPreSettlePrice(request: PreSettlePriceRequest): Flow<BaseResponse<PreSettlePriceResponse>>? = FBModule.api?.preSettlePrice(
        FBRequestPreSettlePrice(
            orderIds = request.orderIds,
            languageType = request.languageTypeEnum.toFB()
        )
    )?.map()

    /**
     * Arguments are positional, so their order must match the FBPlaceBetRecordRequest constructor:
     * page, size, start, end, settled flag, language.
     */
    override fun placeBetRecordList(request: AppPlaceBetRecordRequest): Flow<BaseResponse<PlaceBetRecordResponse>>? = FBModule.api?.placeBetRecordList(
        FBPlaceBetRecordRequest(
            request.current,
            request.size,
            request.startTime,
            request.endTime,
            request.isSettled,
            request.languageTypeEnum.toFB()
        )
    )?.map()

    /**
     * Only the page number and language are sent; any other announcement filters on the request
     * are ignored.
     */
    override fun announcementList(request: AppAnnouncementListRequest): Flow<BaseResponse<AnnouncementResponse>>? = FBModule.api?.listPage(
        FBulletinListPageRequest(
            request.current,
            languageType = request.languageTypeEnum.toFB()
        )
    )?.map()

    /**
     * Looks up the status of already placed orders by id and maps the result to the same type that
     * placeBet returns.
     */
    override fun checkBetOrderStatus(request: AppBetOrderStatusRequest): Flow<BaseResponse<List<PlaceBetResultResponse>>>? = FBModule.api?.checkFBBetOrderStatus(
        FBBetOrderStatusRequest(
            request.orderIds,
            request.languageTypeEnum.toFB()
        )
    )?.map()

    /**
     * The merchant detail call takes no request body.
     */
    override fun getMerchantDetail(): Flow<BaseResponse<MerchantConfigModel>>? = FBModule.api?.getMerchantDetail()?.map()

    /**
     * A reserve bet carries exactly one option, built from the request's own market, option type,
     * odds format and odds rather than from the pending bet slip.
     */
    override fun reserveBet(request: AppReserveBetRequest): Flow<BaseResponse<ReserveBetResponse>>? = FBModule.api?.reserveBet(
        FBReserveBetRequest(
            unitStake = request.unitStake,
            betOptionList = listOf(
                FBBetOption(
                    optionType = request.optionType,
                    oddsFormat = request.oddsFormat,
                    odds = request.odds.toString(),
                    marketId = request.marketId
                )
            ),
            languageType = request.languageTypeEnum.toFB()
        )
    )?.map()

    /**
     * Start and end times arrive as strings of epoch millis and are reformatted with
     * TimeUtils.millis2String. A null or non-numeric value is sent as null rather than failing.
     */
    override fun reserveBetRecordList(request: AppPlaceBetRecordRequest): Flow<BaseResponse<PlaceBetRecordResponse>>? = FBModule.api?.orderReserveBetList(
        FBReserveBetListRequest(
            startTime = request.startTime?.toLongOrNull()
                ?.let {
                    TimeUtils.millis2String(it)
                },
            endTime = request.endTime?.toLongOrNull()
                ?.let { TimeUtils.millis2String(it) },
            isFailed = request.isFailed ?: false,
            languageType = request.languageTypeEnum.toFB()
        )
    )?.map()

    /**
     * The body is a plain map, so the key "reserveId" must match the API's field name exactly.
     */
    override fun cancelReserveBet(reserveId: String): Flow<BaseResponse<Any>>? = FBModule.api?.cancelAppointmentOrder(mapOf("reserveId" to reserveId))

    /**
     * All three fields are passed as strings without parsing or validation, and the reply is not
     * mapped.
     */
    override fun updateReserveBet(reserveId: String, unitStake: String, odds: String): Flow<BaseResponse<Any>>? = FBModule.api?.updateReserveOrder(
        mapOf(
            "reserveId" to reserveId,
            "unitStake" to unitStake,
            "odds" to odds
        )
    )

    /**
     * This method is not part of IBetRepository. It wraps one reserve id in a single-element
     * array, and its languageType string is sent as given, with no toFB() conversion.
     */
    fun queryReserveOrderStatus(reserveId: String, languageType: String): Flow<BaseResponse<List<QueryReserveOrderResponse>>>? = FBModule.api?.queryReserveOrder(
        FBReserveQueryRequest(
            arrayOf(reserveId),
            languageType = languageType
        )
    )

}

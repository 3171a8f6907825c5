/*
 * Implements the bet repository for the IM vendor: it turns the shared pending bet cart and
 * app-level requests into IM requests, calls `IMModule.api`, and converts each reply into the
 * app's `BaseResponse` types. Every call that goes through the API returns null when
 * `IMModule.api` is null. Bet placement and order-status checks also write their results back into
 * `IMPendingBetCar`, so the cart's state follows each reply. `cachedPreSettleableWager` is the one
 * piece of state the methods share: only collecting the unsettled branch of `placeBetRecordList`
 * fills it, and `preSettle` and `getPreSettlePrice` only read it. Several reservation and merchant
 * operations return null or a fixed 400 response without sending a request.
 */
package cam.android.hp.sport.core.im.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.IBetRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.announcement.AnnouncementResponse
import cam.android.hp.sport.core.generic.bet.MerchantConfigModel
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePrice
import cam.android.hp.sport.core.generic.bet.PreSettlePriceResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePriceType
import cam.android.hp.sport.core.generic.bet.ReserveBetResponse
import cam.android.hp.sport.core.generic.bet.ReservePreSettleResponse
import cam.android.hp.sport.core.generic.betcat.IMPendingBetCar
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import cam.android.hp.sport.core.generic.enu.AppOrderStatus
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
import cam.android.hp.sport.core.im.IMLanguageType
import cam.android.hp.sport.core.im.IMModule
import cam.android.hp.sport.core.im.request.AnnouncementRequest
import cam.android.hp.sport.core.im.request.GetBetListRequest
import cam.android.hp.sport.core.im.request.GetStatementRequest
import cam.android.hp.sport.core.im.request.IMBetRequest
import cam.android.hp.sport.core.im.request.IMCheckOrderStatusRequest
import cam.android.hp.sport.core.im.request.IMPreBetRequest
import cam.android.hp.sport.core.im.request.SubmitBuybackRequest
import cam.android.hp.sport.core.im.request.WagerSelectionInfo
import cam.android.hp.sport.core.im.responses.IMBetRecordResponse
import cam.android.hp.sport.core.im.responses.Wager
import cam.android.hp.sport.core.im.responses.toAnnouncementList
import cam.android.hp.sport.core.im.responses.toPlaceBetRecordResponse

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * 注單輔助
 */
class IMBetRepositoryImpl: IBetRepository {

    /**
     * Builds one selection for each IM bet in `PendingBetCar` and asks IM for bet info, using
     * wager type 2 when the cart is in multiple mode and 1 otherwise. The emitted string is always
     * empty. The real result reaches callers through `IMPendingBetCar.update`, so observers of the
     * cart, not collectors of this flow, see the refreshed data.
     */
    override fun batchBetMatchMarketOfJumpLine(request: AppBetMatchMarketRequest): Flow<String>? {
        val list: MutableList<WagerSelectionInfo> = mutableListOf()
        //單注 1, 多注 2
        val betType = if (PendingBetCar.isMultiple(SportVendor.IM)) {
            2
        } else {
            1
        }
        val bets = PendingBetCar.getEventBets(SportVendor.IM)
        bets?.forEach {
            // A point that does not parse as a number, such as "abc", is sent as handicap 0.0
            // rather than failing the request. `playId` and `matchId` must be integer strings,
            // because `toInt` throws otherwise.
            val point: Double = it.point.toDoubleOrNull() ?: 0.0
            list.add(
                WagerSelectionInfo(
                    betTypeId = it.playId.toInt(),
                    betTypeSelectionId = it.betTypeSelectionId,
                    eventId = it.matchId.toInt(),
                    handicap = point,
                    specifiers = it.specifiers,
                    sportId = it.sportId,
                    marketlineId = it.marketId,
                    periodId = it.periodId,
                    wagerSelectionId = it.wagerSelectionId,
                    odds = it.odd,
                    outrightTeamId = it.outrightTeamId,
                    oddsType = 3,
                    refId = it.id.toLongOrNull() ?: 0L
                )
            )
        }

        return IMModule.api?.getBetInfo(
            IMPreBetRequest(
                wagerSelectionInfos = list,
                wagerType = betType,
                languageCode = IMLanguageType.CHINESE.value
            )
        )?.catch {
            //攔截錯誤
            IMPendingBetCar.updateError()
            // The error is rethrown after the cart is marked as failed, so the collector still
            // receives the failure.
            throw it
        }?.map {
            //回覆轉換
            IMPendingBetCar.update(it)
            ""
        }
    }

    /**
     * 下注
     */
    override fun placeBet(request: AppPlaceBetRequest): Flow<BaseResponse<List<PlaceBetResultResponse>>>? {
        // Unlike the bet-info call, the wager type comes from `request.isSingle` (1 single, 2
        // combo), not from the cart's multiple flag.
        val selections = mutableListOf<IMBetRequest.WagerSelectionInfo>()
        val betType = if (request.isSingle) {
            1
        } else {
            2
        }

        val bets = PendingBetCar.getEventBets(SportVendor.IM)
        val comboSelections = mutableListOf<IMBetRequest.ComboSelection>()
        bets?.forEach { bet ->
            val market: Int = bet.market
            // Only bets with market 3 carry a score. For example, "2-1" splits into ["2","1"]. Any
            // score that does not split into exactly two parts sends null for both score arguments
            // below.
            val scores: List<String> = if (market == 3) {
                bet.score.split("-")
            } else {
                listOf()
            }
            val isValid = scores.size == 2
            //單注時, 玩法 1、2、5 且為港盘用賠率類型 2, 其餘為 3
            val oddsType = if (betType == 1) {
                val isJamp = when (bet.playId) {
                    "1",
                    "2",
                    "5"
                    -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
                // Odds type 2 is chosen only when all three conditions hold: a single bet, play 1,
                // 2 or 5, and Hong Kong odds. In every other case the type is 3.
                val isHK = request.oddsType == AppOddsTypeEnum.HongKong

                if (isJamp && isHK) {
                    2
                } else {
                    3
                }
            } else {
                3
            }

            // The second score part fills the first constructor argument and the first part fills
            // the sixth, so "2-1" sends 1 and 2. A part that is not an integer becomes null.
            IMBetRequest.WagerSelectionInfo(
                if (isValid) {
                    scores[1].toIntOrNull()
                } else {
                    null
                },
                bet.playId.toInt(),
                bet.betTypeSelectionId,
                bet.matchId.toInt(),
                bet.point.toDoubleOrNull() ?: 0.0,
                if (isValid) {
                    scores[0].toIntOrNull()
                } else {
                    null
                },
                bet.market,
                bet.marketId,
                if (oddsType == 3) {
                    // With odds type 2, odds of 1.85 are sent as 0.85. With type 3 they are sent
                    // unchanged.
                    bet.odd
                } else {
                    //港盘赔率需扣除本金
                    bet.odd - 1
                },
                oddsType,
                bet.outrightTeamId,
                bet.specifiers,
                bet.sportId,
                bet.wagerSelectionId
            ).run {
                selections.add(this)
            }
        }

        // For single bets, every event bet gets combo selection 0 and its stake, and a null stake
        // is sent as 0.0. These stakes come from `IMPendingBetCar`, while the selections above
        // come from `PendingBetCar`.
        if (request.isSingle) {
            IMPendingBetCar.eventBets.value?.forEach { bet ->
                comboSelections.add(
                    IMBetRequest.ComboSelection(
                        comboSelection = 0,
                        stakeAmount = bet.investAmount?.toDouble() ?: 0.0
                    )
                )
            }
        } else {
            //只送出有投注金額的串關
            IMPendingBetCar.multipleBets.value?.filter { bet ->
                (bet.investAmount.toDoubleOrNull() ?: 0.0) > 0.0
            }?.forEach { bet ->
                comboSelections.add(
                    IMBetRequest.ComboSelection(
                        comboSelection = bet.comboSelection,
                        stakeAmount = bet.investAmount.toDouble()
                    )
                )
            }
        }

        // Whether any odds change is accepted is taken from the app's odds setting through
        // `toIM()`. The language is always Chinese.
        val betRequest = IMBetRequest(
            comboSelections = comboSelections,
            isComboAcceptAnyOdds = request.betOddsSettingEnum.toIM(),
            languageCode = IMLanguageType.CHINESE.value,
            wagerType = betType,
            wagerSelectionInfos = selections
        )
        // Each returned wager selection becomes a result with its mapped confirmation status and
        // wager id. `resultList` is null when the reply has no selections. The cart is updated
        // before the response is emitted.
        return IMModule.api?.placeBet(betRequest)?.map { response ->
            val resultList = response.wagerSelectionInfos?.map {
                PlaceBetResultResponse(AppOrderStatus.imToAppOrderStatus(it.betConfirmationStatus), it.wagerId)
            }
            //更新投注车的状态
            IMPendingBetCar.updateBetResult(request.isSingle, resultList)
            BaseResponse(response.statusCode, response.statusDesc, resultList)
        }
    }

    override fun preSettle(request: PreSettleRequest): Flow<BaseResponse<Boolean>>? {

        // Only wagers cached by the last collected unsettled record list can be found here. If
        // that list was never loaded, every order falls through to the 400 below.
        val info = cachedPreSettleableWager.firstOrNull {
            it.wagerId == request.orderId
        }
        // Rejects the order without a network call when there is no cached entry, no pricing id,
        // or a missing or zero buyback price.
        if (info?.pricingId == null || info.buyBackPricing == null || info.buyBackPricing == 0.0) {
            return flowOf(BaseResponse(400, "找不到可提前结算的注单", false))
        }

        // Shadows the incoming request. From here on, `request` is the IM buyback body.
        val request = SubmitBuybackRequest(
            wagerId = info.wagerId,
            pricingId = info.pricingId,
            buyBackPricing = info.buyBackPricing
        )
        return IMModule.api?.submitBuyback(body = request)?.map {
            // Success is reported as true only when IM answers with status code 100. Any other
            // code gives false with IM's own status text.
            BaseResponse(it.statusCode, it.statusDesc, it.statusCode == 100)
        }

    }

    override fun getPreSettlePrice(request: PreSettlePriceRequest): Flow<BaseResponse<PreSettlePriceResponse>>? {
        //从缓存中筛选可提前结算的注单
        val preSettleInfo = cachedPreSettleableWager.filter {
            request.orderIds.contains(it.wagerId)
        }.map {
            PreSettlePrice(
                orderId = it.wagerId,
                settlePriceUnit = (it.buyBackPricing ?: 0.0).div(it.inputtedStakeAmount).toString(),
                settleState = -1, //IM不用此值
                singleMinSettleAmount = it.inputtedStakeAmount.toString(),
                seriesMinSettleAmount = it.inputtedStakeAmount.toString(),
                settleAmount = it.buyBackPricing?.toString(),
                priceType = PreSettlePriceType.FullPrice, //IM不用此值
                fullPrice = it.buyBackPricing?.toString()
            )
        }
        // Always 200, even when no requested order is cached. maxPreSettleTimes is always 0 whatever the
        // list holds.
        return flowOf(
            BaseResponse(
                200, "",
                PreSettlePriceResponse(
                    maxPreSettleTimes = 0,
                    settlePrices = preSettleInfo
                )
            )
        )
    }

    //預約提前結算
    override fun reservePreSettle(request: ReservePreSettleRequest): Flow<BaseResponse<ReservePreSettleResponse>>? {
        // IM has no reserved early settlement, so callers always get a 400 with null data and no
        // request is sent.
        return flowOf(BaseResponse(400, "不支援预约提早结算", null))
    }

    //取消預約投注
    override fun cancelReserveBet(reserveId: String): Flow<BaseResponse<Any>>? {
        // Returns null, so callers have no flow to collect.
        return null
    }

    //查詢商戶信息
    override fun getMerchantDetail(): Flow<BaseResponse<MerchantConfigModel>>? {
        return null
    }

    /**
     * 修改預約投注
     */
    override fun updateReserveBet(
        reserveId: String,
        unitStake: String,
        odds: String
    ): Flow<BaseResponse<Any>>? {
        return null
    }

    override fun cashOutReserveCancel(request: AppCashOutReserveCancelRequest): Flow<BaseResponse<Boolean>>? {
        // Always a fixed 400 with false, because there is nothing reserved to cancel.
        return flowOf(BaseResponse(400, "不支援取消预约提早结算", false))
    }

    /**
     * Settled records come from the statement endpoint. Unsettled records come from the bet list,
     * and that branch also refreshes the early-settlement cache.
     */
    override fun placeBetRecordList(request: AppPlaceBetRecordRequest): Flow<BaseResponse<PlaceBetRecordResponse>>? {
        //isSettled : 已結單 true, 未結單 false
        val response: Flow<IMBetRecordResponse>? = if (request.isSettled) {
            //GMT-4 時區
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Both formatters use the same fixed GMT-4 zone, so each timestamp splits into a date
            // part and a time part on the same clock, whatever the device zone is.
            dateFormat.timeZone = TimeZone.getTimeZone("GMT-4")

            val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("GMT-4")
            }

            // Start and end are epoch milliseconds as strings. A missing or non-numeric value
            // falls back to the current time, so both missing gives a range that starts and ends
            // now.
            val startDate = Date(request.startTime?.toLongOrNull() ?: System.currentTimeMillis())
            val endDate = Date(request.endTime?.toLongOrNull() ?: System.currentTimeMillis())

            IMModule.api?.getStatement(
                GetStatementRequest(
                    dateType = 3,
                    startDate = dateFormat.format(startDate),
                    endDate = dateFormat.format(endDate),
                    startTime = timeFormat.format(startDate),
                    endTime = timeFormat.format(endDate)
                )
            )

        } else {
            // The cache refresh runs only when the returned flow is collected, once for each
            // emitted response.
            IMModule.api?.getBetList(GetBetListRequest()
            )?.onEach { responseFlow ->
                cachedPreSettleableWager.clear()
                responseFlow.wagerList.filter {
                    // A wager is kept only if it can be sold and has a pricing id and a non-zero
                    // buyback price, which is the same test `preSettle` applies.
                    it.canSell && it.buyBackPricing != null && it.pricingId != null && it.buyBackPricing != 0.0
                }.let {
                    cachedPreSettleableWager.addAll(it)
                }
            }
        }
        // Both branches are converted by the same `toPlaceBetRecordResponse` mapping.
        return response?.map {
            BaseResponse(it.statusCode, it.statusDesc, it.toPlaceBetRecordResponse())
        }
    }

    //預約投注記錄
    override fun reserveBetRecordList(request: AppPlaceBetRecordRequest): Flow<BaseResponse<PlaceBetRecordResponse>>? {
        return null
    }

    override fun announcementList(request: AppAnnouncementListRequest): Flow<BaseResponse<AnnouncementResponse>>? {
        // The incoming app request is ignored and a default IM request is sent. Its language code
        // is also passed to the conversion so the two match.
        val request = AnnouncementRequest()
        return IMModule.api?.getAnnouncement(request)
            ?.map {
                BaseResponse(
                    it.statusCode, it.statusDesc, it.toAnnouncementList(
                        languageCode = request.languageCode
                    )
                )
            }
    }

    /**
     * Order ids are copied into a list, and the app language is mapped to IM's code.
     */
    override fun checkBetOrderStatus(request: AppBetOrderStatusRequest): Flow<BaseResponse<List<PlaceBetResultResponse>>>? {
        val imRequest = IMCheckOrderStatusRequest(
            wagerIds = request.orderIds.toList(),
            languageCode = request.languageTypeEnum.toIM()
        )
        return IMModule.api?.checkOrderStatus(imRequest)
            ?.map { response ->
                val resultList = response.pendingWagerStatusList.map { pending ->
                    PlaceBetResultResponse(
                        betStatus = AppOrderStatus.imToAppOrderStatus(pending.betConfirmationStatus),
                        betId = pending.wagerID
                    ).apply {
                        //更新投注车上的注单结果
                        IMPendingBetCar.updateBetResult(
                            betId = pending.wagerID,
                            betResult = this
                        )
                    }
                }
                BaseResponse(response.statusCode, response.statusDesc, resultList)
            }
    }

    override fun reserveBet(request: AppReserveBetRequest): Flow<BaseResponse<ReserveBetResponse>>? {
        return null
    }


    /**
     * Holds only the sellable wagers with pricing from the last collected unsettled bet list. A
     * copy-on-write list lets readers iterate while a refresh replaces its contents.
     */
    private val cachedPreSettleableWager = CopyOnWriteArrayList<Wager>()

}

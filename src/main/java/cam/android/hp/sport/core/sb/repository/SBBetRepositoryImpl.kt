/*
 * Implements the betting repository contract against the SB vendor API held by SBModule. It turns
 * app requests and the pending SB selections stored in PendingBetCar into vendor calls, then maps
 * the returned flows back to app responses through mapper extensions. For bets, the code picks a
 * single, outright or parlay endpoint, and a single bet uses the outright endpoint as soon as any
 * pending selection is a champion market. Record and announcement queries convert local
 * millisecond times into UTC wall-clock strings. Early settlement stores sell-back cash-out prices
 * in a list that preSettle writes and that the price mappers receive through this instance.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.IBetRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.announcement.AnnouncementResponse
import cam.android.hp.sport.core.generic.bet.MerchantConfigModel
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePriceResponse
import cam.android.hp.sport.core.generic.bet.ReserveBetResponse
import cam.android.hp.sport.core.generic.bet.ReservePreSettleResponse
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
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
import cam.android.hp.sport.core.generic.utils.toSafeDouble
import cam.android.hp.sport.core.sb.SBModule
import cam.android.hp.sport.core.sb.request.BetInfo
import cam.android.hp.sport.core.sb.request.GetParlayTicketsRequest
import cam.android.hp.sport.core.sb.request.ParlayCombo
import cam.android.hp.sport.core.sb.request.ParlayTicket
import cam.android.hp.sport.core.sb.request.ParlayTicketInfo
import cam.android.hp.sport.core.sb.request.PlaceParlayBetRequest
import cam.android.hp.sport.core.sb.responses.CashoutPriceInfo
import cam.android.hp.sport.core.sb.responses.SellBackResponse

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class SBBetRepositoryImpl: IBetRepository {
    override fun batchBetMatchMarketOfJumpLine(request: AppBetMatchMarketRequest): Flow<String>? {
        // With no pending SB selections the method returns a one-item flow instead of null. A null
        // return happens only when SBModule.api is null.
        val eventBets = PendingBetCar.getEventBets(SportVendor.SB) ?: return flowOf("")
        // 如果只要包含其中一组是冠军的话, 那么就按照冠军的请求
        val isComplex = eventBets.any { it.isChampion } == false
        val ret = if (request.isSingle) {
            // 0单挑
            val bean = eventBets.firstOrNull() ?: return flowOf("")
            if (isComplex) {
                SBModule.api?.getSingleTicket(bean.sportId, bean.marketId.toInt(), bean.selectionType.toString(), 3, null)?.catch(jumpLineSingleCatch())
            } else {
                SBModule.api?.getOutrightTicket(bean.sportId, bean.marketId.toInt(), request.languageTypeEnum.toSB())?.catch(jumpLineOutrightCatch())
            }
        } else {
            // 大于1组赛事. M串N 或 M串1
            val list = eventBets.map {
                // A blank point becomes "0" before parsing, and a non-numeric point falls back to
                // 0.0. For example, "" gives 0.0, "1.5" gives 1.5 and "abc" gives 0.0.
                ParlayTicketInfo(
                    it.sportId, it.marketId.toInt(),
                    it.point.ifBlank { "0" }.toDoubleOrNull() ?: 0.0,
                    it.selectionType.toString(),
                    null
                )
            }
            // A parlay quote needs at least two selections, so a non-single request holding one
            // selection returns the same one-item flow as the no-bets case.
            if (list.size <= 1) return flowOf("")
            SBModule.api?.getParlayTickets(GetParlayTicketsRequest(request.languageTypeEnum.toSB(), list))?.catch(jumpLineParlayCatch())
        }
        return ret?.jumpLineMap()
    }

    override fun placeBetRecordList(request: AppPlaceBetRecordRequest): Flow<BaseResponse<PlaceBetRecordResponse>>? {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()) // 注档
        val endTime = request.endTime?.toLongOrNull() ?: System.currentTimeMillis()
        // Settled records default to the 30 days before endTime (2,592,000,000 ms). Unsettled
        // records always span 180 days (15,552,000,000 ms) and ignore request.startTime. The L
        // suffix keeps the products in Long, since 180 days in milliseconds exceeds Int range.
        val startTime = if (request.isSettled) request.startTime?.toLongOrNull() ?: (endTime - 30L*24*60*60*1000) else endTime - (180L*24*60*60*1000)
        // 统一跑成0时区
        val utcEnd = (endTime - (TimeZone.getDefault().getOffset(endTime)))
        // Subtracting the zone offset and then formatting in the default zone prints the UTC clock
        // time. For example, in UTC+8 the offset is 28,800,000 ms, so local 10:00 is formatted as
        // 02:00. Each end uses the offset at its own instant, so a DST change inside the range is
        // handled.
        val utcStart = (startTime - (TimeZone.getDefault().getOffset(startTime)))
        // The repository itself is passed to the record mapper.
        return SBModule.api?.getBetDetails(sdf.format(Date(utcStart)), sdf.format(Date(utcEnd)), request.isSettled, request.languageTypeEnum.toSB())?.placeBetRecordMap(this)
    }

    override fun announcementList(request: AppAnnouncementListRequest): Flow<BaseResponse<AnnouncementResponse>>? {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentTimeMillis = System.currentTimeMillis()
        // 604,800,000 ms fits in Int, and the subtraction below promotes it to Long. The query
        // covers the last seven days, and the date-only pattern drops the time of day.
        val weekMillis = 7*24*60*60*1000
        val endTime = currentTimeMillis
        val startTime = currentTimeMillis - weekMillis
        // 统一跑成0时区
        val utcEnd = (endTime - (TimeZone.getDefault().getOffset(endTime)))
        val utcStart = (startTime - (TimeZone.getDefault().getOffset(startTime)))

        // startTime, endTime
        return SBModule.api?.getAnnouncement(sdf.format(Date(utcStart)), sdf.format(Date(utcEnd)), request.languageTypeEnum.toSB())?.announcementMap()
    }

    override fun checkBetOrderStatus(request: AppBetOrderStatusRequest): Flow<BaseResponse<List<PlaceBetResultResponse>>>? {
        // 只查询第一笔订单的状态
        request.orderIds.forEach {
            // Because of the return inside forEach, only the first id is sent. toLong throws
            // NumberFormatException on a non-numeric id.
            return SBModule.api?.checkWaitingTicketStatus(it.toLong())?.checkBetOrderStatusMap(it)
        }
        // This is reached only when orderIds is empty, and it yields a successful response with an
        // empty list.
        return flowOf(BaseResponse(data = listOf()))
    }

    override fun placeBet(request: AppPlaceBetRequest): Flow<BaseResponse<List<PlaceBetResultResponse>>>? {
        val eventBets = PendingBetCar.getEventBets(SportVendor.SB) ?: return flowOf(BaseResponse(data = listOf()))
        // 如果只要包含其中一组是冠军的话, 那么就按照冠军的请求
        val isComplex = eventBets.any { it.isChampion } == false
        val ret = if (request.isSingle) {
            // 0单挑
            val bean = eventBets.first()
            if (isComplex) {
                // The vendor transaction id combines SBModule.uid() with the current time in
                // milliseconds. European odds are sent as stored, and any other odds type sends
                // the odd minus one, so 1.85 is sent as about 0.85.
                SBModule.api?.placeBet(SBModule.uid()+System.currentTimeMillis(), bean.sportId, bean.marketId.toInt(), (if (request.oddsType == AppOddsTypeEnum.Europe) bean.odd else bean.odd-1).toString(), bean.point, bean.selectionType.toString(), bean.investAmount.toString(), oddsType = request.oddsType.toSB(), language = request.languageTypeEnum.toSB())?.placeBetSingleMap()
            } else {
                // Outright bets send the stored odd unchanged and pass no odds type.
                SBModule.api?.placeOutrightBet(SBModule.uid()+System.currentTimeMillis(), bean.sportId, bean.marketId.toInt(), bean.odd.toString(), bean.investAmount.toString(), request.languageTypeEnum.toSB())?.placeBetOutrightMap()
            }
        } else {

            // This may be null, and then combos below is null as well.
            val multipleList = PendingBetCar.getMultipleBets(SportVendor.SB)

            // Unlike the quote path, parlay placement neither checks the selection count nor
            // switches on champion markets.
            SBModule.api?.placeParlayBet(PlaceParlayBetRequest(
                betInfo = BetInfo(
                    priceOption = request.betOddsSettingEnum.toSB(),
                    tickets = eventBets.map {
                        // Each selection carries its stored odd, whatever odds type the request
                        // uses.
                        ParlayTicket(it.sportId, it.marketId.toInt(), it.point.toSafeDouble(), it.selectionType.toString(), it.odd)
                    },
                    combos = multipleList?.filter { it.investAmount.isNotEmpty() }?.map {
                        // Only series entries with a non-empty stake become combos, keeping their
                        // own stake string.
                        ParlayCombo(it.seriesType, it.investAmount)
                    },
                    vendorTransId = SBModule.uid()+System.currentTimeMillis(),
                    language = request.languageTypeEnum.toSB()
                )
            ))?.placeBetParlayMap()
        }
        // The result mapper receives the original request, and the return value is null when
        // SBModule.api is null.
        return ret?.placeBetResultMap(request)
    }

    /**
     * Reservation betting has no SB implementation, so this and the methods down to
     * getMerchantDetail return null instead of a flow.
     */
    override fun reserveBet(request: AppReserveBetRequest): Flow<BaseResponse<ReserveBetResponse>>? {
        return null
    }

    override fun reserveBetRecordList(request: AppPlaceBetRecordRequest): Flow<BaseResponse<PlaceBetRecordResponse>>? {
        return null
    }

    override fun cancelReserveBet(reserveId: String): Flow<BaseResponse<Any>>? {
        return null
    }

    override fun updateReserveBet(
        reserveId: String,
        unitStake: String,
        odds: String
    ): Flow<BaseResponse<Any>>? {
        return null
    }

    override fun getMerchantDetail(): Flow<BaseResponse<MerchantConfigModel>>? {
        return null
    }



    // sell back优先展示, 如果存在则舍去getCashoutPrice返回的数据
    internal val preSettleSuccessOrderIds = mutableListOf<String>()
    /**
     * preSettle writes this list, and the pre-settle and price mappers read it through the
     * repository instance. Each order keeps at most one entry, because preSettle removes any older
     * entry for the same transId before adding.
     */
    internal val newCashoutPriceFromSellBack = mutableListOf<CashoutPriceInfo>()

    override fun preSettle(request: PreSettleRequest): Flow<BaseResponse<Boolean>>? {
        return SBModule.api?.sellBack(request.orderId, request.fullPrice.toString())?.catch(preSettleCatch())?.flatMapConcat { response ->
            newCashoutPriceFromSellBack.removeAll { info -> info.transId.toString() == request.orderId }
            // Status 5 stores the returned price when one is present and still emits the response
            // unchanged.
            if (response.sellingStatus == 5) response.newCashoutPriceInfo?.also { newCashoutPriceFromSellBack.add(it) }
            // Status 1 switches to polling and emits the polled result in place of the first
            // response.
            if (response.sellingStatus == 1) pollCheckSellingStatus(request.orderId)
            else flowOf(response)
        }?.preSettleMap(this, request)
    }

    // 轮询检查 sellingStatus
    private fun pollCheckSellingStatus(orderId: String): Flow<SellBackResponse> = flow {
        // Polls through PollCheckSellingStatusLoop: up to 20 checks 2 s apart, emitting the first
        // status 2 or 3, else the last result.
        this.pollCheckSellingStatus(orderId)
    }

    override fun getPreSettlePrice(request: PreSettlePriceRequest): Flow<BaseResponse<PreSettlePriceResponse>>? {
        // joinToString uses the default ", " separator, so ids ["1", "2"] are sent as "1, 2". The
        // price mapper gets this instance so it can use the stored sell-back prices.
        return SBModule.api?.getCashoutPrice(request.orderIds.joinToString())?.preSettlePriceMap(this)?.preSettlePriceWrap()
    }

    override fun reservePreSettle(request: ReservePreSettleRequest): Flow<BaseResponse<ReservePreSettleResponse>>? {
        // Reserved early settlement is rejected without a vendor call: code 400, the message
        // saying it is not supported, and null data.
        return flowOf(BaseResponse(400, "不支援预约提早结算", null))
    }

    override fun cashOutReserveCancel(request: AppCashOutReserveCancelRequest): Flow<BaseResponse<Boolean>>? {
        // Cancelling a reserved early settlement is likewise rejected with code 400 and data
        // false.
        return flowOf(BaseResponse(400, "不支援取消预约提早结算", false))
    }
}

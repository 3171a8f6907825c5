/*
 * Adapts the generic bet repository to the DB vendor API. Each API-backed method builds a DB
 * request, either from the app request or from the DB entries in PendingBetCar, and calls
 * DBModule.api. It then maps the returned Flow into a BaseResponse whose code is parsed to an Int,
 * or -1 when it is missing or not numeric. Market refreshes, placed bets and status checks write
 * their results back through DBPendingBetCar. When DBModule.api is null those methods return null,
 * and the operations this vendor lacks return null or a fixed 400 response.
 */
package cam.android.hp.sport.core.db.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.db.DBModule
import cam.android.hp.sport.core.db.request.DBBetMoneyRequest
import cam.android.hp.sport.core.db.request.DBBetRequest
import cam.android.hp.sport.core.db.request.DBBetRequest.SeriesOrder
import cam.android.hp.sport.core.db.request.DBBetRequest.SeriesOrder.OrderDetail
import cam.android.hp.sport.core.db.request.DBOrderPreSettleRequest
import cam.android.hp.sport.core.db.request.DBOrderRequest
import cam.android.hp.sport.core.db.request.DBPreBetRequest
import cam.android.hp.sport.core.db.response.toPlaceBetRecordResponse
import cam.android.hp.sport.core.generic.IBetRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.announcement.Announcement
import cam.android.hp.sport.core.generic.announcement.AnnouncementResponse
import cam.android.hp.sport.core.generic.bet.MerchantConfigModel
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePriceResponse
import cam.android.hp.sport.core.generic.bet.ReserveBetResponse
import cam.android.hp.sport.core.generic.bet.ReservePreSettleResponse
import cam.android.hp.sport.core.generic.betcat.DBPendingBetCar
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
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
import cam.android.hp.sport.core.generic.utils.toSafeDouble

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

/**
 * Holds no fields; all pending-bet state lives in PendingBetCar and DBPendingBetCar.
 */
class DBBetRepositoryImpl : IBetRepository {

    /** Refreshes the DB pending bets with the latest market info and bet limits; emits an empty string. */
    override fun batchBetMatchMarketOfJumpLine(request: AppBetMatchMarketRequest): Flow<String>? {
        //#region 取得购物车数据
        var api = DBModule.api ?: return null

        val reqData = ArrayList<DBPreBetRequest.ID>()
        val latestMarketInfoReq = DBPreBetRequest(reqData)

        val betMoneys = ArrayList<DBBetMoneyRequest.BetMoney>()
        val maxMinBetMoneyReq = DBBetMoneyRequest(betMoneys)

        // Each pending DB event bet adds one entry to both request lists; if getEventBets returns
        // null, both requests still go out with empty lists.
        PendingBetCar.getEventBets(SportVendor.DB)?.forEach {
            // The bet id must have the form "playId_playOptionId", so "12_345" gives playId 12 and
            // playOptionId 345; an id without an underscore throws when eventInfo[1] is read.
            val eventInfo = it.id.split("_")
            reqData.add(
                DBPreBetRequest.ID(
                    it.matchId,
                    eventInfo[0],
                    eventInfo[1],
                    it.selectionType,
                    it.marketId,
                    it.hn,
                    it.matchType
                )
            )

            // marketId, playId, playOptionId and matchId must be numeric strings, because
            // toLong() throws on anything else.
            betMoneys.add(
                DBBetMoneyRequest.BetMoney(
                    marketId = it.marketId.toLong(),
                    playOptionId = eventInfo[1].toLong(),
                    matchType = it.matchType,
                    playId = eventInfo[0].toLong(),
                    matchId = it.matchId.toLong(),
                    oddsValue = it.dbOdd
                )
            )
        }
        //endregion

        //#region 查询玩法最新额度
        return api.queryLatestMarketInfo(latestMarketInfoReq)
            .zip(api.queryMarketMaxMinBetMoney(maxMinBetMoneyReq)) { possible, confirm -> Pair(possible, confirm) }
            .map {
                // zip pairs the nth emission of each query and stops when either flow ends; null
                // data becomes an empty list, the parlay flag is the negation of isSingle, and the
                // empty string only signals that the update is done.
                DBPendingBetCar.update(!request.isSingle, it.first.data ?: listOf(), it.second.data ?: listOf())
                ""
            }
        //endregion
    }

    override fun placeBetRecordList(request: AppPlaceBetRecordRequest): Flow<BaseResponse<PlaceBetRecordResponse>>? {
        // Today is formatted as yyyy-MM-dd, so startTime and endTime must use the same format for
        // the equality checks below to match.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date().time)
        // The time type comes from the date range: a single day that is today gives 1, a single
        // other day gives 2, a range not starting today gives 3, and a range starting today gives
        // 4.
        val filter =
            if ((request.startTime == request.endTime && request.startTime == today))
                1
            else if (request.startTime == request.endTime && request.startTime != today)
                2
            else if (request.startTime != request.endTime && request.startTime != today)
                3
            else
                4

        // Settled records ask for order status 1 and unsettled ones for 0; a null current page
        // falls back to page 1.
        val apiReq = DBOrderRequest(
            orderStatus = if (request.isSettled) 1 else 0,
            timeType = filter,
            page = request.current ?: 1,
            size = request.size
        )

        // The code is parsed with toIntOrNull, so "0" gives 0, while null or non-numeric text
        // gives -1.
        return DBModule.api?.getOrderListV3(apiReq)?.map {
            BaseResponse(
                it.code?.toIntOrNull() ?: -1,
                it.msg,
                it.data?.toPlaceBetRecordResponse()
            )
        }
    }

    override fun checkBetOrderStatus(request: AppBetOrderStatusRequest): Flow<BaseResponse<List<PlaceBetResultResponse>>>? {
        // The ids are joined with commas, so ["a", "b"] gives "a,b" and an empty list gives an
        // empty string.
        val orderIds = request.orderIds.joinToString(separator = ",") { it }
        // The result carries the code and message that the call returns.
        return DBModule.api?.queryOrderStatus(orderIds)?.map {
            // Each status is converted to an AppOrderStatus and stored in DBPendingBetCar while
            // the flow is mapped, so nothing is recorded until the flow is collected.
            BaseResponse(
                it.code?.toIntOrNull() ?: -1, it.msg,
                it.data?.map { info ->
                    PlaceBetResultResponse(
                        AppOrderStatus.dbToAppOrderStatus(info.status),
                        info.orderNo
                    ).also { result -> DBPendingBetCar.updateBetResult(info.orderNo, result) }
                }
            )
        }
    }

    /** DB's notices (frontList's nb) as one page. */
    override fun announcementList(
        request: AppAnnouncementListRequest
    ): Flow<BaseResponse<AnnouncementResponse>>? = DBModule.api?.frontList()?.map {
        // A null data or nb yields an empty list.
        val notices = it.data?.nb.orEmpty().map { nb -> Announcement(nb.id, nb.sendTimeOther, nb.title, nb.context) }
        // The notice count fills both of the first two arguments and 1 fills the third, so the
        // whole list comes back as a single page.
        BaseResponse(it.code?.toIntOrNull() ?: -1, it.msg, AnnouncementResponse(notices.size, notices.size, 1, notices))
    }

    /**
     * This and the next three reservation operations return null for this vendor, the same result
     * callers get when DBModule.api is absent.
     */
    override fun reserveBet(request: AppReserveBetRequest): Flow<BaseResponse<ReserveBetResponse>>? =
        null

    override fun cancelReserveBet(reserveId: String): Flow<BaseResponse<Any>>? = null

    override fun updateReserveBet(
        reserveId: String,
        unitStake: String,
        odds: String
    ): Flow<BaseResponse<Any>>? = null

    override fun reserveBetRecordList(request: AppPlaceBetRecordRequest): Flow<BaseResponse<PlaceBetRecordResponse>>? =
        null

    /**
     * One single series order is built per pending event bet; in parlay mode the ready multiple
     * bets add more series orders on top, and the singles are still sent.
     */
    override fun placeBet(request: AppPlaceBetRequest): Flow<BaseResponse<List<PlaceBetResultResponse>>>? {
        val info = ArrayList<SeriesOrder>()
        val orderDetail = ArrayList<OrderDetail>()
        PendingBetCar.getEventBets(SportVendor.DB)?.forEach {
            // The id is split the same way as in batchBetMatchMarketOfJumpLine: index 0 is playId
            // and index 1 is playOptionId.
            val eventInfo = it.id.split("_")

            // String.format uses Locale.US, so the separator is a dot. An odd of 1.5 gives "1.50". A
            // null stake is sent as 0.0.
            orderDetail.add(
                OrderDetail(
                    marketId = it.marketId.toLong(),
                    oddFinally = String.format(Locale.US, "%.2f", it.odd),
                    odds = it.dbOdd,
                    betAmount = it.investAmount?.toSafeDouble() ?: 0.0,
                    playOptionsId = eventInfo[1],
                    matchId = it.matchId.toLong(),
                    marketTypeFinally = "EU",
                    placeNum = it.hn,
                    playId = eventInfo[0].toLong(),
                    matchType = it.matchType,
                    scoreBenchmark = it.score,
                    marketValue = it.point
                )
            )

            // Each single series order carries only the detail just added, so the nth series
            // order carries the nth detail.
            info.add(
                SeriesOrder(
                    seriesType = 1,
                    seriesSum = 1,
                    fullBet = 0,
                    orderDetailList = listOf(orderDetail.last())
                )
            )
        }

        // For a parlay, each staked multiple bet adds a series order over every selection.
        if (!request.isSingle) {
            // Only multiple bets whose investReady() is true are sent, and each one adds one
            // series order.
            PendingBetCar.getMultipleBets(SportVendor.DB)?.filter { it.investReady() }?.forEach {
                // Every selection's detail is copied, and each copy then gets this multiple bet's
                // stake as betAmount.
                val detail = ArrayList<OrderDetail>()
                orderDetail.forEach { eachItem ->
                    detail.add(eachItem.copy())
                }

                detail.forEach { eachItem ->
                    eachItem.betAmount = it.investAmount.toDouble()
                }

                // seriesType is parsed with toInt(), so it must hold numeric text, and seriesMulti
                // becomes seriesSum.
                info.add(
                    SeriesOrder(
                        seriesType = it.seriesType.toInt(),
                        seriesSum = it.seriesMulti,
                        fullBet = 0,
                        orderDetailList = detail.toList()
                    )
                )
            }
        }

        // All series orders go in one request, and the odds-acceptance setting is converted with
        // toDB().
        val apiReq = DBBetRequest(
            currencyCode =  "",
            acceptOdds = request.betOddsSettingEnum.toDB(),
            deviceImei = "",
            seriesOrders = info
        )

        return DBModule.api?.bet(apiReq)?.map {
            // Single mode reads the order detail list and parlay mode reads the series order list;
            // every result starts as Confirming, and the response, including null data, is handed
            // to DBPendingBetCar along with the mode flag.
            BaseResponse(
                it.code?.toIntOrNull() ?: -1, it.msg,
                if (request.isSingle) it.data?.orderDetailRespList?.map { info ->
                    PlaceBetResultResponse(
                        AppOrderStatus.Confirming,
                        info.orderNo
                    )
                } else
                    it.data?.seriesOrderRespList?.map { info ->
                        PlaceBetResultResponse(
                            AppOrderStatus.Confirming,
                            info.orderNo
                        )
                    }
            ).also { response -> DBPendingBetCar.updateBetResult(request.isSingle, response.data) }
        }
    }

    override fun preSettle(request: PreSettleRequest): Flow<BaseResponse<Boolean>>? {
        // The front settle amount is cashOutStake times unitCashOutPayoutStake in BigDecimal, so
        // "10" and "1.5" give "15.0". Non-numeric text throws NumberFormatException before any
        // call is made.
        val apiReq = DBOrderPreSettleRequest(
            orderNo = request.orderId,
            frontSettleAmount = ((BigDecimal(
                request.cashOutStake
            )) * BigDecimal(request.unitCashOutPayoutStake)).toDouble().toString(),
            settleAmount = request.cashOutStake
        )

        return DBModule.api?.orderPreSettle(apiReq)?.map {
            // Besides isSuccess(), two listed response codes also count as success; the
            // BaseResponse keeps the original code and message either way.
            val isSuccess = if (it.isSuccess()) true else listOf(
                400524,
                400537
            ).contains(it.code?.toIntOrNull())
            BaseResponse(
                it.code?.toIntOrNull() ?: -1, it.msg, isSuccess
            )
        }
    }

    /**
     * Early-settlement pricing is answered locally with a fixed code 400, a message and null data,
     * without calling the API.
     */
    override fun getPreSettlePrice(request: PreSettlePriceRequest): Flow<BaseResponse<PreSettlePriceResponse>>? =
        flowOf(BaseResponse(400, "暂不支援提前结算", null))

    /**
     * Merchant details return null for this vendor.
     */
    override fun getMerchantDetail(): Flow<BaseResponse<MerchantConfigModel>>? = null

    /**
     * Reserving an early settlement is refused locally with a fixed code 400 and null data.
     */
    override fun reservePreSettle(request: ReservePreSettleRequest): Flow<BaseResponse<ReservePreSettleResponse>>? =
        flowOf(BaseResponse(400, "不支援预约提早结算", null))

    /**
     * Unlike the two refusals above, this one carries false as data instead of null.
     */
    override fun cashOutReserveCancel(request: AppCashOutReserveCancelRequest): Flow<BaseResponse<Boolean>>? =
        flowOf(BaseResponse(400, "不支援取消预约提早结算", false))

}

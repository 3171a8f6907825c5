/*
 * Small factories for SBBetRepositoryImpl's flows. Each catch helper returns a lambda usable as a
 * flow's catch block, and each map helper wraps a flow in the matching Flow class of this package.
 * ParlayBetResultFlow yields List<PlaceBetResultResponse>, the input type of placeBetResultMap,
 * which records the results in the pending cart and wraps them in BaseResponse.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.request.AppPlaceBetRequest
import cam.android.hp.sport.core.generic.request.PreSettleRequest
import cam.android.hp.sport.core.sb.responses.CheckWaitingTicketStatusResponse
import cam.android.hp.sport.core.sb.responses.GetBetDetailsResponse
import cam.android.hp.sport.core.sb.responses.GetCashoutPriceResponse
import cam.android.hp.sport.core.sb.responses.GetOutrightTicketResponse
import cam.android.hp.sport.core.sb.responses.GetParlayTicketsResponse
import cam.android.hp.sport.core.sb.responses.GetSingleTicketResponse
import cam.android.hp.sport.core.sb.responses.PlaceBetResponse
import cam.android.hp.sport.core.sb.responses.PlaceOutrightBetResponse
import cam.android.hp.sport.core.sb.responses.PlaceParlayBetResponse
import cam.android.hp.sport.core.sb.responses.SBAnnouncement
import cam.android.hp.sport.core.sb.responses.SellBackResponse
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The error and mapping steps of SBBetRepositoryImpl: each hands a vendor flow to the handler or Flow class of
 * this package that records the error or turns the values into the generic models.
 */
internal fun jumpLineSingleCatch(): suspend FlowCollector<GetSingleTicketResponse>.(Throwable) -> Unit =
    { BatchBetSingleTicketErrorHandler()(this, it) }

/**
 * Like the single variant, this builds a new handler on every failure and invokes it with the
 * collector and the throwable.
 */
internal fun jumpLineOutrightCatch(): suspend FlowCollector<GetOutrightTicketResponse>.(Throwable) -> Unit =
    { BatchBetOutrightTicketErrorHandler()(this, it) }

internal fun jumpLineParlayCatch(): suspend FlowCollector<GetParlayTicketsResponse>.(Throwable) -> Unit =
    { BatchBetParlayTicketsErrorHandler()(this, it) }

/**
 * Forwards the throwable to preSettleError, with the collector as receiver.
 */
internal fun preSettleCatch(): suspend FlowCollector<SellBackResponse>.(Throwable) -> Unit = { preSettleError(it) }

/**
 * The receiver is Flow<Any?>, so an upstream flow of any element type is accepted.
 */
internal fun Flow<Any?>.jumpLineMap() = BatchBetJumpLineFlow(this)

internal fun Flow<List<GetBetDetailsResponse>>.placeBetRecordMap(repository: SBBetRepositoryImpl) =
    PlaceBetRecordListMapFlow(this, repository)

internal fun Flow<List<SBAnnouncement>>.announcementMap() = AnnouncementListFlow(this)

/**
 * The bet id goes into CheckBetOrderStatusFlow along with the status answers.
 */
internal fun Flow<CheckWaitingTicketStatusResponse>.checkBetOrderStatusMap(betId: String) =
    CheckBetOrderStatusFlow(this, betId)

internal fun Flow<PlaceBetResponse>.placeBetSingleMap() = BetResultFlow(this)

internal fun Flow<PlaceOutrightBetResponse>.placeBetOutrightMap() = OutrightBetResultFlow(this)

internal fun Flow<PlaceParlayBetResponse>.placeBetParlayMap() = ParlayBetResultFlow(this)

/**
 * The request travels along so the wrapped flow can pass request.isSingle to the pending cart
 * update.
 */
internal fun Flow<List<PlaceBetResultResponse>>.placeBetResultMap(request: AppPlaceBetRequest) =
    PlaceBetResultResponseFlow(this, request)

internal fun Flow<SellBackResponse>.preSettleMap(repository: SBBetRepositoryImpl, request: PreSettleRequest) =
    PreSettleFlow(this, repository, request)

/**
 * preSettlePriceMap and preSettlePriceWrap both wrap the same cash-out price flow; only
 * preSettlePriceMap also takes the repository.
 */
internal fun Flow<GetCashoutPriceResponse>.preSettlePriceMap(repository: SBBetRepositoryImpl) =
    PreSettlePriceMergeFlow(this, repository)

internal fun Flow<GetCashoutPriceResponse>.preSettlePriceWrap() = PreSettlePriceResponseFlow(this)

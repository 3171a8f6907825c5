/*
 * Defines the data contract for betting: merchant settings, announcements, pre-settle pricing and
 * pre-settle, reserve pre-settle, bet and reserve records, placing and checking bets, cancelling
 * cash-out reservations, managing reserve bets, and a batch market query. Every method returns a
 * nullable Flow, so callers must handle null before collecting. All but
 * batchBetMatchMarketOfJumpLine wrap their payload in BaseResponse; that method emits raw strings.
 * placeBet and checkBetOrderStatus emit the same list of PlaceBetResultResponse, so a status check
 * can be handled like a placement result. The two record-list methods share request and response
 * types. updateReserveBet and cancelReserveBet take plain strings rather than request objects.
 */
package cam.android.hp.sport.core.generic

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.announcement.AnnouncementResponse
import cam.android.hp.sport.core.generic.bet.MerchantConfigModel
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePriceResponse
import cam.android.hp.sport.core.generic.bet.ReserveBetResponse
import cam.android.hp.sport.core.generic.bet.ReservePreSettleResponse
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
import kotlinx.coroutines.flow.Flow

/**
 * A null return gives the caller no stream at all, unlike a Flow that emits an error. Call sites
 * need a safe call or null check before collect. Responses typed as Any or Boolean carry no
 * further result shape for callers to rely on.
 */
interface IBetRepository {

    /**
    MerchantDetail.
     */
     fun getMerchantDetail(): Flow<BaseResponse<MerchantConfigModel>>?

    /**
     * Announcement list.
     */
     fun announcementList(request: AppAnnouncementListRequest): Flow<BaseResponse<AnnouncementResponse>>?

    /**
     * Get PreSettlePrice
     */
     fun getPreSettlePrice( request: PreSettlePriceRequest): Flow<BaseResponse<PreSettlePriceResponse>>?

    /**
     * Get PreSettle
     */
     fun preSettle(request: PreSettleRequest): Flow<BaseResponse<Boolean>>?

    /**
     * Get reserve pre-settle
     * @param request ReservePreSettleRequest
     * @return Flow<BaseResponse<ReservePreSettleResponse>>
     */
     fun reservePreSettle(request: ReservePreSettleRequest): Flow<BaseResponse<ReservePreSettleResponse>>?

    /**
     * get place bet record.
     */
     fun placeBetRecordList(request: AppPlaceBetRecordRequest): Flow<BaseResponse<PlaceBetRecordResponse>>?

    /**
     * get reserve bet record.
     */
     fun reserveBetRecordList(request: AppPlaceBetRecordRequest): Flow<BaseResponse<PlaceBetRecordResponse>>?

    /**
     * place bet.
     */
     fun placeBet(request: AppPlaceBetRequest): Flow<BaseResponse<List<PlaceBetResultResponse>>>?

    /**
     * cash out reserve cancel.
     */
     fun cashOutReserveCancel(request: AppCashOutReserveCancelRequest): Flow<BaseResponse<Boolean>>?

    /**
     * check bet order status.
     */
     fun checkBetOrderStatus(request: AppBetOrderStatusRequest): Flow<BaseResponse<List<PlaceBetResultResponse>>>?

    /**
     * reserve bet.
     */
     fun reserveBet(request: AppReserveBetRequest): Flow<BaseResponse<ReserveBetResponse>>?

    /**
     * update reserve bet.
     */
     fun updateReserveBet(reserveId: String, unitStake: String, odds: String): Flow<BaseResponse<Any>>?

    /**
     * cancel reserve bet.
     */
     fun cancelReserveBet(reserveId: String): Flow<BaseResponse<Any>>?


     fun batchBetMatchMarketOfJumpLine(request: AppBetMatchMarketRequest): Flow<String>?
}

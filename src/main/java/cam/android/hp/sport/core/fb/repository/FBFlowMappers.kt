/*
 * Extension functions that each take a repository's response flow, plus any extra inputs the
 * mapping needs, and return a new flow object built around it. The named functions cover the match
 * queries. The overloads called map() cover bets, settlement, records, announcements and merchant
 * settings, and Kotlin tells them apart at compile time by receiver type.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBBatchPlaceSingleBetResponse
import cam.android.hp.sport.core.fb.responses.FBBatchPreSettlePriceResponse
import cam.android.hp.sport.core.fb.responses.FBBetMatchMarketResponse
import cam.android.hp.sport.core.fb.responses.FBBetRecordReserveBean
import cam.android.hp.sport.core.fb.responses.FBBetStatusResponse
import cam.android.hp.sport.core.fb.responses.FBCashOutStatus
import cam.android.hp.sport.core.fb.responses.FBGetListResp
import cam.android.hp.sport.core.fb.responses.FBLeagueFilterResp
import cam.android.hp.sport.core.fb.responses.FBMatchCountResp
import cam.android.hp.sport.core.fb.responses.FBMerchantConfigModel
import cam.android.hp.sport.core.fb.responses.FBPlaceBetRecordResponse
import cam.android.hp.sport.core.fb.responses.FBReserveBetParamsResponse
import cam.android.hp.sport.core.fb.responses.FBReserveBetResponse
import cam.android.hp.sport.core.fb.responses.FBStatisticalResp
import cam.android.hp.sport.core.fb.responses.FBTopicMatchListResp
import cam.android.hp.sport.core.fb.responses.FBulletinListPage
import cam.android.hp.sport.core.fb.responses.MatchResultInfoResponse
import cam.android.hp.sport.core.fb.responses.MatchResultPageResponse
import cam.android.hp.sport.core.fb.responses.RCool
import cam.android.hp.sport.core.fb.responses.RecordResp
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import cam.android.hp.sport.core.generic.request.AppPlaceBetRequest
import kotlinx.coroutines.flow.Flow

/**
 * The mapping steps of FBMatchRepositoryImpl and FBBetRepositoryImpl: each wraps a vendor flow in the Flow class
 * of this package that turns its values into the generic models.
 */
internal fun Flow<BaseResponse<FBStatisticalResp>>.mapMatchMenu(showFavourite: Boolean, userId: Long?) =
    FBMatchMenuFlow(this, showFavourite, userId)

internal fun Flow<BaseResponse<List<FBLeagueFilterResp>>>.mapOnSaleLeagues() = OnSaleLeagueListFlow(this)

/**
 * Only the menu, detail and list mappers take a user id, and they pass it on as it is, null
 * included.
 */
internal fun Flow<BaseResponse<RecordResp>>.mapMatchDetail(userId: Long?) = DetailMappedFlow(this, userId)

/**
 * The list mapper hands the original request and the needFilterEndMatch flag on to ListMappedFlow
 * along with the flow.
 */
internal fun Flow<BaseResponse<FBGetListResp>>.mapMatchList(
    request: AppMatchListRequest,
    needFilterEndMatch: Boolean,
    userId: Long?
) = ListMappedFlow(this, request, needFilterEndMatch, userId)

internal fun Flow<BaseResponse<FBMatchCountResp>>.mapMatchCount() = MatchCountMappedFlow(this)

internal fun Flow<BaseResponse<MatchResultPageResponse>>.mapMatchResult() = FBMatchResultFlow(this)

internal fun Flow<BaseResponse<MatchResultInfoResponse>>.mapMatchResultDetail() = MatchResultDetailFlow(this)

internal fun Flow<BaseResponse<FBReserveBetParamsResponse>>.mapReserveBetParams() = ReserveBetParamsFlow(this)

internal fun Flow<BaseResponse<List<FBTopicMatchListResp>>>.mapWorldCupKnockoutBracket() =
    WorldCupKnockoutBracketFlow(this)

@JvmName("mapBatchBetMatchMarket")
internal fun Flow<BaseResponse<FBBetMatchMarketResponse>>.map() = BatchBetMatchMarketOfJumpLineFlow(this)

/**
 * This overload also takes the place-bet request, which goes to PlaceBetFlow with the flow.
 */
@JvmName("mapPlaceBet")
internal fun Flow<BaseResponse<List<FBBatchPlaceSingleBetResponse>>>.map(request: AppPlaceBetRequest) =
    PlaceBetFlow(this, request)

/**
 * Unlike the others, this receiver is a flow of bare FBCashOutStatus values rather than envelopes;
 * the envelope comes in separately as BaseResponse<*> with any data type.
 */
@JvmName("mapPreSettle")
internal fun Flow<FBCashOutStatus>.map(response: BaseResponse<*>) = PreSettleMapFlow(this, response)

@JvmName("mapReservePreSettle")
internal fun Flow<BaseResponse<RCool>>.map() = ReservePreSettleFlow(this)

@JvmName("mapPreSettlePrice")
internal fun Flow<BaseResponse<FBBatchPreSettlePriceResponse>>.map() = PreSettlePriceFlow(this)

@JvmName("mapPlaceBetRecordList")
internal fun Flow<BaseResponse<FBPlaceBetRecordResponse>>.map() = PlaceBetRecordListFlow(this)

@JvmName("mapAnnouncementList")
internal fun Flow<BaseResponse<FBulletinListPage>>.map() = AnnouncementListFlow(this)

/**
 * Bet status comes as a list inside the envelope, like the batch place-bet answer.
 */
@JvmName("mapCheckBetOrderStatus")
internal fun Flow<BaseResponse<List<FBBetStatusResponse>>>.map() = CheckBetOrderStatusFlow(this)

@JvmName("mapMerchantDetail")
internal fun Flow<BaseResponse<FBMerchantConfigModel>>.map() = GetMerchantDetailFlow(this)

/**
 * The two reserve-bet overloads differ only in receiver type, FBReserveBetResponse versus
 * FBBetRecordReserveBean, and map to different flow classes.
 */
@JvmName("mapReserveBet")
internal fun Flow<BaseResponse<FBReserveBetResponse>>.map() = ReserveBetMapFlow(this)

@JvmName("mapReserveBetRecordList")
internal fun Flow<BaseResponse<FBBetRecordReserveBean>>.map() = ReserveBetRecordListMapFlow(this)

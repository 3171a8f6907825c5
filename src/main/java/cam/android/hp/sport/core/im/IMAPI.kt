/*
 * Declares the Retrofit endpoints of the IM sports service. Each is a POST to a path under
 * /api/mobile that takes a request object as body and returns a Flow of a typed response. Every
 * endpoint carries @HttpStrategy with 100 as its only success code. The announcement, event
 * detail, match result and competition count calls also carry @UploadLogService(false). Together
 * the calls cover account lookup, event data, betting, bet history and buyback.
 */
package cam.android.hp.sport.core.im

import cam.android.hp.net.classic.HttpStrategy
import cam.android.hp.net.classic.UploadLogService
import cam.android.hp.sport.core.im.request.AnnouncementRequest
import cam.android.hp.sport.core.im.request.GetBetListRequest
import cam.android.hp.sport.core.im.request.GetLeagueCountRequest
import cam.android.hp.sport.core.im.request.GetStatementRequest
import cam.android.hp.sport.core.im.request.IMBetRequest
import cam.android.hp.sport.core.im.request.IMCheckOrderStatusRequest
import cam.android.hp.sport.core.im.request.IMEventRequest
import cam.android.hp.sport.core.im.request.IMPreBetRequest
import cam.android.hp.sport.core.im.request.ImMatchResultRequest
import cam.android.hp.sport.core.im.request.MemberByTokenRequest
import cam.android.hp.sport.core.im.request.SubmitBuybackRequest
import cam.android.hp.sport.core.im.responses.AllCompetitionCountResponse
import cam.android.hp.sport.core.im.responses.DetailEventResponse
import cam.android.hp.sport.core.im.responses.GetMemberByTokenResp
import cam.android.hp.sport.core.im.responses.IMAnnouncementResponse
import cam.android.hp.sport.core.im.responses.IMBaseResponse
import cam.android.hp.sport.core.im.responses.IMBetRecordResponse
import cam.android.hp.sport.core.im.responses.IMBetResponse
import cam.android.hp.sport.core.im.responses.IMCheckOrderResponse
import cam.android.hp.sport.core.im.responses.IMMatchResultResponse
import cam.android.hp.sport.core.im.responses.IMPreBetResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

interface IMAPI {

    /**
     * The body has a default value, so callers may omit the request.
     */
    @POST("/api/mobile/GetMemberByToken")
    @HttpStrategy(successCode = [100])
    fun getMemberByToken(
        @Body request: MemberByTokenRequest = MemberByTokenRequest()
    ): Flow<GetMemberByTokenResp>

    @POST("/api/mobile/GetAnnouncement")
    @HttpStrategy(successCode = [100])
    @UploadLogService(false)
    fun getAnnouncement(@Body request: AnnouncementRequest): Flow<IMAnnouncementResponse>

    @POST("/api/mobile/GetSelectedEventInfo")
    @HttpStrategy(successCode = [100])
    @UploadLogService(false)
    fun getDetailEvent(@Body request: IMEventRequest): Flow<DetailEventResponse>

    /**
     * Fetches bet information for a selection; placeBet below sends the actual bet as a separate
     * IMBetRequest.
     */
    @POST("/api/mobile/GetBetInfo")
    @HttpStrategy(successCode = [100])
    fun getBetInfo(@Body request: IMPreBetRequest): Flow<IMPreBetResponse>

    @POST("/api/mobile/PlaceBet")
    @HttpStrategy(successCode = [100])
    fun placeBet(@Body request: IMBetRequest): Flow<IMBetResponse>

    /**
     * getBetList and getStatement return the same IMBetRecordResponse type from different paths
     * and with different request types.
     */
    @POST("/api/mobile/GetBetList")
    @HttpStrategy(successCode = [100])
    fun getBetList(@Body body: GetBetListRequest): Flow<IMBetRecordResponse>

    @POST("/api/mobile/GetStatement")
    @HttpStrategy(successCode = [100])
    fun getStatement(@Body body: GetStatementRequest): Flow<IMBetRecordResponse>

    @POST("/api/mobile/GetCompletedResults")
    @HttpStrategy(successCode = [100])
    @UploadLogService(false)
    fun getMatchResult(@Body body: ImMatchResultRequest): Flow<IMMatchResultResponse>

    /**
     * Only the base response type comes back, with no buyback-specific fields.
     */
    @POST("/api/mobile/SubmitBuyback")
    @HttpStrategy(successCode = [100])
    fun submitBuyback(@Body body: SubmitBuybackRequest): Flow<IMBaseResponse>

    /**
     * The path is GetPendingWagerStatus, although the method is named checkOrderStatus.
     */
    @POST("/api/mobile/GetPendingWagerStatus")
    @HttpStrategy(successCode = [100])
    fun checkOrderStatus(@Body request: IMCheckOrderStatusRequest): Flow<IMCheckOrderResponse>

    /**
     * The method is named getLeagueList but posts to GetAllCompetitionCount and returns
     * competition counts.
     */
    @POST("/api/mobile/GetAllCompetitionCount")
    @HttpStrategy(successCode = [100])
    @UploadLogService(false)
    fun getLeagueList(@Body body: GetLeagueCountRequest): Flow<AllCompetitionCountResponse>

}

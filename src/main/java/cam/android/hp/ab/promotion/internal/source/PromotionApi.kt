/*
 * Declares the promotion-activity HTTP endpoints as a Retrofit service interface, and Retrofit
 * builds the implementation at runtime. Each method maps one path to a call. The reply is decoded
 * into BaseResponse wrapping the listed model and exposed as an RxJava Observable for callers to
 * compose. Every path starts with a slash, so Retrofit resolves it against the host of the base
 * URL and drops any path segment the base URL carries. Most activities are driven in the same
 * order: fetch config or rules, fetch the user's state or records, then POST a join, apply or
 * claim.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.promotion.internal.source.model.ApplyCryptoPerDepositResp
import cam.android.hp.ab.promotion.internal.source.model.BigWheelDetailResp
import cam.android.hp.ab.promotion.internal.source.model.BigWheelMarqueeResp
import cam.android.hp.ab.promotion.internal.source.model.BigWheelRecordsResp
import cam.android.hp.ab.promotion.internal.source.model.BigWheelSpinResp
import cam.android.hp.ab.promotion.internal.source.model.CompensateClaimReq
import cam.android.hp.ab.promotion.internal.source.model.CompensateClaimResp
import cam.android.hp.ab.promotion.internal.source.model.CompensateDetailResp
import cam.android.hp.ab.promotion.internal.source.model.CompensateMatchResp
import cam.android.hp.ab.promotion.internal.source.model.CompensateProfitRecord
import cam.android.hp.ab.promotion.internal.source.model.CryptoFirstDepositConfigResp
import cam.android.hp.ab.promotion.internal.source.model.CryptoFirstRechargeRewardsResp
import cam.android.hp.ab.promotion.internal.source.model.CryptoPertRechargeRewardsResp
import cam.android.hp.ab.promotion.internal.source.model.DiscountListResp
import cam.android.hp.ab.promotion.internal.source.model.ElectronicRescueConfigResp
import cam.android.hp.ab.promotion.internal.source.model.ElectronicRescueFundResp
import cam.android.hp.ab.promotion.internal.source.model.ElectronicRescueRewardReq
import cam.android.hp.ab.promotion.internal.source.model.FirstDepositConfigResp
import cam.android.hp.ab.promotion.internal.source.model.FirstDepositRecordResp
import cam.android.hp.ab.promotion.internal.source.model.FirstDepositRuleResp
import cam.android.hp.ab.promotion.internal.source.model.FlagHomeResp
import cam.android.hp.ab.promotion.internal.source.model.FlagRecordBean
import cam.android.hp.ab.promotion.internal.source.model.FlagTeamBean
import cam.android.hp.ab.promotion.internal.source.model.InviteFriendRecordResp
import cam.android.hp.ab.promotion.internal.source.model.InviteFriendResp
import cam.android.hp.ab.promotion.internal.source.model.InviteFriendRewardResp
import cam.android.hp.ab.promotion.internal.source.model.InviteFriendRuleResp
import cam.android.hp.ab.promotion.internal.source.model.MemberDayConfigResp
import cam.android.hp.ab.promotion.internal.source.model.MemberDayDetailResp
import cam.android.hp.ab.promotion.internal.source.model.RebateConfigResp
import cam.android.hp.ab.promotion.internal.source.model.RebateConfigV2Resp
import cam.android.hp.ab.promotion.internal.source.model.RebateDetailResp
import cam.android.hp.ab.promotion.internal.source.model.ReceiveRewardReq
import cam.android.hp.ab.promotion.internal.source.model.SportBreakThroughConfig
import cam.android.hp.ab.promotion.internal.source.model.SportBreakThroughRecordPageResp
import cam.android.hp.ab.promotion.internal.source.model.SportBreakThroughRecordReq
import cam.android.hp.ab.promotion.internal.source.model.WorldCupBetRewardRecordPageResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupCheckinConfigResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupCheckinInfoResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupCheckinReq
import cam.android.hp.ab.promotion.internal.source.model.WorldCupClaimBetRewardReq
import cam.android.hp.ab.promotion.internal.source.model.WorldCupClaimInviteRewardReq
import cam.android.hp.ab.promotion.internal.source.model.WorldCupInviteConfigResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupInviteInfoResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupMakeupCheckinReq
import cam.android.hp.ab.promotion.internal.source.model.WorldCupPageReq
import cam.android.hp.ab.promotion.internal.source.model.WorldCupReceiveAllExtraRewardsReq
import cam.android.hp.ab.promotion.internal.source.model.WorldCupReceiveConsecutiveRewardReq
import cam.android.hp.ab.promotion.internal.source.model.WorldCupRewardRecordPageResp
import cam.android.hp.net.classic.BaseResponse
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * No method sends anything on its own. With Retrofit's RxJava adapter the request runs when the
 * returned Observable is subscribed, and each new subscription sends the request again.
 */
internal interface PromotionApi {

    @GET("/activity/config/get/recharge/activityConfig")
    fun firstDepositConfig(): Observable<BaseResponse<FirstDepositConfigResp>>

    /**
     * Overload of the Int version below, on the same path. Kotlin picks this one when activityType
     * is a String, e.g. selectActivityRule("3"), and the reply list decodes as
     * InviteFriendRuleResp.
     */
    @GET("/activity/selectActivityRule")
    fun selectActivityRule(
        @Query("activityType") activityType: String
    ): Observable<BaseResponse<List<InviteFriendRuleResp>>>

    @GET("/activity/selectActivityRule")
    fun selectActivityRule(
        @Query("activityType") activityType: Int,
        @Query("coins") coins: String? = null
    ): Observable<BaseResponse<List<FirstDepositRuleResp>>>

    /**
     * coins is non-null here, so it is always sent; unlike the overload above it cannot be left
     * off.
     */
    @GET("/activity/config/get/recharge/activityRule")
    fun firstDepositRule(@Query("coins") coins: String): Observable<BaseResponse<List<FirstDepositRuleResp>>>

    /**
     * A null userId drops the userId query parameter entirely; no empty value is sent.
     */
    @GET("/activity/get/rechargeActivity/userId")
    fun firstDepositRecord(@Query("userId") userId: Long?): Observable<BaseResponse<FirstDepositRecordResp>>

    /**
     * The JsonObject is the whole request body, so its field names are not checked by any typed
     * model. The reply's data is typed Any?, so callers can rely only on the BaseResponse wrapper
     * itself.
     */
    @POST("/activity/join/rechargeActivity")
    fun firstDepositJoin(@Body jsonObject: JsonObject): Observable<BaseResponse<Any?>>

    /**
     * rebateConfig and rebateConfigV2 hit different paths and decode into different models, so
     * moving a caller to V2 also means moving it to RebateConfigV2Resp.
     */
    @GET("/activity/config/get/rebate/activityConfig")
    fun rebateConfig(): Observable<BaseResponse<List<RebateConfigResp>>>

    @GET("/activity/config/getAllRebateActivityConfigV2")
    fun rebateConfigV2(): Observable<BaseResponse<List<RebateConfigV2Resp>>>

    @GET("/activity/rebate/rebateDetail")
    fun rebateDetail(): Observable<BaseResponse<List<RebateDetailResp>>>

    @GET("/activity/sportBreakThrough/getSportBreakThroughConfig")
    fun getSportBreakThroughConfig(): Observable<BaseResponse<SportBreakThroughConfig>>

    /**
     * The request model travels as the POST body, not as query parameters, and the reply is
     * decoded as the page model SportBreakThroughRecordPageResp.
     */
    @POST("/activity/sportBreakThrough/getActivitySportBreakThroughRewardRecordDTO")
    fun getSportBreakThroughRewardRecord(@Body request: SportBreakThroughRecordReq): Observable<BaseResponse<SportBreakThroughRecordPageResp>>

    /**
     * data is Boolean?, so a missing or null data field decodes to null, which callers must handle
     * apart from false.
     */
    @POST("/activity/sportBreakThrough/receiveReward")
    fun receiveBreakThroughReward(@Body request: ReceiveRewardReq): Observable<BaseResponse<Boolean?>>

    @POST("/client/activity/getBannerList")
    fun discountConfigs(): Observable<BaseResponse<DiscountListResp>>

    @GET("/activity/get/eReliefActivity/info")
    fun getElectronicProfitInfo(): Observable<BaseResponse<ElectronicRescueFundResp>>

    @GET("/activity/config/get/eReliefRules")
    fun getReliefRules(): Observable<BaseResponse<ElectronicRescueConfigResp>>

    /**
     * Although named get, this POSTs to the eRelief claim path with ElectronicRescueRewardReq as
     * the body, and its data is untyped.
     */
    @POST("/activity/claim/eRelief/bonusActivity")
    fun getBonusActivity(@Body request: ElectronicRescueRewardReq): Observable<BaseResponse<Any?>>

    /**
     * No body is sent. Each subscription sends one spin request, so resubscribing, for example
     * through a retry operator, sends another spin.
     */
    @POST("/activity/bigWheel/spin")
    fun spinBigWheel(): Observable<BaseResponse<BigWheelSpinResp>>

    @GET("/activity/bigWheel/getDetail")
    fun getBigWheelDetail(): Observable<BaseResponse<BigWheelDetailResp>>

    @GET("/activity/bigWheel/marqueeList")
    fun getBigWheelMarquee(): Observable<BaseResponse<BigWheelMarqueeResp>>

    /**
     * current defaults to null, and then the request goes out with no current parameter at all;
     * pass a value to ask for a specific page.
     */
    @GET("/activity/bigWheel/myRecords")
    fun getBigWheelMyRecords(@Query("current") current: Int? = null): Observable<BaseResponse<BigWheelRecordsResp>>

    @GET("/activity/flag/home")
    fun flagHome(): Observable<BaseResponse<FlagHomeResp>>

    /**
     * The body is a raw JsonObject, like firstDepositJoin, so no typed model checks its fields
     * before sending.
     */
    @POST("/activity/flag/select")
    fun flagSelect(@Body jsonObject: JsonObject): Observable<BaseResponse<Any?>>

    /**
     * No body, like spinBigWheel; repeated subscriptions repeat the claim request.
     */
    @POST("/activity/flag/reward/claim")
    fun flagRewardClaim(): Observable<BaseResponse<Any?>>

    // Compensate (补偿活动)
    @GET("/activity/compensate/detail")
    fun getCompensateDetail(): Observable<BaseResponse<CompensateDetailResp>>

    /**
     * The reply is a list, so an empty list is a valid decoded result distinct from null data.
     */
    @GET("/activity/compensate/matches")
    fun getCompensateMatches(): Observable<BaseResponse<List<CompensateMatchResp>>>

    /**
     * Unlike most claim calls in this interface, the reply carries a typed CompensateClaimResp.
     */
    @POST("/activity/compensate/claim")
    fun claimCompensate(@Body request: CompensateClaimReq): Observable<BaseResponse<CompensateClaimResp>>

    @GET("/activity/compensate/profit/records")
    fun getCompensateProfitRecords(): Observable<BaseResponse<List<CompensateProfitRecord>>>

    // Crypto First Recharge (加密货币首充活动)
    @GET("/activity/cryptoFirstRecharge/getConfig")
    fun getCryptoFirstRechargeConfig(): Observable<BaseResponse<CryptoFirstDepositConfigResp>>

    /**
     * The crypto first-recharge apply and rewards calls both take raw JsonObject bodies; only the
     * rewards call returns a typed model.
     */
    @POST("/activity/cryptoFirstRecharge/applyCryptoFirstRecharge")
    fun applyCryptoFirstRecharge(@Body jsonObject: JsonObject): Observable<BaseResponse<Any?>>

    @POST("/activity/cryptoFirstRecharge/getRewards")
    fun getCryptoFirstRechargeRewards(@Body jsonObject: JsonObject): Observable<BaseResponse<CryptoFirstRechargeRewardsResp>>

    // Crypto Per Deposit (加密货币每次充值活动)
    @GET("/activity/cryptoPerDeposit/getConfig")
    fun getCryptoPerDepositConfig(): Observable<BaseResponse<CryptoFirstDepositConfigResp>>

    /**
     * The per-deposit config call above decodes into CryptoFirstDepositConfigResp, the same model
     * as the first-recharge config, so changing that model affects both endpoints. This apply call
     * returns a typed ApplyCryptoPerDepositResp, while applyCryptoFirstRecharge returns untyped
     * data.
     */
    @POST("/activity/cryptoPerDeposit/applyCryptoPerDeposit")
    fun applyCryptoPerDeposit(@Body jsonObject: JsonObject): Observable<BaseResponse<ApplyCryptoPerDepositResp>>

    @POST("/activity/cryptoPerDeposit/getRewards")
    fun getCryptoPerRechargeRewards(@Body jsonObject: JsonObject): Observable<BaseResponse<CryptoPertRechargeRewardsResp>>

    // Flag
    @GET("/activity/flag/teams")
    fun flagTeams(): Observable<BaseResponse<List<FlagTeamBean>>>

    /**
     * Both flag lists decode as plain lists rather than page models and take no paging parameter.
     */
    @GET("/activity/flag/myRecords")
    fun flagRecords(): Observable<BaseResponse<List<FlagRecordBean>>>

    // Member Day (会员日活动)
    @GET("/activity/memberDay/getConfig")
    fun getMemberDayConfig(): Observable<BaseResponse<MemberDayConfigResp>>

    @GET("/activity/memberDay/getMemberDayDetail")
    fun getMemberDayDetail(): Observable<BaseResponse<MemberDayDetailResp>>

    /**
     * Body is a raw JsonObject and data is untyped, so success can be read only from the
     * BaseResponse wrapper.
     */
    @POST("/activity/memberDay/applyMemberDay")
    fun applyMemberDay(@Body jsonObject: JsonObject): Observable<BaseResponse<Any?>>

    // Invite Friend (邀请好友活动 - referralRally)
    @GET("/activity/referralRally/getReferralRallyConfig")
    fun getReferralRallyConfig(): Observable<BaseResponse<InviteFriendResp>>

    /**
     * coins is required here. The reply uses InviteFriendRuleResp, the same model as the String
     * overload of selectActivityRule.
     */
    @GET("/activity/referralRally/getReferralRallyRule")
    fun getReferralRallyRule(@Query("coins") coins: String): Observable<BaseResponse<List<InviteFriendRuleResp>>>

    @GET("/activity/referralRally/getReferralRally")
    fun getReferralRally(): Observable<BaseResponse<InviteFriendRewardResp>>

    @GET("/activity/referralRally/getReferralRallyDetail")
    fun getReferralRallyDetail(): Observable<BaseResponse<InviteFriendRecordResp>>

    @POST("/activity/referralRally/receiveReferralRallyReward")
    fun receiveReferralRallyReward(@retrofit2.http.Query("rewardIds") rewardIds: List<Int>): Observable<BaseResponse<Any?>>

    // World Cup Checkin (世界杯签到)
    @GET("/activity/worldCupCheckin/getConfig")
    fun getWorldCupCheckinConfig(): Observable<BaseResponse<WorldCupCheckinConfigResp>>

    @GET("/activity/worldCupCheckin/getCheckinInfo")
    fun getWorldCupCheckinInfo(): Observable<BaseResponse<WorldCupCheckinInfoResp>>

    /**
     * The check-in calls each send a typed request body and answer Boolean?, where null data is
     * distinct from false.
     */
    @POST("/activity/worldCupCheckin/doCheckin")
    fun doWorldCupCheckin(@Body request: WorldCupCheckinReq): Observable<BaseResponse<Boolean?>>

    @POST("/activity/worldCupCheckin/doMakeupCheckin")
    fun doWorldCupMakeupCheckin(@Body request: WorldCupMakeupCheckinReq): Observable<BaseResponse<Boolean?>>

    @POST("/activity/worldCupCheckin/receiveConsecutiveReward")
    fun receiveWorldCupConsecutiveReward(@Body request: WorldCupReceiveConsecutiveRewardReq): Observable<BaseResponse<Boolean?>>

    // World Cup Invite (世界杯邀请)
    @GET("/activity/worldCupInvite/getConfig")
    fun getWorldCupInviteConfig(): Observable<BaseResponse<WorldCupInviteConfigResp>>

    @GET("/activity/worldCupInvite/getInviteInfo")
    fun getWorldCupInviteInfo(): Observable<BaseResponse<WorldCupInviteInfoResp>>

    /**
     * The World Cup invite claim calls, like check-in, take typed request bodies and answer
     * Boolean?.
     */
    @POST("/activity/worldCupInvite/claimInviteReward")
    fun claimWorldCupInviteReward(@Body request: WorldCupClaimInviteRewardReq): Observable<BaseResponse<Boolean?>>

    @POST("/activity/worldCupInvite/claimBetReward")
    fun claimWorldCupBetReward(@Body request: WorldCupClaimBetRewardReq): Observable<BaseResponse<Boolean?>>

    @POST("/activity/worldCupInvite/receiveAllExtraRewards")
    fun receiveWorldCupAllExtraRewards(@Body request: WorldCupReceiveAllExtraRewardsReq): Observable<BaseResponse<Boolean?>>

    /**
     * getWorldCupBetRewardRecords and getWorldCupRewardRecords share WorldCupPageReq but decode
     * into different page models.
     */
    @POST("/activity/worldCupInvite/getBetRewardRecords")
    fun getWorldCupBetRewardRecords(@Body request: WorldCupPageReq): Observable<BaseResponse<WorldCupBetRewardRecordPageResp>>

    @POST("/activity/worldCupInvite/getRewardRecords")
    fun getWorldCupRewardRecords(@Body request: WorldCupPageReq): Observable<BaseResponse<WorldCupRewardRecordPageResp>>

}

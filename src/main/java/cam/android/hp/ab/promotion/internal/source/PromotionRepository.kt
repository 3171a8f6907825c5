/*
 * Wraps the promotion backend endpoints as RxJava calls. Each public method gets the Retrofit
 * instance through getRetrofit, creates a PromotionApi proxy from it, calls one endpoint and
 * passes the resulting Observable through RxTransformerUtils.schedulersTransformer before
 * returning it. Arguments go out either as typed request models or as a Gson JsonObject built
 * inline, where nullable values are left out rather than written as null. The object holds no
 * mutable state; only constants are shared, and getCompensateRule reuses the Int
 * selectActivityRule overload instead of calling the API itself. No call order is enforced here,
 * so each method stands alone.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.config.api.IConfigRouter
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
import cam.android.hp.net.utils.RxTransformerUtils
import cam.android.hp.processor.router.HPRouter
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * Nothing is cached between calls, so a new PromotionApi proxy is created from the current
 * Retrofit on every invocation. Retrofit's RxJava Observables defer the HTTP request until
 * subscription. A returned Observable therefore sends nothing until someone subscribes, and
 * subscribing twice sends the request twice.
 */
object PromotionRepository {

    const val CRYPTO_FIRST_DEPOSIT = 104  // 加密货币首充
    const val CRYPTO_PER_DEPOSIT = 105  // 单笔充值活动
    /**
     * Activity type code that getCompensateRule passes to the Int overload of selectActivityRule;
     * changing it changes which rule list getCompensateRule returns.
     */
    const val COMPENSATE_ACTIVITY_TYPE = 108
    /**
     * Default page size for both World Cup record queries; callers can still pass their own size.
     */
    private const val WORLD_CUP_RECORD_PAGE_SIZE = 10

    /**
     * The return type is not declared here, so the explicit type argument on schedulersTransformer
     * is what fixes the result to Observable<BaseResponse<DiscountListResp>>. The same pattern
     * runs down to receiveBreakThroughReward, while the later methods declare their return type
     * and let the transformer's type be inferred.
     */
    fun discountConfigs() =
        getRetrofit().create(PromotionApi::class.java).discountConfigs()
            .compose(RxTransformerUtils.schedulersTransformer<BaseResponse<DiscountListResp>>())

    fun getReferralRallyConfig() =
        getRetrofit().create(PromotionApi::class.java).getReferralRallyConfig()
            .compose(RxTransformerUtils.schedulersTransformer<BaseResponse<InviteFriendResp>>())

    /**
     * coins is forwarded unchanged; the rules come back as InviteFriendRuleResp items, the same
     * element type the String selectActivityRule overload yields.
     */
    fun getReferralRallyRule(coins: String) =
        getRetrofit().create(PromotionApi::class.java).getReferralRallyRule(coins)
            .compose(RxTransformerUtils.schedulersTransformer<BaseResponse<List<InviteFriendRuleResp>>>())

    fun getSportBreakThroughConfig() =
        getRetrofit().create(PromotionApi::class.java).getSportBreakThroughConfig()
            .compose(RxTransformerUtils.schedulersTransformer<BaseResponse<SportBreakThroughConfig>>())

    /**
     * The request model is passed through as is, so any paging or filter fields must already be
     * set on it by the caller.
     */
    fun getSportBreakThroughRewardRecord(request: SportBreakThroughRecordReq) =
        getRetrofit().create(PromotionApi::class.java).getSportBreakThroughRewardRecord(request)
            .compose(RxTransformerUtils.schedulersTransformer<BaseResponse<SportBreakThroughRecordPageResp>>())

    fun getReferralRally() =
        getRetrofit().create(PromotionApi::class.java).getReferralRally()
            .compose(RxTransformerUtils.schedulersTransformer<BaseResponse<InviteFriendRewardResp>>())

    fun getReferralRallyDetail() =
        getRetrofit().create(PromotionApi::class.java).getReferralRallyDetail()
            .compose(RxTransformerUtils.schedulersTransformer<BaseResponse<InviteFriendRecordResp>>())

    /**
     * All reward ids go out in one call; data is Any?, so only the BaseResponse envelope carries a
     * typed outcome.
     */
    fun receiveReferralRallyReward(rewardIds: List<Int>) =
        getRetrofit().create(PromotionApi::class.java).receiveReferralRallyReward(rewardIds)
            .compose(RxTransformerUtils.schedulersTransformer<BaseResponse<Any?>>())

    /**
     * The raw id is wrapped in ReceiveRewardReq, so the endpoint receives a request object rather
     * than a bare number; data is a nullable Boolean.
     */
    fun receiveBreakThroughReward(id: Long) =
        getRetrofit().create(PromotionApi::class.java).receiveBreakThroughReward(ReceiveRewardReq(id))
            .compose(RxTransformerUtils.schedulersTransformer<BaseResponse<Boolean?>>())

    // ===== 首充活动 =====
    fun firstDepositConfig(): Observable<BaseResponse<FirstDepositConfigResp>> =
        getRetrofit().create(PromotionApi::class.java).firstDepositConfig()
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Defaults to "CNY" when no currency is given, unlike getReferralRallyRule, which requires
     * one.
     */
    fun firstDepositRule(coins: String = "CNY"): Observable<BaseResponse<List<FirstDepositRuleResp>>> =
        getRetrofit().create(PromotionApi::class.java).firstDepositRule(coins)
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * userId may be null and is passed to the API unchanged; how a null is sent depends on how
     * PromotionApi declares the parameter.
     */
    fun firstDepositRecord(userId: Long?): Observable<BaseResponse<FirstDepositRecordResp>> =
        getRetrofit().create(PromotionApi::class.java).firstDepositRecord(userId)
            .compose(RxTransformerUtils.schedulersTransformer())

    fun firstDepositJoin(
        userId: Long? = null,
        activityId: Long? = null,
        ip: Long? = null,
        deviceId: Long? = null
    ): Observable<BaseResponse<Any?>> =
        getRetrofit().create(PromotionApi::class.java).run {
            // Builds the body field by field so a null argument is left out entirely. For example,
            // firstDepositJoin(userId = 7, activityId = 3) sends {"userId":7,"activityId":3} with
            // no ip or deviceId keys, and a call with no arguments sends {}.
            val body = JsonObject().apply {
                userId?.let { addProperty("userId", it) }
                activityId?.let { addProperty("activityId", it) }
                ip?.let { addProperty("ip", it) }
                deviceId?.let { addProperty("deviceId", it) }
            }
            // Inside run the receiver is the PromotionApi proxy, so this resolves to the API
            // method and not to the repository function of the same name; compose is then applied
            // to what run returns.
            firstDepositJoin(body)
        }.compose(RxTransformerUtils.schedulersTransformer())

    fun getCryptoFirstRechargeConfig(): Observable<BaseResponse<CryptoFirstDepositConfigResp>> =
        getRetrofit().create(PromotionApi::class.java).getCryptoFirstRechargeConfig()
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Paging is sent in the JSON body, not as query parameters; the defaults request current=1 and
     * size=10.
     */
    fun getCryptoFirstRechargeRewards(
        current: Int = 1,
        size: Int = 10
    ): Observable<BaseResponse<CryptoFirstRechargeRewardsResp>> =
        getRetrofit().create(PromotionApi::class.java).run {
            val body = JsonObject().apply {
                addProperty("current", current)
                addProperty("size", size)
            }
            getCryptoFirstRechargeRewards(body)
        }.compose(RxTransformerUtils.schedulersTransformer())

    fun applyCryptoFirstRecharge(
        userId: Long? = null,
        activityId: Long? = null,
        ip: Long? = null,
        deviceId: Long? = null,
    ): Observable<BaseResponse<Any?>> =
        getRetrofit().create(PromotionApi::class.java).run {
            // Same body rule as firstDepositJoin: each null argument is skipped and each present
            // one becomes a numeric property.
            val body = JsonObject().apply {
                userId?.let { addProperty("userId", it) }
                activityId?.let { addProperty("activityId", it) }
                ip?.let { addProperty("ip", it) }
                deviceId?.let { addProperty("deviceId", it) }
            }
            applyCryptoFirstRecharge(body)
        }.compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Int overload that yields FirstDepositRuleResp items; coins defaults to null and is passed
     * through. getCompensateRule calls this with COMPENSATE_ACTIVITY_TYPE, so the compose here is
     * the only transformer applied to that stream.
     */
    fun selectActivityRule(
        activityType: Int,
        coins: String? = null
    ): Observable<BaseResponse<List<FirstDepositRuleResp>>> =
        getRetrofit().create(PromotionApi::class.java).selectActivityRule(activityType, coins)
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Calls the per-deposit endpoint but reuses CryptoFirstDepositConfigResp as its payload type,
     * so a change to that model affects both the first-deposit and per-deposit configs.
     */
    fun getCryptoPerRechargeConfig(): Observable<BaseResponse<CryptoFirstDepositConfigResp>> =
        getRetrofit().create(PromotionApi::class.java).getCryptoPerDepositConfig()
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Same paging body as getCryptoFirstRechargeRewards; only the endpoint and the response model
     * CryptoPertRechargeRewardsResp differ.
     */
    fun getCryptoPerRechargeRewards(
        current: Int = 1,
        size: Int = 10
    ): Observable<BaseResponse<CryptoPertRechargeRewardsResp>> =
        getRetrofit().create(PromotionApi::class.java).run {
            val body = JsonObject().apply {
                addProperty("current", current)
                addProperty("size", size)
            }
            getCryptoPerRechargeRewards(body)
        }.compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Unlike applyCryptoFirstRecharge, the response carries a typed ApplyCryptoPerDepositResp; the
     * body follows the same omit-if-null rule.
     */
    fun applyCryptoPerRecharge(
        userId: Long? = null,
        activityId: Long? = null,
        ip: Long? = null,
        deviceId: Long? = null,
    ): Observable<BaseResponse<ApplyCryptoPerDepositResp>> =
        getRetrofit().create(PromotionApi::class.java).run {
            val body = JsonObject().apply {
                userId?.let { addProperty("userId", it) }
                activityId?.let { addProperty("activityId", it) }
                ip?.let { addProperty("ip", it) }
                deviceId?.let { addProperty("deviceId", it) }
            }
            // The API method is named applyCryptoPerDeposit, not applyCryptoPerRecharge, so a
            // search by the repository name will not find the endpoint.
            applyCryptoPerDeposit(body)
        }.compose(RxTransformerUtils.schedulersTransformer())

    fun getReliefRules(): Observable<BaseResponse<ElectronicRescueConfigResp>> =
        getRetrofit().create(PromotionApi::class.java).getReliefRules()
            .compose(RxTransformerUtils.schedulersTransformer())

    fun getElectronicProfitInfo(): Observable<BaseResponse<ElectronicRescueFundResp>> =
        getRetrofit().create(PromotionApi::class.java).getElectronicProfitInfo()
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * String overload: it takes the activity type as text and yields InviteFriendRuleResp items,
     * whereas the Int overload yields FirstDepositRuleResp. Kotlin picks the overload from the
     * argument type, so passing 108 and "108" reach different API methods with different result
     * types.
     */
    fun selectActivityRule(activityType: String): Observable<BaseResponse<List<InviteFriendRuleResp>>> =
        getRetrofit().create(PromotionApi::class.java).selectActivityRule(activityType)
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * activityId is wrapped in ElectronicRescueRewardReq before sending; data is Any?.
     */
    fun getBonusActivity(activityId: Int): Observable<BaseResponse<Any?>> =
        getRetrofit().create(PromotionApi::class.java).getBonusActivity(ElectronicRescueRewardReq(activityId))
            .compose(RxTransformerUtils.schedulersTransformer())

    // ===== 返水 =====
    fun getRebateConfig(): Observable<BaseResponse<List<RebateConfigResp>>>
        = getRetrofit().create(PromotionApi::class.java).rebateConfig()
        .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Second rebate config call with its own model, RebateConfigV2Resp; the two versions are
     * independent requests and neither falls back to the other.
     */
    fun getRebateConfigV2(): Observable<BaseResponse<List<RebateConfigV2Resp>>>
        = getRetrofit().create(PromotionApi::class.java).rebateConfigV2()
        .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Goes straight to the API's String selectActivityRule with activity type "1" rather than
     * through this object's String overload, but applies the same transformer, so the result
     * matches selectActivityRule("1").
     */
    fun getRebateRule(coins: String): Observable<BaseResponse<List<InviteFriendRuleResp>>>
        = getRetrofit().create(PromotionApi::class.java).selectActivityRule("1")
        .compose(RxTransformerUtils.schedulersTransformer())

    fun getRebateDetail(): Observable<BaseResponse<List<RebateDetailResp>>>
        = getRetrofit().create(PromotionApi::class.java).rebateDetail()
        .compose(RxTransformerUtils.schedulersTransformer())

    // ===== 会员日 =====
    fun getMemberDayConfig(): Observable<BaseResponse<MemberDayConfigResp>>
        = getRetrofit().create(PromotionApi::class.java).getMemberDayConfig()
        .compose(RxTransformerUtils.schedulersTransformer())

    fun getMemberDayDetail(): Observable<BaseResponse<MemberDayDetailResp>>
        = getRetrofit().create(PromotionApi::class.java).getMemberDayDetail()
        .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Both values are non-null, so the body always holds exactly userId and subType; for example,
     * applyMemberDay(42, 2) sends {"userId":42,"subType":2}.
     */
    fun applyMemberDay(userId: Long, subType: Int): Observable<BaseResponse<Any?>> =
        getRetrofit().create(PromotionApi::class.java).run {
            val body = JsonObject().apply {
                addProperty("userId", userId)
                addProperty("subType", subType)
            }
            applyMemberDay(body)
        }.compose(RxTransformerUtils.schedulersTransformer())

    fun getCompensateDetail(): Observable<BaseResponse<CompensateDetailResp>> =
        getRetrofit().create(PromotionApi::class.java).getCompensateDetail()
            .compose(RxTransformerUtils.schedulersTransformer())

    fun getCompensateMatches(): Observable<BaseResponse<List<CompensateMatchResp>>> =
        getRetrofit().create(PromotionApi::class.java).getCompensateMatches()
            .compose(RxTransformerUtils.schedulersTransformer())

    fun getCompensateProfitRecords(): Observable<BaseResponse<List<CompensateProfitRecord>>> =
        getRetrofit().create(PromotionApi::class.java).getCompensateProfitRecords()
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * dailyProfitId is wrapped in CompensateClaimReq, and the claim result comes back typed as
     * CompensateClaimResp.
     */
    fun claimCompensate(dailyProfitId: Long): Observable<BaseResponse<CompensateClaimResp>> =
        getRetrofit().create(PromotionApi::class.java).claimCompensate(CompensateClaimReq(dailyProfitId))
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Delegates to selectActivityRule with COMPENSATE_ACTIVITY_TYPE (108) and coins = null; that
     * stream already has schedulersTransformer applied, which is why no second compose is added
     * here.
     */
    fun getCompensateRule(): Observable<BaseResponse<List<FirstDepositRuleResp>>> =
        selectActivityRule(COMPENSATE_ACTIVITY_TYPE)

    fun getBigWheelDetail(): Observable<BaseResponse<BigWheelDetailResp>> =
        getRetrofit().create(PromotionApi::class.java).getBigWheelDetail()
            .compose(RxTransformerUtils.schedulersTransformer())

    fun getBigWheelMarquee(): Observable<BaseResponse<BigWheelMarqueeResp>> =
        getRetrofit().create(PromotionApi::class.java).getBigWheelMarquee()
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * current is nullable and defaults to null; it is handed to the API unchanged, so what an
     * omitted page means depends on how PromotionApi declares the parameter.
     */
    fun getBigWheelMyRecords(current: Int? = null): Observable<BaseResponse<BigWheelRecordsResp>> =
        getRetrofit().create(PromotionApi::class.java).getBigWheelMyRecords(current)
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Each subscription sends one spin request, so re-subscribing, for example by retrying the
     * Observable, sends another spin.
     */
    fun spinBigWheel(): Observable<BaseResponse<BigWheelSpinResp>> =
        getRetrofit().create(PromotionApi::class.java).spinBigWheel()
            .compose(RxTransformerUtils.schedulersTransformer())

    // ===== 世界杯 =====
    fun getWorldCupCheckinConfig(): Observable<BaseResponse<WorldCupCheckinConfigResp>> =
        getRetrofit().create(PromotionApi::class.java).getWorldCupCheckinConfig()
            .compose(RxTransformerUtils.schedulersTransformer())

    fun getWorldCupCheckinInfo(): Observable<BaseResponse<WorldCupCheckinInfoResp>> =
        getRetrofit().create(PromotionApi::class.java).getWorldCupCheckinInfo()
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Sends a WorldCupCheckinReq built with its no-argument constructor; data is a nullable
     * Boolean.
     */
    fun doWorldCupCheckin(): Observable<BaseResponse<Boolean?>> =
        getRetrofit().create(PromotionApi::class.java).doWorldCupCheckin(WorldCupCheckinReq())
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * checkinDate goes inside WorldCupMakeupCheckinReq as a plain string; no format check happens
     * here.
     */
    fun doWorldCupMakeupCheckin(checkinDate: String): Observable<BaseResponse<Boolean?>> =
        getRetrofit().create(PromotionApi::class.java).doWorldCupMakeupCheckin(WorldCupMakeupCheckinReq(checkinDate))
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * days is wrapped in WorldCupReceiveConsecutiveRewardReq and sent as is.
     */
    fun receiveWorldCupConsecutiveReward(days: Int): Observable<BaseResponse<Boolean?>> =
        getRetrofit().create(PromotionApi::class.java).receiveWorldCupConsecutiveReward(WorldCupReceiveConsecutiveRewardReq(days))
            .compose(RxTransformerUtils.schedulersTransformer())

    fun getWorldCupInviteConfig(): Observable<BaseResponse<WorldCupInviteConfigResp>> =
        getRetrofit().create(PromotionApi::class.java).getWorldCupInviteConfig()
            .compose(RxTransformerUtils.schedulersTransformer())

    fun getWorldCupInviteInfo(): Observable<BaseResponse<WorldCupInviteInfoResp>> =
        getRetrofit().create(PromotionApi::class.java).getWorldCupInviteInfo()
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * rewardId is wrapped in WorldCupClaimInviteRewardReq; data is a nullable Boolean.
     */
    fun claimWorldCupInviteReward(rewardId: Long): Observable<BaseResponse<Boolean?>> =
        getRetrofit().create(PromotionApi::class.java).claimWorldCupInviteReward(WorldCupClaimInviteRewardReq(rewardId))
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * betRewardId is wrapped in WorldCupClaimBetRewardReq, a separate model from the invite claim,
     * even though both carry a single id.
     */
    fun claimWorldCupBetReward(betRewardId: Long): Observable<BaseResponse<Boolean?>> =
        getRetrofit().create(PromotionApi::class.java).claimWorldCupBetReward(WorldCupClaimBetRewardReq(betRewardId))
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Both paging values go into WorldCupPageReq; with the defaults the request asks for current 1
     * and size 10 from WORLD_CUP_RECORD_PAGE_SIZE.
     */
    fun getWorldCupRewardRecords(current: Int = 1, size: Int = WORLD_CUP_RECORD_PAGE_SIZE): Observable<BaseResponse<WorldCupRewardRecordPageResp>> =
        getRetrofit().create(PromotionApi::class.java).getWorldCupRewardRecords(WorldCupPageReq(current, size))
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Uses the same WorldCupPageReq and defaults as getWorldCupRewardRecords; only the endpoint
     * and the page model differ.
     */
    fun getWorldCupBetRewardRecords(current: Int = 1, size: Int = WORLD_CUP_RECORD_PAGE_SIZE): Observable<BaseResponse<WorldCupBetRewardRecordPageResp>> =
        getRetrofit().create(PromotionApi::class.java).getWorldCupBetRewardRecords(WorldCupPageReq(current, size))
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * activityType is wrapped in WorldCupReceiveAllExtraRewardsReq, so one call covers every extra
     * reward of that type.
     */
    fun receiveWorldCupAllExtraRewards(activityType: Int): Observable<BaseResponse<Boolean?>> =
        getRetrofit().create(PromotionApi::class.java).receiveWorldCupAllExtraRewards(WorldCupReceiveAllExtraRewardsReq(activityType))
            .compose(RxTransformerUtils.schedulersTransformer())

    fun flagHome(): Observable<BaseResponse<FlagHomeResp>> =
        getRetrofit().create(PromotionApi::class.java).flagHome()
            .compose(RxTransformerUtils.schedulersTransformer())

    fun flagTeams(): Observable<BaseResponse<List<FlagTeamBean>>> =
        getRetrofit().create(PromotionApi::class.java).flagTeams()
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Each id is added only when non-null. flagSelect(null, null) sends an empty object {}, and
     * flagSelect("m1", null) sends {"matchId":"m1"}; values stay strings in the JSON.
     */
    fun flagSelect(matchId: String?, marketId: String?): Observable<BaseResponse<Any?>> =
        getRetrofit().create(PromotionApi::class.java).run {
            val body = JsonObject().apply {
                matchId?.let { addProperty("matchId", it) }
                marketId?.let { addProperty("marketId", it) }
            }
            flagSelect(body)
        }.compose(RxTransformerUtils.schedulersTransformer())

    fun flagRecords(): Observable<BaseResponse<List<FlagRecordBean>>> =
        getRetrofit().create(PromotionApi::class.java).flagRecords()
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Takes no argument, so no reward identifier is sent from this side; data is Any?.
     */
    fun flagRewardClaim(): Observable<BaseResponse<Any?>> =
        getRetrofit().create(PromotionApi::class.java).flagRewardClaim()
            .compose(RxTransformerUtils.schedulersTransformer())

    /**
     * Looks up the IConfigRouter service through HPRouter and reads abRetrofit on every call
     * rather than keeping a reference, so each repository method uses whatever instance the
     * service returns at that moment.
     */
    private fun getRetrofit(): Retrofit = HPRouter.service(IConfigRouter::class.java).abRetrofit

}

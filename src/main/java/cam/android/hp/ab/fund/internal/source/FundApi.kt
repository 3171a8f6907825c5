/*
 * Declares the Retrofit service for the fund module, covering recharge, withdraw, balance,
 * game-center balance, SMS code and image-upload endpoints. Every endpoint is an HTTP POST that
 * returns an RxJava Observable. FundRepository builds an implementation from the shared Retrofit
 * instance and wraps each call. Most replies are parsed into a BaseResponse envelope around a
 * typed payload. The withdraw call instead yields the raw JsonObject, so its caller must read the
 * fields itself.
 */
package cam.android.hp.ab.fund.internal.source

import cam.android.hp.ab.common.source.UserBalance
import cam.android.hp.ab.fund.api.router.model.GameBalanceRequest
import cam.android.hp.ab.fund.api.router.model.GameBalanceResponse
import cam.android.hp.ab.fund.api.router.model.SyncCenterBalanceRequest
import cam.android.hp.ab.fund.internal.source.model.RechargeInfoResp
import cam.android.hp.ab.fund.internal.source.model.RechargeLastOrderResp
import cam.android.hp.ab.fund.internal.source.model.RechargeReq
import cam.android.hp.ab.fund.internal.source.model.RechargeResp
import cam.android.hp.ab.fund.internal.source.model.RechargeStatusResp
import cam.android.hp.ab.fund.internal.source.model.SmsCodeReq
import cam.android.hp.ab.fund.internal.source.model.UserBalanceDetail
import cam.android.hp.ab.fund.internal.source.model.UserBalanceReq
import cam.android.hp.ab.fund.internal.source.model.WithdrawInfoResp
import cam.android.hp.ab.fund.internal.source.model.WithdrawInfoRespV2
import cam.android.hp.ab.fund.internal.source.model.WithdrawLastOrderResp
import cam.android.hp.ab.fund.internal.source.model.WithdrawOrderResp
import cam.android.hp.ab.fund.internal.source.model.WithdrawReq
import cam.android.hp.net.classic.BaseResponse
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segments the base URL carries.
 */
interface FundApi {
    /**
     * Endpoints that take a JsonObject accept a free-form body. The repository passes an empty
     * object for reads, and for order actions an object holding only orderId (plus proof for
     * confirmPayment).
     */
    @POST("/fund/recharge/info")
    fun getRechargeInfo(@Body jsonObject: JsonObject): Observable<BaseResponse<RechargeInfoResp>>

    @POST("/fund/recharge/recharge")
    fun recharge(
        @Body request: RechargeReq,
    ): Observable<BaseResponse<RechargeResp>>

    /**
     * getBalance and syncBalance share the same request and response types and differ only in
     * their path.
     */
    @POST("/cooperate/gameCenter/getBalance")
    fun getGameBalance(@Body req: GameBalanceRequest): Observable<BaseResponse<GameBalanceResponse>>

    @POST("/cooperate/gameCenter/syncBalance")
    fun syncGameBalance(@Body req: GameBalanceRequest): Observable<BaseResponse<GameBalanceResponse>>

    @POST("/cooperate/gameCenter/syncCenterBalance")
    fun syncCenterBalance(@Body req: SyncCenterBalanceRequest): Observable<BaseResponse<Boolean>>

    @POST("/fund/userAccount/balance")
    fun getUserBalance(@Body jsonObject: JsonObject): Observable<BaseResponse<UserBalance>>

    /**
     * Despite the similar names, getLastOrderStatus posts to /fund/withdraw/status and
     * getLastWithdrawOrderStatus posts to /fund/withdraw/last, and they return different models.
     */
    @POST("/fund/withdraw/status")
    fun getLastOrderStatus(@Body jsonObject: JsonObject): Observable<BaseResponse<WithdrawOrderResp>>

    @POST("/fund/withdraw/last")
    fun getLastWithdrawOrderStatus(@Body jsonObject: JsonObject): Observable<BaseResponse<WithdrawLastOrderResp>>

    @POST("/fund/withdraw/confirmWithdraw")
    fun confirmWithdraw(@Body jsonObject: JsonObject): Observable<BaseResponse<Any>>

    @POST("/fund/withdraw/appeal")
    fun appeal(@Body jsonObject: JsonObject): Observable<BaseResponse<Any>>

    @POST("/fund/recharge/status")
    fun getLastRechargeStatus(@Body jsonObject: JsonObject): Observable<BaseResponse<RechargeStatusResp>>

    @POST("/fund/recharge/last")
    fun getLastRecharge(@Body jsonObject: JsonObject): Observable<BaseResponse<RechargeLastOrderResp>>

    @POST("/fund/recharge/cancel")
    fun cancelRecharge(@Body jsonObject: JsonObject): Observable<BaseResponse<String>>

    @POST("/fund/recharge/confirmPayment")
    fun confirmPayment(@Body jsonObject: JsonObject): Observable<BaseResponse<Any>>

    @POST("/fund/withdraw/info")
    fun getWithDrawInfo(@Body jsonObject: JsonObject): Observable<BaseResponse<WithdrawInfoResp>>

    @POST("/fund/withdraw/infoV2")
    fun getWithDrawInfoV2(@Body jsonObject: JsonObject): Observable<BaseResponse<WithdrawInfoRespV2>>

    /**
     * Unlike its neighbours, this reply is not wrapped in BaseResponse, so the whole response body
     * comes back as a JsonObject.
     */
    @POST("/fund/withdraw/withdraw")
    fun withdraw(@Body request: WithdrawReq): Observable<JsonObject>

    @POST("/fund/userAccount/balances")
    fun getUserBalanceList(@Body req: UserBalanceReq): Observable<BaseResponse<UserBalanceDetail>>

    @POST("/user/send/smsCode")
    fun smsCode(@Body req: SmsCodeReq): Observable<BaseResponse<String>>

    /**
     * Both values travel in the query string and no body is declared, so the POST goes out with an
     * empty body.
     */
    @POST("/user/validate/smsCode")
    fun validateCode(
        @Query("validateType") validateType: String,
        @Query("code") code: String,
        ): Observable<BaseResponse<String>>

    @Multipart
    @POST("/image/upload")
    fun uploadImage(
        @Part file: MultipartBody.Part,
    ): Observable<BaseResponse<String>>

}

/*
 * Wraps each endpoint the module uses in a short function, so callers get a ready Observable
 * without touching Retrofit. Each call looks up the shared Retrofit instance through HPRouter,
 * creates a FundApi proxy and builds the request body, often an empty or one-field JsonObject. It
 * then composes RxTransformerUtils.schedulersTransformer onto the result. The object holds no
 * state between calls. With Retrofit's RxJava adapter, the HTTP request is made only when the
 * returned Observable is subscribed, and once for each subscription.
 */
package cam.android.hp.ab.fund.internal.source

import android.content.Context
import android.net.Uri
import cam.android.hp.ab.common.source.UserBalance
import cam.android.hp.ab.config.api.IConfigRouter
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
import cam.android.hp.ab.fund.internal.source.model.WithdrawInfoRespV2
import cam.android.hp.ab.fund.internal.source.model.WithdrawLastOrderResp
import cam.android.hp.ab.fund.internal.source.model.WithdrawOrderResp
import cam.android.hp.ab.fund.internal.source.model.WithdrawReq
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.utils.RxTransformerUtils
import cam.android.hp.processor.router.HPRouter
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Query

object FundRepository {

    /**
     * Read calls send an empty JsonObject, which Gson writes as {} rather than leaving the body
     * out.
     */
    fun getRechargeInfo(): Observable<BaseResponse<RechargeInfoResp>> {
        return getRetrofit().create(FundApi::class.java).getRechargeInfo(JsonObject()).compose(RxTransformerUtils.schedulersTransformer())
    }

    fun recharge(request: RechargeReq): Observable<BaseResponse<RechargeResp>> {
        return getRetrofit().create(FundApi::class.java).recharge(request).compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getUserBalance(): Observable<BaseResponse<UserBalance>> {
        return getRetrofit().create(FundApi::class.java).getUserBalance(JsonObject()).compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getGameBalance(request: GameBalanceRequest): Observable<BaseResponse<GameBalanceResponse>> {
        return getRetrofit().create(FundApi::class.java).getGameBalance(request).compose(RxTransformerUtils.schedulersTransformer())
    }

    fun syncGameBalance(request: GameBalanceRequest): Observable<BaseResponse<GameBalanceResponse>> {
        return getRetrofit().create(FundApi::class.java).syncGameBalance(request).compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Posts to the withdraw status endpoint. getLastWithdrawOrderStatus below posts to the
     * withdraw last endpoint and returns a different model.
     */
    fun getLastOrderWithdrawStatus(): Observable<BaseResponse<WithdrawOrderResp>> {
        return getRetrofit().create(FundApi::class.java).getLastOrderStatus(JsonObject()).compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getLastWithdrawOrderStatus(): Observable<BaseResponse<WithdrawLastOrderResp>> {
        return getRetrofit().create(FundApi::class.java).getLastWithdrawOrderStatus(JsonObject()).compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * confirmWithdraw, appeal and cancelRecharge each send a single orderId field; for example,
     * orderId "A1" gives {"orderId":"A1"}.
     */
    fun confirmWithdraw(orderId: String): Observable<BaseResponse<Any>> {
        return getRetrofit().create(FundApi::class.java).confirmWithdraw(JsonObject().apply { addProperty("orderId", orderId) }).compose(RxTransformerUtils.schedulersTransformer())
    }

    fun appeal(orderId: String): Observable<BaseResponse<Any>> {
        return getRetrofit().create(FundApi::class.java).appeal(JsonObject().apply { addProperty("orderId", orderId) }).compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getLastOrderRechargeStatus(): Observable<BaseResponse<RechargeStatusResp>> {
        return getRetrofit().create(FundApi::class.java).getLastRechargeStatus(JsonObject()).compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getLastRecharge(): Observable<BaseResponse<RechargeLastOrderResp>> {
        return getRetrofit().create(FundApi::class.java).getLastRecharge(JsonObject()).compose(RxTransformerUtils.schedulersTransformer())
    }

    fun cancelRecharge(orderId: String): Observable<BaseResponse<String>> {
        return getRetrofit().create(FundApi::class.java).cancelRecharge(JsonObject().apply { addProperty("orderId", orderId) }).compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Null arguments are left out of the body rather than sent as JSON null. orderId "A1" with a
     * null proof gives {"orderId":"A1"}, and two nulls give {}.
     */
    fun confirmPayment(orderId: String?, proof: String?): Observable<BaseResponse<Any>> {
        return getRetrofit().create(FundApi::class.java).confirmPayment(JsonObject().apply {
            if (orderId != null) addProperty("orderId", orderId)
            if (proof != null) addProperty("proof", proof)
        }).compose(RxTransformerUtils.schedulersTransformer())

    }

    /**
     * Calls the V2 withdraw-info endpoint and returns WithdrawInfoRespV2.
     */
    fun getWithdrawInfo(): Observable<BaseResponse<WithdrawInfoRespV2>> {
        return getRetrofit().create(FundApi::class.java).getWithDrawInfoV2(JsonObject()).compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Passes the raw JsonObject reply through, so the subscriber has to parse it.
     */
    fun withdraw(request: WithdrawReq): Observable<JsonObject> {
        return getRetrofit().create(FundApi::class.java).withdraw(request).compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getUserBalanceList(@Body userBalance: UserBalanceReq): Observable<BaseResponse<UserBalanceDetail>> {
        return getRetrofit().create(FundApi::class.java).getUserBalanceList(userBalance).compose(RxTransformerUtils.schedulersTransformer())
    }

    fun smsCode(@Body req: SmsCodeReq): Observable<BaseResponse<String>> {
        return getRetrofit().create(FundApi::class.java).smsCode(req).compose(RxTransformerUtils.schedulersTransformer())
    }

    fun validateCode(
        @Query("validateType") validateType: String,
        @Query("code") code: String,
    ): Observable<BaseResponse<String>> {
        return getRetrofit().create(FundApi::class.java).validateCode(validateType, code)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Reads the whole content behind uri into memory and uploads it as one multipart part.
     * fromCallable defers the reading until subscription. Any exception thrown there, including
     * the one for a null stream, reaches the subscriber as onError instead of escaping this
     * method.
     */
    fun uploadImageV2(context: Context, uri: Uri): Observable<BaseResponse<String>> {
        // The transformer is composed only onto the inner upload call. The fromCallable read
        // therefore runs on whichever thread subscribes to the returned Observable, unless the
        // caller adds subscribeOn.
        return Observable.fromCallable {
            // openInputStream can return null, and this turns that case into an exception. A
            // FileNotFoundException thrown by openInputStream likewise ends up in onError.
            val inputStream = context.contentResolver.openInputStream(uri)
                ?: throw Exception("无法打开 Uri")
            // use closes the stream after readBytes, even when reading fails. The full image is
            // held in memory as one byte array.
            val bytes = inputStream.use { it.readBytes() }
            // The part is always named file, with file name image.jpg and type image/jpeg,
            // whatever the real format behind uri.
            MultipartBody.Part.createFormData(
                "file",
                "image.jpg",
                RequestBody.create("image/jpeg".toMediaTypeOrNull(), bytes)
            )
        }.flatMap { filePart ->
            getRetrofit().create(FundApi::class.java).uploadImage(filePart)
                .compose(RxTransformerUtils.schedulersTransformer())
        }
    }

    /**
     * Always sends SyncCenterBalanceRequest(false), so callers cannot choose that flag.
     */
    fun syncCenterBalance(): Observable<BaseResponse<Boolean>> {
        return getRetrofit().create(FundApi::class.java)
            .syncCenterBalance(SyncCenterBalanceRequest(false))
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Looked up on every call rather than stored, so each request uses whatever abRetrofit the
     * config router returns at that moment. Every create call also builds a fresh FundApi proxy.
     */
    private fun getRetrofit(): Retrofit {
        return HPRouter.service(IConfigRouter::class.java).abRetrofit
    }
}

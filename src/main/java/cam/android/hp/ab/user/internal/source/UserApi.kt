/*
 * Declares the user module's Retrofit endpoints as RxJava Observables. They cover profile updates,
 * withdrawal address binding, listing and deletion, SMS codes, image upload, balances, and
 * activity and VIP data. Retrofit builds the implementation, and each call sends its request only
 * when the Observable is subscribed. Most responses are wrapped in BaseResponse, but the bind and
 * delete calls return a raw JsonObject that callers must read themselves. @Body values go through
 * the configured converter, @Field values form a form-encoded body, and @Query values are appended
 * to the URL.
 */
package cam.android.hp.ab.user.internal.source

import cam.android.hp.ab.user.api.router.source.RechargeActivity
import cam.android.hp.ab.user.api.router.source.ReferralRally
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.ab.user.internal.source.model.AddressListRespItem
import cam.android.hp.ab.user.internal.source.model.AvailableBankResp
import cam.android.hp.ab.user.internal.source.model.AvailableUSDTRespItem
import cam.android.hp.ab.user.internal.source.model.BalanceTypes
import cam.android.hp.ab.user.internal.source.model.PostNotificationResp
import cam.android.hp.ab.user.internal.source.model.SmsCodeReq
import cam.android.hp.ab.user.internal.source.model.UpLoadImageV2Resp
import cam.android.hp.ab.user.internal.source.model.UpdatePasswordReq
import cam.android.hp.ab.user.internal.source.model.UpdateTelephoneReq
import cam.android.hp.ab.user.internal.source.model.UserBalanceDetail
import cam.android.hp.ab.user.internal.source.model.VipConfigResp
import cam.android.hp.ab.user.internal.source.model.VipInfoResp
import cam.android.hp.ab.user.internal.source.model.WelfareSpecialPopupResp
import cam.android.hp.ab.user.internal.source.model.WelfareSpecialistResp
import cam.android.hp.net.classic.BaseResponse

import com.google.gson.JsonObject

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Being internal, the interface can be used only inside this module.
 */
internal interface UserApi {

    @GET("/user/getUserInfo")
    fun getUserInfo(): Observable<BaseResponse<UserData>>

    @POST("/user/update/telephone")
    fun updateTelephone(@Body req: UpdateTelephoneReq): Observable<BaseResponse<Boolean>>

    @FormUrlEncoded
    @POST("/user/update/birthday")
    fun updateUserBirthday(@Field("birthday") birthday: Int): Observable<BaseResponse<Boolean>>

    @FormUrlEncoded
    @POST("/user/update/agent")
    fun updateUserAgent(@Field("promotionCode") promotionCode: String): Observable<BaseResponse<Boolean>>

    /**
     * Request shape is assembled by the caller as a JsonObject, so the compiler cannot check which
     * keys the server receives.
     */
    @POST("/fund/payment/bank/list")
    fun getUserAddressAvailableBankList(@Body jsonObject: JsonObject): Observable<BaseResponse<AvailableBankResp>>

    @POST("/fund/withdraw/addressTypes")
    fun getUserAddressListTab(@Body jsonObject: JsonObject): Observable<BaseResponse<List<Int>>>

    @POST("/fund/withdraw/usdt/protocols")
    fun getUserAddressUSDTAvailableProtocolList(): Observable<BaseResponse<List<AvailableUSDTRespItem>>>

    @GET("/fund/withdraw/usdt/addressProtocol")
    fun getProtocolByUSDTAddress(@Query("address") address: String): Observable<BaseResponse<String>>

    /**
     * Returns the raw JSON instead of a BaseResponse, so success and error fields must be read by
     * hand.
     */
    @POST("/fund/withdraw/usdt/bindUsdt")
    fun bindUserUSDTAddress(@Body jsonObject: JsonObject): Observable<JsonObject>

    @POST("/fund/withdraw/bank/bindCard")
    fun bindUserBankAddress(@Body jsonObject: JsonObject): Observable<JsonObject>

    @POST("/fund/withdraw/payee/bind")
    fun bindUserPayeeAddress(@Body jsonObject: JsonObject): Observable<JsonObject>

    @POST("/fund/withdraw/digital/wallet/bind")
    fun bindUserEBPayAddress(@Body jsonObject: JsonObject): Observable<JsonObject>

    @POST("/fund/withdraw/bank/delete")
    fun deleteUserBankAddress(@Body jsonObject: JsonObject): Observable<JsonObject>

    @POST("/fund/withdraw/usdt/delete")
    fun deleteUserUSDTAddress(@Body jsonObject: JsonObject): Observable<JsonObject>

    @POST("/fund/withdraw/payee/delete")
    fun deleteUserPayeeAddress(@Body jsonObject: JsonObject): Observable<JsonObject>

    @POST("/fund/withdraw/digital/wallet/delete")
    fun deleteUserEBPayAddress(@Body jsonObject: JsonObject): Observable<JsonObject>


    @POST("/fund/withdraw/bank/userList")
    fun getUserBankAddressList(@Body jsonObject: JsonObject): Observable<BaseResponse<List<AddressListRespItem>>>

    /**
     * With no argument an empty JsonObject is sent as the body; the bank and payee list calls have
     * no default, so callers must always pass one.
     */
    @POST("/fund/withdraw/usdt/userList")
    fun getUserUSDTAddressList(@Body jsonObject: JsonObject = JsonObject()): Observable<BaseResponse<List<AddressListRespItem>>>

    @POST("/fund/withdraw/payee/userList")
    fun getUserPayeeList(@Body jsonObject: JsonObject): Observable<BaseResponse<List<AddressListRespItem>>>

    @POST("/fund/withdraw/digital/wallet/userList")
    fun getUserEBPayAddressList(@Body jsonObject: JsonObject = JsonObject()): Observable<BaseResponse<List<AddressListRespItem>>>

    @POST("/user/send/smsCode")
    fun smsCode(@Body req: SmsCodeReq): Observable<BaseResponse<String>>

    @POST("/fund/withdraw/payee/setDefault")
    fun setDefaultAddress(@Body jsonObject: JsonObject): Observable<BaseResponse<Boolean>>

    @Multipart
    @POST("/image/upload")
    fun uploadImage(@Part file: MultipartBody.Part): Observable<BaseResponse<String>>

    /**
     * Same multipart upload, but the response carries an UpLoadImageV2Resp object instead of a
     * plain string.
     */
    @Multipart
    @POST("/image/uploadV2")
    fun uploadImageV2(@Part file: MultipartBody.Part): Observable<BaseResponse<UpLoadImageV2Resp>>

    /**
     * Takes the same UpdatePasswordReq type that the reset-password dialog builds from its fields.
     */
    @POST("/user/reset/password")
    fun updatePassword(@Body req : UpdatePasswordReq) : Observable<BaseResponse<Boolean>>

    /**
     * Sends the validation type and code as form fields, unlike smsCode, which posts a JSON body.
     */
    @FormUrlEncoded
    @POST("/user/validate/smsCode")
    fun smsNormalCode(@Field("validateType") validateType:String, @Field("code") code:String): Observable<BaseResponse<String>>

    /**
     * Both values travel in the URL query string of a POST that has no request body.
     */
    @POST("/user/update/withdrawVal")
    fun withdrawValidate(@Query("withdrawVal") withdrawVal: String, @Query("code") code: String):
            Observable<BaseResponse<Boolean>>


    /**
     * These POST calls carry no body at all; the server tells them apart only by path.
     */
    @POST("/fund/userAccount/balances")
    fun getUserBalanceList(): Observable<BaseResponse<UserBalanceDetail>>


    /**
     * Both officer popup calls decode into WelfareSpecialPopupResp, one reached through popupCheck
     * and the other through getPopupInfo.
     */
    @POST("/user/officer/popupCheck")
    fun checkWelfareSpecialPopup(): Observable<BaseResponse<WelfareSpecialPopupResp>>

    @POST("/user/officer/getPopupInfo")
    fun getWelfareSpecialPopup(): Observable<BaseResponse<WelfareSpecialPopupResp>>

    @POST("/user/officer/list")
    fun getWelfareSpecialistList(): Observable<BaseResponse<List<WelfareSpecialistResp>>>

    /**
     * The payload is typed Any, so callers get only whatever the converter produces for an untyped
     * value and should rely on BaseResponse's own fields.
     */
    @POST("/activity/apply/upgradeGift")
    fun applyUpgradeGift(@Body jsonObject: JsonObject): Observable<BaseResponse<Any>>

    @POST("/activity/apply/monthGift")
    fun applyMonthGift(@Body jsonObject: JsonObject): Observable<BaseResponse<Any>>

    @POST("/activity/apply/birthdayActivity")
    fun applyBirthdayActivity(@Body jsonObject: JsonObject): Observable<BaseResponse<Any>>

    @POST("/fund/userAccount/balanceTypes")
    fun getBalanceTypes(): Observable<BaseResponse<BalanceTypes>>

    @GET("/client/notification/getPostNotificationList")
    fun postNotification(): Observable<BaseResponse<PostNotificationResp>>

    @GET("/activity/get/vipInfo")
    fun getVipInfo(): Observable<BaseResponse<VipInfoResp>>

    @GET("/activity/config/get/recharge/activityConfig")
    fun getRechargeActivity(): Observable<BaseResponse<RechargeActivity>>

    @GET("/activity/referralRally/getReferralRally")
    fun getReferralRally(): Observable<BaseResponse<ReferralRally>>

    /**
     * Both VIP config methods request the same path with coin defaulting to "CNY"; they differ
     * only in method and parameter name.
     */
    @GET("/activity/config/get/vipConfig")
    fun getVIPConfig(@Query("coin") coin: String = "CNY",): Observable<BaseResponse<VipConfigResp>>

    @GET("/activity/config/get/vipConfig")
    fun getVipConfig(@Query("coin") coins: String = "CNY",): Observable<BaseResponse<VipConfigResp>>

}

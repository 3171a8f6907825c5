/*
 * UserRepository is a stateless singleton that turns user-account calls into RxJava Observables
 * over the UserApi Retrofit interface, covering profile, password and phone changes, welfare and
 * VIP data, image uploads and payout accounts (bank card, USDT, EB Pay and generic payee). Each
 * public method gets the shared Retrofit from getRetrofit, creates a UserApi proxy, invokes one
 * endpoint and composes RxTransformerUtils.schedulersTransformer onto the result. Many endpoints
 * take a Gson JsonObject body built inline, and the bind methods add a key only for non-null
 * arguments. The two image uploads first read the whole content Uri into memory, then post the
 * bytes as a multipart part.
 */
package cam.android.hp.ab.user.internal.source

import android.content.Context
import android.net.Uri

import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.fund.api.router.PaymentMethodEnum
import cam.android.hp.ab.user.api.router.source.ReferralRally
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.ab.user.internal.source.model.AddressListRespItem
import cam.android.hp.ab.user.internal.source.model.AvailableBankResp
import cam.android.hp.ab.user.internal.source.model.AvailableUSDTRespItem
import cam.android.hp.ab.user.internal.source.model.PostNotificationResp
import cam.android.hp.ab.user.internal.source.model.SmsCodeReq
import cam.android.hp.ab.user.internal.source.model.UpLoadImageV2Resp
import cam.android.hp.ab.user.internal.source.model.UpdatePasswordReq
import cam.android.hp.ab.user.internal.source.model.UpdateTelephoneReq
import cam.android.hp.ab.user.internal.source.model.VipConfigResp
import cam.android.hp.ab.user.internal.source.model.VipInfoResp
import cam.android.hp.ab.user.internal.source.model.WelfareSpecialPopupResp
import cam.android.hp.ab.user.internal.source.model.WelfareSpecialistResp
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

/**
 * The object has no fields, so calls share nothing but the Retrofit returned by getRetrofit, and
 * each method builds a fresh UserApi proxy per call.
 */
object UserRepository {

    /**
     * 获取用户信息
     */
    fun getUserInfo(): Observable<BaseResponse<UserData>> {
        // Every method follows this shape: create the proxy, call one endpoint, then compose the
        // schedulers transformer so subscribers get the threading that helper defines.
        return getRetrofit().create(UserApi::class.java).getUserInfo()
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Both strings go to UserApi.withdrawValidate unchanged, with no local validation.
     */
    fun withdrawValidate(withdrawVal: String , code: String): Observable<BaseResponse<Boolean>> {
        return getRetrofit().create(UserApi::class.java).withdrawValidate(withdrawVal , code)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * The request object is passed through as built by the caller; the Boolean in BaseResponse is
     * the server's answer.
     */
    fun updatePassword(req: UpdatePasswordReq): Observable<BaseResponse<Boolean>> {
        return getRetrofit().create(UserApi::class.java).updatePassword(req)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun postNotification(): Observable<BaseResponse<PostNotificationResp>> {
        return getRetrofit().create(UserApi::class.java).postNotification()
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun updateUserBirthday(birthday: Int): Observable<BaseResponse<Boolean>> {
        return getRetrofit().create(UserApi::class.java).updateUserBirthday(birthday)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun updateUserAgent(promotionCode: String): Observable<BaseResponse<Boolean>> {
        return getRetrofit().create(UserApi::class.java).updateUserAgent(promotionCode)
            .compose(RxTransformerUtils.schedulersTransformer())
    }
    /**
     * The server reply is a BaseResponse carrying a String, returned as is.
     */
    fun smsCode(req: SmsCodeReq): Observable<BaseResponse<String>> {
        return getRetrofit().create(UserApi::class.java).smsCode(req)
            .compose(RxTransformerUtils.schedulersTransformer())
    }
    fun updateTelephone(
        telArea: String,
        telephone: String,
        velPhoneCode: String
    ): Observable<BaseResponse<Boolean>> {
        // Named arguments tie each parameter to its field in UpdateTelephoneReq, so reordering the
        // parameters cannot swap the values.
        val req = UpdateTelephoneReq(
            telArea = telArea, telephone = telephone, velPhoneCode = velPhoneCode
        )
        return getRetrofit().create(UserApi::class.java).updateTelephone(req)
            .compose(RxTransformerUtils.schedulersTransformer())
    }


    fun getRechargeFirst(): Observable<String> {
        // Only reFirstDescription is passed downstream. The BaseResponse wrapper is dropped at
        // this step, and a missing description completes the stream without a value.
        return getRetrofit().create(UserApi::class.java).getRechargeActivity().flatMap {
            // For example, if data is null, the safe call yields null, listOfNotNull returns an
            // empty list and fromIterable emits nothing; a request error still arrives as onError.
            Observable.fromIterable(listOfNotNull(it.data?.reFirstDescription))
        }.compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getReferralRally(): Observable<BaseResponse<ReferralRally>> {
        return getRetrofit().create(UserApi::class.java).getReferralRally()
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getWelfareSpecialistList(): Observable<BaseResponse<List<WelfareSpecialistResp>>> {
        return getRetrofit().create(UserApi::class.java).getWelfareSpecialistList()
            .compose(RxTransformerUtils.schedulersTransformer())
    }


    fun checkWelfareSpecialPopup(): Observable<BaseResponse<WelfareSpecialPopupResp>> {
        return getRetrofit().create(UserApi::class.java).checkWelfareSpecialPopup()
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getWelfareSpecialPopup(): Observable<BaseResponse<WelfareSpecialPopupResp>> {
        return getRetrofit().create(UserApi::class.java).getWelfareSpecialPopup()
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * The stream is read inside fromCallable, so a failure to open or read the Uri reaches the
     * subscriber as onError instead of being thrown at the call site.
     */
    fun uploadImage(context: Context, uri: Uri): Observable<BaseResponse<String>> {
        return Observable.fromCallable {
            // use closes the stream even if readBytes throws; readBytes loads the whole image into
            // a byte array, so memory grows with file size.
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw Exception("无法打开 Uri")
        }.flatMap { bytes ->
            // 构造 multipart body
            val filePart = MultipartBody.Part.createFormData(
                "file", "image.jpg",
                RequestBody.create("image/jpeg".toMediaTypeOrNull(), bytes)
            )
            // The schedulers transformer is composed only onto this inner request, not onto the
            // fromCallable read that comes before it.
            getRetrofit().create(UserApi::class.java).uploadImage(filePart)
                .compose(RxTransformerUtils.schedulersTransformer())
        }
    }
    /**
     * Same read-and-multipart steps as uploadImage, but it calls uploadImageV2 and yields
     * UpLoadImageV2Resp instead of a String.
     */
    fun uploadImageV2(context: Context, uri: Uri): Observable<BaseResponse<UpLoadImageV2Resp>> {
        return Observable.fromCallable {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw Exception("无法打开 Uri")
        }.flatMap { bytes ->
            // 构造 multipart body
            val filePart = MultipartBody.Part.createFormData(
                "file", "image.jpg",
                RequestBody.create("image/jpeg".toMediaTypeOrNull(), bytes)
            )
            // The part is always named "file" with filename image.jpg and type image/jpeg,
            // whatever the real content of the Uri is.
            getRetrofit().create(UserApi::class.java).uploadImageV2(filePart)
                .compose(RxTransformerUtils.schedulersTransformer())
        }
    }

    /**
     * The router lookup runs on every call and is not cached here, so every request uses whatever
     * abRetrofit the config service holds at that moment.
     */
    private fun getRetrofit(): Retrofit {
        return HPRouter.service(IConfigRouter::class.java).abRetrofit
    }


    /**
     * 获取用户地址列表标签
     */
    fun getUserAddressListTab(json: JsonObject): Observable<BaseResponse<List<Int>>> {
        // The caller builds the JsonObject body; it is passed through untouched.
        return getRetrofit().create(UserApi::class.java).getUserAddressListTab(json)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getUserAddressAvailableBankList(): Observable<BaseResponse<AvailableBankResp>> {
        // An empty JsonObject is sent as the body, so the request carries {} and no filter fields.
        return getRetrofit().create(UserApi::class.java).getUserAddressAvailableBankList(JsonObject())
            .compose(RxTransformerUtils.schedulersTransformer())
    }


    fun getUserAddressUSDTAvailableProtocolList(): Observable<BaseResponse<List<AvailableUSDTRespItem>>> {
        return getRetrofit().create(UserApi::class.java).getUserAddressUSDTAvailableProtocolList()
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getProtocolByUSDTAddress(address: String): Observable<BaseResponse<String>> {
        return getRetrofit().create(UserApi::class.java).getProtocolByUSDTAddress(address)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * The userId parameter defaults to null, so callers can omit it.
     */
    fun getUserBankAddressList(userId: Long? = null): Observable<BaseResponse<List<AddressListRespItem>>> {
        return getRetrofit()
            .create(UserApi::class.java)
            .getUserBankAddressList(JsonObject().apply {
                // With userId = 42 the body is {"userId":42}; with null the key is omitted and the
                // body is {}.
                userId?.let { addProperty("userId", it) }
            })
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getUserUSDTAddressList(): Observable<BaseResponse<List<AddressListRespItem>>> {
        return getRetrofit().create(UserApi::class.java).getUserUSDTAddressList()
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getUserEBPayAddressList(): Observable<BaseResponse<List<AddressListRespItem>>> {
        return getRetrofit().create(UserApi::class.java).getUserEBPayAddressList(JsonObject().apply {
            // paymentId always comes from PaymentMethodEnum.EB_PAY.id, so this list is fixed to
            // that payment method.
            addProperty("paymentId", PaymentMethodEnum.EB_PAY.id)
        }).compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * payType is the only key in the body, e.g. payType = 2 gives {"payType":2}.
     */
    fun getUserPayeeList(payType: Int): Observable<BaseResponse<List<AddressListRespItem>>> {
        return getRetrofit().create(UserApi::class.java).getUserPayeeList(JsonObject().apply {
            addProperty("payType", payType)
        }).compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Both keys are always sent; the same payType and id pair identifies which stored entry
     * becomes the default.
     */
    fun setDefaultAddress(payType: Int, id: Int): Observable<BaseResponse<Boolean>> {
        return getRetrofit().create(UserApi::class.java).setDefaultAddress(JsonObject().apply {
            addProperty("payType", payType)
            addProperty("id", id)
        }).compose(RxTransformerUtils.schedulersTransformer())
    }




    /**
     * Unlike the list methods, the bind and delete calls return a raw JsonObject, not a
     * BaseResponse, so callers read success and message fields themselves.
     */
    fun bindUserBankAddress(
        bankId: Int? = null,
        max: Int? = null,
        min: Int? = null,
        cardNo: String? = null,
        name: String? = null,
        bankName: String? = null,
        code: String? = null
    ): Observable<JsonObject> {
        return getRetrofit().create(UserApi::class.java).bindUserBankAddress(JsonObject().apply {
            // Every argument is added only when non-null; e.g. bankId = 3 and cardNo set with the
            // rest null gives a body with just bankId and cardNo.
            bankId?.let { addProperty("bankId", it) }
            max?.let { addProperty("max", it) }
            min?.let { addProperty("min", it) }
            cardNo?.let { addProperty("cardNo", it) }
            name?.let { addProperty("name", it) }
            bankName?.let { addProperty("bankName", it) }
            code?.let { addProperty("code", it) }
        }).compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Same null-skipping body as bindUserBankAddress, with the keys address, protocol, code and
     * nickName.
     */
    fun bindUserUSDTAddress(
        address: String? = null,
        protocol: String? = null,
        code: String? = null,
        nickName: String? = null,
    ): Observable<JsonObject> {
        return getRetrofit().create(UserApi::class.java).bindUserUSDTAddress(JsonObject().apply {
            address?.let { addProperty("address", it) }
            protocol?.let { addProperty("protocol", it) }
            code?.let { addProperty("code", it) }
            nickName?.let { addProperty("nickName", it) }
        }).compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Unlike getUserEBPayAddressList, paymentId here comes from the caller and is omitted when
     * null.
     */
    fun bindUserEBPayAddress(
        address: String? = null,
        code: String? = null,
        remark: String? = null,
        paymentId: Int? = null,
    ): Observable<JsonObject> {
        return getRetrofit().create(UserApi::class.java).bindUserEBPayAddress(JsonObject().apply {
            address?.let { addProperty("address", it) }
            code?.let { addProperty("code", it) }
            remark?.let { addProperty("remark", it) }
            paymentId?.let { addProperty("paymentId", it) }
        }).compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * All seven fields are optional and skipped when null, so which keys reach the server depends
     * entirely on the caller.
     */
    fun bindUserPayeeAddress(
        payType: Int? = null,
        name: String? = null,
        account: String? = null,
        qrUrl: String? = null,
        qrCodeHash: String? = null,
        remark: String? = null,
        code: String? = null,
    ): Observable<JsonObject> {
        return getRetrofit().create(UserApi::class.java).bindUserPayeeAddress(JsonObject().apply {
            payType?.let { addProperty("payType", it) }
            name?.let { addProperty("name", it) }
            account?.let { addProperty("account", it) }
            qrUrl?.let { addProperty("qrUrl", it) }
            qrCodeHash?.let { addProperty("qrCodeHash", it) }
            remark?.let { addProperty("remark", it) }
            code?.let { addProperty("code", it) }
        }).compose(RxTransformerUtils.schedulersTransformer())
    }


    /**
     * The bank delete names its key cardId, while the USDT, EB Pay and payee deletes use id.
     */
    fun deleteUserBankAddress(code: String, cardId: Int): Observable<JsonObject> {
        return getRetrofit().create(UserApi::class.java).deleteUserBankAddress(JsonObject().apply {
            addProperty("code", code)
            addProperty("cardId", cardId)
        }).compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Both code and id are always sent, with no null checks because the parameters are non-null.
     */
    fun deleteUserUSDTAddress(code: String, id: Int): Observable<JsonObject> {
        return getRetrofit().create(UserApi::class.java).deleteUserUSDTAddress(JsonObject().apply {
            addProperty("code", code)
            addProperty("id", id)

        }).compose(RxTransformerUtils.schedulersTransformer())
    }

    fun deleteUserEBPayAddress(code: String, id: Int): Observable<JsonObject> {
        return getRetrofit().create(UserApi::class.java).deleteUserEBPayAddress(JsonObject().apply {
            addProperty("code", code)
            addProperty("id", id)

        }).compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * The payee delete also sends payType alongside code and id.
     */
    fun deleteUserPayeeAddress(code: String, id: Int, payType: Int): Observable<JsonObject> {
        return getRetrofit().create(UserApi::class.java)
            .deleteUserPayeeAddress(JsonObject().apply {
                addProperty("code", code)
                addProperty("id", id)
                addProperty("payType", payType)
            }).compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * This calls UserApi.getVIPConfig, a different interface method from the one getVipConfig
     * uses, though both yield VipConfigResp.
     */
    fun getVIPConfig(): Observable<BaseResponse<VipConfigResp>> {
        return getRetrofit().create(UserApi::class.java).getVIPConfig()
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getVipInfo(): Observable<BaseResponse<VipInfoResp>> {
        return getRetrofit().create(UserApi::class.java).getVipInfo()
            .compose(RxTransformerUtils.schedulersTransformer())
    }


    fun getVipConfig(): Observable<BaseResponse<VipConfigResp>> {
        return getRetrofit().create(UserApi::class.java).getVipConfig()
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * activityId is added without a null check, so a null stores a JSON null under activityId
     * instead of omitting the key as the bind methods do; the reply is typed BaseResponse<Any>.
     */
    fun applyUpgradeGift(activityId: Int?): Observable<BaseResponse<Any>> {
        return getRetrofit().create(UserApi::class.java).applyUpgradeGift(JsonObject().apply {
            addProperty("activityId",activityId)
        }).compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Same body shape as applyUpgradeGift, sent to applyMonthGift.
     */
    fun applyMonthGift(activityId: Int?): Observable<BaseResponse<Any>> {
        return getRetrofit().create(UserApi::class.java).applyMonthGift(JsonObject().apply {
            addProperty("activityId",activityId)
        }).compose(RxTransformerUtils.schedulersTransformer())
    }
    /**
     * Same body shape again, sent to applyBirthdayActivity.
     */
    fun applyBirthdayActivity(activityId: Int?): Observable<BaseResponse<Any>> {
        return getRetrofit().create(UserApi::class.java).applyBirthdayActivity(JsonObject().apply {
            addProperty("activityId",activityId)
        }).compose(RxTransformerUtils.schedulersTransformer())
    }
}

/*
 * Declares the Retrofit login endpoints: a token request that carries captcha data, an SMS code
 * request keyed by access token, and the password and SMS-code logins, which both return UserData.
 */
package cam.android.hp.ab.login.internal.source

import cam.android.hp.ab.login.internal.source.model.LoginAccountReq
import cam.android.hp.ab.login.internal.source.model.LoginByCodeReq
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.net.classic.BaseResponse

import com.android.hp.ab.login.api.router.data.TokenReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {

    /**
     * Paths that begin with a slash resolve against the host root of the Retrofit base URL and
     * drop any path part of that base.
     */
    @FormUrlEncoded
    @POST("/client/login/validate/code")
    fun getSmsCode(
        @Field("accessToken") accessToken: String,
    ): Observable<BaseResponse<String>>

    @POST("/client/login/mobile/validate")
    fun getToken(
        @Body phoneNumberReq: TokenReq,
    ): Observable<BaseResponse<String>>


    @POST("/client/login/account")
    fun loginByPassword(@Body req: LoginAccountReq,
    ): Observable<BaseResponse<UserData>>

    @POST("/client/login/mobile/submit")
    fun loginByCode(@Body req:LoginByCodeReq,
    ): Observable<BaseResponse<UserData>>

}

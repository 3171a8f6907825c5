/*
 * Declares the Retrofit endpoints for a password reset: a token request that carries captcha data,
 * an SMS code request keyed by access token, and the reset submission, each answering with a
 * BaseResponse of String.
 */
package cam.android.hp.ab.login.internal.source

import cam.android.hp.ab.login.internal.source.model.ForgotPasswordReq
import cam.android.hp.net.classic.BaseResponse

import com.android.hp.ab.login.api.router.data.TokenReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ForgotApi {

    @POST("/client/forget/validate")
    fun getToken(@Body req: TokenReq): Observable<BaseResponse<String>>

    @FormUrlEncoded
    @POST("/client/forget/validate/code")
    fun getSmsCode(
        @Field("accessToken") accessToken: String,
    ): Observable<BaseResponse<String>>

    @POST("/client/forget/submitReset")
    fun submitReset(@Body req: ForgotPasswordReq): Observable<BaseResponse<String>>
}

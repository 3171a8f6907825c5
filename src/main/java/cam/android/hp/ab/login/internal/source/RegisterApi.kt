/*
 * Declares the Retrofit registration endpoints: an agent code lookup, a token request that carries
 * captcha data, an SMS code request keyed by access token, and the registration submission, which
 * returns UserData.
 */
package cam.android.hp.ab.login.internal.source

import cam.android.hp.ab.login.internal.source.model.AgentCodeResponse
import cam.android.hp.ab.login.internal.source.model.RegisterReq
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.net.classic.BaseResponse

import com.android.hp.ab.login.api.router.data.TokenReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface RegisterApi {

    /**
     * A GET with no parameters, so the caller supplies nothing to this lookup.
     */
    @GET("/agent/ipAgentCode/selectIpAgentCodeByIp")
    fun getAgentCodeByIp(): Observable<BaseResponse<AgentCodeResponse>>

    @POST("/client/register/validate")
    fun getToken(@Body req: TokenReq): Observable<BaseResponse<String>>

    /**
     * The token is sent as the form field accessToken; LoginRouter passes in the data string of
     * the getToken response.
     */
    @FormUrlEncoded
    @POST("/client/register/validate/code")
    fun getSmsCode(
        @Field("accessToken") accessToken: String,
    ): Observable<BaseResponse<String>>

    @POST("/client/register/submit")
    fun submit(@Body registerInfo: RegisterReq): Observable<BaseResponse<UserData>>
}

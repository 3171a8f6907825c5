/*
 * Wraps RegisterApi so that each registration call uses the config router's Retrofit instance and
 * the shared schedulers transformer. LoginRouter.getTokenAndCode calls getToken and then
 * getSmsCode with the returned token, while submitRegister and getAgentCodeByIp are called on
 * their own. No state is kept between calls.
 */
package cam.android.hp.ab.login.internal.source

import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.login.internal.source.model.AgentCodeResponse
import cam.android.hp.ab.login.internal.source.model.RegisterReq
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.utils.RxTransformerUtils
import cam.android.hp.processor.router.HPRouter

import com.android.hp.ab.login.api.router.data.TokenReq

import io.reactivex.Observable

import retrofit2.Retrofit

object RegisterRepository {

    /**
     * Fetched from the router service on every call, so each request reads abRetrofit afresh, and
     * each call creates a new RegisterApi proxy.
     */
    private fun getRetrofit(): Retrofit {
        val configRouter = HPRouter.service(IConfigRouter::class.java)
        return configRouter.abRetrofit
    }

    fun getToken(req: TokenReq): Observable<BaseResponse<String>> {
        return getRetrofit().create(RegisterApi::class.java).getToken(req)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getSmsCode(accessToken: String): Observable<BaseResponse<String>> {
        return getRetrofit().create(RegisterApi::class.java).getSmsCode(accessToken)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun submitRegister(req: RegisterReq): Observable<BaseResponse<UserData>> {
        return getRetrofit().create(RegisterApi::class.java).submit(req)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getAgentCodeByIp(): Observable<BaseResponse<AgentCodeResponse>> {
        return getRetrofit().create(RegisterApi::class.java).getAgentCodeByIp()
            .compose(RxTransformerUtils.schedulersTransformer())
    }
}

/*
 * Wraps ForgotApi so that each password-reset call uses the Retrofit instance held by the config
 * router service and the shared schedulers transformer. The object holds no state. Each method
 * returns a cold Retrofit Observable that sends nothing until it is subscribed.
 */
package cam.android.hp.ab.login.internal.source

import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.login.internal.source.model.ForgotPasswordReq
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.utils.RxTransformerUtils
import cam.android.hp.processor.router.HPRouter

import com.android.hp.ab.login.api.router.data.TokenReq

import io.reactivex.Observable

import retrofit2.Retrofit

object ForgotRepository {

    /**
     * Looked up on every call rather than cached, so each request uses whatever abRetrofit returns
     * at that moment, and create builds a new ForgotApi proxy each time.
     */
    private fun getRetrofit(): Retrofit {
        val configRouter = HPRouter.service(IConfigRouter::class.java)
        return configRouter.abRetrofit
    }

    fun getToken(req: TokenReq): Observable<BaseResponse<String>> {
        return getRetrofit().create(ForgotApi::class.java).getToken(req)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getSmsCode(accessToken: String): Observable<BaseResponse<String>> {
        return getRetrofit().create(ForgotApi::class.java).getSmsCode(accessToken)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun submitReset(req: ForgotPasswordReq): Observable<BaseResponse<String>> {
        return getRetrofit().create(ForgotApi::class.java).submitReset(req)
            .compose(RxTransformerUtils.schedulersTransformer())
            .doOnNext {
            }
    }
}

/*
 * Wraps LoginApi for the token, SMS code and both login calls, all through the config router's
 * Retrofit instance and the shared schedulers transformer. It also holds one pending captcha
 * result. setLoginGtc must be called before loginAccount for that captcha to be sent, and any
 * response from the password login clears it.
 */
package cam.android.hp.ab.login.internal.source

import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.login.internal.source.model.LoginAccountReq
import cam.android.hp.ab.login.internal.source.model.LoginByCodeReq
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.utils.RxTransformerUtils
import cam.android.hp.processor.router.HPRouter

import com.android.hp.ab.login.api.router.data.TokenReq

import io.reactivex.Observable

import retrofit2.Retrofit

object LoginRepository {

    /**
     * Shared by all callers of the object; only setLoginGtc sets it, and only loginAccount reads
     * and clears it.
     */
    private var loginGtc: GTCaptchaResp? = null

    fun setLoginGtc(gtCaptchaResp: GTCaptchaResp?) {
        // A null argument is ignored, so this method cannot clear a pending captcha.
        gtCaptchaResp?.let {
            loginGtc = it
        }
    }

    private fun getRetrofit(): Retrofit {
        val configRouter = HPRouter.service(IConfigRouter::class.java)
        return configRouter.abRetrofit
    }


    fun getToken(req: TokenReq): Observable<BaseResponse<String>> {
        return getRetrofit().create(LoginApi::class.java).getToken(req)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getSmsCode(accessToken: String): Observable<BaseResponse<String>> {
        return getRetrofit().create(LoginApi::class.java).getSmsCode(accessToken)
            .compose(RxTransformerUtils.schedulersTransformer())
    }


    /** 验证码登录 */
    fun loginByCode(req: LoginByCodeReq): Observable<BaseResponse<UserData>> {
        return getRetrofit().create(LoginApi::class.java).loginByCode(req)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    /** 账号登录 */
    fun loginAccount(req: LoginAccountReq): Observable<BaseResponse<UserData>> {
        // The captcha is copied into the caller's request object when loginAccount is called, not
        // when the Observable is subscribed; with no pending captcha the request fields keep their
        // values.
        loginGtc?.let {
            req.lotNumber=it.lot_number
            req.captchaOutput=it.captcha_output
            req.genTime=it.gen_time
            req.passToken=it.pass_token
        }
        return getRetrofit().create(LoginApi::class.java)
            .loginByPassword(req)
            .compose(RxTransformerUtils.schedulersTransformer())
            .doOnNext {
                // Cleared on any emitted response, whatever result it reports. An error emits no
                // item, so the same captcha is sent again on the next attempt.
                loginGtc=null
            }
    }

}

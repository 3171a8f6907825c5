/*
 * Implements the login module's router interface by opening the login screen from the current
 * activity, and by chaining the registration token request with the registration SMS code request.
 * It keeps no state of its own. Screen calls go through AppManager's current activity, and network
 * calls go through RegisterRepository.
 */
package cam.android.hp.ab.login.internal.router

import android.app.Activity

import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.login.internal.login.UserLoginActivity
import cam.android.hp.ab.login.internal.source.RegisterRepository
import cam.android.hp.common.core.AppManager
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.router.route.Router

import com.android.hp.ab.login.api.router.ILoginRouter
import com.android.hp.ab.login.api.router.data.TokenReq

import io.reactivex.Observable
import io.reactivex.ObservableSource

@Router(module = "login")
class LoginRouter : ILoginRouter {

    override fun init() {

    }

    override fun toLoginActivity(loginByPhone: Boolean, targetTabIndex: Int) {
        UserLoginActivity.start(AppManager.currentActivity(), loginByPhone, targetTabIndex = targetTabIndex)
    }

    override fun startRegisterActivity() {
        UserLoginActivity.start(AppManager.currentActivity(), toRegister = true)
    }

    /**
     * Checks only the type of the current activity; when there is no current activity the is-check
     * yields false.
     */
    override fun isLoginPageIn()=AppManager.currentActivity() is UserLoginActivity

    override fun getTokenAndCode(
        gtCaptchaResp: GTCaptchaResp,
        area: String,
        phone: String,
    ): Observable<BaseResponse<String>> {
        // The four captcha result fields are copied into the token request. The event is logged
        // and the SMS code is requested inside flatMap, after the token response emits, so an
        // error from the token step ends the chain and no code is requested.
        return RegisterRepository.getToken(
            TokenReq(phone, area, lotNumber = gtCaptchaResp.lot_number,
                captchaOutput = gtCaptchaResp.captcha_output,
                passToken = gtCaptchaResp.pass_token,
                genTime = gtCaptchaResp.gen_time)
        ).flatMap {
            val token = it.data ?: ""
            HPRouter.service(IConfigRouter::class.java).addEvent("getRegistrationVerifyCode")
            RegisterRepository.getSmsCode(token)
        }
    }

    override fun clearData() {}

}

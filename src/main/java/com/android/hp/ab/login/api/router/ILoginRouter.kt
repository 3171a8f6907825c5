/*
 * Router contract for the login module: opening the login and register screens, requesting a token
 * from a captcha result plus area and phone, and telling whether the login page is open.
 */
package com.android.hp.ab.login.api.router

import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.IRouter
import io.reactivex.Observable

interface ILoginRouter : IRouter {
    fun toLoginActivity(loginByPhone: Boolean = false, targetTabIndex: Int = -1)
    fun startRegisterActivity()
    fun getTokenAndCode(
        gtCaptchaResp: GTCaptchaResp,
        area: String,
        phone: String
    ): Observable<BaseResponse<String>>
    fun isLoginPageIn(): Boolean
}

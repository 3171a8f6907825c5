/*
 * Wraps two network calls that back a phone-number change flow as cold Rx streams. One asks the
 * login service, looked up through HPRouter, for a token and code using a captcha result, area and
 * phone. The other submits the new area, number and code through UserRepository. Both share the
 * same side effects: show the loading dialog on subscribe, hide it when the stream ends, and toast
 * the error message.
 */
package cam.android.hp.ab.user.internal.info.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.ab.user.internal.source.UserRepository
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter

import com.android.hp.ab.login.api.router.ILoginRouter

import io.reactivex.Observable

class UpdateTelephoneViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    fun getTokenAndCode(
        gtCaptchaResp: GTCaptchaResp, area: String, phone: String
    ): Observable<BaseResponse<String>> {
        // doFinally runs on completion, error or disposal, so the loading dialog is hidden even if
        // the caller disposes early.
        return HPRouter.service(ILoginRouter::class.java)
            .getTokenAndCode(gtCaptchaResp, area, phone)
            .doOnSubscribe { showLoadingDialog() }
            .doFinally { hideLoadingDialog() }
            .doOnError {
                // doOnError only observes the error without consuming it, so the subscriber still
                // receives it; errors with a null message raise no toast.
                it.message?.let { showToast(it) }
            }
    }

    fun updateTelephone(
        telArea: String,
        telephone: String,
        velPhoneCode: String
    ): Observable<BaseResponse<Boolean>> {
        return UserRepository.updateTelephone(telArea, telephone, velPhoneCode)
            .doOnSubscribe { showLoadingDialog() }
            .doFinally { hideLoadingDialog() }
            .doOnError {
                it.message?.let { showToast(it) }
            }
    }
}

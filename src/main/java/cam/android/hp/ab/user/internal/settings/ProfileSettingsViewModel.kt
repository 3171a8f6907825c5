/*
 * Exposes the settings screen's profile network calls as RxJava Observables. Each call shows a
 * loading dialog on subscribe and hides it when the stream ends or is disposed. Most methods
 * return the Observable, so the caller subscribes and owns the subscription. smsCode subscribes by
 * itself and is bound to viewModelScope through AutoDispose. Errors are handled in doOnError side
 * effects that show toasts, so they still reach the caller's subscriber.
 */
package cam.android.hp.ab.user.internal.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.dialog.SMSVerifyDialog
import cam.android.hp.ab.common.utils.SmsTimeUtils
import cam.android.hp.ab.common.utils.stackTrace
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.ab.user.internal.repository.ProfileRepository
import cam.android.hp.ab.user.internal.source.UserRepository
import cam.android.hp.ab.user.internal.source.model.SmsCodeReq
import cam.android.hp.ab.user.internal.source.model.UpdatePasswordReq
import cam.android.hp.common.core.BaseConfig
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.language.LanguageHelper
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.core.ServiceException
import com.uber.autodispose.autoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable

class ProfileSettingsViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    fun logout(): Observable<BaseResponse<String>> {
        // Nothing runs until the caller subscribes, and doOnSubscribe runs once per subscription.
        return ProfileRepository.logout().doOnSubscribe {
            showLoadingDialog()
        }.doFinally {
            hideLoadingDialog()
        }
    }


    fun withdrawValidate(withdrawVal: String, code: String): Observable<BaseResponse<Boolean>> {
        return UserRepository.withdrawValidate(withdrawVal, code)
            .doOnSubscribe { showLoadingDialog() }
            .doFinally { hideLoadingDialog() }
            .doOnError {
                // A message containing the given marker text is replaced by a localized hint; any
                // other message is shown unchanged, and a null message shows nothing.
                it.message?.let { msg ->
                    if (msg.contains("解析错误")) {
                        showToast(LanguageHelper.getText("your_operation_is_too_fast_just_monment"))
                    } else {
                        showToast(msg)
                    }
                }
            }
    }


    fun smsCode(dialog: SMSVerifyDialog, smsCodeReq: SmsCodeReq, success: () -> Unit) {
        UserRepository.smsCode(smsCodeReq).doOnSubscribe {
            showLoadingDialog()
        }.doFinally {
            hideLoadingDialog()
        }
            .doOnError {
                LogUtils.error("ProfileSettingsViewModel smsCode", it.stackTrace())
                // Only a ServiceException with code 100 whose message contains "timeout", in any
                // letter case, gets the fixed retry text; every other error shows its own message.
                if (it is ServiceException && it.code == 100 && it.message?.contains(
                        "timeout",
                        true
                    ) == true
                ) {
                    CommonToastAlertUtil.showMessage(dialog, "获取验证码失败, 请重试")
                } else {
                    it.message?.let { msg ->
                        CommonToastAlertUtil.showError(
                            dialog,
                            if (msg.contains("%s")) msg.replace(
                                "%s",
                                SmsTimeUtils.getRestTime()
                            ) else msg
                        )
                    };
                }
            }.autoDispose(viewModelScope.asScopeProvider())
            .subscribe {
                it?.let {
                    // In DEV builds the response data is written into the dialog's code field, and
                    // other builds only run success.
                    if (BaseConfig.isDEV()) {
                        dialog.setSmsCode(it.data.toString())
                    }
                    success()
                }
            }
    }

    /**
     * 更新用户信息
     */
    fun updateUserBirthday(birthday: Int): Observable<BaseResponse<Boolean>> {
        // The birthday Int is sent through unchanged; an error with a message is toasted and is
        // still emitted to the caller.
        return UserRepository.updateUserBirthday(birthday)
            .doOnSubscribe { showLoadingDialog() }
            .doFinally { hideLoadingDialog() }
            .doOnError { it.message?.let { msg -> showToast(msg) } }
    }

    /**
     * 更新邀请码
     */
    fun updateUserAgent(promotionCode: String): Observable<BaseResponse<Boolean>> {
        // The promotion code is forwarded as given, with no format check in this method.
        return UserRepository.updateUserAgent(promotionCode)
            .doOnSubscribe { showLoadingDialog() }
            .doFinally { hideLoadingDialog() }
            .doOnError { it.message?.let { msg -> showToast(msg) } }
    }

    fun updatePassword(req: UpdatePasswordReq): Observable<BaseResponse<Boolean>> {
        return UserRepository.updatePassword(req)
            .doOnSubscribe { showLoadingDialog() }
            .doFinally { hideLoadingDialog() }
            .doOnError { it.message?.let { msg -> showToast(msg) } }
    }

    fun getMyUserInfo(): Observable<BaseResponse<UserData>> {
        // No loading dialog is shown on subscribe here, but doFinally still calls
        // hideLoadingDialog.
        return UserRepository.getUserInfo()
            .doFinally { hideLoadingDialog() }
            .doOnError { it.message?.let { msg -> showToast(msg) } }
    }

}

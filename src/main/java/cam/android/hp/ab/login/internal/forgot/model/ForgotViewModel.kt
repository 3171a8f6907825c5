/*
 * Keeps a password reset form in SavedStateHandle so field values and visibility flags are
 * restored with the saved state. The reset runs in two steps: getTokenAndCode trades the captcha
 * result for a token, keeps it in a private field and requests an SMS code, then submitReset sends
 * that token with the code and new password. Calling submitReset before the first step has
 * succeeded sends an empty token. Every request shows the loading dialog on subscribe and hides it
 * when the stream ends.
 */
package cam.android.hp.ab.login.internal.forgot.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.ab.login.internal.source.ForgotRepository
import cam.android.hp.ab.login.internal.source.model.ForgotPasswordReq
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast

import com.android.hp.ab.login.api.router.data.TokenReq

class ForgotViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {
    /**
     * Keys in the saved state; changing one drops the value restored under the old key.
     */
    companion object {
        private const val KEY_PHONE_NUMBER = "phone_number"
        private const val KEY_VERIFY_CODE = "verify_code"
        private const val KEY_NEW_PASSWORD = "new_password"
        private const val KEY_CONFIRM_PASSWORD = "confirm_password"
        private const val KEY_NEW_PASSWORD_VISIBLE = "new_password_visible"
        private const val KEY_CONFIRM_PASSWORD_VISIBLE = "confirm_password_visible"
    }

    /**
     * Set in getTokenAndCode and read in submitReset; it lives outside SavedStateHandle, so a
     * recreated ViewModel starts again with an empty token.
     */
    private var token: String = ""

    /**
     * A key that was never set reads as an empty string.
     */
    var phoneNumber: String
        get() = savedStateHandle.get<String>(KEY_PHONE_NUMBER).orEmpty()
        set(value) = savedStateHandle.set(KEY_PHONE_NUMBER, value)

    var verifyCode: String
        get() = savedStateHandle.get<String>(KEY_VERIFY_CODE).orEmpty()
        set(value) = savedStateHandle.set(KEY_VERIFY_CODE, value)

    var newPassword: String
        get() = savedStateHandle.get<String>(KEY_NEW_PASSWORD).orEmpty()
        set(value) = savedStateHandle.set(KEY_NEW_PASSWORD, value)

    var confirmPassword: String
        get() = savedStateHandle.get<String>(KEY_CONFIRM_PASSWORD).orEmpty()
        set(value) = savedStateHandle.set(KEY_CONFIRM_PASSWORD, value)

    /**
     * The comparison with true turns a missing or null entry into false.
     */
    var newPasswordVisible: Boolean
        get() = savedStateHandle.get<Boolean>(KEY_NEW_PASSWORD_VISIBLE) == true
        set(value) = savedStateHandle.set(KEY_NEW_PASSWORD_VISIBLE, value)

    var confirmPasswordVisible: Boolean
        get() = savedStateHandle.get<Boolean>(KEY_CONFIRM_PASSWORD_VISIBLE) == true
        set(value) = savedStateHandle.set(KEY_CONFIRM_PASSWORD_VISIBLE, value)

    /**
     * Writes explicit empty and false values into the handle but leaves the token as it is.
     */
    fun clearFormData() {
        phoneNumber = ""
        verifyCode = ""
        newPassword = ""
        confirmPassword = ""
        newPasswordVisible = false
        confirmPasswordVisible = false
    }

    /**
     * Fetches a token with the captcha result, then requests the SMS code with it. The stream is
     * returned unsubscribed: the caller must subscribe and bind it to its view's lifecycle.
     */
    fun getTokenAndCode(gtCaptchaResp: GTCaptchaResp, area: String, phone: String) =
        ForgotRepository.getToken(
            TokenReq(
                phone,
                area,
                lotNumber = gtCaptchaResp.lot_number,
                captchaOutput = gtCaptchaResp.captcha_output,
                passToken = gtCaptchaResp.pass_token,
                genTime = gtCaptchaResp.gen_time
            )
        ).flatMap {
            // Null data is stored as an empty token, and the SMS request is still sent with it.
            token = it.data ?: ""
            sendCode(it.data ?: "")
        }.doOnSubscribe {
            // sendCode has its own show and hide pair, so the calls nest: outer show, inner show,
            // inner hide when the SMS stream ends, then outer hide.
            showLoadingDialog()
        }.doFinally {
            hideLoadingDialog()
        }.doOnError {
            // The toast does not swallow the error, so the subscriber still receives it.
            it.message?.let { msg ->
                showToast(msg)
            }
        }

    private fun sendCode(token: String) = ForgotRepository.getSmsCode(token).doOnSubscribe {
        showLoadingDialog()
    }.doFinally {
        hideLoadingDialog()
    }

    /**
     * The token comes from the field, not from a parameter, and the newPassword parameter shadows
     * the form property of the same name.
     */
    fun submitReset(newPassword: String, code: String) =
        ForgotRepository.submitReset(ForgotPasswordReq(token, code, newPassword)).doOnSubscribe {
            showLoadingDialog()
        }.doFinally {
            hideLoadingDialog()
        }
}

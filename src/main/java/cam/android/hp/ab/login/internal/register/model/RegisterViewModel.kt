/*
 * Backs the registration screen. getTokenAndCode asks for a registration token using captcha
 * results, and submitRegister later sends that token with the password, user name and optional
 * agent code. Both network chains show a loading dialog while they run and toast any error
 * message. They also emit networkRequestFailedEvent when the config router judges the error to be
 * a server connection failure. The form input lives in savedStateHandle, and the two clear methods
 * reset it.
 */
package cam.android.hp.ab.login.internal.register.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.ab.common.utils.SmsTimeUtils
import cam.android.hp.ab.common.utils.stackTrace
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.login.internal.source.RegisterRepository
import cam.android.hp.ab.login.internal.source.model.RegisterReq
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.toast.AbstractToastAlertUtil
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.language.LanguageHelper
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import com.android.hp.ab.login.api.router.data.TokenReq
import com.uber.autodispose.autoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * register
 */
internal class RegisterViewModel(
    override val savedStateHandle: SavedStateHandle,
) : ViewModel(), UiEventExtensions {

    /**
     * Set only by getTokenAndCode and read by submitRegister, so a register request sent before a
     * token arrives carries the empty string. It is held in memory, not in savedStateHandle.
     */
    private var token: String = ""

    /**
     * Has no replay buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val _networkRequestFailedEvent = MutableSharedFlow<Unit>()
    val networkRequestFailedEvent: SharedFlow<Unit> = _networkRequestFailedEvent.asSharedFlow()

    private fun notifyNetworkRequestFailed() {
        viewModelScope.launch {
            _networkRequestFailedEvent.emit(Unit)
        }
    }

    /**
     * Returns a cold Observable: nothing is requested and no loading dialog appears until the
     * caller subscribes. userName may be null, and it is passed into TokenReq unchanged.
     */
    fun getTokenAndCode(
        gtCaptchaResp: GTCaptchaResp,
        area: String,
        phone: String,
        userName: String? = null
    ): Observable<BaseResponse<String>> {
        return RegisterRepository.getToken(
            TokenReq(
                phone,
                area,
                null,
                gtCaptchaResp.lot_number,
                gtCaptchaResp.captcha_output,
                gtCaptchaResp.pass_token,
                gtCaptchaResp.gen_time,
                userName,
            )
        )
            .flatMap {
                // A null token is stored as "". The Observable then emits what sendCode returns,
                // not the token response.
                token = it.data ?: ""
                sendCode(it.data ?: "")
            }
            .doOnSubscribe {
                showLoadingDialog()
            }
            .doFinally {
                hideLoadingDialog()
            }
            .doOnError {
                // Error messages may carry a "%s" placeholder. For example, "wait %s" has every
                // "%s" replaced with SmsTimeUtils.getRestTime() before the toast. An error with a
                // null message shows no toast.
                it.message?.let { msg ->
                    var errMsg = msg
                    if (msg.contains("%s")) {
                        errMsg = msg.replace("%s", SmsTimeUtils.getRestTime())
                    }
                    showToast(errMsg)
                }
                // This check runs even when no toast was shown.
                if (HPRouter.service(IConfigRouter::class.java).isServerConnectionFailed(it)) {
                    notifyNetworkRequestFailed()
                }
            }
    }

    private fun sendCode(data: String): Observable<BaseResponse<String>> {
        // Emits one fixed BaseResponse and ignores data.
        return Observable.just(BaseResponse(0, null, ""))
    }


    /**
     * Subscribes at once, and autoDispose with viewModelScope disposes the request when this
     * ViewModel is cleared. An empty agent is sent as null.
     */
    fun submitRegister(pwd: String, userName: String, agent: String) {
        RegisterRepository.submitRegister(
            RegisterReq(
                token,
                pwd,
                userName,
                agent.takeIf { it.isNotEmpty() }
            )
        )
            .doOnSubscribe {
                showLoadingDialog()
            }
            .doFinally {
                hideLoadingDialog()
            }
            .doOnError {
                // The stack trace is logged before the user-facing handling.
                LogUtils.error(
                    "RegisterViewModel submitRegister ",
                    it.stackTrace()
                )
                // If the message contains the fixed marker text, a localized "operation too fast"
                // toast replaces the raw message.
                it.message?.let { errMsg ->
                    if (errMsg.contains("解析错误")) {
                        showToast(LanguageHelper.getText("your_operation_is_too_fast_just_monment"))
                    } else {
                        showToast(errMsg)
                    }
                }
                if (HPRouter.service(IConfigRouter::class.java).isServerConnectionFailed(it)) {
                    notifyNetworkRequestFailed()
                }
            }
            .autoDispose(viewModelScope.asScopeProvider())
            .subscribe {
                // The success toast and the "registerSuccess" event happen even when the response
                // has no data.
                showToast(
                    LanguageHelper.getText("registration_success"), AbstractToastAlertUtil.INSTANCE.SUCCESS
                )
                HPRouter.service(IConfigRouter::class.java).addEvent("registerSuccess")
                // User data is saved and the main screen opened only when the response data is
                // non-null.
                it?.data?.let { response ->
                    val userDataDataBlock = with(DataCentral) {
                        getDataBlock(UserDataDataBlock::class.java)
                    }
                    userDataDataBlock?.saveUserData(response)
                    HPRouter.service(IMainRouter::class.java).toMainActivity(true)
                }
            }
    }

    /**
     * 通过ip获取代理码
     */
    fun getAgentCodeByIp(): Observable<String> {
        // Maps a missing data or agentCode to "", so subscribers never receive null. Nothing is
        // requested until someone subscribes.
        return RegisterRepository.getAgentCodeByIp()
            .map {
                LogUtils.i("getAgentCodeByIp", "agent:" + it.data)
                it.data?.agentCode ?: ""
            }
    }

    // region SavedStateHandle Properties

    var userName: String
        get() = savedStateHandle.get<String>(KEY_USER_NAME) ?: ""
        set(value) = savedStateHandle.set(KEY_USER_NAME, value)

    /**
     * Each property reads and writes savedStateHandle directly, so its value survives process
     * recreation. An absent key reads as "" or false.
     */
    var password: String
        get() = savedStateHandle.get<String>(KEY_PASSWORD) ?: ""
        set(value) = savedStateHandle.set(KEY_PASSWORD, value)

    var passwordRepeat: String
        get() = savedStateHandle.get<String>(KEY_PASSWORD_REPEAT) ?: ""
        set(value) = savedStateHandle.set(KEY_PASSWORD_REPEAT, value)

    var passwordVisible: Boolean
        get() = savedStateHandle.get<Boolean>(KEY_PASSWORD_VISIBLE) ?: false
        set(value) = savedStateHandle.set(KEY_PASSWORD_VISIBLE, value)

    var passwordRepeatVisible: Boolean
        get() = savedStateHandle.get<Boolean>(KEY_PASSWORD_REPEAT_VISIBLE) ?: false
        set(value) = savedStateHandle.set(KEY_PASSWORD_REPEAT_VISIBLE, value)

    var manualInvitationCode: String
        get() = savedStateHandle.get<String>(KEY_MANUAL_INVITATION_CODE) ?: ""
        set(value) = savedStateHandle.set(KEY_MANUAL_INVITATION_CODE, value)

    /**
     * Nullable so that null can mean "not yet decided", unlike the false default of the other
     * flags.
     */
    var invitationCodeEnabled: Boolean?
        get() = savedStateHandle.get<Boolean>(KEY_INVITATION_CODE_ENABLED)
        set(value) = savedStateHandle.set(KEY_INVITATION_CODE_ENABLED, value)

    /**
     * Resets the invitation code to "" and returns the enabled flag to its undecided null state.
     */
    fun clearInvitationCodeState() {
        manualInvitationCode = ""
        invitationCodeEnabled = null
    }

    /**
     * Resets every form field to the value it reads as when absent, including the invitation code
     * state.
     */
    fun clearAllFormState() {
        userName = ""
        password = ""
        passwordRepeat = ""
        passwordVisible = false
        passwordRepeatVisible = false
        clearInvitationCodeState()
    }

    // endregion

    companion object {
        /**
         * These are the savedStateHandle keys. Changing one orphans any value already saved under
         * the old key.
         */
        private const val KEY_USER_NAME = "user_name"
        private const val KEY_PASSWORD = "password"
        private const val KEY_PASSWORD_REPEAT = "password_repeat"
        private const val KEY_PASSWORD_VISIBLE = "password_visible"
        private const val KEY_PASSWORD_REPEAT_VISIBLE = "password_repeat_visible"
        private const val KEY_MANUAL_INVITATION_CODE = "manual_invitation_code"
        private const val KEY_INVITATION_CODE_ENABLED = "invitation_code_enabled"
    }
}

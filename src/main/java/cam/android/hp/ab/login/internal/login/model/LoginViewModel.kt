/*
 * Runs the login screen's two sign-in flows, SMS code and account password, with Rx calls to
 * LoginRepository, and keeps the form fields in SavedStateHandle. The SMS flow needs a set order:
 * getTokenAndCode fetches a token from a captcha result and stores it in the private token field,
 * then requests the SMS code, and loginByCode later sends that stored token with the entered code.
 * Both logins show a loading dialog while running and toast any error message. A connection
 * failure also sends an event on networkRequestFailedEvent. On success with user data, each saves
 * it to UserDataDataBlock and routes to the main screen with targetTabIndex.
 */
package cam.android.hp.ab.login.internal.login.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.HttpStatus
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.MMKVEncryptUtil
import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.ab.common.utils.GTCaptchaUtils
import cam.android.hp.ab.common.utils.stackTrace
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.login.internal.source.LoginRepository
import cam.android.hp.ab.login.internal.source.model.LoginAccountReq
import cam.android.hp.ab.login.internal.source.model.LoginByCodeReq
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.language.LanguageHelper
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.core.ServiceException
import cam.android.hp.processor.router.HPRouter
import com.android.hp.ab.login.api.router.data.TokenReq
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * savedStateHandle is declared with override, so it comes from UiEventExtensions;
 * showLoadingDialog, hideLoadingDialog and showToast are extension functions from the same
 * framework package.
 */
class LoginViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {

    companion object {
        // SavedStateHandle Keys
        private const val KEY_IS_PHONE_LOGIN = "is_phone_login"
        /**
         * Each form property below reads and writes under exactly one of these keys, so renaming a
         * key loses any value saved under the old name once state is restored.
         */
        private const val KEY_PHONE_NUMBER = "phone_number"
        private const val KEY_AREA_CODE = "area_code"
        private const val KEY_VERIFY_CODE = "verify_code"
        private const val KEY_USER_NAME = "user_name"
        private const val KEY_PASSWORD = "password"
        private const val KEY_REMEMBER_PASSWORD = "remember_password"
        private const val KEY_PASSWORD_VISIBLE = "password_visible"
    }

    /**
     * 目标 Tab 索引，用于登录成功后跳转到指定 Tab
     * 默认值 -1 表示不指定，按普通逻辑处理
     */
    var targetTabIndex: Int = -1

    /**
     * Written only in getTokenAndCode's flatMap and read only by loginByCode as accessToken; a
     * response with null data is stored as an empty string.
     */
    private var token: String = ""

    // 网络请求失败事件
    private val _networkRequestFailedEvent = MutableSharedFlow<Unit>()
    /**
     * The flow is created with no replay or buffer, so an event emitted while nothing collects is
     * dropped, and with collectors emit suspends until each one has received it.
     */
    val networkRequestFailedEvent: SharedFlow<Unit> = _networkRequestFailedEvent.asSharedFlow()

    /**
     * Calls toMainActivity with no arguments, unlike the login success paths, which pass
     * loginSuccess and targetTabIndex.
     */
    fun toMain() {
        HPRouter.service(IMainRouter::class.java).toMainActivity()
    }

    /**
     * 处理网络请求失败，发送事件到 UI 层
     */
    private fun notifyNetworkRequestFailed() {
        // emit is a suspend call and the callers are Rx callbacks, so it is launched in
        // viewModelScope, which is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _networkRequestFailedEvent.emit(Unit)
        }
    }


    /**
     * Returns a cold Observable, so nothing is requested until the caller subscribes, and that
     * caller owns the subscription. sendCode adds its own loading dialog inside this one, so the
     * show and hide calls nest. An error from sendCode is reported once, by the doOnError here.
     */
    fun getTokenAndCode(
        gtCaptchaResp: GTCaptchaResp,
        area: String,
        phone: String
    ): Observable<BaseResponse<String>> {
        return LoginRepository.getToken(
            TokenReq(
                telephone = phone,
                telArea = area,
                lotNumber = gtCaptchaResp.lot_number,
                captchaOutput = gtCaptchaResp.captcha_output,
                passToken = gtCaptchaResp.pass_token,
                genTime = gtCaptchaResp.gen_time
            )
        ).flatMap {
            // The token is stored before sendCode runs, so loginByCode can use it later without
            // the caller passing it back in.
            token = it.data ?: ""
            sendCode(it.data ?: "")
        }.doOnSubscribe { showLoadingDialog() }
            .doFinally { hideLoadingDialog() }
            .doOnError {
                it.message?.let { message -> showToast(message) }
                // Every error with a message is toasted first; only errors that IConfigRouter
                // classes as a server connection failure are also logged and sent on
                // networkRequestFailedEvent.
                if (HPRouter.service(IConfigRouter::class.java).isServerConnectionFailed(it)) {
                    LogUtils.error("LoginViewModel getTokenAndCode", "服务器连接失败: ${it.message}")
                    notifyNetworkRequestFailed()
                }
            }
    }


    /**
     * The token parameter shadows the field; it receives the same value that getTokenAndCode has
     * just stored.
     */
    private fun sendCode(token: String): Observable<BaseResponse<String>> {
        return LoginRepository.getSmsCode(token)
            .doOnSubscribe { showLoadingDialog() }
            .doFinally { hideLoadingDialog() }
    }

    fun loginByCode(
        phoneNumber: String,
        area: String,
        verifyCode: String
    ) {
        // Sends whatever token holds at call time, so getTokenAndCode must have succeeded first
        // for the request to carry a fetched token.
        LoginRepository.loginByCode(
            LoginByCodeReq(
                accessToken = token,
                telArea = area,
                telephone = phoneNumber,
                velPhoneCode = verifyCode
            )
        )
            .doOnSubscribe { showLoadingDialog() }
            .doFinally { hideLoadingDialog() }
            .doOnError {
                LogUtils.error("LoginViewModel loginByCode ", it.stackTrace())
                it.message?.let { message -> showToast(message) }
                if (HPRouter.service(IConfigRouter::class.java).isServerConnectionFailed(it)) {
                    LogUtils.error("LoginViewModel loginByCode", "服务器连接失败: ${it.message}")
                    notifyNetworkRequestFailed()
                }
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                // A response with null data ends here silently: no user data is saved, no toast is
                // shown and there is no navigation.
                it.data?.let { userData ->
                    DataCentral.getDataBlock(UserDataDataBlock::class.java)
                        ?.saveUserData(userData)
                    HPRouter.service(IMainRouter::class.java)
                        .toMainActivity(
                            loginSuccess = true,
                            targetTabIndex = targetTabIndex
                        )
                }
            }
    }

    fun loginByPassword(
        rememberPassword: Boolean,
        userName: String,
        password: String
    ) {
        // Unlike loginByCode, this subscribe passes an error consumer; it runs after the doOnError
        // toast, so the user sees the message before any captcha opens.
        LoginRepository.loginAccount(
            LoginAccountReq(
                password = password,
                userName = userName
            )
        )
            .doOnSubscribe { showLoadingDialog() }
            .doFinally { hideLoadingDialog() }
            .doOnError {
                it.message?.let { message -> showToast(message) }
                if (HPRouter.service(IConfigRouter::class.java).isServerConnectionFailed(it)) {
                    LogUtils.error("LoginViewModel loginAccount", "服务器连接失败: ${it.message}")
                    notifyNetworkRequestFailed()
                }
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                LogUtils.i("LoginViewModel loginAccount", "code===${it.code}")
                it.data?.let { userData ->
                    DataCentral.getDataBlock(UserDataDataBlock::class.java)
                        ?.saveUserData(userData)
                    // Credentials are saved or cleared only after a successful login that returned
                    // data; a failed login leaves earlier saved credentials as they were.
                    if (rememberPassword) {
                        MMKVEncryptUtil.saveLoginRememberPassword(userName, password)
                    } else {
                        MMKVEncryptUtil.clearLoginRememberPassword()
                    }
                    HPRouter.service(IMainRouter::class.java)
                        .toMainActivity(
                            loginSuccess = true,
                            targetTabIndex = targetTabIndex
                        )
                }
            }, {
                LogUtils.error("LoginViewModel loginAccount ", it.stackTrace())
                // Only a ServiceException with one of these two HttpStatus codes opens the
                // captcha; any other error is logged here and handled no further.
                if (it is ServiceException && (it.code == HttpStatus.PASSWORD_ERROR_MAX || it.code == HttpStatus.PASSWORD_ERROR_THREE)) {
                    // The captcha is set up on the UI thread of the activity that AppManager
                    // reports as current, with the language taken from the current config.
                    AppManager.currentActivity().runOnUiThread {
                        val langCode =
                            HPRouter.service(IConfigRouter::class.java).getCurrentLang().langCode
                        GTCaptchaUtils.getGTC(
                            langCode,
                            object : GTCaptchaUtils.OnGTCaptchaListener {
                                override fun onVerifySuccess(resp: GTCaptchaResp) {
                                    // The captcha result is handed to LoginRepository; this method
                                    // does not retry the login, so the user must submit again.
                                    LoginRepository.setLoginGtc(resp)
                                }

                                override fun onVerifyFailure(response: String) {
                                    showToast(LanguageHelper.getText("verification_code_error"))
                                }

                                override fun onFailure(error: String) {
                                    showToast(LanguageHelper.getText("behavior_validation_load_failed"))
                                }

                                override fun onWebShowListener() {
                                }
                            },
                            userName
                        ).verifyWithCaptcha()
                    }
                }
            })

    }


    // 登录方式: true=手机号登录, false=密码登录
    var isPhoneLogin: Boolean?
        get() = savedStateHandle[KEY_IS_PHONE_LOGIN]
        set(value) {
            // Writing null stores null under the key and the getter returns null, which is the
            // state that clearAllFormState resets to.
            savedStateHandle[KEY_IS_PHONE_LOGIN] = value
        }

    // 手机号登录相关
    var phoneNumber: String
        get() = savedStateHandle[KEY_PHONE_NUMBER] ?: ""
        set(value) {
            // Like the other String fields below, the getter returns an empty string when nothing
            // has been saved under its key.
            savedStateHandle[KEY_PHONE_NUMBER] = value
        }

    var areaCode: String
        get() = savedStateHandle[KEY_AREA_CODE] ?: ""
        set(value) {
            savedStateHandle[KEY_AREA_CODE] = value
        }

    var verifyCode: String
        get() = savedStateHandle[KEY_VERIFY_CODE] ?: ""
        set(value) {
            savedStateHandle[KEY_VERIFY_CODE] = value
        }

    // 账号密码登录相关
    var userName: String
        get() = savedStateHandle[KEY_USER_NAME] ?: ""
        set(value) {
            savedStateHandle[KEY_USER_NAME] = value
        }

    var password: String
        get() = savedStateHandle[KEY_PASSWORD] ?: ""
        set(value) {
            savedStateHandle[KEY_PASSWORD] = value
        }

    /**
     * loginByPassword takes rememberPassword as a parameter and never reads this property, so the
     * caller must pass it through.
     */
    var rememberPassword: Boolean
        get() = savedStateHandle[KEY_REMEMBER_PASSWORD] ?: false
        set(value) {
            savedStateHandle[KEY_REMEMBER_PASSWORD] = value
        }

    /**
     * Pure screen state: neither login method reads it.
     */
    var passwordVisible: Boolean
        get() = savedStateHandle[KEY_PASSWORD_VISIBLE] ?: false
        set(value) {
            savedStateHandle[KEY_PASSWORD_VISIBLE] = value
        }

    /**
     * Each field returns to its getter default, and isPhoneLogin to null. token and targetTabIndex
     * are not saved state and are left unchanged.
     */
    fun clearAllFormState() {
        isPhoneLogin = null
        phoneNumber = ""
        areaCode = ""
        verifyCode = ""
        userName = ""
        password = ""
        rememberPassword = false
        passwordVisible = false
    }

}

/*
 * Keeps one process-wide login session for the FB sport vendor, following the same pattern as the
 * DB one with several differences. On success it stores the token and builds an FBConfig from the
 * API server address, the token and an IP address taken from IConfigRouter. It then registers that
 * config with SportSdk and asks IMainRouter to update bet events. The reactive path is checkLogin,
 * which waits while isLogging is set and logs in if isLogin is false. The lifecycle-bound path
 * skips the request whenever a token is stored and fails when apiServerAddress is empty.
 */
package cam.android.hp.ab.sports.events.internal.sports.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.data.LoginGameReq
import cam.android.hp.ab.common.data.LoginGameResp
import cam.android.hp.ab.common.extension.checkTrue
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.sports.events.internal.source.SportListRepository
import cam.android.hp.ab.sports.events.internal.sports.config.FBConfigRepository
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.fb.FBConfig
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow

object FBLoginUtil {

    val loginGameReq =
        LoginGameReq(gameId = 1, channelId = 1, darkMode = if (ThemeUtils.isNightMode()){1}else{0}, gameType = 1L)
    /**
     * Before any login, the config holds an empty address and token plus the IP address read when
     * the object is created.
     */
    private val config = MutableStateFlow<FBConfig>(
        FBConfig("", "", HPRouter.service(IConfigRouter::class.java).getFBIPAddress())
    )
    private val configRepository = { FBConfigRepository(config) }
    val loginStateLiveData = MutableLiveData<Boolean>()
    @Volatile
    private var isLogin = false

    /**
     * Set only by onLoginSucceed and cleared only by loginOut; the activity path checks this value
     * rather than isLogin.
     */
    private var token: String? = null

    @Volatile
    private var isLogging = false

    fun isLogin() = isLogin

    fun checkLogin(): Observable<String>? {
        val userDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)

        // A null data block passes this check, so null is returned only for an explicitly
        // logged-out user.
        if(userDataBlock?.isLogin() != false)
        {
            //正在登录时抛出异常并重试，直到登录结束
            return Observable.create<String> {
                // Throwing while a login runs makes retry resubscribe until isLogging is false.
                synchronized(this@FBLoginUtil) {
                    if (isLogging) {
                        throw IllegalStateException()
                    } else {
                        it.onNext("")
                        it.onComplete()
                    }
                }
            }.retry {
                true
            }.flatMap {
                if (!isLogin) {
                    // login() sets isLogging on subscribe, so any concurrent checkLogin chains
                    // wait for it.
                    login().map { "" }
                } else {
                    Observable.just("")
                }
            }
                .subscribeOn(Schedulers.io())
        }else{
            return null
        }

    }


    fun login(): Observable<BaseResponse<LoginGameResp>> {
        val userDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        val res: Observable<BaseResponse<LoginGameResp>> = if (userDataBlock?.isLogin() == true) {
            SportListRepository.gameCenter(loginGameReq)
        } else {
            SportListRepository.guestLogin(loginGameReq)
        }

        // Unlike the activity path, this path accepts data whose apiServerAddress is null or
        // empty.
        return res.doOnNext{
            it.data?.let { it1 ->
                onLoginSucceed(it1)
            }
        }.doOnError {
            isLogin = false
            loginStateLiveData.value = false
        }.doOnSubscribe {
            isLogging = true
        }.doFinally {
            isLogging = false
        }
    }

    fun login(baseActivity: FragmentActivity, loginFinish: LoginFinish) {
        // Returns without calling either loginFinish method.
        if (isLogging) {
            //正在登录
            return
        }
        //已有token
        if (token != null) {
            loginFinish.finish()
            return
        }
        val userDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        // Finishes without a request only when the user is explicitly logged out and isLogging has
        // become true since the first check.
        if(userDataBlock?.isLogin() == false && isLogging)
        {
            loginFinish.finish()
            return
        }

        val latestUserDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        // Uses gameCenter when checkTrue holds for the user's login state, otherwise guestLogin.
        val res: Observable<BaseResponse<LoginGameResp>> = if (latestUserDataBlock?.isLogin().checkTrue()) {
            SportListRepository.gameCenter(loginGameReq)
        } else {
            SportListRepository.guestLogin(loginGameReq)
        }
        // This path clears isLogging when the request ends but does not set it on subscribe.
        res.doFinally {
            isLogging = false
        }.`as`(
            AutoDispose.autoDisposable(
                baseActivity.lifecycleScope.asScopeProvider()
            )
        ).subscribe({
            it.data?.let { resp ->
                if (resp.apiServerAddress.isNullOrEmpty()) {
                    loginFinish.failure()
                } else {
                    onLoginSucceed(resp)
                    loginFinish.finish()
                }
            } ?: loginFinish.failure()
        }, {
            loginFinish.failure()
        })
    }

    private fun onLoginSucceed(resp: LoginGameResp) {
        isLogin = true
        loginStateLiveData.value = true
        // Stored so that later activity logins return early.
        token = resp.token
        if (!SportSdk.hasInit.get()) {
            SportSdk.init(
                AppManager.getsApplication(),
                HPRouter.service(IConfigRouter::class.java).abRetrofit,
                LogUtils.remoteLogService
            )
        }
        // A null apiServerAddress becomes an empty string, and the IP address is read again on
        // each login.
        config.value = FBConfig(resp.apiServerAddress?:"", resp.token, HPRouter.service(IConfigRouter::class.java).getFBIPAddress())
        SportSdk.setFBConfigRepoProvider(configRepository)
        // Runs only after the new config and provider are in place.
        HPRouter.service(IMainRouter::class.java).updateBetEvent()
    }

    fun loginOut() {
        isLogin = false
        isLogging = false
        token = null
        // Blanks the address and token but rereads the IP address, matching the initial config.
        config.value = FBConfig("", "", HPRouter.service(IConfigRouter::class.java).getFBIPAddress())
    }
}

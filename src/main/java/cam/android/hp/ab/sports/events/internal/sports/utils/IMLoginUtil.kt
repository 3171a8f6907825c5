/*
 * Keeps one process-wide login session for the IM sports provider and hands its credentials to
 * SportSdk. Both login paths send a game-center request. A response carrying data goes through
 * onLoginSucceed, which sets the flags and token, initializes SportSdk once and publishes a new
 * IMConfig into the config flow that SportSdk reads through the registered provider. checkLogin
 * wraps login() in a gate that waits for a running login, while login(activity, callback) reports
 * to a LoginFinish and is disposed with the activity's lifecycle scope. loginOut resets the flags,
 * token and config, so the next call logs in again.
 */
package cam.android.hp.ab.sports.events.internal.sports.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.data.LoginGameReq
import cam.android.hp.ab.common.data.LoginGameResp
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.sports.events.internal.source.SportListRepository
import cam.android.hp.ab.sports.events.internal.sports.config.IMConfigRepository
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.im.IMConfig
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow

object IMLoginUtil {
    /**
     * Set only while a login() request is subscribed; checkLogin's gate keeps retrying while it is
     * true.
     */
    @Volatile
    private var isLogging = false//是否正在登录
    @Volatile
    private var isLogin = false//是否登录成功
    /**
     * A non-null token makes login(activity, callback) report success without a request.
     */
    private var token: String? = null

    /**
     * Read once on first use of the object, so a later theme switch does not change the request's
     * darkMode.
     */
    private val nightMode: Int = if (ThemeUtils.isNightMode()) 1 else 0
    val loginGameReq = LoginGameReq(
        gameId = 2,
        channelId = 1,
        gameType = 2,
        darkMode = nightMode,
    )

    private val config = MutableStateFlow(IMConfig("", ""))
    /**
     * Each call builds a new IMConfigRepository over the same config flow.
     */
    private val configRepository = {
        IMConfigRepository(config)
    }

    val loginStateLiveData = MutableLiveData<Boolean>()

    /**
     * 检查是否登录
     */
    fun checkLogin(): Observable<String>? {
        val userDataDataBlock =
            DataCentral.getDataBlock(UserDataDataBlock::class.java)
        // A present block reporting a logged-out user ends here with null; a missing block falls
        // through to the login check.
        if (userDataDataBlock != null && !userDataDataBlock.isLogin) {
            return null//未登录直接返回
        }
        // During a login this throws, and retry with an always-true predicate resubscribes until
        // isLogging clears, so the chain waits instead of starting a second request.
        return Observable.create<String> {
            synchronized(this@IMLoginUtil) {
                if (isLogging) {
                    throw IllegalStateException()
                }
                it.onNext("")
                it.onComplete()
            }
        }
            .retry { i -> true }
            .flatMap {
                // A request is made only while isLogin is false; both branches emit an empty
                // string, which serves as a completion signal.
                if (!isLogin) {
                    login().map {
                        ""
                    }
                } else {
                    Observable.just("")
                }
            }.subscribeOn(Schedulers.io())
    }

    /**
     * 登录操作
     */
    fun login(): Observable<BaseResponse<LoginGameResp>> {
        // Cold: the request runs on subscription, and a response with null data passes through
        // without changing state.
        return SportListRepository.gameCenter(loginGameReq).doOnNext { resp ->
            val data = resp?.data
            data?.apply {
                onLoginSucceed(this)
            }
        }.doOnError {
            isLogin = false
            loginStateLiveData.value = false
        }.doOnSubscribe {
            // doFinally clears the flag on completion, error or disposal.
            isLogging = true
        }.doFinally {
            isLogging = false
        }
    }

    /**
     * 登录操作
     */
    fun login(baseActivity: FragmentActivity, loginFinish: LoginFinish) {
        // A running login ends the call without invoking either callback.
        if (isLogging) {
            return
        }
        if (token != null) {
            loginFinish.finish()
            return//已登录
        }

        val userDataDataBlock =
            DataCentral.getDataBlock(UserDataDataBlock::class.java)
        if (userDataDataBlock != null && !userDataDataBlock.isLogin && isLogging) {
            loginFinish.finish()
            return
        }

        val isLogin =
            DataCentral.getDataBlock(UserDataDataBlock::class.java)?.isLogin == true
        // Logged-in users get a game-center login, everyone else (including when the block is
        // missing) a guest login, both with the same request.
        val observable = if (isLogin) {
            SportListRepository.gameCenter(loginGameReq)
        } else {
            SportListRepository.guestLogin(loginGameReq)
        }

        observable
            .`as`(AutoDispose.autoDisposable(baseActivity.lifecycleScope.asScopeProvider()))
            .subscribe({
                // If the response has no data, failure is called.
                it.data?.apply {
                    onLoginSucceed(this)
                    loginFinish.finish()
                } ?: loginFinish.failure()
            },
                {
                    loginFinish.failure()
                })
    }

    private fun onLoginSucceed(resp: LoginGameResp) {
        isLogin = true
        loginStateLiveData.value = true

        token = resp.token

        if (!SportSdk.hasInit.get()) {
            SportSdk.init(
                AppManager.getsApplication(),
                HPRouter.service(IConfigRouter::class.java).abRetrofit,
                LogUtils.remoteLogService
            )
        }

        // Every occurrence of /api/mobile is removed, so host/api/mobile becomes host; a null
        // address gives an empty base URL.
        val urlString = resp.serverAddress?.replace("/api/mobile", "") ?: ""

        config.value = IMConfig(
            baseUrl = urlString,
            token = resp.token,
            memberCode = resp.cooperateUserId ?: "",
            accessCode = resp.cooperateKey ?: "",
        )

        // Registered after the new config is published, so reads through the provider see the
        // current credentials.
        SportSdk.setIMConfigRepoProvider(configRepository)
    }


    /**
     * The provider is not re-registered; the shared flow simply holds empty values again.
     */
    fun loginOut() {
        isLogin = false
        isLogging = false
        token = null
        config.value = IMConfig("", "")
    }

    fun isLogin(): Boolean = isLogin
}

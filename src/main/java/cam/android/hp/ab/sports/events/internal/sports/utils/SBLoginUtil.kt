/*
 * Keeps one process-wide login session for the SB sports provider and publishes its credentials to
 * SportSdk through an SBConfig flow. login() and checkLogin follow the same gate-then-request
 * pattern as the IM helper, and onLoginSucceed sets the flags, initializes SportSdk once, fills
 * the config and registers the provider. login(activity, callback) runs only for logged-in users
 * and reports through LoginFinish. refreshToken sends a second request kind that swaps only the
 * token in the current config, and loginOut clears the flags and config.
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
import cam.android.hp.ab.sports.events.internal.sports.config.SBConfigRepository
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.sb.SBConfig
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow

object SBLoginUtil {
    @Volatile
    private var isLogging = false//是否正在登录
    @Volatile
    private var isLogin = false//是否登录成功

    private val nightMode: Int = if (ThemeUtils.isNightMode()) 1 else 0
    /**
     * Used for the initial login with loginType 3; refreshToken builds its own request with
     * loginType 4.
     */
    val loginGameReq = LoginGameReq(
        gameId = 2798,
        channelId = 1,
        gameType = 10,
        loginType = 3,
        darkMode = nightMode,
    )

    /**
     * Empty fields until onLoginSucceed fills them; loginOut restores this empty state.
     */
    private val config = MutableStateFlow(
        SBConfig(
            baseUrl = "",
            token = "",
            imgDomain = "",
            uid = ""
        )
    )
    /**
     * Every repository is built over this one flow, which refreshToken and loginOut update.
     */
    private val configRepository = {
        SBConfigRepository(config)
    }

    val loginStateLiveData = MutableLiveData<Boolean>()

    /**
     * 检查是否登录
     */
    fun checkLogin(): Observable<String>? {
        val userDataDataBlock =
            DataCentral.getDataBlock(UserDataDataBlock::class.java)
        if (userDataDataBlock != null && !userDataDataBlock.isLogin) {
            return null//未登录直接返回
        }
        // Throws while a login runs, and the unconditional retry resubscribes until isLogging
        // clears.
        return Observable.create<String> {
            synchronized(this@SBLoginUtil) {
                if (isLogging) {
                    throw IllegalStateException()
                }
                it.onNext("")
                it.onComplete()
            }
        }
            .retry { i -> true }
            .flatMap {
                // A request is made only while isLogin is false; either branch emits an empty
                // string.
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
        // A response with null data leaves the flags and config unchanged.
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
        if (isLogging) {
            return
        }
        // Here the flag, not a stored token, decides that no request is needed.
        if (isLogin) {
            loginFinish.finish()
            return//已登录
        }

        val userDataDataBlock =
            DataCentral.getDataBlock(UserDataDataBlock::class.java)
        // A present block reporting a logged-out user returns without calling either callback;
        // there is no guest login here.
        if (userDataDataBlock != null && !userDataDataBlock.isLogin) {
            return
        }
        // Disposed with the activity's lifecycleScope; empty data and errors both end in
        // failure().
        SportListRepository.gameCenter(loginGameReq)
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

        if (!SportSdk.hasInit.get()) {
            SportSdk.init(
                AppManager.getsApplication(),
                HPRouter.service(IConfigRouter::class.java).abRetrofit,
                LogUtils.remoteLogService
            )
        }

        // imgDomain stays empty and uid comes from the current user block's id.
        config.value = SBConfig(
            baseUrl = resp.apiServerAddress ?: "",
            token = resp.token,
            imgDomain = "",
            uid = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.value?.id.toString()
        )

        // Registered only after the config holds the new token and address.
        SportSdk.setSBConfigRepoProvider(configRepository)
    }

    fun loginOut() {
        isLogin = false
        isLogging = false
        config.value = SBConfig(
            baseUrl = "",
            token = "",
            imgDomain = "",
            uid = ""
        )
    }

    fun refreshToken() {
        // Refreshing needs an active session and no login in flight; otherwise the call does
        // nothing.
        if (isLogging || !isLogin) {
            return
        }
        
        val nightMode = if (ThemeUtils.isNightMode()) 1 else 0
        // Built per call, so darkMode follows the current theme, unlike the cached loginGameReq.
        val loginGameReq = LoginGameReq(
            gameId = 2798,
            channelId = 1,
            gameType = 10,
            loginType = 4,
            darkMode = nightMode,
        )
        
        // The request runs on io and results arrive on the main thread; it is not bound to any
        // lifecycle.
        SportListRepository.gameCenter(loginGameReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.data?.apply {
                    token?.let {
                        // copy keeps baseUrl, imgDomain and uid; a response without data or token
                        // leaves the config as is.
                        config.value = config.value.copy(token = it)
                    }
                }
            }, { e ->
                LogUtils.error("SBLoginUtil", "refreshToken error ${e.message}")
            })
    }

    fun isLogin(): Boolean = isLogin

    fun isExit() {

    }
}

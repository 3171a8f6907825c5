/*
 * Keeps one process-wide login session for the DB sport vendor. When the user is logged in it logs
 * in through gameCenter, otherwise through guestLogin. A response carrying data marks the session
 * logged in, starts SportSdk once, publishes a DBConfig with the token into a StateFlow that the
 * SDK reads through a repository provider, and switches sportVendor to DB. Reactive callers go
 * through checkLogin, which waits out any login in flight, and screens use the lifecycle-bound
 * login(activity, callback); both share the volatile isLogin and isLogging flags, which loginOut
 * resets.
 */
package cam.android.hp.ab.sports.events.internal.sports.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.data.LoginGameReq
import cam.android.hp.ab.common.data.LoginGameResp
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.sports.events.internal.source.SportListRepository
import cam.android.hp.ab.sports.events.internal.sports.config.DBConfigRepository
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.db.DBConfig
import cam.android.hp.sport.core.generic.SportVendor
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow

object DBLoginUtil {
    /**
     * Built once when the object is first initialised, so darkMode keeps the theme of that moment
     * and ignores later theme switches.
     */
    val loginGameReq: LoginGameReq =
        LoginGameReq(gameId = 61247, gameType = 1L, channelId = 44,darkMode = if (ThemeUtils.isNightMode()){1}else{0})
    /**
     * Starts blank; onLoginSucceed overwrites it and loginOut blanks it again.
     */
    private val config = MutableStateFlow<DBConfig?>(DBConfig("", "", ""))
    /**
     * A factory rather than an instance: each call builds a new DBConfigRepository over the same
     * shared flow.
     */
    private val configRepository = { DBConfigRepository(config) }
    val loginStateLiveData = MutableLiveData<Boolean>()
    @Volatile
    private var isLogin = false

    @Volatile
    private var isLogging = false

    fun isLogin() = isLogin

    fun checkLogin(): Observable<String>? {
        val userDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)

        // A null data block passes this check, so only an explicitly logged-out user gets null.
        if(userDataBlock?.isLogin() != false)
        {
            //正在登录时抛出异常并重试，直到登录结束
            return Observable.create<String> {
                // Locks on the object while reading isLogging; throwing here makes the retry below
                // resubscribe.
                synchronized(this@DBLoginUtil) {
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
                // After the wait, a new login runs only if the finished one did not succeed.
                if (!isLogin) {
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
        // "== true" sends both a null data block and a logged-out user to guestLogin.
        val res: Observable<BaseResponse<LoginGameResp>> = if (userDataBlock?.isLogin() == true) {
            SportListRepository.gameCenter(loginGameReq)
        } else {
            SportListRepository.guestLogin(loginGameReq)
        }
        // Only a response with non-null data changes state; a null-data response passes through
        // untouched.
        return res.doOnNext {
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
        // Returns without calling loginFinish, so this caller gets neither finish nor failure.
        if (isLogging) {
            //正在登录
            return
        }
        //已登录
        if (isLogin) {
            loginFinish.finish()
            return
        }

        val userDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        val res: Observable<BaseResponse<LoginGameResp>> = if (userDataBlock?.isLogin() == true) {
            SportListRepository.gameCenter(loginGameReq)
        } else {
            SportListRepository.guestLogin(loginGameReq)
        }
        // Bound to the activity lifecycle, so disposal on destroy still reaches doFinally and
        // clears isLogging.
        res.doOnSubscribe {
            isLogging = true
        }.doFinally {
            isLogging = false
        }.`as`(
            AutoDispose.autoDisposable(
                baseActivity.lifecycleScope.asScopeProvider()
            )
        ).subscribe({
            // With null data, failure is called.
            it.data?.let { resp ->
                onLoginSucceed(resp)
                loginFinish.finish()
            } ?: loginFinish.failure()
        }, {
            loginFinish.failure()
        })
    }

    /**
     * Order: flags and LiveData first, then SDK start guarded by hasInit, then config, then the
     * provider, then the vendor switch.
     */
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
        // A null imgServerAddress is stored as an empty string.
        config.value = DBConfig("https://api.sports.example", resp.token, resp.imgServerAddress?:"")
        SportSdk.setDBConfigRepoProvider(configRepository)

        sportVendor.value = SportVendor.DB
    }

    /**
     * Leaves loginStateLiveData, sportVendor and the registered provider as they are.
     */
    fun loginOut() {
        isLogin = false
        isLogging = false
        config.value = DBConfig("", "", "")
    }
}

/*
 * Implements the sports-events router by sending each call to one of four per-vendor login helpers
 * (FB, DB, IM, SB) or to SportListRepository. The vendor comes either from the caller or from the
 * shared sportVendor value, which loginSport, loginOutGame and clearSportCache read at call time.
 * Async work runs on Rx streams observed on the Android main thread and bound through AutoDispose
 * to the caller's CoroutineScope, so callbacks stop once that scope is cancelled. Errors reach
 * callers as a message string, with "Unknown error" when the throwable has none.
 */
package cam.android.hp.ab.sports.events.internal

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.data.LoginGameReq
import cam.android.hp.ab.common.data.LoginGameResp
import cam.android.hp.ab.common.data.PushSettingResponse
import cam.android.hp.ab.common.utils.popup.PopupUtils
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.ab.sports.events.internal.source.SportListRepository
import cam.android.hp.ab.sports.events.internal.sports.SportsFragment
import cam.android.hp.ab.sports.events.internal.sports.matchresult.MatchResultActivity
import cam.android.hp.ab.sports.events.internal.sports.utils.DBLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.utils.FBLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.utils.IMLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.utils.LoginFinish
import cam.android.hp.ab.sports.events.internal.sports.utils.SBLoginUtil
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.router.route.Router
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope

@Router(module = "sports-events")
internal class SportsEventsRouter : ISportsEventsRouter {


    override fun clearData() {

    }


    override fun init() {
    }

    override fun getSportsFragment(bundle: Bundle?): BaseFragment {
        return SportsFragment.newInstance(bundle)
    }

    override fun loginSport(
        sportType: SportVendor?,
        coroutineScope: CoroutineScope,
        loginGameReq: LoginGameReq?,
        onError: ((String) -> Unit)?,
        onSucceed: ((LoginGameResp?) -> Unit)?
    ) {
        val data = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        // 登出时不用这里
        if (data != null && !data.isLogin()) {
            // Only a data block that exists and reports logged-out stops here; when the block is
            // null, the vendor check still runs.
            return
        }
        // An explicit sportType wins; otherwise the shared sportVendor value is used, and !!
        // throws if it is null. The when covers all four vendors, so a new vendor needs a branch
        // here.
        val observable = when (sportType ?: sportVendor.value!!) {
            SportVendor.FB -> FBLoginUtil.checkLogin()
            SportVendor.DB -> DBLoginUtil.checkLogin()
            SportVendor.IM -> IMLoginUtil.checkLogin()
            SportVendor.SB -> SBLoginUtil.checkLogin()
        }
        // checkLogin may return null, in which case the safe calls skip subscription and neither
        // callback fires.
        observable?.observeOn(AndroidSchedulers.mainThread())?.`as`(
            AutoDispose.autoDisposable(coroutineScope.asScopeProvider())
        )?.subscribe({
            // Success reports null rather than a response, as the nullable parameter type allows.
            onSucceed?.invoke(null)
        }, {
            onError?.invoke(it.message ?: "Unknown error")
        })

    }

    override fun ensureSportLogin(
        sportType: SportVendor,
        activity: FragmentActivity,
        onSucceed: () -> Unit,
        onError: () -> Unit
    ) {
        // Maps the helper's LoginFinish interface onto the two plain callbacks: finish to
        // onSucceed, failure to onError.
        val loginFinish = object : LoginFinish {
            override fun finish() {
                onSucceed()
            }

            override fun failure() {
                onError()
            }
        }

        when (sportType) {
            SportVendor.FB -> FBLoginUtil.login(activity, loginFinish)
            SportVendor.DB -> DBLoginUtil.login(activity, loginFinish)
            SportVendor.IM -> IMLoginUtil.login(activity, loginFinish)
            SportVendor.SB -> SBLoginUtil.login(activity, loginFinish)
        }
    }

    override fun loginGame(
        coroutineScope: CoroutineScope,
        loginGameReq: LoginGameReq,
        onError: ((String) -> Unit)?,
        onSucceed: ((LoginGameResp) -> Unit)?
    ) {
        // The loading popup is shown over the current activity before the request and dismissed in
        // doFinally, so it closes on success, error or disposal.
        val tAc = AppManager.currentActivity()
        val tPopup = PopupUtils.getLoadingPopup(tAc)
        tPopup.show()
        SportListRepository.gameCenter(loginGameReq).doFinally {
            tPopup.dismiss()
        }.observeOn(AndroidSchedulers.mainThread()).`as`(
            AutoDispose.autoDisposable(coroutineScope.asScopeProvider())
        ).subscribe({
            // Requires the response to carry data, since !! throws when it is null.
            onSucceed?.invoke(it.data!!)
        }, {
            onError?.invoke(it.message ?: "Unknown error")
        })


    }

    override fun loginOutGame() {
        // Unlike the other dispatches, this reads the nullable value without !!, so with no vendor
        // selected nothing is logged out.
        when (sportVendor.value) {
            SportVendor.FB -> FBLoginUtil.loginOut()
            SportVendor.DB -> DBLoginUtil.loginOut()
            SportVendor.IM -> IMLoginUtil.loginOut()
            SportVendor.SB -> SBLoginUtil.loginOut()
            else -> {}
        }
    }

    override fun clearSportCache() {
        // Clears favourites only for the currently selected vendor; !! throws if none is set.
        FavouriteSportDBManager.clear(
            sportVendor.value!!
        )
    }

    override fun isLoginSport(sportVendor: SportVendor): Boolean {
        return when (sportVendor) {
            SportVendor.FB -> FBLoginUtil.isLogin()
            SportVendor.DB -> DBLoginUtil.isLogin()
            SportVendor.IM -> IMLoginUtil.isLogin()
            SportVendor.SB -> SBLoginUtil.isLogin()
        }
    }

    override fun goalPushConfig(): PushSettingResponse? {
        return SportListRepository.pushConfig
    }

    override fun initGoalPushConfig() {
        // Resubscribes up to three more times on error; both handlers are empty, so the result is
        // not used here and a final failure is dropped.
        SportListRepository.pushSetting().retry(3L).subscribe({
        }, {
        })
    }

    override fun refreshSportToken() {
        // Only the SB helper's token is refreshed, whatever vendor is selected.
        SBLoginUtil.refreshToken()
    }

    override fun toMatchResultActivity() {
        // Launches from whichever activity AppManager reports as current.
        MatchResultActivity.launch(
            AppManager.currentActivity()
        )
    }
}

/*
 * Declares the calls other modules make to reach the sports-events feature: building its fragment,
 * logging in to a sports vendor, logging out, clearing cached data, reading goal-push settings and
 * opening the match-result screen.
 */
package cam.android.hp.ab.sports.events.api

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.common.data.LoginGameReq
import cam.android.hp.ab.common.data.LoginGameResp
import cam.android.hp.ab.common.data.PushSettingResponse
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.processor.router.IRouter
import cam.android.hp.sport.core.generic.SportVendor
import kotlinx.coroutines.CoroutineScope

interface ISportsEventsRouter: IRouter {
    /**
     * 获取体育赛事fragment
     */
    fun getSportsFragment(bundle: Bundle?): BaseFragment

    /**
     * 体育赛事登录
     */
    fun loginSport(
        sportType: SportVendor? = null,
        coroutineScope: CoroutineScope,
        loginGameReq: LoginGameReq? = null,
        onError: ((String) -> Unit)? = null,
        onSucceed: ((LoginGameResp?) -> Unit)? = null
    )

    /**
     * Defaults to SportVendor.FB and a no-op onError; unlike loginSport it needs an activity, and
     * its callbacks carry no data.
     */
    fun ensureSportLogin(
        sportType: SportVendor = SportVendor.FB,
        activity: FragmentActivity,
        onSucceed: () -> Unit,
        onError: () -> Unit = {}
    )

    /**
     * Unlike loginSport, the request is required and onSucceed receives a non-null LoginGameResp.
     */
    fun loginGame(
        coroutineScope: CoroutineScope,
        loginGameReq: LoginGameReq,
        onError: ((String) -> Unit)? = null,
        onSucceed: ((LoginGameResp) -> Unit)? = null
    )

    fun loginOutGame()

    fun clearSportCache()

    /**
     * Checks the vendor passed in, not the currently selected one.
     */
    fun isLoginSport(sportVendor: SportVendor):Boolean

    fun refreshSportToken()

    fun toMatchResultActivity()

    fun goalPushConfig(): PushSettingResponse?

    fun initGoalPushConfig()
}

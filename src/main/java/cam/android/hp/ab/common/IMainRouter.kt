/*
 * Declares main-screen navigation, logout, refresh and route-opening operations as an IRouter
 * contract; an implementing class overrides all ten, and Kotlin forbids overrides from redeclaring
 * the default arguments given here.
 */
package cam.android.hp.ab.common

import android.content.Context
import cam.android.hp.processor.router.IRouter

/**
 * @desc: 路由
 */
interface IMainRouter : IRouter {

    fun toMainActivity(
        registerSuccess: Boolean = false, loginSuccess: Boolean = false, targetTabIndex: Int = -1
    )

    fun toMainActivityFirstTab(context: Context)

    fun toMainActivityTab(context: Context, tabPosition: Int, isNew: Boolean)

    fun loginOutByTokenException()

    fun loginOut(loginByPhone: Boolean = false, needJumpLogin: Boolean = true, targetTabIndex: Int = -1)

    fun refreshC2CWithdrawStatus()

    fun updateCollectEvent(userId: Long)

    fun updateBetEvent()

    fun openHpRoute(path: String, from: String? = null,paymentIds: List<Int>? = null,matchId: String? = null)

    fun getApkBuildTime(): String
}

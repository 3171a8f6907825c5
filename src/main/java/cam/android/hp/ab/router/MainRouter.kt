/*
 * Implements IMainRouter for the router registered under module "main". It mostly starts or
 * adjusts MainActivity through AppManager's current activity and hands logout, push events and hp
 * routes to AppHelper, goal_push and HpRouteHelper.
 */
package cam.android.hp.ab.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import cam.android.hp.ab.AppHelper
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.common.core.AppManager
import cam.android.hp.router.route.Router

@Router(
    module = "main",
)
class MainRouter : IMainRouter {


    override fun init() {
    }

    override fun toMainActivity(registerSuccess: Boolean, loginSuccess: Boolean, targetTabIndex: Int) {
        val intent = Intent(AppManager.currentActivity(), MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops the existing task and leaves the new MainActivity as its
        // root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("registerSuccessKey", registerSuccess)
        intent.putExtra("loginSuccessKey", loginSuccess)
        // -1 means no target tab extra is sent.
        if (targetTabIndex != -1) {
            intent.putExtra("key_target_tab_index", targetTabIndex)
        }
        AppManager.currentActivity().startActivity(intent)
    }

    override fun toMainActivityFirstTab(context: Context) {
        val activity = AppManager.currentActivity()
        // If MainActivity is already current, the tab changes in place; otherwise it starts at tab
        // 0 and the current activity is finished.
        if (activity is MainActivity) {
            activity.changeFirstTab()
        } else {
            MainActivity.start(context, 0)
            activity.finish()
        }
    }

    override fun toMainActivityTab(context: Context, tabPosition: Int, isNew: Boolean) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("key_target_tab_index", tabPosition)
        try {
            // For a fresh start, every tracked activity is finished before the launch in a new
            // task.
            if (isNew) {
                AppManager.finishAllActivity()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
            if (context is Activity) {
                // Turns off the transition animation, which is only possible when context is an
                // Activity.
                context.overridePendingTransition(0, 0)
            }
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
    }

    override fun loginOut(loginByPhone: Boolean, needJumpLogin: Boolean, targetTabIndex: Int) {
        // Passes 2L where loginOutByTokenException passes 0; what that value means lives in
        // AppHelper.
        AppHelper.loginOut(2L, loginByPhone, targetTabIndex = targetTabIndex)
    }

    override fun loginOutByTokenException() {
        AppHelper.loginOut(0)
    }

    override fun updateCollectEvent(userId: Long) {
        cam.android.hp.ab.push.goal_push.updateCollectEvent(userId)
    }

    override fun updateBetEvent() {
        cam.android.hp.ab.push.goal_push.updateBetEvent()
    }

    /**
     * Does nothing when the current activity is not MainActivity.
     */
    override fun refreshC2CWithdrawStatus() {
        (AppManager.currentActivity() as? MainActivity)?.refreshC2CWithdrawStatus()
    }

    override fun openHpRoute(
        path: String,
        from: String?,
        paymentIds: List<Int>?,
        matchId: String?
    ) {
        // Both branches forward paymentIds. Outside MainActivity, MainActivity is started first for
        // every path but the wallet.
        if (AppManager.currentActivity() !is MainActivity) {
            // wallet path does not need to launch main activity
            if (path != "wallet") {
                // HpRouteHelper.open runs right after this start request returns, against whatever
                // refs it already holds.
                MainActivity.start(AppManager.currentActivity())
            }
            HpRouteHelper.open(path, from, paymentIds, matchId)
        } else {
            HpRouteHelper.open(path, from, paymentIds, matchId)
        }

    }

    override fun clearData() {

    }

    /**
     * Returns a fixed string, not one read at runtime.
     */
    override fun getApkBuildTime(): String {
        return "2026-05-28 13:16:37"
    }
}

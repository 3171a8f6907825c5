/*
 * Runs app-wide periodic work and a data load after login. init starts the repeating loop and then
 * schedules the goal push load. looper can be called again to replace the loop tied to an older
 * activity. The tick counter is an object field, so it keeps counting across loop restarts rather
 * than starting again from zero.
 */
package cam.android.hp.ab

import androidx.appcompat.app.AppCompatActivity

import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.push.goal_push.loadGoalPushData
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.looper.GlobalLooper
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.processor.router.HPRouter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

object GlobalLooperUtil {
    /**
     * Counts only foreground ticks, because background ticks return before the increment, so the
     * refresh schedule pauses while the app is hidden.
     */
    private var count = 0L
    private var loop: GlobalLooper.Builder? = null

    fun init(activity: AppCompatActivity) {
        looper(activity)
        afterLoginSuccess()
    }

    /**
     * Waits one second, then loads goal push data on the main thread for the current user id. It
     * skips when the data block reports logged out. When the block is missing, the id lookup
     * yields null and the load is skipped too.
     */
    fun afterLoginSuccess() {
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val block =
                    DataCentral.getDataBlock(UserDataDataBlock::class.java)
                if (block != null && !block.isLogin()) {
                    return@subscribe
                }
                val uId =
                    DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData?.id
                        ?: return@subscribe
                loadGoalPushData(uId)
            }
    }

    fun looper(activity: AppCompatActivity) {
        // A recreated MainActivity (after a login) stops the loop of the one before it.
        loop?.cancel()
        loop = GlobalLooper.getInstance().newBuilder(activity)
            .accept {
                if (!AppManager.isAppForeground()) {
                    return@accept
                }
                // Fires on counts 0, 30, 60 and so on, so the first foreground tick refreshes
                // anchors at once.
                if (count % 30 == 0L) {
                    HPRouter.service(ILiveRouter::class.java).refreshAnchors()
                }
                // The count > 300 guard excludes 0 and 300, so the first token refresh happens at
                // count 600, then at 900, 1200 and so on.
                if (count > 300 && count % 300 == 0L) {
                    HPRouter.service(ISportsEventsRouter::class.java).refreshSportToken()
                }
                count++
            }.period(1, 1, TimeUnit.SECONDS).start()
    }
}

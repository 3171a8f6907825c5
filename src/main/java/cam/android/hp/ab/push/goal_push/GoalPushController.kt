/*
 * Decides whether a goal push is shown and stacks up to four floating windows. post filters by
 * maintenance state and the config's match scopes, then either shows the model or queues it for at
 * most ten seconds. showingList holds the visible tags in display order and drives both getOffsetY
 * and the restacking in onDismiss, which promotes the queue head when a float closes.
 */
package cam.android.hp.ab.push.goal_push

import android.os.Handler
import android.os.Looper
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.utils.SoundPoolPlayer
import cam.android.hp.ab.common.utils.VibrateUtils
import cam.android.hp.ab.maintain.api.IMaintainRouter
import cam.android.hp.ab.push.model.GoalPushModel
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.ab.third.lib.com.petterp.floatingx.FloatingX
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.extention.toPX
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor

object GoalPushController {
    /**
     * Its size picks the next float's slot and caps display at four.
     */
    var showingList: MutableList<String> = mutableListOf()
    var queueList: MutableList<GoalPushModel> = mutableListOf()

    fun post(model: GoalPushModel) {
        val isMaintain = HPRouter.service(IMaintainRouter::class.java).isMaintain(SportVendor.FB)
        if (isMaintain) return
        val goalPushResponse = HPRouter.service(ISportsEventsRouter::class.java).goalPushConfig()
        // A null config skips this return but leaves all scope flags false, so the push is still
        // dropped below.
        if (goalPushResponse != null && !goalPushResponse.goalPushEnabled) return
        val isSportBet =
            goalPushResponse?.matchScopes?.firstOrNull { it.key == 1 }?.selected ?: false
        val isSportCollect =
            goalPushResponse?.matchScopes?.firstOrNull { it.key == 2 }?.selected ?: false
        val isAllMatches =
            goalPushResponse?.matchScopes?.firstOrNull { it.key == 3 }?.selected ?: false
        // Keys 1, 2 and 3 are bet, collected and all matches; when bet is ticked the collected
        // list is never checked, even if it is also ticked.
        if (!isAllMatches) { // 如果没有勾选全部赛事
            if (isSportBet) { // 判断是否勾选体育投注的赛事
                getBetEvent().firstOrNull { it == model.matchId } ?: return
            } else if (isSportCollect) { // 判断是否勾选体育收藏的赛事
                getCollectEvent().firstOrNull { it == model.matchId } ?: return
            } else return // 三个条件都没有勾选，不显示进球推送
        }
        if (showingList.size >= 4) {
            queueList.add(model)
            //超过10s还没显示，则关闭浮窗并移出队列，无需显示
            Handler(Looper.getMainLooper()).postDelayed({
                // This runs ten seconds after queuing and only acts if this model is still waiting
                // in the queue.
                if (queueList.removeAll { it === model }) {
                    FloatingX.controlOrNull(model.tag())?.cancel()
                }
            }, 10 * 1000L)
        } else {
            showView(model)
        }
    }

    fun showView(model: GoalPushModel) {
        // The offset is read before the tag is added, so the float takes the slot equal to the
        // count already showing.
        GoalPushFloat.show(model, getOffsetY(), ::onDismiss)
        showingList.add(model.tag())
        queueList.remove(model)
        val goalPushResponse = HPRouter.service(ISportsEventsRouter::class.java).goalPushConfig()
            ?: return
        goalPushResponse.sound?.let {
            if (it.enabled) {
                SoundPoolPlayer.create(
                    AppManager.currentActivity(),
                    if (it.type == 1) R.raw.cheer else R.raw.whistling
                ).play()
            }
        }
        if (goalPushResponse.vibrationEnabled) {
            VibrateUtils.vibrate(50)
        }
    }


    fun onDismiss(tag: String) {
        // Taken before removal so that subList(index) is the floats below the dismissed one:
        // dismissing b from [a,b,c] updates [c].
        val index = showingList.indexOf(tag)
        showingList.remove(tag)
        if (showingList.isNotEmpty()) {
            // An unknown tag returns here without promoting the queue.
            if (index < 0) return
            GoalPushFloat.updateFloat(showingList.subList(index, showingList.size))
        }
        queueList.getOrNull(0)?.let {
            showView(it)
        }
    }

    fun getOffsetY(): Float {
        // Slots step by 76: none showing gives -95, three showing give -323.
        return when (showingList.size) {
            0 -> (-95).toPX()
            1 -> (-171).toPX()
            2 -> (-247).toPX()
            3 -> (-323).toPX()
            else -> 0F
        }.toFloat()
    }
}

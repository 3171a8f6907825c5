/*
 * Holds two in-memory lists of match IDs, one from the user's unsettled bets and one from the
 * user's collected matches, which GoalPushController reads to filter goal pushes. Each list is
 * refreshed on an IO coroutine that skips the run when another refresh of the same list still
 * holds its mutex. A refresh rewrites its list in place with retainAll then addAllAbsent, so the
 * reference handed out by the getter keeps tracking it. loadGoalPushData refreshes the collected
 * list and initialises the push config, and clearGoalPushData empties both lists.
 */
package cam.android.hp.ab.push.goal_push

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.request.AppPlaceBetRecordRequest
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.CopyOnWriteArrayList

private const val TAG = "setupStorageAfterLogin"

/**
 * 加载用户在体育收藏的赛事id，并初始化进球推送配置
 */
fun loadGoalPushData(userId: Long) {
    updateCollectEvent(userId) // 初始化体育收藏的赛事id
    HPRouter.service(ISportsEventsRouter::class.java).initGoalPushConfig()
}

/*------------------------体育下注的赛事id Start-----------------------------------*/
private val betEvent = CopyOnWriteArrayList<String>()
/**
 * Because tryLock is used below, overlapping refreshes are dropped instead of queued.
 */
private val betEventSetupLock = Mutex()
/**
 * Returns the live list, so callers see later refreshes.
 */
fun getBetEvent(): List<String> {
    return betEvent
}

fun updateBetEvent() {
    // Only an explicit logged-out state stops the refresh; a missing data block lets it run.
    if (DataCentral.getDataBlock(UserDataDataBlock::class.java)?.isLogin == false) {
        return
    }
    // 使用 GlobalScope 启动一个非阻塞的后台协程任务
    @OptIn(DelicateCoroutinesApi::class)
    GlobalScope.launch(Dispatchers.IO) {

        // 使用 tryLock 方法尝试获取锁。如果锁已经被其他任务获取，则跳过本次调用
        if (!betEventSetupLock.tryLock()) {
            LogUtils.error("updateBetEvent", "已有任务在运行，跳过本次调用")
            return@launch
        }
        try {
            val matchIds = mutableSetOf<String>()
            // Only the first 200 unsettled bet records are fetched.
            val requestParams = AppPlaceBetRecordRequest(
                size = 200,
                isSettled = false,
                languageTypeEnum = SportSettingCache.languageTypeEnum,
                sportVendor = SportVendor.FB
            )
            // Each emission rebuilds the set; null data or records gives an empty set, which
            // clears betEvent.
            SportRepository.placeBetRecordList(requestParams)?.collect { it ->

                (it.data?.records?.fold(mutableSetOf<String>()) { acc, item ->
                    val matchIdList = item.betOps?.map { it -> it.marchId.toString() }
                    matchIdList?.let { ids -> acc.addAll(ids) }
                    return@fold acc
                } ?: mutableSetOf()).let {
                    // 将收集到的赛事id赋值给 matchIds
                    matchIds.clear()
                    matchIds.addAll(it)

                    // In-place update: betEvent [A,B] with matchIds {B,C} becomes [B], then [B,C].
                    betEvent.retainAll(matchIds)
                    betEvent.addAllAbsent(matchIds)
                }

                LogUtils.d(TAG, "已收集 matchIds：$matchIds")
            }
        } catch (e: Exception) {
            LogUtils.error(TAG, "异常: ${e.message}\n${e.stackTraceToString()}")
        } finally {
            // Only reached after tryLock succeeded, since the failed path returns before the try.
            betEventSetupLock.unlock()
            LogUtils.d(TAG, "解锁完成")
        }
    }
}
/*------------------------体育下注的赛事id End-----------------------------------*/

/*------------------------体育收藏的赛事id Start-----------------------------------*/
private val collectEvent = CopyOnWriteArrayList<String>()
private val collectEventSetupLock = Mutex()
fun getCollectEvent(): List<String> {
    return collectEvent
}

fun updateCollectEvent(userId: Long) {
    if (DataCentral.getDataBlock(UserDataDataBlock::class.java)?.isLogin == false) {
        return
    }
    @OptIn(DelicateCoroutinesApi::class)
    GlobalScope.launch(Dispatchers.IO) {

        // 使用 tryLock 方法尝试获取锁。如果锁已经被其他任务获取，则跳过本次调用
        if (!collectEventSetupLock.tryLock()) {
            LogUtils.error("updateBetEvent", "已有任务在运行，跳过本次调用")
            return@launch
        }
        try {
            // Unlike the bet path, a null favourites result leaves collectEvent unchanged.
            SportRepository.getFavourite(SportVendor.FB, userId)
                ?.map { it.matchId }
                ?.toHashSet()
                ?.let {
                    collectEvent.retainAll(it)
                    collectEvent.addAllAbsent(it)
                }
        } catch (e: Exception) {
            LogUtils.error(TAG, "异常: ${e.message}\n${e.stackTraceToString()}")
        } finally {
            collectEventSetupLock.unlock()
            LogUtils.d(TAG, "解锁完成")
        }
    }
}
/*------------------------体育收藏的赛事id End-----------------------------------*/

/**
 * 清除数据
 */
fun clearGoalPushData() {
    // Emptied in place, so lists already returned by the getters become empty too.
    betEvent.clear()
    collectEvent.clear()
}

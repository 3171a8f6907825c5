package cam.android.hp.ab.history.internal.bet

import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import kotlinx.coroutines.CoroutineScope

/**
 * 投注操作记录器
 * 负责记录用户在投注界面的操作日志
 *
 * @property position 盘口项位置（从0开始）
 * @property action 操作类型
 * @property item 盘口项数据
 * @property fragment 所属Fragment实例
 */
internal class BetActionLogger(
    private val position: Int,
    private val action: String,
    private val item: AppMarketPendingBet,
    private val fragment: SinglePlaceBetFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // position is zero-based, so position 0 is logged as item 1. A null investAmount is logged
        // as an empty string.
        val log = "[${System.currentTimeMillis()}] 单关投注-第${position + 1}项: $action, 当前金额: ${item.investAmount ?: ""}"
        fragment.userActionLogs.add(log)
    }
}

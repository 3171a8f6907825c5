/*
 * Holds one game's balance response, fetched through the fund router for the game described by
 * param. The request getter turns param into a GameBalanceRequest, or null when param is unset,
 * and both refresh paths then stop before any network call. refresh does a plain fetch, and only
 * when a user is logged in. refreshByHand calls the syncing endpoint with automatic transfer, at
 * most once per 20 seconds. Both paths stamp lastRequestTime, so a plain refresh also holds off
 * the next manual one.
 */
package cam.android.hp.ab.fund.api.router

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.fund.api.router.model.GameBalanceRequest
import cam.android.hp.ab.fund.api.router.model.GameBalanceResponse
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.GameBalanceParam
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.datacentral.core.SimpleDataBlock
import cam.android.hp.processor.router.HPRouter

/**
 * 游戏余额数据块
 */
class GameBalanceDataBlock : SimpleDataBlock<GameBalanceResponse?>() {

    private val fundRouter by lazy { HPRouter.service(IFundRouter::class.java) }

    /**
     * Millisecond time of the last attempt by either refresh path; the initial 0 lets the first
     * manual refresh through.
     */
    private var lastRequestTime: Long = 0L

    // 游戏详情
    var param: GameBalanceParam? = null

    override fun isEmpty(): Boolean = value == null

    /**
     * 根据游戏和GameType返回对应的 request 结构体
     */
    val request: GameBalanceRequest?
        get() = param?.let {
            val gameId = it.gameId
            val gameType = it.gameType
            val channelId = it.channelId
            // gameType is widened to Long; the constructor takes channel, game and type in that
            // order.
            GameBalanceRequest(channelId, gameId, gameType.toLong())
        }

    override fun refresh() {
        // 如果未登录，则不需要访问余额
        if (DataCentral.getDataBlock(UserDataDataBlock::class.java)?.isLogin() != true) return
        // Stamped before the null request check, so an attempt without param still counts toward
        // the 20 second window.
        lastRequestTime = System.currentTimeMillis()
        val request = request ?: return
        fundRouter.getGameBalance(
            request
        ).subscribe({
            // On success the response data, possibly null, replaces the value; on error the old
            // value stays and only a log line is written.
            value = it.data
        }, {
            LogUtils.error("GameBalanceDataBlock", it.stackTraceToString())
        })
    }

    /**
     * 手动刷新游戏余额，20秒最大刷新一次
     */
    fun refreshByHand() {
        // Example: last attempt at 100000 and a call at 115000 differ by 15000, under 20000, so it
        // returns; a call at 120000 goes ahead.
        if (System.currentTimeMillis() - lastRequestTime < 20 * 1000) return
        lastRequestTime = System.currentTimeMillis()
        val request = request ?: return
        fundRouter.syncGameBalance(
            request, changedAuto = true
        ).subscribe({
            value = it.data
        }, {
            LogUtils.error("GameBalanceDataBlock", it.stackTraceToString())
        })
    }
}

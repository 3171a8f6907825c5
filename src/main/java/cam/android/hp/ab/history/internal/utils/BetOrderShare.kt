/*
 * Prepares bet order records for a shareable card and the system share sheet. It picks which
 * orders to show, turns their fields into display text, and supplies a share link. Three process
 * functions filter records by status into unsettled, settled and reserved groups. Each keeps the
 * top MAX_SHOW_COUNT by a money value, then reorders those by match start. Per-record and
 * per-selection getters format amounts, odds, times, teams and results, leaving status and
 * pre-settlement rules to BetSportType.FBSport and BetResourceManager. The referral link is cached
 * in referralLink and refreshed by a network call, so getShareLink can return a stored or empty
 * value until that call completes.
 */
package cam.android.hp.ab.history.internal.utils

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.sport.getDrawableRes
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.history.internal.adapter.provider.formMatchTeam
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.ab.user.api.router.ReferralRallyDataBlock
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.record.BetSet
import cam.android.hp.sport.core.generic.utils.MathHelper
import cam.android.hp.sport.core.generic.utils.toSafeDouble
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object BetOrderShare {
    /**
     * Upper bound on how many records each process function returns.
     */
    private const val MAX_SHOW_COUNT = 5 // 显示数据个数
    const val YD_LINK = "https://share.example"
    /**
     * Cache written by preGetReferralLink, first from the data block and then from the network
     * result, and read by getShareLink.
     */
    private var referralLink = ""

    enum class ShareOrderType {
        UnSettled,
        Settled,
        Reserved
    }

    fun getShareLink(lifecycleOwner: LifecycleOwner? = null): String {
        val userData = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData
        // Elvis binds tighter than ==, so a missing user or vipLevel 0 both get the fixed YD_LINK.
        // Only other users get the referral link.
        if (userData?.vipLevel ?: 0 == 0)
            return YD_LINK
        // preGetReferralLink fills the cache from the stored data block before it returns, so this
        // call can already return that link. The network result only shows on later calls. Without
        // a lifecycle owner an empty cache is returned as is.
        if (TextUtils.isEmpty(referralLink)) {
            lifecycleOwner?.let {
                preGetReferralLink(lifecycleOwner)
            }
        }
        return referralLink
    }

    fun preGetReferralLink(lifecycleOwner: LifecycleOwner) {
        referralLink = DataCentral.getDataBlock(ReferralRallyDataBlock::class.java)?.getReferralLink()
            ?: ""
        // Fetches on the IO scheduler and handles the result on the main thread. AutoDispose
        // disposes the subscription at the owner's matching lifecycle event.
        HPRouter.service(IUserRouter::class.java).referralRally
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribe {
                // Only code 0 replaces the cache and saves the data. Any other code leaves the
                // value taken from the data block.
                if (it.code == 0) {
                    LogUtils.d("getShareLink", it.data?.referralLink.toString())
                    referralLink = it.data?.referralLink ?: ""
                    DataCentral.getDataBlock(ReferralRallyDataBlock::class.java)?.saveReferralRally(it.data!!)
                }
            }
    }

    /**
     * Visible only when at least one record passes processSettledData's filter.
     */
    fun getSettlementShareVisibility(data: List<BetOrderRecord>): Int {
        val processSettledData = processSettledData(data)
        return if (processSettledData.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun getReservedShareVisibility(isFail: Boolean, data: List<BetOrderRecord>?): Int {
        return if (isFail || data.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
    fun isBookOrder(betOrderRecord: BetOrderRecord):Boolean{
        return betOrderRecord.isBookOrder  && betOrderRecord.isSingleBet()
    }

    /**
     * Profit at the first selection's decimal odds. Odds 2.5 with stake "100" gives (2.5 − 1) ×
     * 100 = 150. Missing odds count as 1.0, and an unparsable stake counts as 0, so both give 0.
     */
    fun canWin(item: BetOrderRecord): Double {
        return (item.betOps?.firstOrNull()?.europeanOdds ?: 1.0).minus(1) * (item.betAmount.toDoubleOrNull()
            ?: 0.0)
    }


    fun canWinFormat(canWin: Double): String {
        return StringUtils.formatString(canWin.toString())
    }


    // 状态 1、4 的注单，按剩余可赢金额取前 MAX_SHOW_COUNT 条
    fun processUnSettledData(data: List<BetOrderRecord>): List<BetOrderRecord> {
        // When nothing matches, the ifEmpty block returns an empty list from the whole function.
        val unSettledList = data.filter {
            it.betStatus in listOf(1, 4)
        }.ifEmpty {
            return listOf()
        }
        // Of 7 matching records, the 5 with the largest leftWinAmount are kept (null or unparsable
        // counts as 0). These are then ordered by their earliest selection beginTime, latest
        // first. Records without selections use Long.MAX_VALUE and come first.
        return unSettledList.sortedByDescending { it.leftWinAmount?.toDoubleOrNull() ?: 0.0 }.take(MAX_SHOW_COUNT)
            .sortedByDescending { it.betOps?.minOfOrNull { it.beginTime } ?: Long.MAX_VALUE }
    }

    // 状态 4、5 且结果确定的注单，按结算金额取前 MAX_SHOW_COUNT 条
    fun processSettledData(data: List<BetOrderRecord>): List<BetOrderRecord> {
        val settledList = data.filter {
            // Status 4 or 5 with pre-settlements counts only when FBSport's pre-settle result is
            // 4. Without pre-settlements, every selection must have outcome 4 or 5. Null betOps
            // excludes the record.
            if (it.betStatus == 5 || it.betStatus == 4) {
                if (!it.preSettles.isNullOrEmpty()) {
                    BetSportType.FBSport.getPreSettleResult(it) == 4
                } else {
                    it.betOps?.all { betset -> betset.outcome == 4 || betset.outcome == 5 } ?: false
                }
            } else {
                false
            }
        }.ifEmpty {
            return listOf()
        }
        // Same two-step ordering as the unsettled list, ranked by settleAmount.
        return settledList.sortedByDescending {
            it.settleAmount?.toDoubleOrNull() ?: 0.0
        }.take(MAX_SHOW_COUNT)
            .sortedByDescending {
                it.betOps?.minOfOrNull { it.beginTime } ?: Long.MAX_VALUE
            }
    }

    fun processReservedData(data: List<BetOrderRecord>): List<BetOrderRecord> {
        val unSettledList = data.filter {
            // Reserved orders are status 0, ranked by canWin and then by match start.
            it.betStatus in listOf(0)
        }.ifEmpty {
            return listOf()
        }
        return unSettledList.sortedByDescending { canWin(it) }.take(MAX_SHOW_COUNT)
            .sortedByDescending { it.betOps?.minOfOrNull { it.beginTime } ?: Long.MAX_VALUE }
    }

    /**
     * 根据订单详情数据获取购买类型文本
     */
    fun getBetTypeDisplayText(item: BetOrderRecord, betType: ShareOrderType): String {
        if (betType == ShareOrderType.Reserved)
            return "预约"
        return when (item.betType) {
            // Parlay text comes from placeBetType with each "x" replaced, so "2x1" becomes "串关
            // 2串1".
            1 -> "串关 ${item.placeBetType.replace("x", "串")}"
            else -> if (item.betOps?.firstOrNull()?.isChampionGame == true) "冠军投注" else "单关"
        }
    }

    /**
     * 获取注单状态文本
     */
    fun getBetStatus(item: BetOrderRecord): String {
        return BetSportType.FBSport.getSportOrderStatus(item.betStatus).second as String
    }

    /**
     * 获取注单状态颜色
     */
    fun getBetStatusTextColor(item: BetOrderRecord): Int {
        return BetSportType.FBSport.getSportOrderStatus(item.betStatus).third as Int
    }

    /**
     * 是否已结算
     */
    fun isBetSettled(item: BetOrderRecord): Boolean {
        return item.isBetSettled()
    }

    /**
     * 获取球类图标
     */
    fun getSportTypeIcon(betSet: BetSet?): Int {
        return AppSportIdEnum.fromSportId(betSet?.sportId).getDrawableRes()
    }

    /**
     * 获取市场名称
     */
    fun getBetMarket(betSet: BetSet?): String? {
        return betSet?.betMarket
    }

    fun getBetOdds(betSet: BetSet?): String {
        return "@" + StringUtils.twoDecimalPlace(betSet?.betOdds)
    }

    /**
     * 根据订单详情数据构建盘口显示文本
     */
    fun buildHandicapDisplayText(betSet: BetSet?): String {
        if (betSet == null) return ""
        val parts = mutableListOf<String>()
        // Parts join with "-": "滚球", handicap, then the score in parentheses. In-play, handicap
        // "+0.5" and score "1:0" give "滚球-+0.5-(1:0)".
        if (betSet.inPlayBet) parts.add("滚球")

        betSet.handicaps.takeIf { it.isNotEmpty() }?.let { parts.add(it) }

        betSet.betScore.takeIf { it?.isNotEmpty() == true }?.let { parts.add("($it)") }

        val oddsTypeName =
            betSet.getBetOddsTypeEnum()?.let { "(${it.oddsTypeName})" }
        val ret = parts.filter { it.isNotEmpty() }.joinToString("-")
        // The odds type name, in parentheses, is appended only when at least one other part is
        // present.
        return if (oddsTypeName != null && ret.isNotEmpty()) ret + oddsTypeName else ret.ifEmpty { "" }
    }

    /**
     * 获取联赛名称
     */
    fun getLeagueName(betSet: BetSet?): String {
        return betSet?.leagueName ?: ""
    }

    /**
     * 获取比赛时间
     */
    fun getMatchTime(betSet: BetSet?): String {
        return betSet?.beginTime?.let { TimeUtils.getFormatTime(it) } ?: ""
    }

    /**
     * 获取比赛队伍名
     */
    fun getMatchTeam(betSet: BetSet?): String {
        // Champion bets return a single space instead of team names.
        if (betSet?.isChampionGame == true) return " "
        val marchName = betSet?.marchName ?: ""
        // formMatchTeam's output is parsed as HTML and reduced to plain text.
        return Html.fromHtml(formMatchTeam(marchName)).toString()
    }

    /**
     * 获取下注时间
     */
    fun getBetTime(item: BetOrderRecord): String {
        return TimeUtils.getFormatTime(item.betReceivedTime)
    }

    /**
     * 获取下注金额
     */
    fun getBetAmount(item: BetOrderRecord): String {
        return StringUtils.formatString(item.betAmount)
    }

    fun getRemainBetAmount(item: BetOrderRecord): String {
        // Remaining stake is the stake minus the summed pre-settled stakes. A stake of 100 with
        // pre-settles of 30 and 20 gives 50.
        return MathHelper
            .subtract(
                item.betAmount.toSafeDouble(), item.preSettles?.sumOf {
                    it.betAmount.toDouble()
                } ?: 0.0
            ).formatBalance().toString()
    }

    /**
     * 获取最大可赢金额
     * 根据下注类型获取最大可赢金额
     */
    fun getMaxWinAmount(item: BetOrderRecord): String {
        // Single bets prefer leftWinAmount and fall back to maxWinAmount. Parlays show "--" unless
        // maxWinAmount is above 0.
        return if (item.isSingleBet()) {
            // 单关
            StringUtils.formatString(item.leftWinAmount ?: item.maxWinAmount)
        } else {
            // 串关显示 maxWinAmount,不大于 0 则显示--
            if (item.maxWinAmount.toSafeDouble() > 0) StringUtils.formatString(item.maxWinAmount) else "--"
        }
    }

    fun getWinAmount(item: BetOrderRecord): String {
        // With pre-settlements, winAmount is always formatted. Without them, statuses 2 and 3 show
        // "0.00" whatever winAmount holds.
        return item.preSettles?.takeIf { it.isNotEmpty() }?.let {
            StringUtils.formatString(item.winAmount, true)
        } ?: item.let {
                if (it.betStatus == 2 || it.betStatus == 3) {
                    "0.00"
                } else {
                    StringUtils.formatString(item.winAmount, true)
                }
            }
    }

    fun getSettleBetResultResource(item: BetOrderRecord): Int {
        // When pre-settlements exist, their combined result picks the image rather than the record
        // itself.
        return if (!item.preSettles.isNullOrEmpty()) {
            val process = BetSportType.FBSport.getPreSettleResult(item)
            BetResourceManager.getBetResultImageResource(process)
        } else {
            BetResourceManager.getBetResultImageResource(item)
        }
    }

    fun getSettleBetResultOrReservedOddsLabText(
        item: BetOrderRecord, betSet: BetSet, shareOrderType: ShareOrderType
    ): String {
        if (shareOrderType == ShareOrderType.Reserved)
            return "预约赔率"
        // Results 4 and 5 are the only ones that get a label. Anything else yields a single space.
        val listOf = listOf(4, 5)
        // Uses the pre-settle result when present. Otherwise it uses the selection's outcome, but
        // only if the order status is not 2 or 3 and the outcome is 4 or 5. Otherwise it uses -1.
        val result = if (!item.preSettles.isNullOrEmpty()) {
            BetSportType.FBSport.getPreSettleResult(item)
        } else if (item.betStatus !in listOf(
                2,
                3
            ) && betSet.outcome in listOf<Int>(
                4, 5
            )
        ) {
            betSet.outcome
        } else {
            -1
        }
        return if (result in listOf) {
            BetSportType.FBSport.getSportSettleResult(result).third as String
        } else {
            " "
        }
    }

    fun getScore(betSet: BetSet): String {
        return betSet.betResult ?: ""
    }

    /**
     * 分享内容到系统分享
     */
    fun shareToSystem(shareContent: String, shareTitle: String, activity: Activity) {
        // Any exception while starting the chooser is caught and shown as the "分享失败" error toast.
        try {
            // Plain-text ACTION_SEND, wrapped in a chooser titled shareTitle so the user picks the
            // target app.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareContent)
            }
            activity.startActivity(Intent.createChooser(shareIntent, shareTitle))
        } catch (e: Exception) {
            CommonToastAlertUtil.showError(activity, "分享失败")
        }
    }

}

/*
 * Renders one settled parlay order as a list row. convert rebuilds one leg row per entry in betOps
 * inside layoutMultipleInfo, then fills in the order summary and the pre-settle section. When the
 * order has a first pre-settle entry, leg results, valid bet amount and result image come from
 * that entry and the order-wide pre-settle result. Otherwise they come from settleAmount,
 * betAmount and each leg's outcome. The bet id is stored as the tag of textBetNumber, and the
 * ViewHolder's copy listener reads it from there.
 */
package cam.android.hp.ab.history.internal.adapter.provider

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cam.android.hp.ab.common.sport.getDrawableRes
import cam.android.hp.ab.common.utils.ClipboardUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.ItemBetSlipMultipleBaseBinding
import cam.android.hp.ab.history.internal.databinding.ItemSettlementBetSlipMultipleBinding
import cam.android.hp.ab.history.internal.utils.BetResourceManager
import cam.android.hp.ab.history.internal.utils.BetSportType
import cam.android.hp.ab.history.internal.utils.clear
import cam.android.hp.ab.history.internal.utils.initSettle
import cam.android.hp.language.LanguageHelper
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.utils.MathHelper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.min
import unnamed.formatDecimal
import unnamed.toSafeDouble

/**
 * 已结算串关订单
 */
class SettlementMultipleLevelSetSlipProvider() :
    BaseItemProvider<BetOrderRecord>() {

    /**
     * View type under which the adapter routes records to this provider; itemViewType returns it.
     */
    companion object{
        const val TYPE_MULTIPLE_LEVEL = 1
    }

    override val itemViewType: Int
        get() = TYPE_MULTIPLE_LEVEL

    override val layoutId: Int
        get() = R.layout.item_settlement_bet_slip_multiple

    /**
     * Returns the nested ViewHolder, because convert casts helper to that class to reach its
     * binding.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder = ViewHolder(parent)

    override fun convert(helper: BaseViewHolder, item: BetOrderRecord) {
        val holder = helper as ViewHolder
        val settlementBinding = holder.binding

        // ----- 动态清空 & 重绘 layoutMultipleInfo -----
        settlementBinding.layoutMultipleInfo.removeAllViews()

        // 取预结算结果（可能为空）
        val settle = item.preSettles?.firstOrNull()
        // Computed once for the whole order, so when a pre-settle entry exists every leg shows
        // this same result instead of its own outcome.
        val playResult = BetSportType.FBSport.getPreSettleResult(item)

        // 逐场赛事填充行
        item.betOps?.forEach { op ->
            val betItemBaseItem = ItemBetSlipMultipleBaseBinding.inflate(
                LayoutInflater.from(context)
            )

            // The score view shows only when betResult is non-empty, and null is written as an
            // empty string.
            betItemBaseItem.tvScore.isVisible = op.betResult?.isNotEmpty() == true
            betItemBaseItem.tvScore.text = (op.betResult ?: "")

            settlementBinding.layoutMultipleInfo.addView(betItemBaseItem.root)

            val beTangBall = if (op.inPlayBet) { "滚球" } else null
            val handicaps = op.handicaps
            val score = (op.betScore?.takeIf { it.isNotEmpty() })?.let { "($it)" }
            val betOddsTypeName = "(${op.getBetOddsTypeEnum().oddsTypeName})"
            // Empty parts are dropped so no doubled dash appears. For example, in-play with
            // handicaps "+0.5", betScore "1-0" and odds type name N gives "滚球-+0.5-(1-0)(N)",
            // while a pre-match leg with no score gives "+0.5(N)".
            val oddsMarketText = listOfNotNull(beTangBall, handicaps, score)
                .filter { it.isNotEmpty() }
                .joinToString("-") + betOddsTypeName
            betItemBaseItem.textHandicap.text = oddsMarketText
            betItemBaseItem.textBet.text = op.betMarket
            // Of the triple returned by getSportSettleResult, the second value is used as a colour
            // resource and the third as the label text.
            if (settle != null) {
                betItemBaseItem.tvBetResult.setTextColor(
                    ContextCompat.getColor(
                        context, BetSportType.FBSport.getSportSettleResult(playResult).second
                    ))
                betItemBaseItem.tvBetResult.text = BetSportType.FBSport.getSportSettleResult(playResult).third
            } else {
                // Without a pre-settle entry, each leg shows its own outcome, except when
                // betStatus is 2 or 3, where tvBetResult is not set.
                if (listOf(2, 3).contains(item.betStatus).not()) {
                    betItemBaseItem.tvBetResult.setTextColor(
                        ContextCompat.getColor(
                            context, BetSportType.FBSport.getSportSettleResult(op.outcome).second
                        ))
                    betItemBaseItem.tvBetResult.text = BetSportType.FBSport.getSportSettleResult(op.outcome).third
                }
            }
            // European odds are shown to two decimal places after an "@" prefix.
            betItemBaseItem.textBetOdd.text = "@${StringUtils.twoDecimalPlace(op.europeanOdds.toString())}"
            betItemBaseItem.textMatch.text = op.leagueName

            // formMatchTeam returns HTML, so the team line is parsed to let the "vs." font colour
            // apply.
            betItemBaseItem.textMatchTeam.text = Html.fromHtml(formMatchTeam(op.marchName ?: ""))

            betItemBaseItem.ivSportType.setImageResource(
                BetSportType.FBSport.getSportOrderIcon(op.sportId)
            )

            betItemBaseItem.ivSportType.setImageResource(
                AppSportIdEnum.fromSportId(op.sportId).getDrawableRes()
            )
            betItemBaseItem.tvMatchTime.text = TimeUtils.getFormatTime(op.beginTime)
            // For a champion game the team row is hidden; otherwise it is made visible.
            if (op.isChampionGame) {
                betItemBaseItem.llBattleTeams.visibility = View.GONE
            } else {
                betItemBaseItem.llBattleTeams.visibility = View.VISIBLE
            }
        }
        //盘口结算结果有效投注
        val zeroMoney = "0.00"
        if (settle != null) {
            val betAmount = settle.betAmount
            val reserveAmount = settle.reserveAmount
            // The valid bet is min(betAmount, |betAmount − reserveAmount|). Bet 100 with reserve
            // 30 gives min(100, 70) = 70; with reserve 250 it gives min(100, 150) = 100.
            val subtract = abs(MathHelper.subtract(betAmount.toSafeDouble(), reserveAmount.toSafeDouble()))
            val validBet = min(betAmount.toSafeDouble(), subtract)
            settlementBinding.textValidBetAmount.text =
                StringUtils.formatString(validBet.toString().formatDecimal())
            settlementBinding.imageResult.setImageResource(
                BetResourceManager.getBetResultImageResource(playResult)
            )
            // A missing or unparsable winAmount is treated as zero when choosing the colour.
            settlementBinding.textMagnificent.setTextColor(
                ContextCompat.getColor(
                    context,
                    BetResourceManager.orderBetResultColor(item.winAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                )
            )
            settlementBinding.textMagnificent.text =
                StringUtils.formatString(item.winAmount ?: zeroMoney, true)
        } else {

            // Null when settleAmount is missing, which makes the valid amount fall back to "0.00".
            // Bet 100 with settle 180 gives |80| and a valid amount of min(80, 100) = 80; settle 0
            // gives min(100, 100) = 100.
            val difference = item.settleAmount?.let { settleAmount ->
                BigDecimal(settleAmount).subtract(BigDecimal(item.betAmount)).abs()
            }
            // 有效投注额
            val effectiveBetAmount = difference?.min(BigDecimal(item.betAmount))
            settlementBinding.textValidBetAmount.setText(StringUtils.formatString(effectiveBetAmount?.toString() ?: zeroMoney))
            // Orders with betStatus 2 or 3 overwrite the computed value with zero.
            if (listOf(2, 3).contains(item.betStatus)) {
                settlementBinding.textValidBetAmount.setText("0.00")
            }

            settlementBinding.textMagnificent.setTextColor(
                ContextCompat.getColor(
                    context,
                    BetResourceManager.orderBetResultColor(item.winAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                )
            )
            settlementBinding.textMagnificent.text =
                StringUtils.formatString(item.winAmount ?: zeroMoney, true)

            // Unlike the pre-settle branch, the result image is derived from the whole order
            // record rather than from playResult.
            settlementBinding.imageResult.setImageResource(
                BetResourceManager.getBetResultImageResource(
                    item
                )
            )
        }

        // For example, placeBetType "3x4" becomes "3串4", shown as "串关 3串4".
        val betType = item.placeBetType.replace("x", "串")
        settlementBinding.textBetType.text = "串关 $betType"
        settlementBinding.tvBetTime.text = TimeUtils.getFormatTime(item.betReceivedTime)
        settlementBinding.textBetAmount.text = StringUtils.formatString(item.betAmount)
        settlementBinding.textBetNumber.text = item.betId
        // The copy listener reads the id from this tag at click time, so it follows whichever
        // order the holder was last bound to.
        settlementBinding.textBetNumber.tag = item.betId

        // 预结算信息
        if (item.preSettles.isNullOrEmpty().not()) {
            // The section is both shown and filled here, and hidden and cleared in the else
            // branch, so a recycled holder never keeps a previous order's pre-settle data.
            settlementBinding.ilPreSettleDetails.root.visibility = View.VISIBLE
            settlementBinding.ilPreSettleDetails.initSettle(
                item.betAmount,
                item.maxSettleCount,
                item.preSettles ?: emptyList()
            )
        } else {
            settlementBinding.ilPreSettleDetails.root.visibility = View.GONE
            settlementBinding.ilPreSettleDetails.clear()
        }
    }

    /**
     * For example, "A vs. B" becomes "A <font color='#DFBF83'> vs. </font> B". Names without "vs."
     * are returned unchanged.
     */
    private fun formMatchTeam(matchName: String): String {
        return if (matchName.contains("vs.")) {
            matchName.replace("vs.", "<font color='#DFBF83'> vs. </font>")
        } else matchName
    }

    /**
     * The layout is inflated against the parent for layout params but not attached, because the
     * RecyclerView attaches the item view itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemSettlementBetSlipMultipleBinding =
            ItemSettlementBetSlipMultipleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : BaseViewHolder(binding.root) {
        init {
            // 点击复制订单号
            binding.llCopyBetNumber.setOnClickListener {
                // If the tag is not a String, for example before any bind, the click does nothing.
                binding.textBetNumber.tag.let { num ->
                    if (num is String) {
                        ClipboardUtils.copyToClipboard(
                            num,
                            LanguageHelper.getText("copy_success")
                        )
                    }
                }
            }
        }
    }
}

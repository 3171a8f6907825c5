/*
 * Binds one bet order record into a single-bet settlement slip row of a provider-based multi-type
 * list. The nested ViewHolder inflates the view binding once and sets up the copy button. On each
 * bind, convert fills the row from the first bet option and the first pre-settle entry of the
 * record. Result, valid amount and win amount come from the pre-settle entry when there is one,
 * and from the order's own settle fields otherwise. The pre-settle detail block is then shown with
 * that data or hidden and cleared.
 */
package cam.android.hp.ab.history.internal.adapter.provider

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.sport.getDrawableRes
import cam.android.hp.ab.common.utils.ClipboardUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.ItemSettlementBetSlipSingleBinding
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
import kotlin.math.absoluteValue
import unnamed.formatDecimal
import unnamed.toSafeDouble

open class SettlementSingleLevelSetSlipProvider : BaseItemProvider<BetOrderRecord>() {
    override val layoutId get() = R.layout.item_settlement_bet_slip_single

    companion object {
        const val TYPE_SINGLE_LEVEL = 0x0
    }

    /**
     * Returning this provider's own ViewHolder is what makes the cast in convert succeed, since
     * convert reads the binding from it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun convert(helper: BaseViewHolder, item: BetOrderRecord) {
        val binding = (helper as SettlementSingleLevelSetSlipProvider.ViewHolder).binding
        // Only the first bet option and the first pre-settle entry are read. Each is null when its
        // list is null or empty.
        val betOp = item.betOps?.firstOrNull()
        val preSettle = item.preSettles?.firstOrNull()
        //region 显示对战球队信息
        if (betOp != null) {
            // Champion games have no opposing teams, so the teams row is hidden for them.
            binding.llBattleTeams.visibility = if (betOp.isChampionGame) View.GONE else View.VISIBLE
        }
        //endregion
        when(item.betType) {
            // Bet type 1 always gets the parlay label. Other types get the champion or single
            // label only when a bet option exists.
            1 -> binding.textBetType.text = "串关"
            else -> {
                if (betOp != null) {
                    if (betOp.isChampionGame) {
                        //注单几场冠军赛显示“冠军投注”
                        binding.textBetType.text = "冠军投注"
                    } else {
                        //非冠军赛显示为”单关“
                        binding.textBetType.text = "单关"
                    }
                }
            }
        }

        //region 注单信息
        binding.tvBookOrderBadge.visibility = if (item.isBookOrder && item.isSingleBet()) View.VISIBLE else View.GONE
        binding.tvBetTime.text = TimeUtils.getFormatTime(item.betReceivedTime)
        if (betOp != null) {
            binding.tvMatchTime.text = TimeUtils.getFormatTime(betOp.beginTime)
        }
        val rBStr = if (betOp?.inPlayBet == true) "滚球" else null
        // Non-empty parts are joined with "-", and the score is wrapped in parentheses. For
        // example, in-play with handicap "-0.5" and score "1:0" gives "滚球--0.5-(1:0)", followed by
        // the odds type name in parentheses.
        binding.textHandicap.text = listOfNotNull(rBStr, betOp?.handicaps, betOp?.betScore?.takeIf { it.isNotEmpty() }?.let { "($it)" })
            .filter { it.isNotEmpty() }.joinToString(separator = "-") + betOp?.getBetOddsTypeEnum()?.let { "(${it.oddsTypeName})" }
        binding.textBet.text = betOp?.betMarket
        // The odds are shown to two decimal places with an "@" prefix.
        binding.textBetOdd.text = "@${StringUtils.twoDecimalPlace(betOp?.betOdds)}"
        binding.textBetAmount.text = StringUtils.formatString(item.betAmount)
        binding.textMatch.text = betOp?.leagueName
        // A null match name becomes an empty string before formMatchTeam colours it, and the
        // result is rendered as HTML.
        binding.textMatchTeam.text = Html.fromHtml(formMatchTeam(betOp?.marchName ?: ""))
        binding.textBetNumber.text = item.betId
        // The bet id is also kept in the tag because the copy click handler in ViewHolder reads
        // the tag, not the displayed text.
        binding.textBetNumber.tag = item.betId
        binding.ivSportType.setImageResource(AppSportIdEnum.fromSportId(betOp?.sportId).getDrawableRes())
        if (betOp != null) {
            binding.textResult.text = betOp.betResult
            // 不为null且不为空串时候显示
            binding.textResult.visibility = if (betOp.betResult.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        //endregion

        //region 预结算 or 普通结算
        when(preSettle) {
            // Without a pre-settle entry, the settle amount is the absolute difference between
            // settle and bet amount. For example, settle 150 and bet 100 give 50, and settle 0 and
            // bet 100 give 100. It is null when settleAmount is null.
            null -> {
                // 结算金额
                val settleAmount = item.settleAmount?.let { BigDecimal(it).subtract(BigDecimal(item.betAmount)) }?.abs()
                // 结果图标
                binding.imageResult.setImageResource(
                    BetResourceManager.getBetResultImageResource(betOp?.outcome ?: 0))
                // For statuses 2 and 3, the result text is cleared, both amounts are zeroed, and
                // the cancel icon replaces the image set just above.
                if (item.betStatus in listOf(2, 3)) { // 取消和注销
                    binding.tvBetResult.text = null
                    binding.textValidBetAmount.text = "0.00"
                    binding.textMagnificent.text = "0.00"
                    binding.imageResult.setImageResource(R.drawable.icon_result_cancel)
                } else {
                    // The returned triple gives a colour resource in second and the result text in
                    // third.
                    val sportSettleResult = BetSportType.FBSport.getSportSettleResult(betOp?.outcome ?: 0)
                    binding.tvBetResult.setTextColor(ContextCompat.getColor(this.context, sportSettleResult.second))
                    binding.tvBetResult.text = sportSettleResult.third
                    // Valid amount is the smaller of the settle difference and the bet amount. For
                    // example, a difference of 50 on a bet of 100 shows 50, and a null difference
                    // shows "0.00".
                    binding.textValidBetAmount.text = StringUtils.formatString(settleAmount?.min(BigDecimal(item.betAmount))?.toString() ?: "0.00")
                    // The win amount picks the colour. Text that does not parse as BigDecimal
                    // counts as zero.
                    binding.textMagnificent.setTextColor(ContextCompat.getColor(this.context, BetResourceManager.orderBetResultColor(item.winAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO)))
                    binding.textMagnificent.text = StringUtils.formatString(item.winAmount, true)
                }
            }
            else -> {
                val betAmount = preSettle.betAmount
                // Valid amount is min(bet, |bet − reserve|). For example, bet 100 with reserve 30
                // gives 70, and bet 100 with reserve 150 gives 50.
                val validBetAmount = "${kotlin.math.min(
                    betAmount.toSafeDouble(),
                    MathHelper.subtract(betAmount.toSafeDouble(), preSettle.reserveAmount.toSafeDouble()).absoluteValue
                )}".formatDecimal()
                // The pre-settle result is derived from the whole record rather than from the bet
                // option's outcome. It drives the text, colour and icon below.
                val preSettleResult = BetSportType.FBSport.getPreSettleResult(item)
                binding.textValidBetAmount.text = StringUtils.formatString(validBetAmount)
                val sportSettleResult = BetSportType.FBSport.getSportSettleResult(preSettleResult)
                binding.tvBetResult.setTextColor(ContextCompat.getColor(this.context, sportSettleResult.second))
                binding.tvBetResult.text = sportSettleResult.third
                binding.imageResult.setImageResource(BetResourceManager.getBetResultImageResource(preSettleResult))
                binding.textMagnificent.setTextColor(ContextCompat.getColor(this.context, BetResourceManager.orderBetResultColor(item.winAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO)))
                binding.textMagnificent.text = StringUtils.formatString(item.winAmount, true)
            }
        }
        //endregion

        //region 预结算明细
        when {
            !item.preSettles.isNullOrEmpty() -> {
                binding.ilPreSettleDetails.root.visibility = View.VISIBLE
                // The detail block receives the stake, maxSettleCount and every pre-settle entry,
                // not only the first one.
                binding.ilPreSettleDetails.initSettle(item.betAmount, item.maxSettleCount, item.preSettles.orEmpty())
            }
            else -> {
                binding.ilPreSettleDetails.root.visibility = View.GONE
                // Clearing stops a recycled row from still showing the details of an earlier
                // record.
                binding.ilPreSettleDetails.clear()
            }
        }
        //endregion
    }

    /**
     * The multi-type adapter uses this value to send TYPE_SINGLE_LEVEL records to this provider.
     */
    override val itemViewType get() = TYPE_SINGLE_LEVEL

    /**
     * Each "vs." is swapped for a padded, coloured font span, which only takes effect because the
     * caller renders the text as HTML.
     */
    private fun formMatchTeam(matchTeam: String) = if (matchTeam.contains("vs.")) {
        matchTeam.replace("vs.", "<font color='#DFBF83'> vs. </font>")
    } else matchTeam

    /**
     * The binding is inflated with attachToParent false, because the list attaches the item view
     * itself.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemSettlementBetSlipSingleBinding = ItemSettlementBetSlipSingleBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : BaseViewHolder(binding.root) {
        init {
            binding.llCopyBetNumber.setOnClickListener {
                // Only a String tag is copied, so a row with no bet id set does nothing on click.
                when (val words = binding.textBetNumber.tag) {
                    is String -> ClipboardUtils.copyToClipboard(words, LanguageHelper.getText("copy_success"))
                }
            }
        }
    }
}

/*
 * Renders one pending bet as a row: the team name, the market label, the odds, an optional
 * placed-result block, the home/away pair and a delete button. `bind` fills these from an
 * `AppMarketPendingBet` and stores the bet, its result and the series flag in fields.
 * `updateCanWin` then compares the bet's odds with the value last stored for the same bet id in
 * `SportRepository.oddSecondaryCache`. It flags a rise or fall with an animation and a text
 * colour, then stores the current odds for the next comparison. `bindReserveResult` writes
 * reserved-order figures over the result block, so call it after `bind`, because `bind` sets that
 * block's visibility from `betResult` and the series flag.
 */
package cam.android.hp.ab.history.internal.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.getOdds
import cam.android.hp.ab.common.extension.toSafeBigDecimal
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.getColor
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.history.internal.bet.getSingleWinAmount
import cam.android.hp.ab.history.internal.databinding.OrderViewPlaceBetItemBinding
import cam.android.hp.language.LanguageHelper
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.fixAccuracy
import unnamed.formatDecimal
import unnamed.ignoreNotation
import unnamed.multiply
import unnamed.toSafeDouble

class PlaceBetItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding: OrderViewPlaceBetItemBinding =
        OrderViewPlaceBetItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One constant both builds the match text and locates the coloured span, so the two always
     * agree.
     */
    private val matchPairVs = " VS "
    /**
     * Set through `onDeleteClick`. The click listener reads it only when clicked, so
     * `onDeleteClick` may be called before or after `bind`.
     */
    private var deleteBlock: (() -> Unit)? = null
    private var bet: AppMarketPendingBet? = null
    private var betResult: PlaceBetResultResponse? = null
    private var isSeries = false

    fun bind(
        bet: AppMarketPendingBet,
        showDelete: Boolean,
        isSeries: Boolean = false,
        shouldShowHandicapBackground: Boolean = false
    ) {
        // Any exception thrown while binding is swallowed, which can leave the row only partly
        // updated.
        runCatching {
            this.bet = bet
            this.betResult = bet.betResult
            this.isSeries = isSeries

            with(binding) {
                // Both labels are reset first so nothing from an earlier bind stays visible.
                tvReserveOddsLabel.gone()
                tvBetName.gone()
                if (bet.selectFullTeamName.isNotEmpty()) {
                    tvBetName.visible()
                    binding.tvBetName.text = bet.selectFullTeamName
                }
                // The prefix is added only for live bets, and the score is appended only when the
                // bet is live and has a score. For example, a live bet with score "1-0" gives
                // prefix + playName + "(1-0)".
                val inPlay = if (bet.isLiving) "滚球盘-" else ""
                val score = if (bet.score.isNotEmpty() && bet.isLiving) "(${bet.score})" else ""
                binding.tvPlaceBetMarketType.text = "$inPlay${bet.playName}$score"

                // These display odds come from `getOdds` using the vendor, play, series and
                // champion flags. They are shared by the result block and the main odds text.
                val currentBetOdd =
                    getOdds(
                        sportVendor = bet.sportVendor,
                        playId = bet.playId,
                        odd = bet.odd,
                        series = isSeries,
                        isChampion = bet.isChampion
                    )

                if (betResult != null) {
                    // Series bets never show the result block or divider, even when a result
                    // exists.
                    clBetResult.visibility = if (isSeries) View.GONE else View.VISIBLE
                    divider.visibility = if (isSeries) View.GONE else View.VISIBLE

                    tvBetResultOddsLabel.text = "赔率："
                    tvBetResultOdds.text = "@$currentBetOdd"

                    tvBetResultAmountLabel.text = "${LanguageHelper.getText("bet_amount")}："
                    tvBetResultAmount.text = StringUtils.formatString(bet.investAmount ?: "")

                    tvBetResultWinLabel.text = "可赢："
                    tvBetResultWinAmount.text = StringUtils.formatString(bet.getSingleWinAmount().ignoreNotation())
                } else {
                    clBetResult.visibility = View.GONE
                    divider.visibility = View.GONE
                }

                // Must run before the next line, because that line reads the flag's visibility:
                // while the up/down flag is shown, the "@" prefix is left off the odds.
                updateCanWin(
                    bet = bet
                )
                tvBetOdds.text = "${if (ivOddsChangeFlag.visibility != VISIBLE) "@" else ""}$currentBetOdd"

                updateHandicapChangeUI(shouldShowHandicapBackground)

                // INVISIBLE rather than GONE, so the button keeps its space and the layout does
                // not shift.
                ivPlaceBetDelete.visibility = if (showDelete) View.VISIBLE else View.INVISIBLE

                if (bet.homeTeam.isNotEmpty() && bet.awayTeam.isNotEmpty()) {
                    tvBetMatchPair.visibility = View.VISIBLE
                    val content = "${bet.homeTeam}$matchPairVs${bet.awayTeam}"
                    val contentSpan = SpannableString(content).apply {
                        // `indexOf` takes the first occurrence. With "A VS B", firstIndex is 1 and
                        // secondIndex is 5, so only the separator is recoloured.
                        val firstIndex = content.indexOf(matchPairVs)
                        val secondIndex = firstIndex + matchPairVs.length
                        setSpan(
                            ForegroundColorSpan(getColor(R.color.color_000000_ffffff)),
                            firstIndex,
                            secondIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.tvBetMatchPair.text = contentSpan
                } else {
                    tvBetMatchPair.visibility = View.GONE
                }

                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                binding.ivPlaceBetDelete.setOnClickListener {
                    deleteBlock?.invoke()
                }
            }
        }
    }

    /**
     * Parses the previously cached odds for `bet.id` and compares them with `bet.odd`. A cached
     * value of 0.0 counts as no change. For example, cached 1.85 and current 1.90 take the second
     * branch: ascending animation, red text. Every call overwrites the cache, so two calls with
     * the same odds hide the flag the second time. It returns whatever `put` gives back.
     */
    fun updateCanWin(bet: AppMarketPendingBet): String? {
        with(binding) {
            val odd = SportRepository.oddSecondaryCache[bet.id].toSafeDouble()
            this@PlaceBetItemView.bet = bet
            // Reads the field set by the last `bind`, not the argument. When a result exists, the
            // flag is hidden and the text colour is left as it was.
            if (this@PlaceBetItemView.betResult == null) {
                when {
                    (odd > bet.odd) && (odd != 0.0) -> {
                        ivOddsChangeFlag.visible()
                        ivOddsChangeFlag.setAnimation(cam.android.hp.ab.common.R.raw.descending)
                        ivOddsChangeFlag.playAnimation()
                        tvBetOdds.setTextColor(getColor(cam.android.hp.ab.common.R.color.color_00BD16))
                    }

                    (odd < bet.odd) && (odd != 0.0) -> {
                        ivOddsChangeFlag.visible()
                        ivOddsChangeFlag.setAnimation(cam.android.hp.ab.common.R.raw.ascending)
                        ivOddsChangeFlag.playAnimation()
                        tvBetOdds.setTextColor(getColor(cam.android.hp.ab.common.R.color.color_FF0000))
                    }

                    else -> {
                        ivOddsChangeFlag.gone()
                        tvBetOdds.setTextColor(getColor(cam.android.hp.ab.common.R.color.color_000000_ffffff))
                    }
                }
            } else {
                ivOddsChangeFlag.gone()
            }
            return SportRepository.oddSecondaryCache.put(bet.id, bet.odd.toString())
        }
    }

    /**
     * True paints the gradient behind the bet name; false clears any background set earlier.
     */
    private fun updateHandicapChangeUI(shouldShow: Boolean) = with(binding) {
        if (shouldShow) applyHandicapChangeBackground() else { tvBetName.background = null }
    }

    /**
     * A new drawable is built on each call. `cornerRadius` is in pixels.
     */
    private fun applyHandicapChangeBackground() {
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#FFBF58"), Color.parseColor("#FF2E32"))
        ).apply { cornerRadius = 4f }
        binding.tvBetName.background = gradient
    }

    fun onDeleteClick(block: () -> Unit) {
        deleteBlock = block
    }

    /**
     * Shows the result block whatever the series flag is. It also replaces the main odds text with
     * the reserved odds.
     */
    fun bindReserveResult(reserveOdds: Double, reserveAmount: String) = with(binding) {
        tvReserveOddsLabel.visible()
        divider.visible()
        clBetResult.visible()

        tvBetResultOddsLabel.text = "预约赔率："
        
        // Hong Kong odds display one less than the stored odds. The win amount below still uses
        // the raw `reserveOdds`.
        val hkRealOdds = if(SportSettingCache.getOddsTypeEnum() == AppOddsTypeEnum.HongKong) reserveOdds - 1 else reserveOdds
        
        // Example: 1.955 in HongKong becomes 0.955, rounds HALF_UP to 0.96 and shows "0.96". Odds
        // of 2.00 strip to "2".
        val reserveOddsScaled = hkRealOdds.toSafeBigDecimal()
            .setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()
        tvBetResultOdds.text = "@$reserveOddsScaled"
        tvBetOdds.text = "@$reserveOddsScaled"

        tvBetResultAmountLabel.text = "预约金额："
        val formattedAmount = StringUtils.formatString(reserveAmount)
        tvBetResultAmount.text = formattedAmount

        tvBetResultWinLabel.text = "预约可赢："
        // Win amount is stake × (odds − 1). For example, "100" at 1.955 gives 95.5 before
        // formatting.
        val canWin = reserveAmount
        .multiply(reserveOdds.toSafeBigDecimal().subtract(BigDecimal("1.0")).toString().fixAccuracy())
        .fixAccuracy()
        .formatDecimal()
        tvBetResultWinAmount.text = StringUtils.formatString(canWin.ignoreNotation())
    }

    fun setReserveOddsLabelVisible(visible: Boolean) {
        binding.tvReserveOddsLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

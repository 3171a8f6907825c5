/*
 * Shows a competition's bets as a single-column list of inflated odds cells, arranged by a
 * ConstraintLayout Flow helper. addOptionList clears the layout and re-adds the one lazily built
 * Flow. For each bet it then inflates a cell, shows the formatted odds or a lock icon, and seeds
 * the selected state from PendingBetCar. Clicks on unlocked cells go to the caller's callback, and
 * a true result makes the cell re-read its pending-bet state.
 */
package cam.android.hp.ab.sports.detail.internal.widget.champion

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.getOdds
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.match.champion.CompetitionModel
import kotlin.LazyThreadSafetyMode

class ChampionOddFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 8dp converted to pixels for the current screen density and used for both Flow gaps; at
     * density 2.0 this is 16px.
     */
    private val gapWidth =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            context.resources.displayMetrics
        ).toInt()

    /**
     * Fixed cell height of 24dp, paired with full width for every cell.
     */
    private val oddHeight =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            context.resources.displayMetrics
        ).toInt()

    /**
     * Created once and kept across calls; it chains cells horizontally, wraps to a new row when
     * full, and spaces rows and columns by gapWidth.
     */
    private val flow by lazy(LazyThreadSafetyMode.NONE) {
        Flow(context).apply {
            setHorizontalStyle(Flow.CHAIN_SPREAD)
            setHorizontalGap(gapWidth)
            setVerticalGap(gapWidth)
            setWrapMode(Flow.WRAP_CHAIN)
            setOrientation(Flow.HORIZONTAL)
        }
    }

    private fun addFlow() {
        addView(flow)
    }

    fun addOptionList(
        odds: CompetitionModel,
        onItemClickListener: (AppMarketPendingBet, View) -> Boolean
    ) {
        // Clearing also detaches the Flow, so it is added back before any cells are registered
        // with it.
        removeAllViews()
        addFlow()
        // One element per row, so the bets stack as full-width rows in list order.
        flow.setMaxElementsWrap(1)
        odds.bets.forEach { bet ->
            LayoutInflater.from(context)
                .inflate(R.layout.item_sport_detail_odd_flow_77, this, false)
                .also {
                    // Flow refers to its members by view id, so each cell needs a unique id before
                    // it is registered.
                    it.id = generateViewId()
                    val tvBetOdd = it.findViewById<AppCompatTextView>(R.id.tvBetOdd)
                    tvBetOdd.visible()
                    tvBetOdd.text = getOdds(
                        bet.sportVendor,
                        bet.playId,
                        bet.odd,
                        isChampion = true
                    )
                    val ivOddStatus = it.findViewById<AppCompatImageView>(R.id.ivLock)
                    val ivBetStatus = it.findViewById<AppCompatImageView>(R.id.ivOddStatus)
                    val nm = it.findViewById<AppCompatTextView>(R.id.tvNM)
                    val proportion = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        oddHeight
                    )
                    // An empty string or an odd below 0.01 locks the cell: 1.5 shows the odds,
                    // while 0.005 hides them and shows the lock.
                    val enable = isOddValid(bet.odd.toString())
                    if (enable) {
                        ivOddStatus.gone()
                        tvBetOdd.visible()
                    } else {
                        ivOddStatus.visible()
                        tvBetOdd.gone()
                        ivBetStatus.gone()
                    }
                    nm.text = bet.selectSimpleTeamName
                    // The cell's selected state is refreshed only when the listener returns true.
                    it.setOnClickListener { v ->
                        if (enable) {
                            if (onItemClickListener(bet, v)) {
                                v.isSelected =
                                        PendingBetCar.hasPendingBets(bet, sportVendor.value!!)
                            }
                        }
                    }
                    // Initial selection mirrors whether PendingBetCar already holds a pending bet
                    // for this entry.
                    it.isSelected = PendingBetCar.hasPendingBets(bet, sportVendor.value!!)
                    addView(it, proportion)
                    flow.addView(it)
                }
        }
    }

    private fun isOddValid(odd: String) =
        odd.isNotEmpty() && odd.toDouble() >= 0.01
}

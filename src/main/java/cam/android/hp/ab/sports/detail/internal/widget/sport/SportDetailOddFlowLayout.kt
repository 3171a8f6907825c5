/*
 * Builds a grid of odds cells for one detail market group using a ConstraintLayout Flow, with the
 * number of cells per row taken from rowNumber. For each DetailOddsItem child, addOptionList
 * inflates a cell, labels it, and marks it selected when PendingBetCar holds its market. It then
 * compares the new odd with SportRepository.oddCache to colour and animate a rise or fall, and
 * stores the new value there. Cells that fail the market's validity check show a lock, and other
 * clicks go straight to the caller's callback.
 */
package cam.android.hp.ab.sports.detail.internal.widget.sport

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
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.getOdds
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.inVisible
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.match.detail.DetailOdds
import cam.android.hp.sport.core.generic.match.detail.DetailOddsItem
import com.airbnb.lottie.LottieAnimationView
import kotlin.LazyThreadSafetyMode
import unnamed.toSafeDouble

class SportDetailOddFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use; red marks a rising odd and green a falling one.
     */
    private val redColor by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(context, R.color.color_sport_odd_up_red)
    }
    private val greenColor by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(context, R.color.color_00A339)
    }

    private val gapWidth =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            context.resources.displayMetrics
        ).toInt()

    private val oddHeight =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40f,
            context.resources.displayMetrics
        ).toInt()

    /**
     * One Flow reused across calls, chaining cells horizontally with gapWidth between them and
     * wrapping into new rows.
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
        detailOdds: DetailOdds,
        onItemClickListener: (DetailOddsItem, View) -> Unit
    ) {
        // Removes old cells and the Flow itself, which is then re-added so new cells can be
        // registered with it.
        removeAllViews()
        addFlow()
        // Sets how many cells sit on a row before wrapping; with rowNumber 3, six items form two
        // rows of three.
        flow.setMaxElementsWrap(detailOdds.rowNumber)
        detailOdds.childNode?.forEach {
            // Children of any other type are skipped and leave no slot.
            if (it is DetailOddsItem) {
                LayoutInflater.from(context)
                    .inflate(R.layout.item_sport_detail_odd_flow_77, this, false)
                    .also { detailOddItemView ->
                        val content =
                            detailOddItemView.findViewById<ConstraintLayout>(R.id.content)
                        it.run {
                            // Without a market the content area is hidden, but the cell is still
                            // added as an empty slot.
                            if (market == null) content.gone() else content.visible()
                        }
                        val odd = getOdds(
                            it.market?.sportVendor,
                            it.market?.playId,
                            it.market?.odd
                        )
                        // Flow tracks its members by id, so each cell gets a fresh unique one.
                        detailOddItemView.id = ConstraintLayout.generateViewId()
                        val tvNm = detailOddItemView.findViewById<AppCompatTextView>(R.id.tvNM)
                        val tvOdd =
                            detailOddItemView.findViewById<AppCompatTextView>(R.id.tvBetOdd)
                        val odd_status =
                            detailOddItemView.findViewById<LottieAnimationView>(R.id.ivOddStatus)
                        tvNm.text = it.playNameSimpleLeft

                        it.market?.let { market ->
                            val isSelected = PendingBetCar.hasPendingBets(
                                market, sportVendor.value!!
                            )
                            tvNm.isSelected = isSelected
                            tvOdd.isSelected = isSelected
                            content.isSelected = isSelected
                        }

                        // A single-column group stretches each cell across the width; otherwise
                        // width 0 leaves the cell's width to the Flow's constraints.
                        detailOddItemView.layoutParams =
                            if (detailOdds.rowNumber == 1) {
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    oddHeight
                                )
                            } else {
                                ViewGroup.LayoutParams(
                                    0,
                                    oddHeight
                                )
                            }
                        // Any exception in this block is dropped, so the cell is still added; the
                        // remaining odds-change steps, including the cache update, are then
                        // skipped.
                        runCatching {
                            odd_status.inVisible()
                            // The previous odd recorded for this market id, read before the cache
                            // is overwritten below.
                            val oldValue =
                                SportRepository.oddCache[it.market?.id].toSafeDouble()
                            tvOdd.text = odd
                            // A change counts only when a positive previous value exists. Cached
                            // 1.80 with a new 1.95 is a rise and a new 1.65 a fall; with no
                            // positive cached value the text keeps the neutral colour.
                            val oddRose = (it.market?.odd ?: .0) > oldValue && oldValue > .0
                            val oddFell = (it.market?.odd ?: .0) < oldValue && oldValue > .0
                            when {
                                oddRose -> {
                                    odd_status.apply {
                                        setAnimation(R.raw.ascending)
                                        playAnimation()
                                    }
                                    tvOdd.setTextColor(redColor)
                                    odd_status.visible()
                                }

                                oddFell -> {
                                    odd_status.apply {
                                        setAnimation(R.raw.descending)
                                        playAnimation()
                                    }
                                    tvOdd.setTextColor(greenColor)
                                    odd_status.visible()
                                }

                                else -> {
                                    tvOdd.setTextColor(ContextCompat.getColor(detailOddItemView.context, R.color.color_000000_ffffff))
                                }
                            }
                            // Storing the current odd makes the next rebuild compare against this
                            // value, so an unchanged odd shows no arrow next time.
                            it.market?.let { market ->
                                SportRepository.oddCache[market.id] = market.odd.toString()
                            }
                        }
                        // Null when the item has no market; only an explicit false blocks clicks,
                        // while the lock is shown for anything but true.
                        val enable = it.market?.isOddValid(odd)
                        detailOddItemView.setOnClickListener { view ->
                            if (enable == false) {
                                return@setOnClickListener
                            }
                            onItemClickListener(it, view)
                        }
                        val lockview = detailOddItemView.findViewById<AppCompatImageView>(R.id.ivLock)
                        if (enable == true) {
                            lockview.gone()
                            tvOdd.visible()
                        } else {
                            lockview.visible()
                            tvOdd.gone()
                            // A locked cell also hides the change arrow that the block above may
                            // have made visible.
                            odd_status.inVisible()
                        }
                        // Added as a child first, then handed to the Flow, which places it by its
                        // generated id.
                        addView(detailOddItemView)
                        flow.addView(detailOddItemView)
                    }
            }
        }
    }
}

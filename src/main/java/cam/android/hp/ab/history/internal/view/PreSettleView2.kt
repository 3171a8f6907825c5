/*
 * Drives the pre-settlement panel for one bet record. It offers a full settlement, a partial
 * settlement and a reserved settlement, all sized by seekbars. `init` loads the record's prices
 * and computes the unsettled stake (max), the minimum and their range, then calls `switchSettings`
 * and `refreshUI`. Each seekbar stores only a percent, and every amount is recomputed from those
 * percents by the getter chain. The reserve percents are also kept per betId in the two top-level
 * maps, so they survive a rebind, and they are dropped whenever the settings panel is closed.
 * Results leave through the callback setters. Before `init` runs the record is null, so every
 * amount comes out as 0.
 */
package cam.android.hp.ab.history.internal.view

import java.util.concurrent.ConcurrentHashMap
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.common.widget.seekbar.Event
import cam.android.hp.ab.common.widget.seekbar.Move
import cam.android.hp.ab.common.widget.seekbar.SeekBarViewOnChangeListener
import cam.android.hp.ab.common.widget.seekbar.TextSeekBar
import cam.android.hp.ab.common.widget.seekbar.Up
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.OrderViewPreSettleV2Binding
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.PreSettlePriceType
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.utils.MathHelper
import unnamed.toSafeDouble
import kotlin.math.abs
import kotlin.math.floor

/**
 * Shared by all instances and keyed by betId. The `setReserve*Percent` methods write them, the
 * `getReserve*Percent` methods read them, and `switchSettings` removes the entry when settings
 * close.
 */
internal val cachedReserveBetAmountPercentMap = ConcurrentHashMap<String, Float>()
internal val cachedReserveReturnAmountPercentMap = ConcurrentHashMap<String, Float>()

class PreSettleView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = OrderViewPreSettleV2Binding.inflate(LayoutInflater.from(context), this, true)

    private var betOrderRecord: BetOrderRecord? = null
    private var maxBetAmount = 0.0
    private var minBetAmount = 0.0
    private var rangeBetAmount = 0.0
    // PriceUnit applies until `init` replaces it with the record's type, which may be null.
    private var returnPriceType: PreSettlePriceType? = PreSettlePriceType.PriceUnit
    private var returnFullPrice = 0.0
    private var returnUnitPrice = 0.0
    // A part percent of 1 means the whole unsettled stake. The reserve stake also starts at full,
    // and the reserve return starts at its minimum (0).
    private var partPercent = 1.0f
    private var reserveBetPercent = 1.0f
    private var reserveReturnPercent = 0.0f

    private var onPreSettleClick: ((String) -> Unit)? = null
    private var reserveSettleClick: ((String) -> Unit)? = null
    private var reserveSettleClickV2: ((String, String) -> Unit)? = null
    private var reserveCancelClick: (() -> Unit)? = null

    init {
        // Changes of 0.001 or less are ignored unless the thumb is at exactly 0 or 1, so the ends
        // always register. The percent is stored for any event type, but only Up and Move redraw.
        // For example, going from 0.5 to 0.5005 is dropped.
        binding.seekbarPartBetAmount.addOnChangeListener(object : SeekBarViewOnChangeListener {
            override fun touch(percent: Float, eventType: Event) {
                if (!(abs(partPercent - percent) > 0.001) && percent != 1f && percent != 0f) return
                partPercent = percent
                if (eventType != Up && eventType != Move) return
                refreshUI()
            }
        })
        // A new reserve stake changes the return range, so the return bar and its percent are
        // reset to the minimum (0).
        binding.seekbarReserveBetAmount.addOnChangeListener(object : SeekBarViewOnChangeListener {
            override fun touch(percent: Float, eventType: Event) {
                if (!(abs(reserveBetPercent - percent) > 0.001) && percent != 1f && percent != 0f) return
                setReserveBetPercent(percent)
                if (eventType != Up && eventType != Move) return
                binding.seekbarReserveReturnAmount.setPercent(0f)
                setReserveReturnPercent(0f)
                refreshUI()
            }
        })
        binding.seekbarReserveReturnAmount.addOnChangeListener(object : SeekBarViewOnChangeListener {
            override fun touch(percent: Float, eventType: Event) {
                // This bar uses a coarser 0.05 threshold than the other two.
                if (!(abs(reserveReturnPercent - percent) > 0.05) && percent != 1f && percent != 0f) return
                setReserveReturnPercent(percent)
                if (eventType != Up && eventType != Move) return
                refreshUI()
            }
        })
        initView()
    }

    // `betType` 0 means single and 1 means parlay. A null record counts as neither.
    private fun isSingle() = betOrderRecord?.betType == 0

    private fun isParlay() = betOrderRecord?.betType == 1

    // Parlays always settle the full unsettled stake. Otherwise the amount is min + range ×
    // percent: with min 10, max 100 and percent 0.5, that is 10 + 90 × 0.5 = 55.
    private fun getPartBetAmount(): Double {
        if (isParlay()) return maxBetAmount
        return MathHelper.add(minBetAmount, MathHelper.multiply(rangeBetAmount, partPercent.toDouble()))
    }

    // Always the stake times the unit price, even when the price type is FullPrice.
    private fun getPartReturnAmount(): Double {
        return MathHelper.multiply(getPartBetAmount(), returnUnitPrice)
    }

    // The cache is written only when the value changes and the record has a betId. The field is
    // set in every case.
    private fun setReserveBetPercent(value: Float) {
        if (reserveBetPercent != value) {
            betOrderRecord?.betId?.let { cachedReserveBetAmountPercentMap[it] = value }
        }
        reserveBetPercent = value
    }

    private fun getReserveBetAmount(): Double {
        if (isParlay()) return maxBetAmount
        return MathHelper.add(minBetAmount, MathHelper.multiply(rangeBetAmount, reserveBetPercent.toDouble()))
    }

    private fun getMinReserveReturnAmount(): Double {
        return MathHelper.multiply(getReserveBetAmount(), returnUnitPrice)
    }

    // Max return is the reserve stake's share of the original stake (truncated to 8 decimals) ×
    // `maxWinAmount`, plus the reserve stake. For example, stake 100, reserve 50 and maxWin 80
    // give 0.5 × 80 + 50 = 90. An original stake of 0 makes the share non-finite.
    private fun getMaxReserveReturnAmount(): Double {
        val calcOdds = MathHelper.multiply(
            convertDecimalPoint8(getReserveBetAmount() / betOrderRecord?.betAmount.toSafeDouble()),
            betOrderRecord?.maxWinAmount.toSafeDouble()
        )
        return MathHelper.add(calcOdds, getReserveBetAmount())
    }

    private fun getRangeReserveReturnAmount(): Double {
        return MathHelper.subtract(getMaxReserveReturnAmount(), getMinReserveReturnAmount())
    }

    private fun setReserveReturnPercent(value: Float) {
        if (reserveReturnPercent != value) {
            betOrderRecord?.betId?.let { cachedReserveReturnAmountPercentMap[it] = value }
        }
        reserveReturnPercent = value
    }

    // This is min + range × percent. With a unit price of 0.8 and a reserve stake of 50, min is 40
    // and max is 90 (as above), so percent 0.2 gives 40 + 50 × 0.2 = 50.
    private fun getReserveReturnAmount(): Double {
        return MathHelper.add(
            getMinReserveReturnAmount(), MathHelper.multiply(getRangeReserveReturnAmount(), reserveReturnPercent.toDouble())
        )
    }

    // Truncates toward negative infinity at 8 decimals, so 0.123456789 becomes 0.12345678.
    private fun convertDecimalPoint8(value: Double): Double {
        var temp = value
        temp *= 100000000.0
        temp = floor(temp)
        temp /= 100000000.0
        return temp
    }

    private fun initView() {
        binding.run {
            // Full settlement reports the whole unsettled stake, not a return amount.
            tvPreSettleAllAmount.setOnClickListener {
                onPreSettleClick?.invoke(maxBetAmount.toString())
            }
            // The open flag lives on the record, so the panel state follows the record across
            // rebinds. Opening also clears the confirm step, so edits start locked again.
            ivPreSettleSettings.setOnClickListener {
                betOrderRecord?.let {
                    it.isPreSettleSettingsOpen = !it.isPreSettleSettingsOpen
                    if (it.isPreSettleSettingsOpen) {
                        it.hasSettingAndConfirm = false
                    }
                }
                switchSettings()
            }
            tvTypePart.setOnClickListener {
                tvTypePart.isSelected = true
                tvTypeReserve.isSelected = false
                llPartContent.visibility = View.VISIBLE
                llReserveContentV2.visibility = View.GONE
            }
            // The part tab is selected by default. For parlays, `init` switches to the reserve
            // tab.
            tvTypePart.isSelected = true
            tvTypeReserve.setOnClickListener {
                tvTypePart.isSelected = false
                tvTypeReserve.isSelected = true
                llPartContent.visibility = View.GONE
                llReserveContentV2.visibility = View.VISIBLE
                // The reserve stake bar is shown only for singles. Parlays always reserve the full
                // stake.
                tvReserveBetAmount.visibility = if (isSingle()) View.VISIBLE else View.GONE
                seekbarReserveBetAmount.visibility = if (isSingle()) View.VISIBLE else View.GONE
            }
            tvConfirmPartPreSettle.setOnClickListener {
                onPreSettleClick?.invoke(getPartBetAmount().toString())
            }
            // `switchSettings` runs first and clears the cached percents. The getters read the
            // fields, though, so the values sent are unaffected. The `!!` throws if formatting
            // returns null.
            tvReserveConfirm.setOnClickListener {
                betOrderRecord?.isPreSettleSettingsOpen = false
                switchSettings()
                reserveSettleClickV2?.invoke(StringUtils.twoDecimalPlaceN(getReserveBetAmount().toString())!!, StringUtils.twoDecimalPlaceN(getReserveReturnAmount().toString())!!)
            }
            // Closes the panel, and notifies the caller only if a valid reserve already exists.
            tvReserveCancel.setOnClickListener {
                betOrderRecord?.isPreSettleSettingsOpen = false
                switchSettings()
                if (hasReserveSettings()) {
                    reserveCancelClick?.invoke()
                }
            }
            // A two-tap edit. The first tap sets `hasSettingAndConfirm`, which unlocks the bars
            // and relabels the button. The second tap sends the new stake and return and closes
            // the panel.
            tvReserveEdit.setOnClickListener {
                if (betOrderRecord?.hasSettingAndConfirm == true) {
                    betOrderRecord?.isPreSettleSettingsOpen = false
                    reserveSettleClickV2?.invoke(
                        StringUtils.twoDecimalPlaceN(getReserveBetAmount().toString())!!, StringUtils.twoDecimalPlaceN(getReserveReturnAmount().toString())!!
                    )
                } else {
                    betOrderRecord?.hasSettingAndConfirm = true
                }
                switchSettings()
            }
        }
    }

    // The record must be assigned before `isParlay`/`isSingle` are checked. For parlays,
    // `performClick` shows the reserve tab and hides the type switch.
    fun init(item: BetOrderRecord, sportVendor: SportVendor) {
        binding.run {
            betOrderRecord = item
            returnPriceType = item.preSettlePrice?.priceType
            returnUnitPrice = item.preSettlePrice?.settlePriceUnit.toSafeDouble()
            returnFullPrice = item.preSettlePrice?.fullPrice.toSafeDouble()
            maxBetAmount = getUnSettlementAmount(item)
            if (isParlay()) {
                flPreSettleType.visibility = View.GONE
                tvTypeReserve.performClick()
            } else {
                flPreSettleType.visibility = View.VISIBLE
            }
            minBetAmount = if (isSingle()) {
                item.preSettlePrice?.singleMinSettleAmount.toSafeDouble()
            } else {
                item.preSettlePrice?.seriesMinSettleAmount.toSafeDouble()
            }
            // Clamped so the range is never negative. When min equals max the range is 0, which
            // disables dragging in `switchSettings`.
            if (minBetAmount > maxBetAmount) {
                minBetAmount = maxBetAmount
            }
            rangeBetAmount = MathHelper.subtract(maxBetAmount, minBetAmount)
            switchSettings()
            refreshUI()
            if (listOf(SportVendor.IM, SportVendor.SB).contains(sportVendor)) {
                llPreSettleSetting.visibility = View.GONE
                ivPreSettleSettings.visibility = View.GONE
            }
        }
    }

    // Recomputes every label from the current percents. A null price type leaves the full-return
    // text unchanged.
    private fun refreshUI() {
        binding.run {
            when (returnPriceType) {
                null -> {
                }

                PreSettlePriceType.PriceUnit -> {
                    val allReturn = MathHelper.multiply(maxBetAmount, returnUnitPrice)
                    tvPreSettleAllAmount.text = "提前结算返还 ${formatBalance(allReturn)}"
                }

                PreSettlePriceType.FullPrice -> {
                    tvPreSettleAllAmount.text = "提前结算返还 ${formatBalance(returnFullPrice)}"
                }
            }
            tvConfirmPartPreSettle.text = "确认 ${formatBalance(getPartReturnAmount())}"
            seekbarPartBetAmount.setThumbText(formatBalance(getPartBetAmount()).toString())
            seekbarReserveBetAmount.setThumbText(formatBalance(getReserveBetAmount()).toString())
            seekbarReserveReturnAmount.setThumbText(formatBalance(getReserveReturnAmount()).toString())
            // Decided here by whether an effective reserve exists, while `switchSettings` decides
            // the same text by `hasReserveSettings`. Whichever runs last sets the label.
            tvTypeReserve.text = if (betOrderRecord?.getEffectiveRCool() != null) "预约中" else "预约结算"
        }
    }

    // Returns the result of the `root.post` call in the last branch.
    private fun switchSettings(): Boolean {
        return binding.run {
            tvPreSettleAllAmount.isEnabled = !isSettingsOpen()
            ivPreSettleSettings.setImageResource(if (isSettingsOpen()) R.drawable.ic_pre_settle_back else R.drawable.ic_pre_settle_setting)
            ivPreSettingRedDot.visibility = if (hasReserveSettings()) View.VISIBLE else View.GONE
            tvTypeReserve.text = if (hasReserveSettings()) "预约中" else "预约结算"
            // Closing clears the record's `preSettleAmount` and both cached percents for this bet,
            // so reopening recomputes them from the existing reserve.
            if (!isSettingsOpen()) {
                betOrderRecord?.preSettleAmount = null
                cachedReserveBetAmountPercentMap.remove(betOrderRecord?.betId)
                cachedReserveReturnAmountPercentMap.remove(betOrderRecord?.betId)
            }
            // Dragging is locked for parlays or a zero range. The reserve bars are also locked
            // while a valid reserve exists and the edit step has not been entered.
            seekbarPartBetAmount.disableDrag = isParlay() || rangeBetAmount == 0.0
            seekbarReserveBetAmount.disableDrag = isParlay() || (hasReserveSettings() && betOrderRecord != null && betOrderRecord?.hasSettingAndConfirm == false) || rangeBetAmount == 0.0
            if (seekbarReserveBetAmount.disableDrag) setStyleDisable(seekbarReserveBetAmount) else setStyleEnable(seekbarReserveBetAmount)
            seekbarReserveReturnAmount.disableDrag = (hasReserveSettings() && betOrderRecord != null && betOrderRecord?.hasSettingAndConfirm == false)
            if (seekbarReserveReturnAmount.disableDrag) setStyleDisable(seekbarReserveReturnAmount) else setStyleEnable(seekbarReserveReturnAmount)
            llPreSettleSetting.visibility = if (isSettingsOpen()) View.VISIBLE else View.GONE
            tvReserveEdit.visibility = if (hasReserveSettings()) View.VISIBLE else View.GONE
            tvReserveEdit.text = if (betOrderRecord?.hasSettingAndConfirm == true) "确认预约" else "修改"
            tvReserveCancel.visibility = if (hasReserveSettings()) View.VISIBLE else View.GONE
            tvReserveConfirm.visibility = if (hasReserveSettings()) View.GONE else View.VISIBLE
            // Posted to run after pending layout. Singles restore both bars from the cache or from
            // the existing reserve. Other bet types pin the stake bar at 1 and restore only the
            // return bar.
            if (isSingle()) {
                root.post {
                    getReserveBetAmountPercent().let {
                        // A zero range with a reserve stake equal to min gives 0/0, which is NaN.
                        // The check keeps that value from being stored.
                        if (it != reserveBetPercent && !it.isNaN()) {
                            setReserveBetPercent(it)
                            seekbarReserveBetAmount.setPercent(it, formatBalance(getReserveBetAmount()).toString())
                        }
                    }
                    getReserveReturnAmountPercent().let {
                        if (it != reserveReturnPercent) {
                            setReserveReturnPercent(it)
                            seekbarReserveReturnAmount.setPercent(it, formatBalance(getReserveReturnAmount()).toString())
                        }
                    }
                }
            } else {
                root.post {
                    seekbarReserveBetAmount.setPercent(1f)
                    getReserveReturnAmountPercent().let {
                        if (it != reserveReturnPercent) {
                            setReserveReturnPercent(it)
                            seekbarReserveReturnAmount.setPercent(it, formatBalance(getReserveReturnAmount()).toString())
                        }
                    }
                }
            }
        }
    }

    fun setOnPreSettleClick(onPreSettleClick: (amount: String) -> Unit) {
        this.onPreSettleClick = onPreSettleClick
    }

    fun setReserveSettleClick(reserveSettleClick: (percent: String) -> Unit) {
        this.reserveSettleClick = reserveSettleClick
    }

    fun setReserveSettleClickV2(reserveSettleClick: (stake: String, winAmount: String) -> Unit) {
        this.reserveSettleClickV2 = reserveSettleClick
    }

    fun setReserveCancelClick(reserveCancelClick: () -> Unit) {
        this.reserveCancelClick = reserveCancelClick
    }

    private fun isSettingsOpen(): Boolean {
        return betOrderRecord?.isPreSettleSettingsOpen == true
    }

    private fun hasReserveSettings(): Boolean {
        return betOrderRecord?.reserveSettles?.getOrNull(0)?.hasValidSettle() ?: false
    }

    // Priority order: parlay gives 1, then the cached value, then the value derived from the
    // effective reserve, then 1. For example, a reserved stake of 55 with min 10 and range 90
    // gives 0.5. `runCatching` is inline, so the `return` inside it leaves this function.
    private fun getReserveBetAmountPercent(): Float {
        val betId = betOrderRecord?.betId
        if (isParlay()) return 1.0F
        betId?.let {
            if (cachedReserveBetAmountPercentMap.containsKey(betId)) return cachedReserveBetAmountPercentMap[betId] ?: 1f
            else runCatching {
                betOrderRecord?.getEffectiveRCool()?.let { reserveSettle ->
                    return ((MathHelper.subtract(reserveSettle.betAmount.toSafeDouble(), minBetAmount)) / rangeBetAmount).toFloat()
                }
            }
        }
        return 1.0f
    }

    // Cached value first, then the value derived from the reserve amount. For example, 50 with min
    // 40 and range 50 gives 0.2. The result is 0 when a betId exists but there is no reserve, and
    // 1 when there is no betId at all.
    private fun getReserveReturnAmountPercent(): Float {
        val betId = betOrderRecord?.betId
        betId?.let {
            if (cachedReserveReturnAmountPercentMap.containsKey(betId)) return cachedReserveReturnAmountPercentMap[betId] ?: 1f
            else runCatching {
                betOrderRecord?.getEffectiveRCool()?.let { reserveSettle ->
                    return ((MathHelper.subtract(reserveSettle.reserveAmount.toSafeDouble(), getMinReserveReturnAmount()) / (getRangeReserveReturnAmount()))).toFloat()
                }
            }
            return 0f
        }
        return 1.0f
    }

    // Subtracts every earlier pre-settlement's stake from the original stake. For example, 100 −
    // 30 − 20 = 50 left to settle.
    private fun getUnSettlementAmount(item: BetOrderRecord): Double {
        var totalPreSettlesAmount = item.betAmount.toSafeDouble()
        item.preSettles?.forEach {
            totalPreSettlesAmount -= it.betAmount.toSafeDouble()
        }
        return totalPreSettlesAmount
    }

    // Thumb colours for a draggable bar. `switchSettings` picks this or the disabled style from
    // `disableDrag`.
    private fun setStyleEnable(seekbar: TextSeekBar) {
        seekbar.setThumbColor(cam.android.hp.ab.common.R.color.color_C2F200)
        seekbar.setThumbBorderColor(cam.android.hp.ab.common.R.color.color_C2F200)
        seekbar.setThumbTextColor(cam.android.hp.ab.common.R.color.black)
    }

    private fun setStyleDisable(seekbar: TextSeekBar) {
        seekbar.setThumbColor(cam.android.hp.ab.common.R.color.color_FFFFFF_1B1B28)
        seekbar.setThumbBorderColor(cam.android.hp.ab.common.R.color.color_1A000000_1AFFFFFF)
        seekbar.setThumbTextColor(cam.android.hp.ab.common.R.color.color_000000_FFFFFF)
    }
}

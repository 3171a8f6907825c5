/*
 * Draws a prize wheel whose base bitmap stays still while a glow bitmap, up to eight slot icons
 * and their labels rotate together by spinAngle, and drives that angle through a small phase
 * machine. The idle rotation is a slow looping animator. startLottery runs ACCEL, and its end
 * starts HOLD. A later resolveToSlot or resolveWithError schedules the switch to DECEL once at
 * least the minimum hold time has passed. A result that arrives during ACCEL is parked in
 * pendingResolve and runs as soon as HOLD begins; in IDLE or DECEL it is ignored.
 * cancelAllAnimations is the shared reset used by the public start calls and by detach, and it
 * drops any pending result and end callback.
 */
package cam.android.hp.ab.promotion.internal.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.source.model.SpinSlotData

/**
 * 幸运大转盘控件：底盘（静止）+ 光效 + 最多 8 个奖励图标与标签，光效、图标和标签作为一个整体绕中心旋转。
 *
 * 动画分 3 段：
 *   阶段1 加速旋转（ACCEL）：0 → 540° 逐渐加速，AccelerateInterpolator
 *   阶段2 匀速旋转（HOLD）：循环匀速旋转，CONSTANT 720°/s，等待抽奖结果
 *   阶段3 减速停止（DECEL）：540° 减速到目标角度，DecelerateInterpolator，停止后触发 onEnd
 */
class SpinWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * IDLE also covers the slow idle rotation; the resolve calls only act in ACCEL or HOLD, and a
     * scheduled decel runnable only fires if the phase is still HOLD.
     */
    private enum class Phase { IDLE, ACCEL, HOLD, DECEL }

    // ── Bitmap ────────────────────────────────────────────────────────────────

    private var wheelBmp = BitmapFactory.decodeResource(resources, R.drawable.wheel)
    /**
     * The three bitmaps are var so that onAttachedToWindow can decode them again after
     * onDetachedFromWindow has recycled them.
     */
    private var mergedBmp = BitmapFactory.decodeResource(resources, R.drawable.merged)
    private var slotBmp = BitmapFactory.decodeResource(resources, R.drawable.bonus)

    /**
     * Filtering smooths the bitmaps while they are scaled into their rects and drawn on a rotated
     * canvas.
     */
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    /**
     * These rects are reused each frame, so onDraw allocates no rectangles.
     */
    private val wheelRect = RectF()
    private val mergedRect = RectF()
    private val slotRect = RectF()

    // ── 标签 Paint：#E05734 ───────────────────────────────────────────────────

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E05734")
        // Converted from sp to pixels, so labels follow the user's font scale.
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics
        )
        // With center alignment, drawText can take x = cx as the horizontal middle of each label.
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    // ── 状态 ──────────────────────────────────────────────────────────────────

    private var spinAngle = 0f
    private var phase = Phase.IDLE

    // 动画实例
    private var idleAnimator: ValueAnimator? = null
    private var spinAnimator: ValueAnimator? = null  // 加速 / 减速 阶段
    private var holdAnimator: ValueAnimator? = null  // 匀速阶段

    // 匀速相关：固定时间基准 + 固定角速度，避免插值器导致的速度跳变
    private var holdStartAngle = 0f
    /**
     * Wall-clock base for HOLD: the angle there is holdStartAngle plus elapsed seconds times 720.
     */
    private var holdStartTimeMs = 0L

    // 请求结果相关：结果可能在加速阶段/匀速阶段/提前返回，需要缓冲
    private var pendingResolve: (() -> Unit)? = null      // 加速阶段完成后立即执行（提前返回）
    private var pendingDecelRunnable: Runnable? = null    // 延迟切减速的 Runnable（可取消）
    private var lotteryOnEnd: (() -> Unit)? = null        // 减速结束后执行的回调

    var slots: List<SpinSlotData> = emptyList()
        set(value) {
            // Redraws at once; onDraw uses at most the first SLOT_COUNT entries, and missing slots
            // leave sectors empty.
            field = value; invalidate()
        }

    // ── 公开接口 ──────────────────────────────────────────────────────────────

    fun startIdleRotation() {
        cancelAllAnimations()
        // Normalizing keeps the animator range small across restarts, e.g. 725 becomes 5 and
        // animates 5 to 365 over 60 s, which is 6 degrees per second.
        spinAngle = spinAngle % 360f
        idleAnimator = ValueAnimator.ofFloat(spinAngle, spinAngle + 360f).apply {
            duration = 60_000L; repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART; interpolator = LinearInterpolator()
            addUpdateListener { spinAngle = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    fun startLottery(onEnd: () -> Unit) {
        // Also clears any earlier lottery's onEnd, which is then never called.
        cancelAllAnimations()
        lotteryOnEnd = onEnd
        phase = Phase.ACCEL
        val startAngle = spinAngle % 360f
        spinAnimator = ValueAnimator.ofFloat(startAngle, startAngle + 540f).apply {
            duration = 1500L
            interpolator = AccelerateInterpolator(1.0f)
            addUpdateListener { spinAngle = it.animatedValue as Float; invalidate() }
            addListener(object : AnimatorListenerAdapter() {
                // The flag is needed because ValueAnimator.cancel() also delivers onAnimationEnd;
                // without it, cancelAllAnimations would start HOLD.
                var cancelled = false
                override fun onAnimationCancel(a: Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(a: Animator) {
                    if (!cancelled) startHold()
                }
            })
            start()
        }
    }

    fun resolveToSlot(slotIndex: Int) {
        // Angle that brings the chosen slot's center to the top. For slot 0: 360 - 22.5 = 337.5,
        // and 22.5 + 337.5 = 360. For slot 2: 360 - 112.5 = 247.5.
        val target = (360f - (slotIndex * SLOT_ANGLE_DEG + SLOT_OFFSET_DEG) % 360f) % 360f

        // 匀速阶段结束时应处的角度：之后减速阶段还会再转 540°，最终停在 target
        val targetMod = (target - 540f % 360f + 3600f) % 360f

        // Worked example with targetMod 157.5, holdStartAngle 180 and 1000 ms elapsed. currentMod
        // is 180 because 720 is two full turns. remainingMod is 337.5. The minimum rotation is
        // 2000 ms * 0.72 = 1440, so remainingMod grows to 1777.5, giving a 2468 ms delay and a
        // total hold of about 3.5 s.
        val doResolve: () -> Unit = {
            val holdDuration = System.currentTimeMillis() - holdStartTimeMs
            val currentMod = (holdStartAngle + holdDuration / 1000f * 720f) % 360f
            var remainingMod = (targetMod - currentMod + 360f) % 360f
            val minHoldRotation = (MIN_HOLD_DURATION_MS - holdDuration).coerceAtLeast(0L) * MAX_SPEED_DPS / 1000f
            while (remainingMod < minHoldRotation) remainingMod += 360f

            pendingDecelRunnable?.let { removeCallbacks(it) }
            val delay = (remainingMod / MAX_SPEED_DPS * 1000f).toLong()
            val runnable = Runnable {
                pendingDecelRunnable = null
                // The phase and attachment are checked again because the wheel may have been reset
                // or detached while the runnable waited.
                if (phase == Phase.HOLD && isAttachedToWindow) startDecel(target)
            }
            pendingDecelRunnable = runnable
            postDelayed(runnable, delay)
        }

        // Parking during ACCEL keeps only the latest call. During HOLD, a repeated call replaces
        // the earlier scheduled runnable.
        when (phase) {
            Phase.ACCEL -> pendingResolve = doResolve
            Phase.HOLD -> doResolve()
            else -> Unit
        }
    }

    /** 出错时调用：等最短停留时间后减速停止，停止后触发 onEnd（不触发 startLottery 传入的回调）。 */
    fun resolveWithError(onEnd: () -> Unit) {
        // No alignment is done here; it only waits out the rest of the minimum hold. For example,
        // 1200 ms into HOLD gives an 1800 ms delay.
        val doResolve: () -> Unit = {
            val holdDuration = System.currentTimeMillis() - holdStartTimeMs
            val delay = (MIN_HOLD_DURATION_MS - holdDuration).coerceAtLeast(0L)
            pendingDecelRunnable?.let { removeCallbacks(it) }
            val runnable = Runnable {
                pendingDecelRunnable = null
                if (phase == Phase.HOLD && isAttachedToWindow) startErrorDecel(onEnd)
            }
            pendingDecelRunnable = runnable
            postDelayed(runnable, delay)
        }
        when (phase) {
            Phase.ACCEL -> pendingResolve = doResolve
            Phase.HOLD -> doResolve()
            else -> Unit
        }
    }

    // ── 私有动画链 ────────────────────────────────────────────────────────────

    private fun startHold() {
        // ACCEL has ended normally, so its animator is dropped; later cancels touch only
        // holdAnimator.
        spinAnimator = null
        phase = Phase.HOLD

        // 锁定基准角度和时间，匀速 720°/s
        holdStartAngle = spinAngle % 360f
        // Must be set before pendingResolve runs below, so that a parked result measures
        // holdDuration from this moment.
        holdStartTimeMs = System.currentTimeMillis()

        // 用 10s 长间隔 Animator 驱动重绘，角度由时间公式精确计算，速度恒定不跳变
        holdAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            // The animator's own value and duration are unused; it only supplies frame ticks, and
            // the angle comes from the clock.
            duration = 10_000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                val elapsed = (System.currentTimeMillis() - holdStartTimeMs) / 1000f
                spinAngle = holdStartAngle + elapsed * MAX_SPEED_DPS
                invalidate()
            }
            start()
        }
        // Runs a result that arrived during ACCEL. With holdDuration near 0, it waits the full
        // 3000 ms minimum.
        pendingResolve?.invoke()
        pendingResolve = null
    }

    /**
     * targetMod receives the final slot angle from resolveToSlot, not the hold-end angle.
     */
    private fun startDecel(targetMod: Float) {
        holdAnimator?.cancel()
        holdAnimator = null
        phase = Phase.DECEL

        // HOLD ended near target minus 540, so adding 540 lands close to target.
        spinAnimator = ValueAnimator.ofFloat(spinAngle, spinAngle + 540f).apply {
            duration = 1500L
            interpolator = DecelerateInterpolator(1.0f)
            addUpdateListener { spinAngle = it.animatedValue as Float; invalidate() }
            addListener(object : AnimatorListenerAdapter() {
                var cancelled = false
                override fun onAnimationCancel(a: Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(a: Animator) {
                    if (!cancelled) {
                        // 对齐到精确切面中心
                        phase = Phase.IDLE
                        // Snapping removes drift from truncating the delay to whole milliseconds
                        // and from frame timing.
                        spinAngle = targetMod
                        invalidate()
                        // The callback is copied and cleared before it is invoked, so that a
                        // startLottery call made inside onEnd keeps its new callback.
                        val onEnd = lotteryOnEnd
                        lotteryOnEnd = null
                        onEnd?.invoke()
                    }
                }
            })
            start()
        }
    }

    private fun startErrorDecel(onEnd: () -> Unit) {
        holdAnimator?.cancel()
        holdAnimator = null
        phase = Phase.DECEL

        spinAnimator = ValueAnimator.ofFloat(spinAngle, spinAngle + 540f).apply {
            duration = 1500L
            interpolator = DecelerateInterpolator(1.0f)
            addUpdateListener { spinAngle = it.animatedValue as Float; invalidate() }
            addListener(object : AnimatorListenerAdapter() {
                var cancelled = false
                override fun onAnimationCancel(a: Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(a: Animator) {
                    if (!cancelled) {
                        phase = Phase.IDLE
                        // On this path the startLottery callback is discarded and only the onEnd
                        // given here runs; the angle is left where deceleration stopped.
                        lotteryOnEnd = null
                        onEnd()
                    }
                }
            })
            start()
        }
    }

    // ── onDraw ────────────────────────────────────────────────────────────────

    override fun onDraw(canvas: Canvas) {
        // A zero-sized view has nothing to draw, and r would be 0.
        if (width == 0 || height == 0) return

        val cx = width / 2f
        val cy = height / 2f
        // The wheel fills the largest centered square.
        val r = minOf(width, height) / 2f

        // 底盘（静止）
        wheelRect.set(cx - r, cy - r, cx + r, cy + r)
        canvas.drawBitmap(wheelBmp, null, wheelRect, bitmapPaint)

        val mr = r * MERGED_RATIO    // 光效圈半径
        val tr = r * TEXT_RADIUS_RATIO      // 标签半径
        val ir = r * ICON_RADIUS_RATIO      // 图标中心半径
        // Half the glyph height, so the text's vertical middle sits at cy - tr (ascent is
        // negative).
        val textHalfH = (-labelPaint.ascent() - labelPaint.descent()) / 2f

        mergedRect.set(cx - mr, cy - mr, cx + mr, cy + mr)
        val half = r * ICON_SIZE_RATIO / 2
        // The icon rect is centered ir above the wheel's center; each slot reuses it under its own
        // rotation.
        slotRect.set(cx - half, cy - ir - half, cx + half, cy - ir + half)

        // 光效 + 标签跟转盘一起旋转
        val save = canvas.save()
        // One outer rotation moves the glow, icons and labels together, while the base drawn
        // earlier stays fixed.
        canvas.rotate(spinAngle, cx, cy)
        try {
            canvas.drawBitmap(mergedBmp, null, mergedRect, bitmapPaint)
            // Each slot is drawn at the top position, and the canvas is rotated by centerAngle to
            // place it in its sector.
            slots.take(SLOT_COUNT).forEachIndexed { i, slot ->
                val centerAngle = i * SLOT_ANGLE_DEG + SLOT_OFFSET_DEG  // 0+22.5 / 45+22.5 / 90+22.5...

                val save2 = canvas.save()
                canvas.rotate(centerAngle, cx, cy)

                // 图片自转（只转位图中心，不影响外层坐标系）
                val saveBmp = canvas.save()
                // The extra 27-degree turn is about the icon's own center, so only the bitmap
                // tilts.
                canvas.rotate(27f, slotRect.centerX(), slotRect.centerY())
                canvas.drawBitmap(slotBmp, null, slotRect, bitmapPaint)
                canvas.restoreToCount(saveBmp)

                // 文字（用原始坐标系，centerAngle已对齐）
                canvas.drawText(slot.label, cx, cy - tr + textHalfH, labelPaint)
                // Restores the canvas state from before this slot's rotation, so the next slot
                // starts from the outer spin only.
                canvas.restoreToCount(save2)
            }
        } finally {
            canvas.restoreToCount(save)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The fields are decoded at construction, so these checks only decode again after a detach
        // has recycled the bitmaps.
        if (wheelBmp.isRecycled) wheelBmp = BitmapFactory.decodeResource(resources, R.drawable.wheel)
        if (mergedBmp.isRecycled) mergedBmp = BitmapFactory.decodeResource(resources, R.drawable.merged)
        if (slotBmp.isRecycled) slotBmp = BitmapFactory.decodeResource(resources, R.drawable.bonus)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels first so that no animator update or posted runnable redraws with recycled
        // bitmaps.
        cancelAllAnimations()
        wheelBmp.recycle()
        mergedBmp.recycle()
        slotBmp.recycle()
    }

    /**
     * Resets everything, including the phase, parked result, scheduled decel and end callback, so
     * a new sequence starts clean.
     */
    private fun cancelAllAnimations() {
        idleAnimator?.cancel(); idleAnimator = null
        holdAnimator?.cancel(); holdAnimator = null
        spinAnimator?.cancel(); spinAnimator = null
        pendingDecelRunnable?.let { removeCallbacks(it) }; pendingDecelRunnable = null
        pendingResolve = null; lotteryOnEnd = null; phase = Phase.IDLE
    }

    companion object {
        private const val SLOT_COUNT = 8
        private const val SLOT_ANGLE_DEG = 45f       // 360 / 8
        /**
         * A 22.5-degree offset puts slot i's center halfway across its 45-degree sector.
         */
        private const val SLOT_OFFSET_DEG = 22.5f    // 首格偏移，使第一格切面居中
        private const val MERGED_RATIO = 0.845f      // 光效圈半径
        private const val TEXT_RADIUS_RATIO = 0.7f
        private const val ICON_RADIUS_RATIO = 0.52f
        private const val ICON_SIZE_RATIO = 0.25f    // 奖励图标尺寸

        // 空闲旋转速度：360° / 60s
        private const val IDLE_SPEED_DPS = 6f

        // 速度常量：恒速 720°/s（2圈/s）
        private const val MAX_SPEED_DPS = 720f

        // 匀速阶段最短时长（毫秒）
        private const val MIN_HOLD_DURATION_MS = 3000L

        // 加速 / 减速 阶段参数
        private const val ACCEL_DURATION_MS = 1500L
        private const val ACCEL_DEGREES = 540f   // 加速多转 1.5 圈
        private const val DECEL_DURATION_MS = 1500L
        private const val DECEL_DEGREES = 540f   // 减速多转 1.5 圈
    }
}

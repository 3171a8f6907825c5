/*
 * Shows a five-round knockout bracket as a sliding window of three round columns with two
 * connectors between them, plus three tabs that name the visible rounds. setRounds binds every
 * column once, then rebindWindow derives the window start from activeRound and sets visibility,
 * window positions, connector geometry and tab labels from it. Tab clicks and horizontal flings
 * both go through setActiveRound, which runs a slide transition only when the window start moves
 * and then notifies the listener. Touch dispatch keeps the parent from intercepting until a drag
 * turns out to be vertical, and activeRound survives instance-state save and restore.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import cam.android.hp.ab.common.R

/**
 * 5 輪淘汰賽晉級樹容器。
 */
class KnockoutBracketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var rounds: List<KnockoutRound> = emptyList()
    /**
     * Index into rounds of the selected round; the visible window and the selected tab are both
     * derived from it.
     */
    private var activeRound = 0
    private var listener: ((Int) -> Unit)? = null

    private val cardHeightPx = dpToPx(94f)
    /**
     * Row pitch of the leftmost visible column: one card height plus an 8dp gap, doubled for each
     * column further right.
     */
    private val baseRowPx = cardHeightPx + dpToPx(8f)

    private val tabSlots: List<TextView>
    private val bracketArea: FrameLayout
    private val slots: List<BracketColumnView>
    /**
     * connectors[c] joins rounds c and c+1, so four connectors cover five rounds.
     */
    private val connectors: List<BracketConnectorView>

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.shape_ffffff_1b1b28_r12)
        val hp = dpToPx(12f)
        val vp = dpToPx(16f)
        setPadding(hp, vp, hp, vp)
        clipChildren = false
        clipToPadding = false

        // Attaches the layout to this view, so the findViewById lookups below must run after it.
        LayoutInflater.from(context).inflate(R.layout.view_knockout_bracket, this, true)

        tabSlots = listOf(
            findViewById(R.id.knockout_tab_0),
            findViewById(R.id.knockout_tab_1),
            findViewById(R.id.knockout_tab_2),
        )
        bracketArea = findViewById(R.id.knockout_bracket_area)
        slots = listOf(
            findViewById(R.id.knockout_slot_0),
            findViewById(R.id.knockout_slot_1),
            findViewById(R.id.knockout_slot_2),
            findViewById(R.id.knockout_slot_3),
            findViewById(R.id.knockout_slot_4),
        )
        connectors = listOf(
            findViewById(R.id.knockout_conn_0),
            findViewById(R.id.knockout_conn_1),
            findViewById(R.id.knockout_conn_2),
            findViewById(R.id.knockout_conn_3),
        )

        // Passes the tab's position in the window, not a round index; onTabSlotClicked converts
        // it.
        tabSlots.forEachIndexed { slot, tv -> tv.setOnClickListener { onTabSlotClicked(slot) } }
    }

    /**
     * Keeps the active round visible. Active rounds 0, 1 and 2 start the window at themselves,
     * while 3 and 4 both give start 2, so the window stays on rounds 2–4.
     */
    private val windowStart: Int get() = activeRound.coerceIn(0, 2)

    fun setRounds(rounds: List<KnockoutRound>) {
        // Any other size throws IllegalArgumentException before any state changes.
        require(rounds.size == 5) { "KnockoutBracketView expects exactly 5 rounds (32→決賽)" }
        this.rounds = rounds
        // Every column receives its round, including columns outside the window, so a later window
        // move needs no rebinding of cards.
        rounds.forEachIndexed { i, round -> slots[i].setRound(round, cardHeightPx, baseRowPx) }
        rebindWindow(animate = false)
    }

    fun setActiveRound(index: Int) {
        // Out-of-range input is clamped, e.g. 7 with five rounds becomes 4. With no rounds it
        // becomes 0.
        val clamped = index.coerceIn(0, rounds.lastIndex.coerceAtLeast(0))
        // Selecting the current round again does nothing and fires no callback.
        if (clamped == activeRound) return
        val oldWs = windowStart
        activeRound = clamped
        val newWs = windowStart
        // Must run before rebindWindow, because beginDelayedTransition records the current layout
        // and then animates the visibility changes made afterwards.
        if (newWs != oldWs) startTransition(oldWs, newWs)
        rebindWindow(animate = newWs != oldWs)
        // Reports the clamped index, after the views are rebound.
        listener?.invoke(activeRound)
    }

    fun setOnActiveRoundChangedListener(l: ((index: Int) -> Unit)?) {
        listener = l
    }

    private fun startTransition(oldWs: Int, newWs: Int) {
        val set = TransitionSet().apply {
            addTransition(ChangeBounds())
            addTransition(Fade())
        }
        // Example for a jump from round 0 to 4 (start 0 → 2): slots 0–1 and connectors 0–1 slide
        // out to the start, and slots 3–4 and connectors 2–3 slide in from the end.
        val forward = newWs > oldWs
        val slideOut = Slide(if (forward) Gravity.START else Gravity.END)
        val slideIn = Slide(if (forward) Gravity.END else Gravity.START)
        if (forward) {
            // 舊視窗離場的 columns/connectors；新視窗入場
            for (i in oldWs until newWs) slideOut.addTarget(slots[i])
            for (i in (oldWs + 3) until (newWs + 3)) slideIn.addTarget(slots[i])
            for (i in oldWs until newWs) slideOut.addTarget(connectors[i])
            for (i in (oldWs + 2) until (newWs + 2)) slideIn.addTarget(connectors[i])
        } else {
            // Backward mirror, e.g. start 2 → 1: slot 4 and connector 3 slide out toward the end,
            // and slot 1 and connector 1 slide in from the start.
            for (i in (newWs + 3) until (oldWs + 3)) slideOut.addTarget(slots[i])
            for (i in newWs until oldWs) slideIn.addTarget(slots[i])
            for (i in (newWs + 2) until (oldWs + 2)) slideOut.addTarget(connectors[i])
            for (i in newWs until oldWs) slideIn.addTarget(connectors[i])
        }
        set.addTransition(slideOut)
        set.addTransition(slideIn)
        set.duration = 320L
        set.interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        set.ordering = TransitionSet.ORDERING_TOGETHER
        TransitionManager.beginDelayedTransition(bracketArea, set)
    }

    private fun rebindWindow(animate: Boolean) {
        // Nothing is bound before setRounds, e.g. when state is restored first.
        if (rounds.isEmpty()) return
        val ws = windowStart

        for (i in rounds.indices) {
            val inWindow = i in ws until ws + 3
            slots[i].visibility = if (inWindow) VISIBLE else GONE
            if (inWindow) {
                // Position 0–2 inside the window, not the round index.
                slots[i].setWindowPosition(i - ws)
                slots[i].isActivated = (i == activeRound)
            }
        }

        for (c in 0 until 4) {
            val inWindow = c in ws until ws + 2
            connectors[c].visibility = if (inWindow) VISIBLE else GONE
            if (inWindow) {
                // Each later round has half as many matches, so row pitch doubles per column. With
                // a base of 100px, level 0 gives left 100/right 200 with offsets 0/50, and level 1
                // gives left 200/right 400 with offsets 50/150.
                val windowLevel = c - ws // 0 or 1
                connectors[c].leftCount = rounds[c].matches.size
                connectors[c].rightCount = rounds[c + 1].matches.size
                connectors[c].leftRowPx = baseRowPx shl windowLevel
                connectors[c].rightRowPx = baseRowPx shl (windowLevel + 1)
                // Offset that centres a card within its taller row: half of the extra space beyond
                // one base row.
                connectors[c].leftTopOffsetPx = ((baseRowPx shl windowLevel) - baseRowPx) / 2
                connectors[c].rightTopOffsetPx = ((baseRowPx shl (windowLevel + 1)) - baseRowPx) / 2
                connectors[c].cardPx = cardHeightPx
            }
        }

        for (i in 0 until 3) {
            val roundIdx = ws + i
            // Tabs follow the window, so the same tab can name different rounds.
            tabSlots[i].text = rounds[roundIdx].name
            tabSlots[i].isSelected = (roundIdx == activeRound)
        }
    }

    private fun onTabSlotClicked(slot: Int) {
        val target = windowStart + slot
        // Clicking the already active tab is ignored.
        if (target in rounds.indices && target != activeRound) {
            setActiveRound(target)
        }
    }

    // Swipe：手指方向優先，縱向滑動時交還父 View 攔截
    private var downX = 0f
    private var downY = 0f
    /**
     * Set once per gesture, at the first move past the touch slop, so later moves cannot change
     * the decision.
     */
    private var swipeDirectionLocked = false
    private val touchSlop = android.view.ViewConfiguration.get(context).scaledTouchSlop

    override fun dispatchTouchEvent(ev: android.view.MotionEvent): Boolean {
        when (ev.actionMasked) {
            android.view.MotionEvent.ACTION_DOWN -> {
                downX = ev.x; downY = ev.y
                swipeDirectionLocked = false
                // Claims the gesture right away so a scrolling parent cannot take it before the
                // direction is known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            android.view.MotionEvent.ACTION_MOVE -> {
                if (!swipeDirectionLocked) {
                    val dx = Math.abs(ev.x - downX)
                    val dy = Math.abs(ev.y - downY)
                    if (dx > touchSlop || dy > touchSlop) {
                        swipeDirectionLocked = true
                        // Only a mostly vertical drag gives control back to the parent. A
                        // horizontal drag keeps the parent blocked so the fling can reach this
                        // view.
                        if (dy > dx) {
                            parent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
        // Children still receive every event; this only adjusts parent interception.
        return super.dispatchTouchEvent(ev)
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down lets the detector receive the rest of the gesture so it can
        // recognise a fling.
        override fun onDown(e: android.view.MotionEvent): Boolean = true
        override fun onFling(
            e1: android.view.MotionEvent?,
            e2: android.view.MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            val threshold = android.view.ViewConfiguration.get(context).scaledMinimumFlingVelocity
            if (Math.abs(velocityX) < threshold) return false
            // Slow or mostly vertical flings are left unhandled.
            if (Math.abs(velocityX) < Math.abs(velocityY)) return false
            // 向左 fling (velocityX < 0) → 往更後面的輪次
            val delta = if (velocityX < 0) 1 else -1
            // A fling moves at most one round, clamped at both ends.
            val next = (activeRound + delta).coerceIn(0, rounds.lastIndex.coerceAtLeast(0))
            if (next != activeRound) setActiveRound(next)
            return true
        }
    })

    override fun onTouchEvent(ev: android.view.MotionEvent): Boolean {
        // Falls back to the default handling when the detector does not consume the event.
        return gestureDetector.onTouchEvent(ev) || super.onTouchEvent(ev)
    }

    // Parcelable
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).apply { savedActiveRound = activeRound }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Restored without clamping, transition or listener call; rebinding draws nothing if
            // rounds are still empty.
            activeRound = state.savedActiveRound
            rebindWindow(animate = false)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

    private class SavedState : BaseSavedState {
        var savedActiveRound = 0
        // Reads fields in the same order writeToParcel writes them, after the superclass state.
        constructor(parcel: Parcel) : super(parcel) { savedActiveRound = parcel.readInt() }
        constructor(superState: Parcelable?) : super(superState)
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags); out.writeInt(savedActiveRound)
        }
        // Named CREATOR so the Parcelable machinery can rebuild SavedState from a parcel.
        companion object CREATOR : android.os.Parcelable.Creator<SavedState> {
            override fun createFromParcel(p: Parcel) = SavedState(p)
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}

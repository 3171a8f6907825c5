/*
 * Holds the fixed settings of one float, filled in through the chained Builder setters and frozen
 * by build(). FxAppControl reads them when it attaches the float and when it creates its frame. A
 * new Builder starts from the default tag, APP scope, Normal display mode, DEFAULT gravity, zero
 * offset, zero click interval and logging off.
 */
package cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.helper

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.FxDisplayMode
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.FxGravity
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.FxScopeType

/**
 * The settings of one float, made with builder(): its tag, the activity it starts on, its
 * layout, its layout params inside the window, gravity, offset and touch behaviour.
 */
class FxAppHelper private constructor(builder: Builder) {
    /**
     * The key under which FloatingX stores the control, so two helpers with the same tag replace
     * each other.
     */
    val tag: String = builder.tag
    /**
     * The first activity the float attaches to; FxAppControl keeps only a weak reference to it.
     */
    val context: Activity? = builder.context
    val layoutView: View? = builder.layoutView
    /**
     * Copied on each attach, and its gravity is replaced by the gravity below.
     */
    val managerParams: FrameLayout.LayoutParams? = builder.managerParams
    val gravity: FxGravity = builder.gravity
    val offsetX: Float = builder.offsetX
    val offsetY: Float = builder.offsetY
    val displayMode: FxDisplayMode = builder.displayMode
    val scopeType: FxScopeType = builder.scopeType
    /**
     * Minimum gap in ms between handled clicks; 0 lets every click through.
     */
    val clickInterval: Long = builder.clickInterval
    val clickListener: View.OnClickListener? = builder.clickListener
    val enableLog: Boolean = builder.enableLog

    /**
     * The constructor is internal, so outside this module a Builder comes only from builder().
     */
    class Builder internal constructor() {
        internal var tag = DEFAULT_TAG
        internal var context: Activity? = null
        internal var layoutView: View? = null
        internal var managerParams: FrameLayout.LayoutParams? = null
        internal var gravity = FxGravity.DEFAULT
        internal var offsetX = 0f
        internal var offsetY = 0f
        internal var displayMode = FxDisplayMode.Normal
        internal var scopeType = FxScopeType.APP
        internal var clickInterval = 0L
        internal var clickListener: View.OnClickListener? = null
        internal var enableLog = false

        /**
         * Each setter returns this same Builder, so the calls can be chained before build().
         */
        fun setTag(tag: String) = apply { this.tag = tag }
        fun setContext(context: Activity) = apply { this.context = context }
        fun setLayoutView(view: View) = apply { this.layoutView = view }
        fun setManagerParams(params: FrameLayout.LayoutParams) = apply { this.managerParams = params }
        fun setGravity(gravity: FxGravity) = apply { this.gravity = gravity }
        fun setOffsetXY(x: Float, y: Float) = apply { offsetX = x; offsetY = y }
        fun setDisplayMode(mode: FxDisplayMode) = apply { this.displayMode = mode }
        fun setScopeType(type: FxScopeType) = apply { this.scopeType = type }
        fun setEnableLog(enable: Boolean) = apply { this.enableLog = enable }

        /** Clicks closer together than time ms count once. */
        fun setOnClickListener(time: Long = 0L, listener: View.OnClickListener) = apply {
            // With time 500, clicks at 0, 300 and 600 ms after the first run the listener at 0 and
            // 600, because each gap is measured from the last click that ran.
            clickInterval = time
            clickListener = listener
        }

        /**
         * The helper copies each value now, so changing the Builder afterwards does not affect it.
         */
        fun build(): FxAppHelper = FxAppHelper(this)
    }

    companion object {
        /**
         * Used when setTag is never called, so two untagged installs share this tag and the second
         * replaces the first.
         */
        const val DEFAULT_TAG = "FX_DEFAULT_TAG"

        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

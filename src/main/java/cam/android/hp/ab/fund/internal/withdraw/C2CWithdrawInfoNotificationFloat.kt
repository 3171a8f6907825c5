/*
 * Shows one pulsing float over a ConstraintLayout, just above an anchor view. show first calls
 * dismiss, then inflates and adds a new view, positions it once it is laid out and starts an
 * endless scale pulse; dismiss cancels the pulse and detaches the view. The singleton holds the
 * view and animator only through weak references. The close icon dismisses and clears
 * isAllowToShow, so later show calls do nothing until it is set true again.
 */
package cam.android.hp.ab.fund.internal.withdraw

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.common.extention.toPX
import java.lang.ref.WeakReference

object C2CWithdrawInfoNotificationFloat {

    private const val FLOAT_VIEW_ID = 2131504129
    private var floatViewRef: WeakReference<View>? = null
    private var animatorSetRef: WeakReference<AnimatorSet>? = null

    // Control whether the float should be shown
    var isAllowToShow: Boolean = true ;

    /**
     * Show float view above the anchor view.
     *
     * @param container The container ConstraintLayout of the anchor view.
     * @param anchorView The anchor view used to position the float.
     */
    fun show(
        container: ConstraintLayout,
        anchorView: View,
    ) {
        if (!isAllowToShow) return

        // Removes any float from an earlier call, so a second show replaces it rather than
        // stacking views.
        dismiss()

        val floatView = createFloatView(container).apply {
            id = FLOAT_VIEW_ID
        }
        container.addView(floatView, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ))

        // Width and height are zero before layout, so positioning is posted to run once the float
        // is measured.
        floatView.post {
            positionAboveAnchor(
                container = container,
                floatView = floatView,
                anchorView = anchorView,
            )
        }
        floatView.bringToFront()
        floatViewRef = WeakReference(floatView)
        startScaleAnimation(floatView)
    }

    /**
     * Remove float view and release animation.
     */
    fun dismiss() {
        animatorSetRef?.get()?.cancel()
        animatorSetRef?.clear()
        animatorSetRef = null
        floatViewRef?.get()?.let {
            (it.parent as? ConstraintLayout)?.removeView(it)
        }
        floatViewRef?.clear()
        floatViewRef = null
    }

    private fun positionAboveAnchor(
        container: ConstraintLayout,
        floatView: View,
        anchorView: View,
    ) {
        val containerLocation = IntArray(2)
        val anchorLocation = IntArray(2)

        anchorView.getLocationInWindow(anchorLocation)
        container.getLocationInWindow(containerLocation)

        // Subtracting window coordinates gives the anchor's offset inside the container: an anchor
        // at 300 in a container at 100 gives 200.
        val anchorX = anchorLocation[0] - containerLocation[0]
        val anchorY = anchorLocation[1] - containerLocation[1]

        // Centers the float over the anchor: with anchorX 40, an anchor 200 wide and a float 120
        // wide, this gives 40 + 40 = 80.
        val centerX = anchorX + (anchorView.width - floatView.width) / 2f
        // Raises the float by its own height, then lowers it by 8.toPX(), so its bottom edge
        // overlaps the anchor's top edge slightly.
        val bottomY = anchorY - floatView.height + 8.toPX()

        floatView.translationX = centerX
        floatView.translationY = bottomY.toFloat()
    }

    private fun createFloatView(container: ConstraintLayout): View {
        return LayoutInflater.from(container.context).inflate(
            R.layout.layout_c2c_withdraw_info_notification_float,
            container,
            false,
        ).also { view ->
            view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                dismiss()
                isAllowToShow = false
            }
        }
    }

    private fun startScaleAnimation(floatView: View) {
        // Each axis grows to 1.05 and back within every one-second cycle and repeats until dismiss
        // cancels the set.
        val scaleX = ObjectAnimator.ofFloat(floatView, "scaleX", 1f, 1.05f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        val scaleY = ObjectAnimator.ofFloat(floatView, "scaleY", 1f, 1.05f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        val animatorSet = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            duration = 1000L
            interpolator = AccelerateDecelerateInterpolator()
        }
        animatorSet.start()
        // Only a weak reference is stored, and dismiss cancels the set through it.
        animatorSetRef = WeakReference(animatorSet)
    }
}

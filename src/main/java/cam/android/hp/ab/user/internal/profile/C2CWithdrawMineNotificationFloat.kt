/*
 * Shows one floating notification view below an anchor inside a ConstraintLayout, pulses it with
 * an endless scale animation, and removes it on request. show calls dismiss first, so at most one
 * float and one animator are tracked at a time. The singleton holds the view and its AnimatorSet
 * only through weak references. Tapping the close icon dismisses the float and clears
 * isAllowToShow, so later show calls return early until that flag is set back to true.
 */
package cam.android.hp.ab.user.internal.profile

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cam.android.hp.ab.user.internal.R

import java.lang.ref.WeakReference

object C2CWithdrawMineNotificationFloat {

    private const val FLOAT_VIEW_ID = 2131504128

    /**
     * Weak references let the float and animator be collected along with their screen; once a
     * reference is cleared, dismiss can no longer cancel or remove what it pointed to.
     */
    private var floatViewRef: WeakReference<View>? = null
    private var animatorSetRef: WeakReference<AnimatorSet>? = null
    // 是否允许显示
    var isAllowToShow = true

    fun show(container: ConstraintLayout, anchorView: View) {
        if (!isAllowToShow) return
        // 避免重复添加
        dismiss()

        val view = createFloatView(container)
        view.id = FLOAT_VIEW_ID

        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The float's top sits at the anchor's bottom and their end edges line up, so the
            // anchor's id must resolve inside this container.
            topToBottom = anchorView.id
            endToEnd = anchorView.id
        }
        container.addView(view, lp)
        floatViewRef = WeakReference(view)
        view.startScaleAnimation()
    }

    fun dismiss() {
        animatorSetRef?.get()?.cancel()
        animatorSetRef?.clear()
        animatorSetRef = null

        floatViewRef?.get()?.let { view ->
            val parent = view.parent
            // Removal happens only when the parent is a ConstraintLayout; the references are
            // cleared below either way.
            if (parent is ConstraintLayout) {
                parent.removeView(view)
            }
        }
        floatViewRef?.clear()
        floatViewRef = null
    }

    private fun createFloatView(container: ConstraintLayout): View {
        val v = LayoutInflater.from(container.context)
            .inflate(R.layout.layout_c2c_withdraw_notification_mine_float, container, false)
        v.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // Dismiss runs before the flag is cleared, so the float and animation stop even though
            // show is now blocked.
            dismiss()
            isAllowToShow = false
        }
        return v
    }

    private fun View.startScaleAnimation() {
        // 定义缩放参数：从1倍放大到1.05倍再缩小到1倍，重复无限次
        val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.05f, 1f).apply {
            // INFINITE repeats keep the pulse running until dismiss cancels the set.
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }

        val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.05f, 1f).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }

        // 将两个动画组合起来，形成等比缩放
        val animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator)
            // A duration set on the AnimatorSet applies to each child, so each 1 to 1.05 to 1
            // cycle takes one second on both axes.
            duration = 1000 // 设置单次动画的时长（放大+缩小的总时长）
            interpolator = AccelerateDecelerateInterpolator() // 使用加速减速插值器，使动画更自然
        }

        // 开始动画
        animatorSet.start()
        animatorSetRef = WeakReference(animatorSet)
    }

}

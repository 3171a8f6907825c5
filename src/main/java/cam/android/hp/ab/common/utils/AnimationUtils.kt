/*
 * Helpers that spin views, using either property animators or view animations, and start the
 * animation at once. The animator versions return the ObjectAnimator so callers can stop it. The
 * throttled version returns a timestamp that the caller must keep and pass back on its next call.
 */
package cam.android.hp.ab.common.utils

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.common.core.AppManager
import cam.android.hp.language.LanguageHelper

object AnimationUtils {


    /**
     * 【View旋转动画】
     */
    fun viewRotationAnim(
        targetView: View,
        value: Float
    ): ObjectAnimator? {
        // Rotation always starts from 0 degrees whatever the view's current angle, so a value of
        // 180 turns it from upright to upside down in 300 ms.
        val animator = ObjectAnimator.ofFloat(targetView, "rotation", 0f, value)
        animator.duration = 300
        animator.start()
        return animator
    }

    /**
     * 【View旋转动画】
     */
    fun rotationAnim(
        targetView: View,
        value: Float,
        duration: Long
    ): ObjectAnimator? {
        val animator = ObjectAnimator.ofFloat(targetView, "rotation", 0f, value)
        animator.duration = duration
        // -1 repeats forever, so the returned animator must be cancelled to stop the spin.
        animator.repeatCount = -1
        animator.interpolator = LinearInterpolator()
        animator.start()
        return animator
    }



    /**
     * 【旋转一次，3秒内重复触发时提示操作过快】
     */
    fun viewRotationAnim(refreshTime: Long, view: View): Long {
        val currentTimeMillis = System.currentTimeMillis()
        // If refreshTime is 10000 and now is 12000, the 2000 gap is under 3000. A toast is shown,
        // nothing spins and 10000 comes back unchanged, so the window counts from the last spin
        // that actually ran.
        if (currentTimeMillis - refreshTime < 3000L) {
            CommonToastAlertUtil.showError(AppManager.currentActivity(),
                LanguageHelper.getText("your_operation_is_too_fast_just_monment"))
            return refreshTime
        }
        val rotate = RotateAnimation(-0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.interpolator = LinearInterpolator()
        rotate.repeatMode = -1
        rotate.duration = 500
        rotate.repeatCount = 0
        view.startAnimation(rotate)
        return currentTimeMillis
    }

    /**
     * 【View旋转】
     */
    fun rotationAnimation(view: View, duration: Long): RotateAnimation {
        val rotate = RotateAnimation(
            0.0f, 360.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.interpolator = LinearInterpolator()
        rotate.duration = duration
        rotate.repeatCount = -1
        //动画结束后保持最后状态
        rotate.fillAfter = true
        view.startAnimation(rotate)
        return rotate
    }
}

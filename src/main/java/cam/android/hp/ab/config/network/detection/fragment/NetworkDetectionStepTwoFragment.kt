/*
 * Shows a status image that spins continuously while this network detection step is on screen.
 * createBinding inflates the view binding. onViewCreated and startRotationAnimation both set the
 * image's pivot to its centre so it turns in place. onResume builds and starts an endless linear
 * animator. onPause and onDestroyView cancel the animator and drop it, so the spin runs only
 * between resume and pause and starts fresh each time.
 */
package cam.android.hp.ab.config.network.detection.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import cam.android.hp.ab.config.internal.databinding.FragmentNetworkDetectionStepTwoBinding
import cam.android.hp.framework.fragment.BindingBaseFragment

class NetworkDetectionStepTwoFragment : BindingBaseFragment<FragmentNetworkDetectionStepTwoBinding>() {
    /**
     * Set only while an animation has been started; stopRotationAnimation nulls it, so the next
     * resume builds a new animator.
     */
    private var rotationAnimator: ObjectAnimator? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentNetworkDetectionStepTwoBinding {
        return FragmentNetworkDetectionStepTwoBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 设置图片的中心点为旋转中心
        safeLaunchWithBinding {
            // At this point the view may not be laid out yet, so width and height can be 0, which
            // puts the pivot at 0,0; startRotationAnimation sets it again.
            binding.ivStatus.apply {
                pivotX = width / 2f
                pivotY = height / 2f
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 开始旋转动画
        startRotationAnimation()
    }

    override fun onPause() {
        super.onPause()
        // 停止旋转动画
        stopRotationAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清理动画
        stopRotationAnimation()
    }

    private fun startRotationAnimation() {
        // Stops a second animator from being stacked on the image if start is reached while one is
        // already spinning.
        if (rotationAnimator?.isRunning == true) return
        
        val ivStatus = binding.ivStatus
        
        // 确保pivot点正确设置
        if (ivStatus.width > 0 && ivStatus.height > 0) {
            ivStatus.pivotX = ivStatus.width / 2f
            ivStatus.pivotY = ivStatus.height / 2f
        } else {
            // 如果尺寸还未计算，等待布局完成
            ivStatus.post {
                if (ivStatus.width > 0 && ivStatus.height > 0) {
                    ivStatus.pivotX = ivStatus.width / 2f
                    ivStatus.pivotY = ivStatus.height / 2f
                }
            }
        }
        
        // A sweep from 0 to 360 degrees over 2000 ms at constant speed is 180 degrees per second,
        // repeated until cancel.
        rotationAnimator = ObjectAnimator.ofFloat(ivStatus, "rotation", 0f, 360f).apply {
            duration = 2000 // 2秒旋转一周
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator() // 匀速旋转
        }
        
        rotationAnimator?.start()
    }
    
    private fun stopRotationAnimation() {
        // cancel leaves the image at its current angle; clearing the field lets the running check
        // in startRotationAnimation pass next time.
        rotationAnimator?.cancel()
        rotationAnimator = null
    }
    
    companion object {
        fun newInstance(): NetworkDetectionStepTwoFragment {
            return NetworkDetectionStepTwoFragment()
        }
    }
}

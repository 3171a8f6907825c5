/*
 * Runs a three-step network detection flow. It collects the view model's current step while the
 * screen is at least STARTED. For each step received it recolors the step indicator, swaps in that
 * step's fragment, and then either starts or cancels the view model's job. The step last shown is
 * kept in currentDisplayedStep, so a fragment is replaced only when the step actually changes.
 * Other screens open this activity through the companion start helper.
 */
package cam.android.hp.ab.config.network.detection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.common.utils.NetworkUtils
import cam.android.hp.ab.config.internal.BR
import cam.android.hp.ab.config.internal.R
import cam.android.hp.ab.config.internal.databinding.ActivityNetworkDetectionBinding
import cam.android.hp.ab.config.internal.databinding.LayoutNetworkDetectionStepIndicatorBinding
import cam.android.hp.ab.config.network.detection.NetworkDetectionViewModel.DetectionStep
import cam.android.hp.ab.config.network.detection.fragment.NetworkDetectionStepOneFragment
import cam.android.hp.ab.config.network.detection.fragment.NetworkDetectionStepThreeFragment
import cam.android.hp.ab.config.network.detection.fragment.NetworkDetectionStepTwoFragment
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.fragment.BindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import kotlinx.coroutines.launch

class NetworkDetectionActivity :
    VMBindingBaseActivity<ActivityNetworkDetectionBinding, NetworkDetectionViewModel>() {

    private lateinit var stepIndicatorBinding: LayoutNetworkDetectionStepIndicatorBinding

    private val viewModel: NetworkDetectionViewModel by uiViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The indicator binding must be set before any step is collected, because
        // updateStepIndicator reads this lateinit field and would throw if it were still unset.
        stepIndicatorBinding = binding.stepIndicator
        initToolbar()
        initObservers()
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityNetworkDetectionBinding {
        return ActivityNetworkDetectionBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): NetworkDetectionViewModel = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    private fun initToolbar() {
        binding.ilToolbar.setTitle(getString(R.string.network_detection_title))
        binding.ilToolbar.setLeftIcon {
            finish()
        }
    }

    /**
     * This is null until the first step arrives, so the first step always creates a fragment.
     */
    private var currentDisplayedStep: DetectionStep? = null

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns.
            // After a restart, every step received runs updateUIForStep again, so STEP2_DETECTING
            // calls startJob again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Observe step changes
                viewModel.currentStep.collect { step ->
                    updateUIForStep(step)
                }
            }
        }
    }

    /**
     * A repeated step still recolors the indicator and calls startJob or cancelJob. Only the
     * fragment swap is skipped for it, by the guard in showStepFragment.
     */
    private fun updateUIForStep(step: DetectionStep) {
        updateStepIndicator(step)
        showStepFragment(step)
        when (step) {
            DetectionStep.STEP1_FAULT_DETECTION -> {
                viewModel.cancelJob()
            }
            DetectionStep.STEP2_DETECTING -> {
                // Network availability is read once, at the moment STEP2_DETECTING is received,
                // and passed as a plain Boolean. A later change in connectivity does not reach the
                // job through this call.
                viewModel.startJob(NetworkUtils.isNetworkAvailable(this))
            }
            DetectionStep.STEP3_COMPLETED -> {
                viewModel.cancelJob()
            }
        }
    }

    private fun showStepFragment(step: DetectionStep) {
        // If the same step fragment is already displayed, return directly
        if (currentDisplayedStep == step) {
            return
        }

        // Create corresponding fragment
        val fragment: BindingBaseFragment<*> = when (step) {
            DetectionStep.STEP1_FAULT_DETECTION -> {
                NetworkDetectionStepOneFragment.newInstance()
            }
            DetectionStep.STEP2_DETECTING -> {
                NetworkDetectionStepTwoFragment.newInstance()
            }
            DetectionStep.STEP3_COMPLETED -> {
                NetworkDetectionStepThreeFragment.newInstance()
            }
        }

        // Use FragmentTransaction to switch fragments
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        // The fragment is tagged with the enum name, for example "STEP2_DETECTING", so the step on
        // screen can be looked up by tag. Replace removes whichever step fragment was in the
        // container before.
        transaction.replace(R.id.fcNetworkDetection, fragment, step.name)
        // commit is asynchronous. The new fragment is attached on a later pass of the fragment
        // manager, but currentDisplayedStep is updated right away.
        transaction.commit()

        currentDisplayedStep = step
    }

    private fun updateStepIndicator(step: DetectionStep) {
        // The step is mapped to a position from 1 to 3. An item is active when the position is
        // greater than or equal to its index, and completed when the position is greater than its
        // index. For example, with STEP2_DETECTING the position is 2: item 1 is active and
        // completed, so its line is green. Item 2 is active but not completed, so its line uses
        // the inactive color. Item 3 is inactive.
        val currentStep = when (step) {
            DetectionStep.STEP1_FAULT_DETECTION -> 1
            DetectionStep.STEP2_DETECTING -> 2
            DetectionStep.STEP3_COMPLETED -> 3
        }
        val activeColor = ContextCompat.getColor(this, cam.android.hp.ab.common.R.color.color_00BD16)
        val inactiveColor = ContextCompat.getColor(this, cam.android.hp.ab.common.R.color.color_1A000000_33FFFFFF)
        val activeNumberColor = ContextCompat.getColor(this, cam.android.hp.ab.common.R.color.color_FFFFFF)
        val inactiveNumberColor = ContextCompat.getColor(this, cam.android.hp.ab.common.R.color.color_000000_ffffff)

        // Step 1
        updateStepItem(
            stepIndicatorBinding.flStep1,
            stepIndicatorBinding.tvStep1Number,
            stepIndicatorBinding.tvStep1,
            stepIndicatorBinding.lineStep1,
            currentStep >= 1,
            currentStep > 1,
            activeColor,
            inactiveColor,
            activeNumberColor,
            inactiveNumberColor
        )

        // Step 2
        updateStepItem(
            stepIndicatorBinding.flStep2,
            stepIndicatorBinding.tvStep2Number,
            stepIndicatorBinding.tvStep2,
            stepIndicatorBinding.lineStep2,
            currentStep >= 2,
            currentStep > 2,
            activeColor,
            inactiveColor,
            activeNumberColor,
            inactiveNumberColor
        )

        // Step 3
        updateStepItem(
            stepIndicatorBinding.flStep3,
            stepIndicatorBinding.tvStep3Number,
            stepIndicatorBinding.tvStep3,
            null,
            currentStep >= 3,
            false,
            activeColor,
            inactiveColor,
            activeNumberColor,
            inactiveNumberColor
        )
    }

    /**
     * The same colors and drawables are applied to each item on every call, so the result depends
     * only on isActive and isCompleted and not on the previous state. The third item has no
     * connection line, so it passes null and isCompleted false.
     */
    private fun updateStepItem(
        stepCircle: View,
        stepNumber: TextView,
        stepText: TextView,
        connectionLine: View?,
        isActive: Boolean,
        isCompleted: Boolean,
        activeColor: Int,
        inactiveColor: Int,
        activeNumberColor: Int,
        inactiveNumberColor: Int
    ) {
        if (isActive) {
            // Active state - green circle and white number, green text
            stepCircle.setBackgroundResource(R.drawable.shape_00bd16_r16)
            stepNumber.setTextColor(activeNumberColor)
            stepText.setTextColor(activeColor)
            // An active item that is not yet completed gets the inactive line color. Its line
            // turns green only once a later step is current.
            if (connectionLine != null) {
                // Line color: green if step is completed, otherwise semi-transparent
                connectionLine.setBackgroundColor(if (isCompleted) activeColor else inactiveColor)
            }
        } else {
            // Inactive state - semi-transparent circle, number and text in inactive colors
            stepCircle.setBackgroundResource(R.drawable.shape_1a000000_r16)
            stepNumber.setTextColor(inactiveNumberColor)
            stepText.setTextColor(inactiveColor)
            // The safe call skips the missing line of the last item.
            connectionLine?.setBackgroundColor(inactiveColor)
        }
    }

    companion object {
        /**
         * This builds an explicit intent with no extras or flags and starts it from the given
         * context.
         */
        fun start(context: Context) {
            val intent = Intent(context, NetworkDetectionActivity::class.java)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows the first step of a network check, and when its action button is tapped during the
 * fault-detection step, it reads current connectivity, moves the view model to its next step and
 * starts its job with that result. The view model is scoped to the host activity, so other
 * fragments of that activity share the same step state.
 */
package cam.android.hp.ab.config.network.detection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cam.android.hp.ab.common.utils.NetworkUtils
import cam.android.hp.ab.config.internal.databinding.FragmentNetworkDetectionStepOneBinding
import cam.android.hp.ab.config.network.detection.NetworkDetectionViewModel
import cam.android.hp.framework.fragment.BindingBaseFragment

/**
 * The first step fragment of network detection
 */
class NetworkDetectionStepOneFragment :
    BindingBaseFragment<FragmentNetworkDetectionStepOneBinding>() {

    companion object {
        fun newInstance(): NetworkDetectionStepOneFragment {
            return NetworkDetectionStepOneFragment()
        }
    }


    private val viewModel: NetworkDetectionViewModel by activityViewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentNetworkDetectionStepOneBinding {
        return FragmentNetworkDetectionStepOneBinding.inflate(
            inflater,
            root,
            attachToRoot
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionButton()
    }

    private fun setupActionButton() {
        // Enabled again each time the view is created.
        binding.tvActionButton.isEnabled = true
        binding.tvActionButton.setOnClickListener {
            // Disabled before the step check, so a tap outside the fault-detection step also
            // leaves the button off.
            binding.tvActionButton.isEnabled = false

            if (viewModel.currentStep.value == NetworkDetectionViewModel.DetectionStep.STEP1_FAULT_DETECTION) {
                // Read on each tap, so the job gets connectivity as of the tap.
                val isNetworkAvailable = NetworkUtils.isNetworkAvailable(requireContext())
                viewModel.moveToNextStep()
                viewModel.startJob(isNetworkAvailable)
            }
        }
    }
}

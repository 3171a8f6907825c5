/*
 * Runs a three-step network check. startJob waits one second, then records NO_NETWORK or asks
 * DomainHelper to refresh the domain, and each outcome records a result and advances the step. The
 * step and result are exposed as StateFlows and saved as ordinals in the SavedStateHandle under
 * "currentStep" and "detectionResult". While a tracked job is active, startJob returns early.
 * cancelJob stops the tracked job, and reset clears the result for a new check.
 */
package cam.android.hp.ab.config.network.detection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.NetworkUtils
import cam.android.hp.ab.config.domain.DomainHelper
import cam.android.hp.framework.viewmodel.UiEventExtensions
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NetworkDetectionViewModel(
    override val savedStateHandle: SavedStateHandle,
) : ViewModel(),
    UiEventExtensions {

    enum class DetectionStep {
        STEP1_FAULT_DETECTION,
        STEP2_DETECTING,
        STEP3_COMPLETED,

    }

    enum class DetectionResult {
        SUCCESS,
        CONNECTION_FAILED,
        NO_NETWORK
    }

    private var detectionJob: Job? = null

    private val _currentStep = MutableStateFlow(DetectionStep.STEP1_FAULT_DETECTION)
    val currentStep: StateFlow<DetectionStep> = _currentStep.asStateFlow()

    private val _detectionResult = MutableStateFlow<DetectionResult?>(null)
    val detectionResult: StateFlow<DetectionResult?> = _detectionResult.asStateFlow()

    private val DETECTION_DELAY_MILLIS = 1_000L


    fun moveToNextStep() {
        _currentStep.value = when (_currentStep.value) {

            DetectionStep.STEP1_FAULT_DETECTION -> DetectionStep.STEP2_DETECTING

            DetectionStep.STEP2_DETECTING -> DetectionStep.STEP3_COMPLETED

            // The last step maps to itself, so extra calls leave the flow at STEP3_COMPLETED.
            DetectionStep.STEP3_COMPLETED -> DetectionStep.STEP3_COMPLETED

        }

        // The step is saved as its ordinal, so reordering the enum constants changes what saved
        // values mean.
        savedStateHandle.set("currentStep", _currentStep.value.ordinal)
    }


    fun startJob(isNetworkAvailable: Boolean) {
        val job = detectionJob
        // Returns early so that a second call cannot start a parallel check while one is still
        // running.
        if (job != null && job.isActive) return

        if (isNetworkAvailable) {
            detectionJob = viewModelScope.launch {
                // The caller's flag is checked again here, so the check can still end with
                // NO_NETWORK.
                if (!NetworkUtils.isAppNetworkAvailable()) {
                    delay(DETECTION_DELAY_MILLIS)
                    setDetectionResult(DetectionResult.NO_NETWORK)
                    moveToNextStep()
                } else {
                    delay(DETECTION_DELAY_MILLIS)
                    fetchDomain()
                }
            }
        } else {
            // This launch is not assigned to detectionJob, so the active-job check and cancelJob
            // do not apply to it.
            viewModelScope.launch {
                delay(DETECTION_DELAY_MILLIS)
                setDetectionResult(DetectionResult.NO_NETWORK)
                moveToNextStep()
            }
        }
    }

    fun cancelJob() {
        detectionJob?.cancel()
        detectionJob = null
    }

    /**
     * Both callbacks record a result and then advance one step, so a call made from
     * STEP2_DETECTING ends on STEP3_COMPLETED.
     */
    private fun fetchDomain() {
        DomainHelper.manuallyRefreshDomain(
            onSuccess = {
                LogUtils.e("devtag", "... on success .")
                setDetectionResult(DetectionResult.SUCCESS)
                moveToNextStep()
            },
            onFailure = {
                LogUtils.e("devtag", "... on failure .")
                setDetectionResult(DetectionResult.CONNECTION_FAILED)
                moveToNextStep()
            })

    }

    private fun setDetectionResult(result: DetectionResult) {
        _detectionResult.value = result

        savedStateHandle.set("detectionResult", result.ordinal)
    }


    fun reset() {
        // Reset returns to STEP2_DETECTING rather than the first step, and it removes the saved
        // result key instead of storing null.
        _currentStep.value = DetectionStep.STEP2_DETECTING
        _detectionResult.value = null
        savedStateHandle.set("currentStep", _currentStep.value.ordinal)
        savedStateHandle.remove<Int>("detectionResult")

    }
}

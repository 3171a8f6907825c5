/*
 * Holds two failure callbacks, one for the series bet screen and one for the single bet screen.
 * Each dismisses the loading dialog and logs the stored error's message under its screen's tag.
 * The error is fixed when the object is built, so one instance is made for each failure.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.history.internal.databinding.OrderFragmentSeriesPlaceBetBinding
import cam.android.hp.framework.loading.LoadingDialog
import cam.android.hp.ab.history.internal.databinding.OrderFragmentSinglePlaceBetBinding

/**
 * Safely updates the UI after an exception within the betting process.
 */
internal class BetFailureHandler(
    private val dialog: LoadingDialog,
    private val error: Throwable
) {
    suspend operator fun invoke(binding: OrderFragmentSeriesPlaceBetBinding) {
        dialog.dismiss()
        LogUtils.error("SeriesPlaceBetFragment", "投注流程异常: ${error.message}")
    }
}

/**
 * 投注失败处理
 */
internal class SingleBetFailureHandler(
    private val dialog: LoadingDialog,
    private val error: Throwable,
) : suspend (OrderFragmentSinglePlaceBetBinding) -> Unit {
    /**
     * Implementing the suspend function type lets an instance be passed directly wherever a
     * binding callback is expected.
     */
    override suspend fun invoke(binding: OrderFragmentSinglePlaceBetBinding) {
        dialog.dismiss()
        LogUtils.error("SinglePlaceBetFragment", "投注流程异常: ${error.message}")
    }
}

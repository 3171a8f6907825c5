/*
 * Shows the insufficient-balance dialog each time the view model's flow emits true; false is
 * ignored.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import kotlinx.coroutines.flow.collectLatest

/**
 * 余额不足弹窗
 */
internal suspend fun ChatFragment.observeBalanceNoEnoughDialog() {
    viewModel.balanceNoEnoughDialogFlow.collectLatest { show ->
        if (show) showInsufficientBalanceDialog()
    }
}

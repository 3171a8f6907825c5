/*
 * Pushes the big living card into the fragment while its view is started.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 直播大卡状态
 */
suspend fun LiveListFragment.observeLivingCard() {
    // The block is cancelled when the view drops below STARTED and runs again each time it returns
    // to STARTED.
    viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) {
        collectLivingCard()
    }
}

// 收集直播大卡状态
suspend fun LiveListFragment.collectLivingCard() {
    val flow = LivingBigItemFlow(viewModel.uiState)
        .distinctUntilChanged()
    flow.collect(LivingCardCollector(this))
}

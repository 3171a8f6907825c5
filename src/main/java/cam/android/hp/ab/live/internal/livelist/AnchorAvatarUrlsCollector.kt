/*
 * Adapts a downstream avatar-list collector so that each incoming UI state is forwarded as only
 * its anchorAvatarUrls list.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

internal class AnchorAvatarUrlsCollector(
    private val collector: FlowCollector<List<AnchorAvatarInfo>>,
) : FlowCollector<LiveListUiState> {

    override suspend fun emit(value: LiveListUiState) {
        collector.emit(value.anchorAvatarUrls)
    }
}

package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each UI state to its avatar list by forwarding the upstream values.
internal fun Flow<LiveListUiState>.anchorAvatarUrls(): Flow<List<AnchorAvatarInfo>> {
    val upstream = this
    return object : Flow<List<AnchorAvatarInfo>> {
        override suspend fun collect(collector: FlowCollector<List<AnchorAvatarInfo>>) {
            // Each collect starts a fresh upstream collection and emits in the caller's coroutine,
            // without buffering.
            upstream.collect(AnchorAvatarUrlsCollector(collector))
        }
    }
}

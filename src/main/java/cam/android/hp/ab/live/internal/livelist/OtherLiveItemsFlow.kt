/*
 * Maps each emitted LiveListUiState to its otherLiveItems list, without dropping repeated lists.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<LiveListUiState>.otherLiveItems(): Flow<List<LivingSmallCardInfo>> {
    return map { it.otherLiveItems }
}

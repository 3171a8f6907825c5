/*
 * Maps each emitted LiveListUiState to its followItems list, without dropping repeated lists.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<LiveListUiState>.followItems(): Flow<List<FollowAnchorItem>> {
    return map { it.followItems }
}

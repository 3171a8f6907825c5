/*
 * Final collector that passes each avatar list it receives to the fragment's updateSoonAvatars.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

internal class SoonAvatarsUpdater(
    private val fragment: LiveListFragment,
) : FlowCollector<List<AnchorAvatarInfo>> {

    override suspend fun emit(value: List<AnchorAvatarInfo>) {
        fragment.updateSoonAvatars(value)
    }
}

/*
 * Forwards each countdown target value it receives to the fragment's startCountDown, one call per
 * emission.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.FlowCollector

class CountDownCollector(
    private val fragment: WorldCupFragment,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        fragment.startCountDown(value)
    }
}

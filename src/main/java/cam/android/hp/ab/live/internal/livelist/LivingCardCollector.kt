/*
 * Forwards each big living card, including null, to the fragment's update method.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

internal class LivingCardCollector(
    private val fragment: LiveListFragment,
) : FlowCollector<LivingSmallCardInfo?> {

    override suspend fun emit(value: LivingSmallCardInfo?) {
        fragment.updateLivingCard(value)
    }
}

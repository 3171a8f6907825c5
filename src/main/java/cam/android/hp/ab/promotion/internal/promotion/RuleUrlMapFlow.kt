/*
 * Presents the fragment UI state flow as a flow of rule values, mapping each state through
 * RuleUrlMapCollector when collected.
 */
package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RuleUrlMapFlow(private val flow: Flow<PlantingFlagFragment.FlagFragmentUiState>) :
    Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(RuleUrlMapCollector(collector))
    }
}

/*
 * Passes the rule value of each fragment UI state downstream, and null values go through unchanged
 * for the next collector to handle.
 */
package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.FlowCollector

internal class RuleUrlMapCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<PlantingFlagFragment.FlagFragmentUiState> {

    override suspend fun emit(value: PlantingFlagFragment.FlagFragmentUiState) {
        collector.emit(value.ruleValue)
    }

}

/*
 * Shows or hides the fragment's more-team row for each flag received.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.view.View

import cam.android.hp.ab.common.extension.orFalse

import kotlinx.coroutines.flow.FlowCollector

internal class MoreTeamVisibilityCollector(
    private val fragment: PlantingFlagFragment
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // GONE rather than INVISIBLE, so the hidden row takes no layout space.
        fragment.binding.llMoreTeam.visibility =
            if (value.orFalse()) View.VISIBLE else View.GONE
    }
}

/*
 * Shows the match schedule layout while the knockout flag is true and hides it when the flag is
 * false; each true value also asks the view model to fetch the bracket.
 */
package cam.android.hp.ab.live.internal.worldcup

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class KnockoutVisibilityCollector(
    private val fragment: WorldCupFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val layout = fragment.binding.matchScheduleLayout.root
        layout.visibility = if (value) View.VISIBLE else View.GONE
        if (value) {
            fragment.viewModel.fetchKnockoutBracket()
        }
    }
}

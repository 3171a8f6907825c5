package cam.android.hp.ab.promotion.internal.promotion

import android.webkit.WebView
import cam.android.hp.ab.common.extension.loadActivityRule
import kotlinx.coroutines.flow.FlowCollector

internal class RuleUrlCollector(
    private val fragment: PlantingFlagFragment,
    // The binding is not reachable from outside the fragment, so the web view is supplied by it.
    private val webViewRule: () -> WebView,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // A null rule keeps whatever page the web view already shows.
        if (value != null) {
            // requireContext throws if the fragment is detached.
            webViewRule().loadActivityRule(fragment.requireContext(), value)
        }
    }
}

/*
 * Collects the view model's UI state and loads each non-null rule value into the web view that the
 * supplied function returns.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.webkit.WebView

internal class RuleUrlObserver(
    private val fragment: PlantingFlagFragment,
    private val webViewRule: () -> WebView,
) {

    suspend fun observe() {
        RuleUrlMapFlow(fragment.viewModel.uiState).collect(RuleUrlCollector(fragment, webViewRule))
    }
}

/*
 * Sends every recommended-order list the view model emits to a RecommendOrdersCollector; the
 * Nothing return type means it never returns normally.
 */
package cam.android.hp.ab.sports.detail.internal.sports

internal suspend fun SportDetailV2Activity.collectRecommendOrders(): Nothing =
    viewModel.recommendOrdersFlow.collect(
        RecommendOrdersCollector(
            this
        )
    )

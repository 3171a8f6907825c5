package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.Flow

//更多战队
internal suspend fun PlantingFlagFragment.observeShowAllTeam() {
    val showAllTeamFlow: Flow<Boolean?> = ShowAllTeamFlow(viewModel.uiState)
    // Suspends until uiState completes or the calling coroutine is cancelled.
    showAllTeamFlow.collect(MoreTeamTextCollector(this))
}

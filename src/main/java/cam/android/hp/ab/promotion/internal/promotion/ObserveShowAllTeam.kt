/*
 * Suspends while collecting, relabelling the more-team button from each state's isShowAllTeam
 * value.
 */
package cam.android.hp.ab.promotion.internal.promotion

//更多战队
internal suspend fun PlantingFlagFragment.observeShowAllTeam() {
    ShowAllTeamFlow(viewModel.uiState).collect(MoreTeamTextCollector(this))
}

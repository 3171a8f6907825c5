/*
 * Suspends while feeding each state's team list, null as empty, to TeamsCollector.
 */
package cam.android.hp.ab.promotion.internal.promotion

//监听列表数据
internal suspend fun PlantingFlagFragment.observeTeamList() {
    TeamListFlow(viewModel.uiState)
        .collect(TeamsCollector(this))
}

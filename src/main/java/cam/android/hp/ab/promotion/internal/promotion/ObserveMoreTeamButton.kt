/*
 * Suspends while collecting, setting the more-team row's visibility from each UI state.
 */
package cam.android.hp.ab.promotion.internal.promotion

//监听“更多战队”按钮隐藏条件
internal suspend fun PlantingFlagFragment.observeMoreTeamButton() {

    MoreTeamButtonFlow(viewModel.uiState).collect(MoreTeamVisibilityCollector(this))
}

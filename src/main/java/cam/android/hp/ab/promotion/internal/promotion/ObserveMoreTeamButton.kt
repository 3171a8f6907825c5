package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.Flow

//监听“更多战队”按钮隐藏条件
internal suspend fun PlantingFlagFragment.observeMoreTeamButton() {

    val moreTeamButtonFlow: Flow<Boolean?> = MoreTeamButtonFlow(viewModel.uiState)
    // Returns only when uiState completes or the calling coroutine is cancelled.
    moreTeamButtonFlow.collect(MoreTeamVisibilityCollector(this))
}

/*
 * Connects the World Cup page state to its views. Both flow wrappers pass collect straight to the
 * upstream flow, so each collection subscribes to the source again. Both collectors end in the
 * same update: the schedule adapter gets the state's match items, then the live card is drawn from
 * the live item and match info. The two binding extensions only hand the binding to the banner and
 * knockout helpers.
 */
package cam.android.hp.ab.live.internal.worldcup

import cam.android.hp.ab.common.widget.KnockoutRound
import cam.android.hp.ab.live.internal.databinding.FragmentWorldCupBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 世界杯页面状态流（原样转发） */
internal class UiStateFlow(private val uiState: Flow<WorldCupUiState>) : Flow<WorldCupUiState> {
    override suspend fun collect(collector: FlowCollector<WorldCupUiState>) {
        uiState.collect(collector)
    }
}

/** 按状态刷新赛程列表与直播卡 */
internal class UiStateCollector(private val fragment: WorldCupFragment) : FlowCollector<WorldCupUiState> {
    override suspend fun emit(value: WorldCupUiState) {
        fragment.matchAdapter.setData(value.matchItems)
        fragment.renderLiveCard(value.liveItem, value.liveMatchInfo)
    }
}

/** 世界杯页面状态流（生命周期内收集） */
internal class WorldCupUiStateFlow(private val uiState: Flow<WorldCupUiState>) : Flow<WorldCupUiState> {
    override suspend fun collect(collector: FlowCollector<WorldCupUiState>) {
        uiState.collect(collector)
    }
}

/** 与 UiStateCollector 相同的刷新 */
internal class WorldCupUiStateCollector(private val fragment: WorldCupFragment) : FlowCollector<WorldCupUiState> {
    /**
     * A fresh UiStateCollector is built for each emission; it holds only the fragment, so nothing
     * carries over between states.
     */
    override suspend fun emit(value: WorldCupUiState) {
        UiStateCollector(fragment).emit(value)
    }
}

/** 世界杯开赛后切换横幅 */
internal fun FragmentWorldCupBinding.applyWorldCupStarted(started: Boolean) {
    updateBannerVisibility(this, started)
}

/** 淘汰赛对阵 */
internal fun FragmentWorldCupBinding.renderKnockoutRounds(rounds: List<KnockoutRound>?) {
    applyKnockoutRounds(this, rounds)
}
